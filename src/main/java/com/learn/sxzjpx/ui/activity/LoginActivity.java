/*
 * Shows the login screen and prefills it from SharedPreUtil. On the login tap, it checks that both
 * fields are filled, stores a new random client_id, then posts the encrypted login request. The
 * reply comes back through onNetSuccess or onNetError, matched by HttpUrl.CODE_LOGIN. A success
 * stores the parsed user and opens the home page. Destroying this screen sends the app back to
 * WelcomeActivity.
 */
package com.learn.sxzjpx.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.learn.sxzjpx.HttpUrl;
import com.learn.sxzjpx.MyApplication;
import com.learn.sxzjpx.R;
import com.learn.sxzjpx.RequestParamsFactory;
import com.learn.sxzjpx.bean.LoginBean;
import com.learn.sxzjpx.bean.NetResultBean;
import com.learn.sxzjpx.utils.AppUtils;
import com.learn.sxzjpx.utils.GsonUtils;
import com.learn.sxzjpx.utils.NetXutils;
import com.learn.sxzjpx.utils.SharedPreUtil;
import com.learn.sxzjpx.utils.StringUtils;
import com.learn.sxzjpx.utils.ToastUtils;

import java.util.UUID;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView imgLogo;
    @BindView(R.id.et_name)
    EditText edUsername;
    @BindView(R.id.et_password)
    EditText edPassword;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private SharedPreUtil sharedPreUtil;

    /**
     * Kept from the moment the request is sent, so onNetSuccess can save the same username that
     * was actually posted.
     */
    private String username;
    private String password;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sxzjpx_login;
    }

    @Override
    public void initViewData() {
        tvVersion.setText(AppUtils.getAppVersionName(LoginActivity.this));
        sharedPreUtil = SharedPreUtil.i();
        edUsername.setText(sharedPreUtil.get("user_username", ""));
        // The saved password is cleared on every successful login, so after a login this field
        // normally starts empty.
        edPassword.setText(sharedPreUtil.get("user_password", ""));
    }

    /**
     * The register link opens WebViewActivity on the register address, with the title passed as an
     * extra.
     */
    @OnClick({R.id.tv_zhuce, R.id.iv_login})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_login:
                requestLogin();
                break;
            case R.id.tv_zhuce:
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", HttpUrl.URL_REGISTER);
                intent.putExtra("title", "注册账号");
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    void requestLogin() {
        getLoadingCustom().setMessage("正在登录...");
        username = edUsername.getText().toString();
        password = edPassword.getText().toString();
        // If either field is empty, the user gets a toast and no request is made.
        if (StringUtils.isEmpty(username, password)) {
            ToastUtils.show("帐号密码不能为空！");
        } else {
            try {
                // A new UUID is stored under "client_id" before every login attempt, even if the
                // login later fails.
                String clientId = UUID.randomUUID().toString();
                sharedPreUtil.put("client_id", clientId);
                NetXutils.instance().post(HttpUrl.CODE_LOGIN, RequestParamsFactory.getLogin(username, password), LoginActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNetSuccess(NetResultBean.Result result) {
        super.onNetSuccess(result);
        if (result.requestCode == HttpUrl.CODE_LOGIN) {
            // The raw JSON is both parsed into a LoginBean for the app and saved as "user_info",
            // so the two always come from the same response.
            MyApplication.setUserLoginBean(GsonUtils.gson().fromJson(result.resultString, LoginBean.class));
            sharedPreUtil.put("user_username", username);
            sharedPreUtil.put("user_password", "");
            sharedPreUtil.put("user_info", result.resultString);
            startActivity(new Intent(LoginActivity.this, HomepageActivity.class));
        }
    }

    @Override
    public void onNetError(NetResultBean.ResultError resultError) {
        super.onNetError(resultError);
        // Only login errors are toasted, and errors with code 101 are never toasted here.
        if (resultError.errorCode != 101) {
            if (resultError.requestCode == HttpUrl.CODE_LOGIN) {
                ToastUtils.show(resultError.resultMessage);
            }
        }
    }

    /**
     * Starts WelcomeActivity with isFinish=true. FLAG_ACTIVITY_CLEAR_TOP makes an existing
     * WelcomeActivity instance come forward and closes any screens above it.
     */
    @Override
    public void callDestroy() {
        super.callDestroy();
        Intent intent = new Intent(LoginActivity.this, WelcomeActivity.class);
        intent.putExtra("isFinish", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
