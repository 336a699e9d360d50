/*
 * Sends the course module's HTTP requests to the server and hands each parsed reply to the
 * caller's BaseCallback. Callers get the one shared instance through getInstance(Context). That
 * call stores the context in a static field that every request method passes to HttpUtils, so it
 * must come before any request. Each method builds a NetBean from an endpoint URL and
 * Config.isDebug. Only when that NetBean does not report debug does the method fill RequestParams
 * with form fields and send a GET or POST whose reply is parsed into the named bean class. Methods
 * that need the user read Config.TOKEN at call time as access_token.
 */
package com.alroza.trion.Modules.Course.Api;

import android.content.Context;
import android.text.TextUtils;

import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.HttpUtils;
import com.alroza.trion.Framework.Network.NetBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Course.Model.CommentCourseListBean;
import com.alroza.trion.Modules.Course.Model.CourseScoreBean;
import com.alroza.trion.Modules.Course.Model.CourseSummaryBean;
import com.alroza.trion.Modules.Course.Model.GoodCourseBean;
import com.alroza.trion.Modules.Course.Model.ListCourseBean;
import com.alroza.trion.Modules.Course.Model.OpenCourseBean;
import com.alroza.trion.Modules.Course.Model.RateBean;
import com.alroza.trion.Modules.Course.Model.RelatedBean;
import com.alroza.trion.Modules.Course.Model.SpecNewBean;
import com.alroza.trion.Modules.Foot.FootBean;
import com.alroza.trion.Modules.Organization.Model.MyOrgListBean;
import com.alroza.trion.Modules.Organization.Model.OrgListBean;
import com.alroza.trion.Modules.PersonalTicket.Model.TicketStatusBean;
import com.alroza.trion.Modules.Practice.Model.MyPracticeBean;

import org.xutils.http.RequestParams;

/**
 * Eager singleton: the constructor is private and the only instance is created when the class
 * loads, so every caller shares its HttpUtils and endpoint fields.
 */
public class Server {
    /**
     * Each endpoint URL is joined with NetConfig.HTTPINTENT once, when the class is initialised.
     * The public ones can be reassigned from outside, and each later request reads the current
     * value.
     */
    public static String HOMEV2 = NetConfig.HTTPINTENT + "/home/v2";
    public static String searchCourse = NetConfig.HTTPINTENT + "/category/searchCourse";
    public static String courseComment = NetConfig.HTTPINTENT + "/course/comment";
    public static String learningState = NetConfig.HTTPINTENT + "/learning/state";
    private static String courseDetail = NetConfig.HTTPINTENT + "/mobile/course/detail";
    private static String related = NetConfig.HTTPINTENT + "/course/related";
    private static String listCourse = NetConfig.HTTPINTENT + "recommand/listCourse";
    private static String deleteConetnt = NetConfig.HTTPINTENT + "content/log/delete";
    private static String learningList = NetConfig.HTTPINTENT + "learning/list";
    public static String rateList = NetConfig.HTTPINTENT + "/course/rate/list";

    /**
     * Holds the context from the latest getInstance call and stays null until that first call.
     * Because it is static and shared, a later caller's context replaces an earlier one for all
     * requests.
     */
    private static Context mContext;
    public static Server instance = new Server();
    public static String commentCourseList = NetConfig.HTTPINTENT + "/course/comment/list";
    private static String userCoupon = NetConfig.HTTPINTENT + "/userCoupon/list";
    private String identityList = NetConfig.HTTPINTENT + "/private/identity/list";
    private String orgList = NetConfig.HTTPINTENT + "/org/list";

    /**
     * One HttpUtils serves every request made through the singleton.
     */
    private HttpUtils httpUtils = new HttpUtils();

    private Server() {
    }

    /**
     * Asks for the course list of one category; categoryId is sent as given and the reply is
     * parsed into ListCourseBean.
     */
    public void getListCourse(String categoryId, BaseCallback<ListCourseBean> callback) {
        // When this NetBean reports debug the whole request is skipped, so neither the network nor
        // the callback is touched.
        NetBean url = new NetBean(listCourse, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("categoryId", categoryId);
            httpUtils.get(mContext, requestParams, callback, ListCourseBean.class, false);
        }
    }

    ;

    /**
     * Fetches the courses related to courseId and parses the reply into RelatedBean.
     */
    public void getRetatedList(String courseId, BaseCallback<RelatedBean> callback) {
        NetBean url = new NetBean(related, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("courseId", courseId);
            httpUtils.get(mContext, requestParams, callback, RelatedBean.class);
        }
    }

    ;

    /**
     * Requests one page of the spec list with a fixed page size of 20. pageNo is turned into text
     * by string concatenation, so page 3 is sent as "3".
     */
    public void getGoodList(int pageNo, BaseCallback<GoodCourseBean> callback) {
        NetBean url = new NetBean(NetConfig.HTTPINTENT + "/spec/list", "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("pageNo", pageNo + "");
            requestParams.addBodyParameter("pageSize", 20 + "");
            httpUtils.get(mContext, requestParams, callback, GoodCourseBean.class, false);
        }
    }

    /**
     * Loads one spec by id, sending specId as text, and parses it into SpecNewBean; the URL is
     * built on each call rather than held in a field.
     */
    public void getSpecDetail(int specId, BaseCallback<SpecNewBean> callback) {
        NetBean url = new NetBean(NetConfig.HTTPINTENT + "/spec", "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("specId", specId + "");
            httpUtils.get(mContext, requestParams, callback, SpecNewBean.class);
        }
    }

    ;

    /**
     * Deletes a content log entry; the id argument is sent under the key courseId.
     */
    public void deleteContetnt(String id, BaseCallback<BaseBean> callback) {
        NetBean url = new NetBean(deleteConetnt, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("courseId", id);
            httpUtils.get(mContext, requestParams, callback, BaseBean.class, false);
        }
    }

    /**
     * Pages through the learning list. type and pageNo are always sent, while progress, state and
     * orgId are sent only when non-empty, so null or "" leaves that field out of the request.
     */
    public void getLearingList(String type, String state, String orgId, String pageNo, String progress, BaseCallback<FootBean> callback) {
        NetBean url = new NetBean(learningList, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("type", type);
            if (!TextUtils.isEmpty(progress))
                requestParams.addBodyParameter("progress", progress);
            if (!TextUtils.isEmpty(state)) {
                requestParams.addBodyParameter("state", state);
            }
            if (!TextUtils.isEmpty(orgId)) {
                requestParams.addBodyParameter("orgId", orgId);
            }
            // The page size is fixed at 20, while pageNo arrives already as text and is sent
            // unchanged.
            requestParams.addBodyParameter("pageSize", 20 + "");
            requestParams.addBodyParameter("pageNo", pageNo);
            httpUtils.get(mContext, requestParams, callback, FootBean.class, false);
        }
    }

    ;

    /**
     * Loads the rating list of a course, passing courseId and rateTime through unchanged and
     * parsing the reply into RateBean.
     */
    public void getRateList(String courseId, String rateTime, BaseCallback<RateBean> callback) {
        NetBean url = new NetBean(rateList, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("courseId", courseId);
            requestParams.addBodyParameter("rateTime", rateTime);
            httpUtils.get(mContext, requestParams, callback, RateBean.class);
        }
    }

    ;

    /**
     * Stores the given context for all later requests and returns the shared instance; each call
     * replaces the context set by the one before.
     */
    public static Server getInstance(Context context) {
        mContext = context;
        return instance;
    }

    /***
     * 线上课程的详情
     *
     * @param courseId
     * @param callback
     */
    public void getCourseDetail(String courseId, BaseCallback<CourseSummaryBean> callback) {
        // Besides courseId, the course detail request carries the current Config.TOKEN as
        // access_token.
        NetBean url = new NetBean(courseDetail, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("courseId", courseId);
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.get(mContext, requestParams, callback, CourseSummaryBean.class);
        }
    }

    ;

    /***
     * 评分课程
     *
     * @param recordId
     * @param callback
     */
    public void getCourseScore(String recordId, String orgId, BaseCallback<CourseScoreBean> callback) {
        // Posts recordId and the current token to the learning state endpoint, parsing the reply
        // into CourseScoreBean.
        NetBean url = new NetBean(learningState, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("recordId", recordId);
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, requestParams, callback, CourseScoreBean.class);
        }
    }

    /**
     * Same learning state POST, keyed only by recordId.
     */
    public void getCourseScore(String recordId, BaseCallback<CourseScoreBean> callback) {
        NetBean url = new NetBean(learningState, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("recordId", recordId);
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, requestParams, callback, CourseScoreBean.class);
        }
    }

    /**
     * Posts the same recordId and token to the learning state endpoint as getCourseScore, but
     * parses the reply into SpecNewBean and passes an extra false to HttpUtils.post.
     */
    public void getNewCourseScore(String recordId, BaseCallback<SpecNewBean> callback) {
        NetBean url = new NetBean(learningState, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("recordId", recordId);
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, requestParams, callback, SpecNewBean.class, false);
        }
    }

    ;

    /**
     * Posts a new comment on a course within an organisation, with the current token, and parses
     * the reply as a plain BaseBean.
     */
    public void commentCourse(String courseId, String orgId, String content, BaseCallback<BaseBean> callback) {
        NetBean url = new NetBean(courseComment, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("courseId", courseId);
            requestParams.addBodyParameter("orgId", orgId);
            requestParams.addBodyParameter("content", content);
            // replyTo is always the fixed value "-1" for comments sent from here; no reply target
            // can be passed in.
            requestParams.addBodyParameter("replyTo", "-1");
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, requestParams, callback, BaseBean.class);
        }
    }

    ;

    /**
     * Loads the comments on a course in an organisation; commentTime is passed through unchanged
     * and the token is attached.
     */
    public void getCommentCourseList(String orgId, String courseId, String commentTime, BaseCallback<CommentCourseListBean> callback) {
        NetBean url = new NetBean(commentCourseList, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("orgId", orgId);
            requestParams.addBodyParameter("courseId", courseId);
            requestParams.addBodyParameter("commentTime", commentTime);
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.get(mContext, requestParams, callback, CommentCourseListBean.class);
        }
    }

    ;

    /**
     * Course search posts type, categoryIds, max and charged as given, all as text, plus the
     * token, and parses the reply into OpenCourseBean.
     */
    public void searchCourse(String type, String categoryIds, String max, String charged, BaseCallback<OpenCourseBean> callback) {
        NetBean url = new NetBean(searchCourse, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("type", type);
            requestParams.addBodyParameter("categoryIds", categoryIds);
            requestParams.addBodyParameter("max", max);
            requestParams.addBodyParameter("charged", charged);
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, requestParams, callback, OpenCourseBean.class);
        }
    }

    ;

    /**
     * Pages through practice classes at 20 per page, adding orgId only when it is non-empty.
     */
    public void getMyPractice(int pageNo, String orgId, BaseCallback<MyPracticeBean> callback) {
        NetBean url = new NetBean(NetConfig.HTTPINTENT + "mobile/klass", "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            if (!TextUtils.isEmpty(orgId))
                requestParams.addBodyParameter("orgId", orgId);
            requestParams.addBodyParameter("pageNo", pageNo + "");
            requestParams.addBodyParameter("pageSize", 20 + "");
            httpUtils.post(mContext, requestParams, callback, MyPracticeBean.class, false);
        }
    }

    ;

    /**
     * Posts only the access token and parses the identity list into MyOrgListBean.
     */
    public void getIdentityList(BaseCallback<MyOrgListBean> callback) {
        NetBean url = new NetBean(identityList, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, requestParams, callback, MyOrgListBean.class);
        }
    }

    ;

    /**
     * Fetches the organisation list with no form fields at all.
     */
    public void getOrgList(BaseCallback<OrgListBean> callback) {
        NetBean url = new NetBean(orgList, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            httpUtils.get(mContext, requestParams, callback, OrgListBean.class,false);
        }
    }

    ;

    /**
     * Posts one page of coupons with the given status, 20 per page, plus the token. It is the only
     * call here that passes two extra false flags to HttpUtils.post.
     */
    public void getUserCoupon(int pageNo, String status, BaseCallback<TicketStatusBean> callback) {
        NetBean url = new NetBean(userCoupon, "", Config.isDebug);
        if (url.isDebug()) {
        } else {
            RequestParams requestParams = new RequestParams(url.getUrl());
            requestParams.addBodyParameter("status", status);
            requestParams.addBodyParameter("pageNo", pageNo + "");
            requestParams.addBodyParameter("pageSize", 20 + "");
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, requestParams, callback, TicketStatusBean.class, false, false);
        }
    }
}
