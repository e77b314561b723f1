/*
 * Holds process-wide state: the application context, stored in onCreate for helpers such as
 * SharedPreUtil and ToastUtils, and the signed-in user's LoginBean. onCreate also initializes
 * xUtils, which NetXutils.post relies on.
 */
package com.learn.sxzjpx;

import android.app.Application;
import android.content.Context;

import com.learn.sxzjpx.bean.LoginBean;
import com.learn.sxzjpx.utils.SharedPreUtil;

import org.xutils.x;

import java.io.File;

public class MyApplication extends Application {
    private static Context context;
    private static LoginBean userLoginBean;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        x.Ext.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static void setUserLoginBean(LoginBean bean) {
        userLoginBean = bean;
    }

    public static LoginBean getUserBean() {
        return userLoginBean;
    }

    public static String getLoginUserId() {
        // Throws NullPointerException until setUserLoginBean has stored a bean whose user is set.
        return userLoginBean.user.user_id;
    }

    public static String getClientId() {
        return SharedPreUtil.i().get("client_id", "");
    }

    public static File getDownloadCourseDir(String course_no) {
        File dir = new File(context.getFilesDir(), course_no);
        // The mkdirs result is ignored, and an existing folder is returned as it is; for example,
        // course c7 maps to files/c7.
        dir.mkdirs();
        return dir;
    }
}
