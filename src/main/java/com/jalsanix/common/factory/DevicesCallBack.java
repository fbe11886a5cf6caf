/*
 * Callback whose success passes a device id string and whose failure passes a message.
 */
package com.jalsanix.common.factory;

public interface DevicesCallBack {
    void onSuccess(String deviceId);

    void onError(String message);
}
