/*
 * Callback that delivers a ReviewStatus object on success or an error message on failure.
 */
package com.jalsanix.common.factory;

import com.jalsanix.common.model.ReviewStatus;

public interface ReviewStatusCallBack {
    void onSuccess(ReviewStatus bean);

    void onError(String message);
}
