/*
 * Sends the notification requests for the profile screens: list a page, mark one as read, or
 * delete one. A single shared instance holds the HttpUtils. getInstance also stores the caller's
 * context in a static field, which every later request uses until the next getInstance call. Each
 * method builds its URL from NetConfig.HTTPINTENT and sends a POST with the access token only when
 * Config.isDebug is off. In debug mode nothing is sent and the callback is never called.
 */
package com.alroza.trion.Modules.Profile.Api;

import android.content.Context;

import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.HttpUtils;
import com.alroza.trion.Framework.Network.NetBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Profile.Model.NotificationListBean;

import org.xutils.http.RequestParams;

public class Server
{
    public static Server instance = new Server();
    private HttpUtils httpUtils;
    private static Context mContext;

    private Server()
    {
        httpUtils = new HttpUtils();
    }

    public static Server getInstance(Context context)
    {
        // Overwritten on every call, so requests run with whichever context was passed last.
        mContext = context;
        return instance;
    }

    /**
     * 获取通知消息列表
     *
     * @param callback
     * @param pageNo
     */
    public void getNotificationList(BaseCallback<NotificationListBean> callback, int pageNo)
    {
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT + "/msg/list", "", Config.isDebug);
        if (netBean.isDebug())
        {
        }
        else
        {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("pageNo", "" + pageNo);
            // The page size is fixed at 20, and pageNo is sent as given.
            params.addBodyParameter("pageSize", "20");
            httpUtils.post(mContext, params, callback, NotificationListBean.class, false);
        }
    }

    /**
     * 已读
     *
     * @param callback
     * @param msgNoticeId
     */
    public void updateStatus(BaseCallback<NotificationListBean> callback, int msgNoticeId)
    {
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT + "/msg/updateStatus", "", Config.isDebug);
        if (netBean.isDebug())
        {
        }
        else
        {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("msgNoticeId", "" + msgNoticeId);
            // The response is parsed as NotificationListBean here and in deleteMsg as well,
            // matching the callback's type.
            httpUtils.post(mContext, params, callback, NotificationListBean.class, false);
        }
    }

    /**
     * 删除消息通知
     * @param callback
     * @param msgNoticeId
     */
    public void deleteMsg(BaseCallback<NotificationListBean> callback, int msgNoticeId)
    {
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT + "/msg/delete", "", Config.isDebug);
        if (netBean.isDebug())
        {
        }
        else
        {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("msgNoticeId", "" + msgNoticeId);
            httpUtils.post(mContext, params, callback, NotificationListBean.class, false);
        }
    }
}
