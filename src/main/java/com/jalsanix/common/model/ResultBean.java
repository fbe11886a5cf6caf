package com.jalsanix.common.model;

import java.io.Serializable;

/**
 * Response envelope of every ServerAPI call but loginSubmit: code, msg and the payload under "data".
 */
public class ResultBean<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
