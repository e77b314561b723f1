// Stand-in for the training portal's /device/*.do API (http://portal.example), which can't be had here.
// It decrypts the form field `param` with AesUtil's key and answers login.do and user_record_year.do
// from stubs/users.txt: username password user_id uuid years ("-" for none).
package portal;

import com.learn.sxzjpx.utils.AesUtil;
import com.learn.sxzjpx.utils.GsonUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PortalStub {
    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("port", 8080));
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/device/login.do", exchange -> answer(exchange, true));
        server.createContext("/device/user_record_year.do", exchange -> answer(exchange, false));
        server.start();
        return server;
    }

    public static String decrypt(String param) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AesUtil.KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(param)), StandardCharsets.UTF_8);
    }

    static void answer(HttpExchange exchange, boolean login) throws IOException {
        String answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String param = URLDecoder.decode(body.replaceAll(".*param=([^&]*).*", "$1"), "UTF-8");
            answer = answer(GsonUtils.gson().fromJson(decrypt(param), Map.class), login);
        } catch (Exception e) {
            answer = "{\"status\":0,\"message\":\"参数错误\"}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    static String answer(Map<?, ?> request, boolean login) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/users.txt"))) {
            String[] user = line.split(" ");
            if (login && user[0].equals(request.get("username")) && user[1].equals(request.get("password"))) {
                return "{\"status\":1,\"user\":{\"user_id\":\"" + user[2] + "\",\"uuid\":\"" + user[3] + "\"}}";
            }
            if (!login && user[2].equals(request.get("user_id"))) {
                String[] years = user[4].equals("-") ? new String[0] : user[4].split(",");
                return "{\"status\":1,\"years\":" + GsonUtils.gson().toJson(years) + "}";
            }
        }
        return "{\"status\":0,\"message\":\"" + (login ? "用户名或密码错误" : "用户不存在") + "\"}";
    }
}
