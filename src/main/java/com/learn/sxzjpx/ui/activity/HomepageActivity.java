/*
 * Home screen with no setup of its own; tapping tv_record starts RecordActivity.
 */
package com.learn.sxzjpx.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.learn.sxzjpx.R;

public class HomepageActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_homepage;
    }

    @Override
    public void initViewData() {
    }

    @OnClick(R.id.tv_record)
    public void onViewClick(View view) {
        startActivity(new Intent(HomepageActivity.this, RecordActivity.class));
    }
}
