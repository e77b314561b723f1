/*
 * Checks the requests RequestParamsFactory builds: each one's URL, plus a param field whose
 * decrypted JSON must match the expected content. It first stores a login bean with user_id 1001
 * and client_id c-42 in preferences, and the expected JSON then contains both. It also checks that
 * a course's manifest download uses courseware_url plus /imsmanifest.xml and saves into that
 * course's folder.
 */
package com.learn.sxzjpx;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.learn.sxzjpx.bean.CourseBean;
import com.learn.sxzjpx.bean.LoginBean;
import com.learn.sxzjpx.utils.SharedPreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.http.RequestParams;

import java.io.File;

import portal.PortalStub;

@RunWith(RobolectricTestRunner.class)
public class RequestParamsFactoryTest {

    static void assertRequest(String url, String json, RequestParams params) throws Exception {
        assertEquals(url, params.getUri());
        String param = (String) params.getParams("param").get(0).value;
        // Both sides are parsed leniently before comparing, so the order of keys and the single
        // quotes in the expected strings don't matter.
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(PortalStub.decrypt(param)));
    }

    @Test
    public void buildsEncryptedRequestsAndTheDownload() throws Exception {
        LoginBean bean = new LoginBean();
        bean.user = new LoginBean.User();
        bean.user.user_id = "1001";
        MyApplication.setUserLoginBean(bean);
        SharedPreUtil.i().put("client_id", "c-42");
        assertRequest(HttpUrl.URL_USER_STATUS, "{'user_id':'1001','client_id':'c-42'}", RequestParamsFactory.getUserStatus());
        assertRequest(HttpUrl.URL_VERSION, "{'user_id':'1001','version':'1.0','device':'2'}", RequestParamsFactory.getVersion());

        CourseBean course = new CourseBean();
        course.courseware_url = "http://portal.example/course/c7";
        course.course_no = "c7";
        RequestParams download = RequestParamsFactory.downloadImsmanifest(course);
        assertEquals("http://portal.example/course/c7/imsmanifest.xml", download.getUri());
        // Expected path: imsmanifest.xml inside MyApplication.getDownloadCourseDir("c7"), which is
        // files/c7.
        File saved = new File(MyApplication.getContext().getFilesDir(), "c7/imsmanifest.xml");
        assertEquals(saved.getAbsolutePath(), download.getSaveFilePath());
    }
}
