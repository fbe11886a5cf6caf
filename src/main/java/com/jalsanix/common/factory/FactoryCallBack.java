/*
 * Callback with two outcomes: success without a payload, or an error with a message.
 */
package com.jalsanix.common.factory;

public interface FactoryCallBack {
    void onSuccess();

    void onError(String message);
}
