/*
 * Callback whose success passes a message string and whose failure passes an error message.
 */
package com.jalsanix.common.factory;

public interface EventCallBack {
    void onSuccess(String msg);

    void onError(String message);
}
