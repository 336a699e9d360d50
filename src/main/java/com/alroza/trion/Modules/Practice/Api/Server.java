/*
 * Builds and sends the app's HTTP requests for practice classes, reservations, learning state and
 * course orders through one shared `HttpUtils`. Each method wraps a URL and `Config.isDebug` in a
 * `NetBean`, and only when that bean is not in debug mode does it fill `RequestParams` and issue a
 * GET or POST. The method also names the response class, which is handed to `HttpUtils` together
 * with the caller's callback. In debug mode no request is sent and the shown code never calls the
 * callback. Every method except the two class requests adds `Config.TOKEN` as `access_token`. The
 * context comes from the static weak reference set by `getInstance`, so callers obtain the
 * instance through it before each request.
 */
package com.alroza.trion.Modules.Practice.Api;

import android.content.Context;

import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.BaseServer;
import com.alroza.trion.Framework.Network.HttpUtils;
import com.alroza.trion.Framework.Network.NetBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Course.Model.CourseOrderBean;
import com.alroza.trion.Modules.Organization.Model.LearningStateBean;
import com.alroza.trion.Modules.Practice.Model.MyCourseDetailBean;
import com.alroza.trion.Modules.Practice.Model.MyPracticeBean;
import com.alroza.trion.Modules.Practice.Model.PracticeOrderDetailBean;
import com.alroza.trion.Modules.Practice.Model.YYBean;

import org.xutils.http.RequestParams;

import java.lang.ref.WeakReference;

public class Server extends BaseServer{
    /**
     * Created eagerly when the class loads; `getInstance` always returns this same object.
     */
    public static Server instance = new Server();
    protected static WeakReference<Context> mContext = new WeakReference<>(null);
    /**
     * One `HttpUtils` serves every request made through the singleton.
     */
    protected HttpUtils httpUtils = new HttpUtils();
    private Server(){}

    /**
     * Every call replaces the shared static context, held weakly so that a closed screen is not
     * kept. A request therefore uses whichever context was passed most recently, by any caller.
     */
    public static Server getInstance(Context context){
        mContext = new WeakReference<>(context);
        return instance;
    }

    /** 获取我的实训列表*/
    public void getMyPractice(int pageNo, final BaseCallback<MyPracticeBean> callback) {
        // The URL is concatenated on each call. `pageNo` is sent as a decimal string, and the page
        // size is fixed at 20.
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT + "mobile/klass","", Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("pageNo", pageNo + "");
            params.addBodyParameter("pageSize", "20");
            // The context is read when the request is sent, so it is whichever one was last passed
            // to `getInstance`.
            httpUtils.post(mContext.get(), params, callback,MyPracticeBean.class,false);
        }
    }
    /** 获取我的实训详情*/
    public void getMyPracticeDetail(String classId, String simulationEmpId, final BaseCallback<MyCourseDetailBean> callback) {
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT + "/mobile/klass/detail","", Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("classId", classId);
            params.addBodyParameter("simulationEmpId", simulationEmpId);
            httpUtils.post(mContext.get(), params, callback,MyCourseDetailBean.class,false);
        }
    }


    /**
     * These URLs are field initialisers, so their `NetConfig.HTTPINTENT` prefix is read once, when
     * the singleton is built at class load; the class URLs above read it on each call instead.
     */
    private String yyList = NetConfig.HTTPINTENT+"practice/yy/list";
    private String yy = NetConfig.HTTPINTENT+"practice/yy";

    /** 查询预约列表   */
    public void getYYList(int pageNo, final BaseCallback<YYBean> callback) {
        NetBean netBean = new NetBean(yyList,"", Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("pageNo", pageNo + "");
            params.addBodyParameter("pageSize", "20");
            // This request and the order list use GET; the other requests POST.
            httpUtils.get(mContext.get(), params, callback,YYBean.class,false);
        }
    }

    /** 预约   */
    public void getYY(String courseId,String classId, String name, String phone, String email, final BaseCallback<BaseBean> callback) {
        NetBean netBean = new NetBean(yy,"", Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("courseId", courseId);
            params.addBodyParameter("classId", classId);
            params.addBodyParameter("name", name);
            params.addBodyParameter("phone", phone);
            params.addBodyParameter("email", email);
            httpUtils.post(mContext.get(), params, callback,BaseBean.class,false);
        }
    }

    private String learnState = NetConfig.HTTPINTENT+"learning/state";
    /** 课程学习状态*/
    public void getLearnState(String recordId, final BaseCallback<LearningStateBean> callback) {
        NetBean netBean = new NetBean(learnState,"", Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("recordId", recordId);
            // `orgId` is always sent as "0".
            params.addBodyParameter("orgId", "0");
            httpUtils.post(mContext.get(), params, callback,LearningStateBean.class,false);
        }
    }


    //课程订单列表
    public String order = NetConfig.HTTPINTENT+"/order/list";
    //课程订单详情
    public String orderInfo = NetConfig.HTTPINTENT+"/practice/order/info";
    /**
     * 课程订单列表
     * @param type
     * @param pageNo
     * @param callback
     */
    public void getOrderList(String type, int pageNo, final BaseCallback<CourseOrderBean> callback){
        // `order` and `orderInfo` are public and non-final, so a caller may replace these URLs
        // before the next request.
        NetBean netBean = new NetBean(order ,"",Config.isDebug);
        if(!netBean.isDebug()) {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            // `type` is sent unchanged as `courseType`, with the same fixed page size of 20 as the
            // other lists.
            params.addBodyParameter("courseType", type);
            params.addBodyParameter("pageNo", pageNo+"");
            params.addBodyParameter("pageSize", "20");
            httpUtils.get(mContext.get(),params,callback, CourseOrderBean.class,false);
        }
    }

    /**
     * 课程订单详情
     * @param orderId
     * @param callback
     */
    public void getOrderInfo(String orderId, final BaseCallback<PracticeOrderDetailBean> callback){
        NetBean netBean = new NetBean(orderInfo ,"",Config.isDebug);
        if(!netBean.isDebug()) {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("orderId", orderId);
            httpUtils.post(mContext.get(),params,callback, PracticeOrderDetailBean.class,false);
        }
    }
    /** 课程订单取消*/
    public String orderCancel = NetConfig.HTTPINTENT+"/mobile/course/practice/order/cancel";
    /**
     * Sends the order id and reason with the token; the reply is parsed as a plain `BaseBean`.
     */
    public void getOrderCancel(String orderId, String reason, final BaseCallback<BaseBean> callback) {
        NetBean netBean = new NetBean(orderCancel,"", Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("orderId", orderId);
            params.addBodyParameter("reason", reason);
            httpUtils.post(mContext.get(), params, callback,BaseBean.class,false);
        }
    }

}
