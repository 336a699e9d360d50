/*
 * Sends the coupon requests used by the personal-ticket screens: one page of the user's coupons
 * filtered by status, the detail of one user coupon, and the coupons tied to one course. One
 * shared instance holds a single HttpUtils. The Context is kept in a static field that getInstance
 * overwrites on every call, so getInstance must run before any request method, and the most recent
 * caller's Context is the one used. Each method builds form body parameters, adds the global
 * access token and posts them together with the response class, so the callback receives that
 * type.
 */
package com.alroza.trion.Modules.PersonalTicket.Api;

import android.content.Context;

import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.HttpUtils;
import com.alroza.trion.Framework.Network.NetBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Course.Model.CourseCouponBean;
import com.alroza.trion.Modules.PersonalTicket.Model.MoreTicketBean;
import com.alroza.trion.Modules.PersonalTicket.Model.TicketStatusBean;

import org.xutils.http.RequestParams;

public class Server {
    private static Context mContext;
    public static Server instance = new Server();
    private static String userCoupon = NetConfig.HTTPINTENT + "/userCoupon/list";
    private static String userCouponDetail = NetConfig.HTTPINTENT + "/userCoupon/detail";
    private static String courseUserCoupon = NetConfig.HTTPINTENT + "/order/course/userCoupon";
    private HttpUtils httpUtils;

    private Server() {
        httpUtils = new HttpUtils();
    }

    public static Server getInstance(Context context) {
        mContext = context;
        return instance;
    }

    /**
     * Requests page pageNo of the user's coupons with a fixed page size of 20 and the given status
     * string. When the NetBean reports debug, nothing is posted and baseCallback is never called.
     */
    public void getUserCoupon(int pageNo, final String status, BaseCallback<TicketStatusBean> baseCallback) {
        NetBean bean = new NetBean(userCoupon, "", Config.isDebug);
        if (!bean.isDebug()) {
            RequestParams params = new RequestParams(bean.getUrl());
            params.addBodyParameter("pageNo", pageNo + "");
            params.addBodyParameter("pageSize", 20 + "");
            params.addBodyParameter("status", status);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, baseCallback, TicketStatusBean.class, false, false);
        }
    }

    public void getUserCouponDetail(int pageNo, final String id, BaseCallback<MoreTicketBean> baseCallback) {
        NetBean bean = new NetBean(userCouponDetail, "", Config.isDebug);
        if (!bean.isDebug()) {
            RequestParams params = new RequestParams(bean.getUrl());
            params.addBodyParameter("pageNo", pageNo + "");
            params.addBodyParameter("pageSize", 20 + "");
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("userCouponId", id);
            httpUtils.post(mContext, params, baseCallback, MoreTicketBean.class, false, false);
        }
    }

    /**
     * Only courseId and the token are sent; pageNo is accepted but not used.
     */
    public void getCourseUserCoupon(int pageNo, final String id, BaseCallback<CourseCouponBean> baseCallback) {
        NetBean bean = new NetBean(courseUserCoupon, "", Config.isDebug);
        if (!bean.isDebug()) {
            RequestParams params = new RequestParams(bean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("courseId", id);
            httpUtils.post(mContext, params, baseCallback, CourseCouponBean.class, false, false);
        }
    }

}
