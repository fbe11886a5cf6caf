/*
 * Body for the review submit and delete POSTs in ServerAPI; all five values are fixed in the
 * constructor, with no getters or setters.
 */
package com.jalsanix.common.request.bean;

/**
 * 审核实体
 */
public class Review {
    private String app_alias;
    private String channel;
    private String oaid;
    private String mobile;
    private String city;

    public Review(String app_alias, String channel, String oaid, String mobile, String city) {
        this.app_alias = app_alias;
        this.channel = channel;
        this.oaid = oaid;
        this.mobile = mobile;
        this.city = city;
    }
}
