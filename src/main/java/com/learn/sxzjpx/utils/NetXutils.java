/*
 * Sends a POST through xUtils and turns the reply into BaseActivity callbacks. post first shows
 * the activity's loading dialog, then reads the reply's JSON status. Status 1 passes the whole
 * body, tagged with the caller's requestCode, to onNetSuccess. Any other status, or a transport
 * failure, builds a ResultError for onNetError. Both paths end in BaseActivity handlers, which
 * dismiss the dialog.
 */
package com.learn.sxzjpx.utils;

import com.google.gson.JsonObject;
import com.learn.sxzjpx.bean.NetResultBean;
import com.learn.sxzjpx.ui.activity.BaseActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class NetXutils {
    /**
     * Holds no state, so one shared instance serves every caller; the per-request data lives in
     * each callback object.
     */
    private static final NetXutils INSTANCE = new NetXutils();

    public static NetXutils instance() {
        return INSTANCE;
    }

    /**
     * status 为 1 回调 onNetSuccess，否则 onNetError（连不上时 errorCode 为 101）
     */
    public void post(final int requestCode, RequestParams params, final BaseActivity listener) {
        listener.getLoadingCustom().show();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // The body must be a JSON object with an integer status; message is read only when
                // status is not 1.
                JsonObject object = GsonUtils.gson().fromJson(json, JsonObject.class);
                int status = object.get("status").getAsInt();
                if (status == 1) {
                    NetResultBean.Result result = new NetResultBean.Result();
                    result.requestCode = requestCode;
                    result.resultString = json;
                    // The raw body is passed on unparsed, so each screen decodes its own bean from
                    // resultString.
                    listener.onNetSuccess(result);
                } else {
                    // The server status becomes errorCode, so a reply with status 0 gives
                    // errorCode 0 together with the server's message.
                    error(status, object.get("message").getAsString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any transport failure, such as a refused connection, becomes errorCode 101 with
                // a fixed network message, and the throwable is dropped.
                error(101, "网络连接失败，请检查网络");
            }

            // Shared by both failure paths so that requestCode is echoed the same way.
            void error(int errorCode, String message) {
                NetResultBean.ResultError resultError = new NetResultBean.ResultError();
                resultError.requestCode = requestCode;
                resultError.errorCode = errorCode;
                resultError.resultMessage = message;
                listener.onNetError(resultError);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
