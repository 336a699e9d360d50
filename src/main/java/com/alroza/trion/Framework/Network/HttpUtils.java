/*
 * Sends xUtils HTTP requests and turns each string response into a typed result for a
 * BaseCallback. Each public get or post stores the caller's Context and delegates to sendRequest.
 * sendRequest adds the access token, may stop early on a cache hit, shows a shared loading dialog
 * and issues the request. The response callback caches the raw body under the URI plus query
 * string, parses it with Gson, reports errors, and logs the user out on HTTP 401. A counter shared
 * by all requests of one instance decides when the dialog is dismissed.
 */
package com.alroza.trion.Framework.Network;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Shell.HomePage.Event.LoginOutEvent;
import com.alroza.trion.UIComponents.LoadingDailog;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {

    /**
     * Every get or post overwrites this, so the dialog and the 401 redirect use the Context of the
     * most recent call on this instance.
     */
    private Context mContext;
    private Utils utils = new Utils();
    private Gson gson = null;
    /**
     * One dialog is shared by the overlapping requests of this instance. It is replaced only when
     * none is showing.
     */
    private LoadingDailog dailog;
    /**
     * Counts the requests started with isShowLoading that have not yet finished. It is changed
     * only under the instance lock.
     */
    private int showcount = 0;

    public HttpUtils(){
        gson = new Gson();
    }

    /**
     * 请求网络
     *
     * @param context
     * @param entity            请求参数
     * @param callback          回调接口
     * @param <T>
     */
    public <T> void post(Context context, RequestParams entity, BaseCallback<T> callback, Class<T> cls) {
        this.mContext = context;
        // The shorter overloads default to showing the loading dialog and skipping the cache
        // check.
        sendRequest(HttpMethod.POST, entity, callback, cls, true,false);
    }

    /**
     * 请求网络
     *
     * @param context
     * @param entity            请求参数
     * @param callback          回调接口
     * @param <T>
     */
    public <T> void post(Context context, RequestParams entity, BaseCallback<T> callback, Class<T> cls, boolean isShowLoading) {
        this.mContext = context;
        sendRequest(HttpMethod.POST, entity, callback, cls, isShowLoading,false);
    }

    /**
     * 请求网络
     *
     * @param context
     * @param entity            请求参数
     * @param callback          回调接口
     * @param <T>
     */
    public <T> void post(Context context, RequestParams entity, BaseCallback<T> callback, Class<T> cls, boolean isShowLoading, boolean isReadCache) {
        this.mContext = context;
        sendRequest(HttpMethod.POST, entity, callback, cls, isShowLoading,isReadCache);
    }

    /**
     * get请求网络
     *
     * @param context
     * @param entity            请求参数
     * @param callback          回调接口
     * @param <T>
     */
    public <T> void get(Context context, RequestParams entity, BaseCallback<T> callback, Class<T> cls) {
        this.mContext = context;
        sendRequest(HttpMethod.GET, entity, callback, cls, true,false);
    }

    /**
     * get请求网络
     *
     * @param context
     * @param entity            请求参数
     * @param callback          回调接口
     * @param <T>
     */
    public <T> void get(Context context, RequestParams entity, BaseCallback<T> callback, Class<T> cls, boolean isShowLoading) {
        this.mContext = context;
        sendRequest(HttpMethod.GET, entity, callback, cls, isShowLoading,false);
    }

    /**
     * get请求网络
     *
     * @param context
     * @param entity            请求参数
     * @param callback          回调接口
     * @param <T>
     */
    public <T> void get(Context context, RequestParams entity, BaseCallback<T> callback, Class<T> cls, boolean isShowLoading, boolean isReadCache) {
        this.mContext = context;
        sendRequest(HttpMethod.GET, entity, callback, cls, isShowLoading,isReadCache);
    }

    private <T> boolean getCacheData(RequestParams entity, BaseCallback<T> callback, Class<T> cls) {
        // This key matches the one used by sendRequest and onSuccess, so a lookup here finds
        // bodies cached by earlier successful requests.
        String key = entity.getUri() + entity.getQueryStringParams().toString();
        return getCache(key,callback,cls);
    }

    /**
     * 发送请求到后台
     *
     * @param method
     * @param entity
     * @param callback
     * @param <T>
     */
    private <T> void sendRequest(HttpMethod method, final RequestParams entity, final BaseCallback<T> callback, final Class<T> cls, final boolean isShowLoading, final boolean isReadCache) {

        // The token is added as a body parameter, so it is not part of the cache key, which uses
        // only the URI and query string.
        if (Config.TOKEN != null) {
            entity.addBodyParameter("access_token", Config.TOKEN);
        }

        if (isReadCache) {
            String key = entity.getUri() + entity.getQueryStringParams().toString();
            boolean tag = getCache(key,callback,cls);
            // On a cache hit the method returns here, so no network request is made and no dialog
            // is shown.
            if (tag) {
                return;
            }
        }


        // Example with two overlapping loading requests: the first builds and shows the dialog and
        // sets showcount to 1. The second finds the dialog showing and only raises the count to 2.
        if (isShowLoading){
            synchronized (this) {
                if (dailog == null || !dailog.isShowing()) {
                    dailog = new LoadingDailog(mContext);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                }
                showcount++;
            }
        }

        x.http().request(method, entity, new Callback.CommonCallback<String>() {
            String url = entity.getUri();
            String errorInfo = ErrorInfo.errorMap.get(url);

            @Override
            public void onSuccess(String result) {
                Log.e("---------返回结果--------->", result);
                // Every successful body is cached under the same URI-plus-query key that getCache
                // reads, with a lifetime argument of 60*60*24 = 86400.
                Config.appCache.put(entity.getUri() + entity.getQueryStringParams().toString(), result, 60 * 60 * 24);
                Utils.showLog("onSuccess：" + result);
                // When no class is given, the raw string is passed through as T by an unchecked
                // cast, which fits only T = String.
                if (cls == null) {
                    callback.onSuccess((T) result);
                } else {
                    T obj = gson.fromJson(result, cls);
                    if (callback != null) {
                        callback.onSuccess(obj);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The caller is told first, and the 401 handling below runs afterwards.
                if (callback != null) {
                    callback.onError(ex);
                }

                if (ex instanceof HttpException) { // 网络错误

                    HttpException httpEx = (HttpException) ex;
                    // A 401 ends the session. The token is cleared in memory and in the stored
                    // cache, a LoginOutEvent is posted on the shared bus, and DefaultActivity is
                    // started from mContext.
                    if (httpEx.getCode() == 401) {
                        Log.e("-------sonError------>",url);
                        Config.TOKEN = null;
                        ACache.get(mContext).put("token", "");
                        YKBus.getInstance().post(new LoginOutEvent());
                        Intent intent = new Intent(mContext,DefaultActivity.class);
                        mContext.startActivity(intent);
                    }else{
                        Log.e("---------onError------>",ex.toString());
                    }

                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // The caller's onFinished runs after onSuccess or onError, before the dialog count
                // is adjusted.
                if (callback != null) {
                    callback.onFinished();
                }
                // This dismisses the dialog when no loading request is pending, for example when a
                // request made without the dialog finishes after the loading ones.
                if (dailog != null && dailog.isShowing() && showcount == 0) {
                    dailog.dismiss();
                }

                // Continuing the example: the first request to finish drops the count to 1 and the
                // dialog stays. The second drops it to 0 and dismisses the dialog.
                if (isShowLoading) {
                    synchronized (HttpUtils.this) {
                        showcount--;
                        if (showcount == 0) {
                            dailog.dismiss();
                        }
                    }
                }
            }
        });

    }

    /**
     * 读取缓存
     * @param path
     * @return
     */
    private <T> boolean getCache(String path, BaseCallback<T> callback, Class<T> cls) {
        //从缓存中读取数据
        String result = Config.appCache.getAsString(path);
        // Any non-null cached string under the key counts as a hit, including an empty one.
        if (result != null) {
            return true;
        }
        return false;
    }
}
