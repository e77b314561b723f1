/*
 * Has no layout. A plain launch Intent lacks isFinish, so the extra reads false and the login
 * screen opens, while this activity stays open behind it.
 */
package com.learn.sxzjpx.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 启动页：打开登录页；带 isFinish 回到这里时退出应用
 */
public class WelcomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("isFinish", false)) {
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
