/*
 * Review result with city, mobile and a nullable Integer status, exposed only through getters and
 * never set here.
 */
package com.jalsanix.common.model;

import java.io.Serializable;

public class ReviewStatus implements Serializable {
    private String city;
    private String mobile;

    private Integer status;

    public String getCity() {
        return city;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getStatus() {
        return status;
    }
}
