package com.telvedor.retrofitnet.lib.listener;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;

/**
 * Result of one request: onSuccess gets the whole answer as JSON and the request's key, onError the
 * failed envelope and the same key.
 */
public interface HttpOnNextListener<T> {
    void onSuccess(T result, String key);

    void onError(BaseResultEntity entity, String key);
}
