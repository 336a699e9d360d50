/*
 * Builds the order requests (detail, paged list, cancel, delete) as xUtils RequestParams and hands
 * them to HttpUtils together with a result class and a callback. One shared instance is used;
 * getInstance stores the caller's Context in a static WeakReference that every request reads back
 * through context(), so each request uses the Context from the most recent getInstance call. Each
 * method sends nothing when NetBean reports debug mode, and in that case the callback is not
 * invoked here.
 */
package com.alroza.trion.Modules.Order.Api;

import android.content.Context;

import java.lang.ref.WeakReference;

import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.HttpUtils;
import com.alroza.trion.Framework.Network.NetBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Order.Model.OrderBean;
import com.alroza.trion.Modules.Order.Model.OrderInfoBean;

import org.xutils.http.RequestParams;

public class Server {

    public static Server instance = new Server();

    /**
     * Held weakly so the singleton does not keep an Activity alive; once the Context is collected,
     * context() returns null.
     */
    private static WeakReference<Context> mContextRef = new WeakReference<>(null);

    private static Context context() {
        return mContextRef.get();
    }


    private Server() {
    }

    /**
     * Replaces the stored Context on every call, so the Context passed here is the one that the
     * next request method uses.
     */
    static public Server getInstance(Context context) {
        mContextRef = new WeakReference<>(context);
        return instance;
    }

    private HttpUtils httpUtils = new HttpUtils();

    public static String order = NetConfig.HTTPINTENT + "/order";
    private static String cancel = NetConfig.HTTPINTENT + "/order/cancel";
    private static String del = NetConfig.HTTPINTENT + "/order/delete";

    public void getOrderInfo(String orderId,BaseCallback<OrderInfoBean> callback) {
        NetBean bean = new NetBean(order, "", Config.isDebug);
        if (!bean.isDebug()) {
            RequestParams params = new RequestParams(bean.getUrl());
            params.addBodyParameter("orderId", orderId);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.get(context(), params, callback, OrderInfoBean.class);
        }
    }

    private String orderList = NetConfig.HTTPINTENT + "/order/list";
    public void getOrderList( String pageNo, String status,BaseCallback<OrderBean> callback) {
        NetBean bean = new NetBean(orderList, "", Config.isDebug);
        if (!bean.isDebug()) {
            RequestParams params = new RequestParams(bean.getUrl());
            params.addBodyParameter("pageNo", pageNo);
            // Page size is fixed at 20; pageNo and status are passed through as the given strings.
            params.addBodyParameter("pageSize", "20");
            params.addBodyParameter("status", status);
            httpUtils.get(context(), params, callback, OrderBean.class);
        }
    }
    public void canceOeder(String orderId,BaseCallback<BaseBean> callback) {
        NetBean bean = new NetBean(cancel, "", Config.isDebug);
        if (!bean.isDebug()) {
            RequestParams params = new RequestParams(bean.getUrl());
            params.addBodyParameter("orderId", orderId);
            // Cancellation always sends an empty reason.
            params.addBodyParameter("reason","");
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(context(), params, callback, BaseBean.class);
        }
    }
    public void delOeder(String orderId,BaseCallback<BaseBean> callback) {
        NetBean bean = new NetBean(del, "", Config.isDebug);
        if (!bean.isDebug()) {
            RequestParams params = new RequestParams(bean.getUrl());
            params.addBodyParameter("orderId", orderId);

            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(context(), params, callback, BaseBean.class);
        }
    }
}
