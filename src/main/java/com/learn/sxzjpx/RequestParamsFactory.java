/*
 * Builds the xUtils RequestParams for each server call. Every builder starts from
 * baseRequestParams, which sets the shared timeouts and cache age. The data-carrying calls fill a
 * map, turn it into JSON and encrypt it with AesUtil. They then send the result as the single form
 * field "param" to an address from HttpUrl. The manifest download instead builds a file download
 * aimed at the course's local directory.
 */
package com.learn.sxzjpx;

import com.learn.sxzjpx.bean.CourseBean;
import com.learn.sxzjpx.utils.AesUtil;
import com.learn.sxzjpx.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;

public class RequestParamsFactory {

    /**
     * Connect and read timeouts are 30 000 ms each, and cached responses count as fresh for 5 000
     * ms.
     */
    public static RequestParams baseRequestParams() {
        RequestParams params = new RequestParams();
        params.setConnectTimeout(30 * 1000);
        params.setReadTimeout(30 * 1000);
        params.setCacheMaxAge(5 * 1000L);
        return params;
    }

    /**
     * Turns the map into JSON with AesUtil.valueJson and returns the AesUtil.encrypt ciphertext,
     * so keys and values are never sent as separate fields.
     */
    public static String EncryptJsonStr(Map<String, Object> map) {
        String json = AesUtil.valueJson(map);
        return AesUtil.encrypt(json);
    }

    /**
     * Starts a fresh map holding the logged-in user's id, so each caller can add its own keys
     * before encrypting.
     */
    public static Map<String, Object> getCurrencyData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("user_id", MyApplication.getLoginUserId());
        return map;
    }

    public static RequestParams createUrlParams(String url) {
        RequestParams params = baseRequestParams();
        params.setUri(url);
        return params;
    }

    /**
     * The encrypted string is the only parameter, so the server gets the whole payload under
     * "param".
     */
    public static RequestParams createrParams(String url, String str) {
        RequestParams requestParams = baseRequestParams();
        requestParams.setUri(url);
        requestParams.addParameter("param", str);
        return requestParams;
    }

    /**
     * Example: a courseware_url of "h/c" yields the address "h/c/imsmanifest.xml". The file is
     * saved as imsmanifest.xml inside the directory MyApplication gives for course_no.
     */
    public static RequestParams downloadImsmanifest(CourseBean bean) {
        RequestParams params = baseRequestParams();
        String pathName = "/imsmanifest.xml";
        params.setUri(bean.courseware_url + pathName);
        // With resume and rename both off, the file is downloaded from the start and written to
        // the exact fixed path, replacing any earlier copy there.
        params.setAutoResume(false);
        params.setAutoRename(false);
        params.setSaveFilePath(MyApplication.getDownloadCourseDir(bean.course_no)
                .getAbsolutePath() + pathName);
        return params;
    }

    //以上为通用请求参数

    /**
     * [修改密码]
     */
    public static RequestParams getChangePassword(String old, String newP) {
        Map<String, Object> map = getCurrencyData();
        map.put("old_password", old);
        map.put("new_password", newP);
        return createrParams(HttpUrl.URL_PASSWORD, EncryptJsonStr(map));
    }

    /**
     * [登录]
     */
    public static RequestParams getLogin(String username, String password) {
        // Starts from an empty map rather than getCurrencyData, because no user id is needed to
        // log in.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("username", username);
        map.put("password", password);
        return createrParams(HttpUrl.URL_LOGIN, EncryptJsonStr(map));
    }

    /**
     * [推荐课程]
     */
    public static RequestParams getRecommend() {
        return createrParams(HttpUrl.URL_RECOMMEND, EncryptJsonStr(getCurrencyData()));
    }

    /**
     * [培训中心(选修课程)]
     */
    public static RequestParams getElectiveCourse(String course_id) {
        Map<String, Object> map = getCurrencyData();
        map.put("course_id", course_id);
        return createrParams(HttpUrl.URL_COURSE_ELECTIVE, EncryptJsonStr(map));
    }

    /**
     * [我的]
     */
    public static RequestParams getUserCourse() {
        return createrParams(HttpUrl.URL_USER_COURSE, EncryptJsonStr(getCurrencyData()));
    }

    /**
     * [培训中心]
     */
    public static RequestParams getElectiveCenterCourse(String year, String course_type) {
        Map<String, Object> map = getCurrencyData();
        map.put("year", year);
        map.put("course_type", course_type);
        return createrParams(HttpUrl.URL_COURSE_YEAR, EncryptJsonStr(map));
    }

    /**
     * [踢出用户排他接口]
     */
    public static RequestParams getUserStatus() {
        Map<String, Object> map = getCurrencyData();
        map.put("client_id", MyApplication.getClientId());
        return createrParams(HttpUrl.URL_USER_STATUS, EncryptJsonStr(map));
    }

    /**
     * [版本信息]
     */
    public static RequestParams getVersion() {
        // Sends the installed version name and the fixed device value "2", together with the user
        // id.
        Map<String, Object> map = getCurrencyData();
        map.put("version",
                AppUtils.getAppVersionName(MyApplication.getContext()));
        map.put("device", "2");
        return createrParams(HttpUrl.URL_VERSION, EncryptJsonStr(map));
    }

    /**
     * [服务器异常]
     */
    public static RequestParams getException(String str) {
        // Also skips getCurrencyData, so exception reports carry no user id.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("exception", str);
        map.put("device", "2");
        return createrParams(HttpUrl.URL_EXCEPTION, EncryptJsonStr(map));
    }

    /**
     * [学习记录年份]
     */
    public static RequestParams getUserRecordYears() {
        return createrParams(HttpUrl.URL_USER_RECORD_YEAR, EncryptJsonStr(getCurrencyData()));
    }
}
