/*
 * Field names match the status and years keys of the year-list JSON reply.
 */
package com.learn.sxzjpx.bean;

import java.util.List;

public class YearsBean {
    public int status;
    public List<String> years;
}
