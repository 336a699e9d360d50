package com.alroza.trion.Framework.Network;

public interface BaseCallback<T> {

    /**
     * 加载成功后回调
     * @param result
     */
    void onSuccess(T result);

    /**
     * 加载错误时候回调
     * @param ex
     */
    void onError(Throwable ex);

    /**
     * For cleanup once a request ends, whatever its outcome.
     */
    void onFinished();
}
