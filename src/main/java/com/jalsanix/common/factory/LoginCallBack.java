/*
 * Callback with two outcomes: success carries no data, and failure carries an error message.
 */
package com.jalsanix.common.factory;

public interface LoginCallBack {
    void onSuccess();

    void onError(String message);
}
