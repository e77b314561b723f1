/*
 * Base for the app's screens. onCreate sets the layout from getLayoutId, binds ButterKnife views,
 * then calls initViewData, so bound fields are ready there. It also owns one progress dialog that
 * NetXutils.post shows and that onNetSuccess and onNetError dismiss, so subclasses that override
 * those should call super to close it.
 */
package com.learn.sxzjpx.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.learn.sxzjpx.bean.NetResultBean;

public abstract class BaseActivity extends AppCompatActivity {
    private ProgressDialog loadingCustom;

    public abstract int getLayoutId();

    public abstract void initViewData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViewData();
    }

    /**
     * Created on the first call and reused afterwards, so show and dismiss always act on the same
     * dialog.
     */
    public ProgressDialog getLoadingCustom() {
        if (loadingCustom == null) {
            loadingCustom = new ProgressDialog(this);
        }
        return loadingCustom;
    }

    public void onNetSuccess(NetResultBean.Result result) {
        getLoadingCustom().dismiss();
    }

    public void onNetError(NetResultBean.ResultError resultError) {
        getLoadingCustom().dismiss();
    }

    /**
     * Hook that runs before super.onDestroy; it is empty here.
     */
    public void callDestroy() {
    }

    @Override
    protected void onDestroy() {
        callDestroy();
        super.onDestroy();
    }
}
