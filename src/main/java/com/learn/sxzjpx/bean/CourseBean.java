/*
 * Holds a course's courseware URL and number; the number also names the course's download folder.
 */
package com.learn.sxzjpx.bean;

public class CourseBean {
    public String courseware_url;
    public String course_no;
}
