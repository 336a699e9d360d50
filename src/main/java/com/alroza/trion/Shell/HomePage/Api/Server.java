/*
 * Builds and sends the app's home-screen HTTP requests through one shared HttpUtils. Each public
 * method pairs a server path with its parameters and with the bean class the reply is parsed into.
 * Callers get the object from getInstance(context), which also stores that context in a static
 * field that every request uses, so the context passed most recently is the one in use. Every
 * method first wraps its URL in a NetBean built with Config.isDebug and sends the request only
 * when that NetBean does not report debug mode; otherwise it returns and the callback is never
 * called. Results arrive through the BaseCallback passed in.
 */
package com.alroza.trion.Shell.HomePage.Api;

import android.content.Context;
import android.text.TextUtils;

import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.HttpUtils;
import com.alroza.trion.Framework.Network.NetBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.information.InformationListActivity;
import com.alroza.trion.Shell.HomePage.Model.AdBean;
import com.alroza.trion.Shell.HomePage.Model.GJOBean;
import com.alroza.trion.Shell.HomePage.Model.InformationListsBean;
import com.alroza.trion.Shell.HomePage.Model.InprogressBean;
import com.alroza.trion.Shell.HomePage.Model.MasterHomeOBean;
import com.alroza.trion.Shell.HomePage.Model.MasterListOBean;
import com.alroza.trion.Shell.HomePage.Model.MasterListsBean;
import com.alroza.trion.Shell.HomePage.Model.MyOrgListHomeBean;
import com.alroza.trion.Shell.HomePage.Model.NewsDetailOBean;
import com.alroza.trion.Shell.HomePage.Model.NewsOBean;
import com.alroza.trion.Shell.HomePage.Model.Promotion3Bean;
import com.alroza.trion.Shell.HomePage.Model.TopBean;
import com.alroza.trion.Shell.Splash.Model.VersionBean;

import org.xutils.http.RequestParams;

/**
 * 服务器交互
 */

public class Server {

    /**
     * Public static endpoint strings, each formed by plain concatenation of the
     * NetConfig.HTTPINTENT base and a path.
     */
    public static String topList = NetConfig.HTTPINTENT + "/course/top";
    public static String ad = NetConfig.HTTPINTENT + "/splash/ad";
    public static String lastestList = NetConfig.HTTPINTENT + "/course/lastest";
    public static String version = NetConfig.HTTPINTENT+"/mobile/version";

    /**
     * Overwrites the shared static context on every call and returns the same eagerly created
     * instance. A request method reached before any call to getInstance passes a null context to
     * HttpUtils.
     */
    public static Server getInstance(Context mContext) {
        Server.mContext = mContext;
        return instance;
    }

    private static Context mContext;
    private HttpUtils httpUtils;
    /**
     * Created during class initialisation, so the HttpUtils made by the private constructor exists
     * before any caller can reach the instance. The constructor reads none of the URL fields
     * declared after this line, so their later initialisation does not affect it.
     */
    public static Server instance = new Server();
    private static String learningList = NetConfig.HTTPINTENT + "private/identity/home";
    private static String masterHome = NetConfig.HTTPINTENT + "/master/home";
    private static String masterCourse = NetConfig.HTTPINTENT + "/master/course/list";
    private static String newsList = NetConfig.HTTPINTENT + "/news/list?type=";
    private static String news = NetConfig.HTTPINTENT + "/news/";
    private static String masterList = NetConfig.HTTPINTENT + "/master/list";
    /**
     * Private, so this single instance is the only Server, and every request goes through its one
     * HttpUtils.
     */
    private Server(){
        httpUtils = new HttpUtils();
    }

    public static String HOMEV2 = NetConfig.HTTPINTENT + "/home/v2";

    /**
     * 获取广告
     * @param baseCallback
     */
    public void getAd(BaseCallback<AdBean> baseCallback){
        // Sent as a POST with no parameters; the reply is parsed into AdBean.
        NetBean netBean = new NetBean(ad, "", Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            httpUtils.post(mContext, requestParams, baseCallback, AdBean.class, false);
        }
    }
    /**
     * 是否领取返回图促活资格
     *
     * @param baseCallback
     */
    public void getPromotion3Check(BaseCallback<Promotion3Bean> baseCallback) {
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT + "promotion/3/check", "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            // Unlike the other token-bearing requests, this one adds the token only when it is
            // set, so a user without a token still sends the check, just without access_token.
            if (Config.TOKEN != null) {
                requestParams.addBodyParameter("access_token", Config.TOKEN);
            }
            httpUtils.get(mContext, requestParams, baseCallback, Promotion3Bean.class, false);
        }
    }
    /**
     * 大咖列表
     */
    public void getMasterList(BaseCallback<MasterListsBean> baseCallback, int pageNo) {
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT + "master/list", "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            // The page size is fixed at 20 and both numbers are sent as strings; for example,
            // pageNo 3 goes out as "3". masterList below fetches master data with page 0 and size
            // 9999 instead.
            requestParams.addBodyParameter("pageNo", "" + pageNo);
            requestParams.addBodyParameter("pageSize", "" + 20);
            httpUtils.get(mContext, requestParams, baseCallback, MasterListsBean.class, false);
        }
    }
    /**
     * getToplList and getLastestList differ only in their endpoint: both POST a single type
     * parameter and parse the reply into TopBean.
     */
    public void getToplList(BaseCallback<TopBean> baseCallback, String type) {
        NetBean netBean = new NetBean(topList, "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            requestParams.addBodyParameter("type", type);
            httpUtils.post(mContext, requestParams, baseCallback, TopBean.class);
        }
    }
    public void getLastestList(BaseCallback<TopBean> baseCallback, String type) {
        NetBean netBean = new NetBean(lastestList, "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            requestParams.addBodyParameter("type", type);
            httpUtils.post(mContext, requestParams, baseCallback, TopBean.class);
        }
    }
    /**
     * 获取版本信息
     *
     * @param baseCallback
     */
    public void getVersion(BaseCallback<VersionBean> baseCallback) {
        NetBean netBean = new NetBean(version, "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            // The platform is sent as a fixed systemType value of "android", and the reply is
            // parsed into VersionBean.
            requestParams.addBodyParameter("systemType","android");
            httpUtils.get(mContext, requestParams, baseCallback, VersionBean.class, false);
        }
    }
    /**
     * 获取学习中课程
     */
    public static String inprogress = NetConfig.HTTPINTENT + "/learning/inprogress";

    public void getInprogressInfo(BaseCallback<InprogressBean> baseCallback) {
        NetBean netBean = new NetBean(inprogress, "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            // Config.TOKEN is added without the null check that getPromotion3Check makes, and the
            // same holds for the other learning requests below.
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.get(mContext, requestParams, baseCallback, InprogressBean.class, false);
        }
    }

    public static String moreInprogress = NetConfig.HTTPINTENT + "/learning/inprogress/more";

    /**
     * 获取更多学习中课程
     */
    public void getInprogressMoreInfo(String type, int page, int size, BaseCallback<InprogressBean> baseCallback) {
        NetBean netBean = new NetBean(moreInprogress, "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            // The paging numbers are converted with String.valueOf; for example, page 2 and size
            // 10 go out as pageNo=2 and pageSize=10, next to type and the token.
            requestParams.addBodyParameter("pageSize", String.valueOf(size));
            requestParams.addBodyParameter("type", type);
            requestParams.addBodyParameter("pageNo", String.valueOf(page));
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.get(mContext, requestParams, baseCallback, InprogressBean.class);
        }
    }

    public static String complete = NetConfig.HTTPINTENT + "/learning/complete";

    /**
     * 获取已完成课程
     */
    public void getCompleteInfo(BaseCallback<InprogressBean> baseCallback) {
        // Same shape as getInprogressInfo, with the complete endpoint in place of inprogress; both
        // parse into InprogressBean.
        NetBean netBean = new NetBean(complete, "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.get(mContext, requestParams, baseCallback, InprogressBean.class, false);
        }
    }

    public static String moreComplete = NetConfig.HTTPINTENT + "/learning/list";

    /**
     * 获取更多已完成课程
     */
    public void getCompleteMoreInfo(String state, String type, int page, int size, BaseCallback<InprogressBean> baseCallback) {
        NetBean netBean = new NetBean(moreComplete, "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            requestParams.addBodyParameter("pageSize", String.valueOf(size));
            requestParams.addBodyParameter("type", type);
            requestParams.addBodyParameter("state", state);
            requestParams.addBodyParameter("pageNo", String.valueOf(page));
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            // This request is sent as a POST, while getInprogressMoreInfo uses GET. state is the
            // one parameter it adds over that method, and the reply is parsed into the same
            // InprogressBean.
            httpUtils.post(mContext, requestParams, baseCallback, InprogressBean.class);
        }
    }

    /**
     * 资讯列表
     */
    public void getInformationList(InformationListActivity baseCallback, int pageNo, String deviceId, String deviceType) {
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT + "/news/list", "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            requestParams.addBodyParameter("pageNo", "" + pageNo);
            requestParams.addBodyParameter("pageSize", "" + 20);
            // The callback parameter is typed as InformationListActivity rather than as a
            // BaseCallback, so only that activity or a subclass of it can receive the list. The
            // page size is fixed at 20.
            httpUtils.get(mContext, requestParams, baseCallback, InformationListsBean.class,true);
        }
    }

    public void getMyOrgListHome(String orgId, BaseCallback<MyOrgListHomeBean> baseCallback) {
        NetBean netBean = new NetBean(learningList, "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            // TextUtils.isEmpty is true for both null and an empty string, so in either case orgId
            // is left out and the request carries only the token.
            if (!TextUtils.isEmpty(orgId)) {
                requestParams.addBodyParameter("orgId", orgId);
            }
            httpUtils.get(mContext, requestParams, baseCallback, MyOrgListHomeBean.class, false);
        }
    }


    /**
     * 大咖模块首页
     */
    public void masterHome(BaseCallback<MasterHomeOBean> baseCallback) {
        NetBean netBean = new NetBean(masterHome, "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            httpUtils.get(mContext, requestParams, baseCallback, MasterHomeOBean.class, false);
        }
    }

    /**
     * 大咖模块-机构专区
     */
    public void masterCourse(BaseCallback<GJOBean> baseCallback, int pageSize, int pageNo) {
        // The caller chooses both pageNo and pageSize here, unlike getMasterList, which fixes the
        // size at 20.
        NetBean netBean = new NetBean(masterCourse, "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            requestParams.addBodyParameter("pageNo", pageNo + "");
            requestParams.addBodyParameter("pageSize", pageSize + "");
            httpUtils.get(mContext, requestParams, baseCallback, GJOBean.class, false);
        }
    }

    /**
     * 新闻列表
     */
    public void newsList(BaseCallback<NewsOBean> baseCallback, int pageSize, int pageNo, String type) {
        NetBean netBean = new NetBean(newsList, "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            // The newsList string already ends in "?type=", so the type goes into the URL itself
            // while the paging values are added as parameters. For type "2", the request URL ends
            // in /news/list?type=2.
            RequestParams requestParams = new RequestParams(netBean.getUrl() + type);
            requestParams.addBodyParameter("pageNo", pageNo + "");
            requestParams.addBodyParameter("pageSize", pageSize + "");
            httpUtils.get(mContext, requestParams, baseCallback, NewsOBean.class, false);
        }
    }

    /**
     * 新闻详情
     */
    public void news(BaseCallback<NewsDetailOBean> baseCallback, int id) {
        NetBean netBean = new NetBean(news, "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            // The numeric id becomes the last path segment of the URL; for example, id 15 gives a
            // URL ending in /news/15.
            RequestParams requestParams = new RequestParams(netBean.getUrl() + id);
            httpUtils.get(mContext, requestParams, baseCallback, NewsDetailOBean.class, false);
        }
    }


    /**
     * 大咖列表
     */
    public void masterList(BaseCallback<MasterListOBean> baseCallback) {
        NetBean netBean = new NetBean(masterList, "",
                Config.isDebug);
        if (!netBean.isDebug()) {
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            // 一次请求全部数据
            requestParams.addBodyParameter("pageNo", "0");
            // Page 0 with a size of 9999 asks for the whole list in one reply, so the caller keeps
            // no paging state, unlike getMasterList, which walks the list in pages of 20.
            requestParams.addBodyParameter("pageSize", "9999");
            httpUtils.get(mContext, requestParams, baseCallback, MasterListOBean.class, false);
        }
    }
}
