/*
 * Generic callback that delivers a result of type T on finish or an error message.
 */
package com.jalsanix.common.factory;

public interface RequestCallback<T> {
    void onFinish(T t);

    void onError(String message);
}
