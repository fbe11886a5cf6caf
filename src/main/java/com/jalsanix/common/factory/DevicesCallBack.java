package com.jalsanix.common.factory;

/**
 * Delivers the outcome of a device call: a string id on success, otherwise a message.
 */
public interface DevicesCallBack {
    void onSuccess(String ads_id);

    void onError(String message);
}
