/*
 * Holds the server endpoint addresses and the integer request codes used across the app. Every
 * address except URL_APK is BuildConfig.url followed by a fixed "/device/..." path; for example,
 * URL_LOGIN is BuildConfig.url followed by "/device/login.do". Activities pass a CODE_* value with
 * each NetXutils.post call. The same value comes back as result.requestCode, so a screen can tell
 * which request a success or error callback belongs to. Each code must therefore stay distinct
 * from the others.
 */
package com.learn.sxzjpx;

/**
 * Only static constants, so there is nothing to instantiate; addresses are fixed when the class
 * initialises, from BuildConfig values.
 */
public class HttpUrl {
    /**
     * 登录
     **/
    public static final String URL_LOGIN = BuildConfig.url
            + "/device/login.do";

    /**
     * 更新
     **/
    public static final String URL_VERSION = BuildConfig.url
            + "/device/version_check.do";

    /**
     * Unlike the other addresses, this one is taken whole from BuildConfig.url_apk, with no path
     * added, so it can point at a different host from the device endpoints.
     */
    public static final String URL_APK = BuildConfig.url_apk;

    /**
     * 修改登录密码
     **/
    public static final String URL_PASSWORD = BuildConfig.url
            + "/device/change_password.do";

    /**
     * 是否退出其他账号登录
     **/
    public static final String URL_USER_STATUS = BuildConfig.url
            + "/device/user_status.do";

    /**
     * 获取时间
     **/
    public static final String URL_DATETIME = BuildConfig.url
            + "/device/datetime.do";

    /**
     * 推荐课程
     **/
    public static final String URL_RECOMMEND = BuildConfig.url
            + "/device/recommend.do";

    /**
     * 选修课程
     **/
    public static final String URL_COURSE_ELECTIVE = BuildConfig.url
            + "/device/course!elective.do";

    /**
     * 选修课程支付
     **/
    public static final String URL_COURSE_PAYMENT = BuildConfig.url
            + "/device/course_payment.do";

    /**
     * 培训中心
     **/
    public static final String URL_COURSE_YEAR = BuildConfig.url
            + "/device/course!year.do";

    /**
     * 注册
     **/
    public static final String URL_REGISTER = BuildConfig.url
            + "/device/register.do";

    /**
     * 服务器异常
     **/
    public static final String URL_EXCEPTION = BuildConfig.url
            + "/device/exception!push.do";

    /**
     * 我的课程
     **/
    public static final String URL_USER_COURSE = BuildConfig.url
            + "/device/user_course.do";

    /**
     * 同步学时
     **/
    public static final String URL_STUDY_SYNC = BuildConfig.url
            + "/device/study_sync.do";

    /**
     * 我的考试/问卷调查
     **/
    public static final String URL_USER_EXAM = BuildConfig.url
            + "/device/user_exam.do";

    /**
     * 学习记录
     **/
    public static final String URL_USER_RECORD = BuildConfig.url
            + "/device/user_record.do";

    /**
     * 学习记录年份
     **/
    public static final String URL_USER_RECORD_YEAR = BuildConfig.url
            + "/device/user_record_year.do";

    //华丽分割线，以上为连接，以下是标识

    /**
     * 登录
     **/
    public static final int CODE_LOGIN = 1;

    /**
     * 更新
     **/
    public static final int CODE_VERSION = 2;

    /**
     * 修改登录密码
     **/
    public static final int CODE_PASSWORD = 3;

    /**
     * 是否退出他发登录
     **/
    public static final int CODE_USER_STATUS = 4;

    /**
     * 获取服务器时间
     **/
    public static final int CODE_DATETIME = 5;

    /**
     * 推荐课程
     **/
    public static final int CODE_RECOMMEND = 6;

    /**
     * 培训中心
     **/
    public static final int CODE_COURSE_YEAR = 7;

    /**
     * 选修课程
     **/
    public static final int CODE_COURSE_ELECTIVE = 8;

    /**
     * 同步学时
     **/
    public static final int CODE_STUDY_SYNC = 9;

    /**
     * 我的课程
     **/
    public static final int CODE_USER_COURSE = 10;

    /**
     * 服务器异常
     **/
    public static final int CODE_EXCEPTION = 11;

    /**
     * 下载imsmanifest
     **/
    public static final int CODE_DOWNLOAD_IMSMANIFEST = 12;

    /**
     * 指定的第一门必修课
     **/
    public static final int CODE_FIRST_COURSE_YEAR = 13;

    /**
     * 学习记录年份
     **/
    public static final int CODE_USER_RECORD_YEAR = 14;
}
