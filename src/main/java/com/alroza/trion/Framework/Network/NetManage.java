/*
 * Wraps the app's backend calls, one method per endpoint; none returns a result, and each reply
 * goes to the caller's BaseCallback. Most methods wrap the URL in a NetBean with Config.isDebug.
 * When its isDebug() is false, they build an xUtils RequestParams, add form fields such as
 * access_token, ids and times, and pass it to the shared httpUtils get or post with the class the
 * reply is parsed into. uploadFiles and updateClass build their request without that check. Every
 * request uses the static mContext stored by the latest getInstance call, so getInstance has to
 * run before the first request.
 */
package com.alroza.trion.Framework.Network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alroza.trion.Common.Login.Model.LoginBean;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Modules.Course.Model.CategoryListBean;
import com.alroza.trion.Modules.Course.Model.CommentBean;
import com.alroza.trion.Modules.Course.Model.CommentListBean;
import com.alroza.trion.Modules.Course.Model.CourseDetailBean;
import com.alroza.trion.Modules.Course.Model.CreateOrderBean;
import com.alroza.trion.Modules.Course.Model.FavListBean;
import com.alroza.trion.Modules.Course.Model.LearnCourseListBean;
import com.alroza.trion.Modules.Course.Model.LessonDetailBean;
import com.alroza.trion.Modules.Course.Model.MyCommentListBean;
import com.alroza.trion.Modules.Course.Model.OpenCourseBean;
import com.alroza.trion.Modules.Course.Model.OrderListBean;
import com.alroza.trion.Modules.Course.Model.RegisterCourseBean;
import com.alroza.trion.Modules.Course.Model.SearchBean;
import com.alroza.trion.Modules.Course.Model.UpdateClassBean;
import com.alroza.trion.Modules.Exam.Model.QuizBean;
import com.alroza.trion.Modules.Order.Model.WeixinBean;
import com.alroza.trion.Modules.Practice.Model.CoursePracticeBean;
import com.alroza.trion.Modules.Practice.Model.CoursePracticeOrderListBean;
import com.alroza.trion.Modules.Practice.Model.PracticeClassBean;
import com.alroza.trion.Modules.Profile.Model.ActionListBean;
import com.alroza.trion.Modules.Profile.Model.CityListBean;
import com.alroza.trion.Modules.Profile.Model.UploadFilesBean;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.HomeBean;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;
import com.alroza.trion.Shell.HomePage.Model.NewHomeBean;
import com.alroza.trion.Shell.Splash.Model.VersionBean;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 网络管理类
 */
public class NetManage {
    /**
     * Created during static initialization, before the httpUtils field below is assigned, so the
     * constructor must not use httpUtils. The three URL fields declared after getInstance are
     * built when this object is constructed, once for the life of the process. The field is
     * public, so code can reach it without getInstance. In that case mContext keeps whatever the
     * last getInstance call stored, or null if there was none.
     */
    public static NetManage instance = new NetManage();
    /**
     * Static and shared by every request method. Each getInstance call replaces it for all
     * requests sent afterwards, including requests started by other screens.
     */
    private static Context mContext;
    /**
     * One HttpUtils serves every request. Each call passes context, params, callback and result
     * class, then zero, one or two boolean flags whose meaning is decided inside HttpUtils.
     */
    private static HttpUtils httpUtils = new HttpUtils();

    /**
     * Private, so the static instance is the only object of this class.
     */
    private NetManage() {
    }

    /**
     * Stores the context before returning the shared object, so a request made right after this
     * call runs with that context until another caller passes a different one.
     */
    public static NetManage getInstance(Context context) {
        mContext = context;
        return instance;
    }

    //是否支付成功
    private String payStatus = NetConfig.HTTPINTENT+"/order/payStatus";
    //创建订单
    public String createOrder = NetConfig.HTTPINTENT + "/order/create";
    //微信支付
    private String wxpay = NetConfig.HTTPINTENT + "/order/wxpay";
    //上传文件
    private String uploadFiles = NetConfig.HTTPINTENT + "/upload";

    /**
     * 检查支付是否成功
     *
     * @param callback
     * @param orderId  订单ID
     */
    public void checkPay(BaseCallback<BaseBean> callback, String orderId) {
        // payStatus was concatenated from NetConfig.HTTPINTENT when the singleton was constructed.
        // If that base is changed later, this URL keeps the old one, whereas URLs concatenated
        // inside a method, as in checkPhoneRegister, pick up the new base on each call.
        NetBean netBean = new NetBean(payStatus, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            // Only the order id is sent, with no access token. Both trailing flags are false, the
            // same pair used by aliPay and weixinPay.
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orderId", orderId);
            httpUtils.post(mContext, params, callback, BaseBean.class, false, false);
        }
    }

    /**
     * 首页信息
     *
     * @param callback
     */
    public void getHomeData(BaseCallback<HomeV2Bean> callback, boolean isShowLoading, boolean isChache) {
        // The URL comes from Server.HOMEV2 in the home-page API package, not from NetConfig like
        // most endpoints here.
        NetBean netBean = new NetBean(Server.HOMEV2, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            // The token is optional: with a null Config.TOKEN, home data is still requested, only
            // without access_token in the body.
            if (Config.TOKEN != null) {
                params.addBodyParameter("access_token", Config.TOKEN);
            }
            if (params == null) {
                params = new RequestParams(netBean.getUrl());
            }
            // The caller's isShowLoading and isChache values are forwarded unchanged as the last
            // two arguments.
            httpUtils.post(mContext, params, callback, HomeV2Bean.class, isShowLoading, isChache);
        }
    }

    /**
     * 获取更多数据
     *
     * @param callback
     * @param maxTime  发布时间
     */
    public void getMoreCourse(BaseCallback<HomeBean> callback, String maxTime) {
        // All four getMoreCourse overloads post to NetConfig.HomeMore. They differ in whether
        // courseType is sent, whether the reply parses as HomeBean or OpenCourseBean, and whether
        // one or two trailing flags are passed.
        NetBean netBean = new NetBean(NetConfig.HomeMore, "", Config.isDebug);
        if (netBean.isDebug()) {
            //TODO 测试数据
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            // The caller's maxTime is sent under the key publishTime, and no token is attached.
            params.addBodyParameter("publishTime", maxTime);
            //请求数据
            httpUtils.post(mContext, params, callback, HomeBean.class, false);
        }
    }

    /**
     * 获取更多数据
     *
     * @param callback
     * @param isChache 是否有缓存
     */
    public void getMoreCourse(BaseCallback<HomeBean> callback, String time, boolean isChache) {
        // Same fields as the two-argument overload, but passes false and then the caller's
        // isChache as the two trailing flags instead of a single false.
        NetBean netBean = new NetBean(NetConfig.HomeMore, "", Config.isDebug);
        if (netBean.isDebug()) {
            //TODO 测试数据
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("publishTime", time);
            //请求数据
            httpUtils.post(mContext, params, callback, HomeBean.class, false, isChache);
        }
    }

    /**
     * 获取更多数据
     *
     * @param callback
     * @param maxTime  发布时间
     */
    public void getMoreCourse(BaseCallback<OpenCourseBean> callback, String maxTime, String classType) {
        // Adds a courseType field taken from classType, and parses the reply as OpenCourseBean
        // instead of HomeBean.
        NetBean netBean = new NetBean(NetConfig.HomeMore, "", Config.isDebug);
        if (netBean.isDebug()) {
            //TODO 测试数据
        } else {
            // The body holds publishTime and courseType only; an unset token does not matter here
            // because none is sent.
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("publishTime", maxTime);
            //分类
            params.addBodyParameter("courseType", classType);
            //请求数据
            httpUtils.post(mContext, params, callback, OpenCourseBean.class, false);
        }
    }


    /**
     * 获取更多数据
     *
     * @param callback
     * @param maxTime  发布时间
     */
    public void getMoreCourse(BaseCallback<OpenCourseBean> callback, String maxTime, String classType, boolean isCache) {
        // Differs from the three-argument OpenCourseBean overload only in passing false and the
        // caller's isCache as trailing flags rather than a single false.
        NetBean netBean = new NetBean(NetConfig.HomeMore, "", Config.isDebug);
        if (netBean.isDebug()) {
            //TODO 测试数据
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("publishTime", maxTime);
            //分类
            params.addBodyParameter("courseType", classType);
            //请求数据
            httpUtils.post(mContext, params, callback, OpenCourseBean.class, false, isCache);
        }
    }

    /**
     * 私人课程详情页
     *
     * @param callback
     * @param courseId
     */
    public void getPrivateCourseDetail(BaseCallback<CourseDetailBean> callback, String courseId, String orgId) {
        // Private courses are addressed by courseId together with orgId and use
        // NetConfig.PrivateCourse, yet the reply still parses into the same CourseDetailBean as
        // getCourseDetail. Sent with get and a single false flag.
        NetBean netBean = new NetBean(NetConfig.PrivateCourse, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //当保存Token时
            if (Config.TOKEN != null) {
                params.addBodyParameter("access_token", Config.TOKEN);
            }
            //课程Id
            params.addBodyParameter("courseId", courseId);
            //课程OrgID
            params.addBodyParameter("orgId", orgId);
            //请求课程信息
            httpUtils.get(mContext, params, callback, CourseDetailBean.class, false);
        }
    }

    /**
     * 课程详情页
     *
     * @param callback
     * @param courseId
     * @param log      上一页面
     */
    public void getCourseDetail(BaseCallback<CourseDetailBean> callback, String courseId, String deviceId, String deviceType, String log) {
        // Public course detail, requested with get. The token is added only when Config.TOKEN is
        // set, and the device pair only when both parts are non-empty.
        NetBean netBean = new NetBean(NetConfig.CourseDetail, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //当保存Token时
            if (Config.TOKEN != null) {
                params.addBodyParameter("access_token", Config.TOKEN);
            }
            //课程Id
            params.addBodyParameter("courseId", courseId);
            // The device fields go out as a pair or not at all. With deviceId set and deviceType
            // empty, TextUtils.isEmpty is true for deviceType, so neither field is added.
            if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(deviceType)) {
                params.addBodyParameter("deviceId", deviceId);
                params.addBodyParameter("deviceType", deviceType);
            }
            // log is added without the emptiness check the device fields get; the caller's value,
            // meant as the previous page, is passed straight through.
            params.addBodyParameter("log", log);//上一页面
            //请求课程信息
            httpUtils.get(mContext, params, callback, CourseDetailBean.class, false);
        }
    }


    /**
     * 课程详情页
     *
     * @param callback
     * @param orgId
     * @param log      上一页面
     */
    public void getCourseDetail(BaseCallback<CourseDetailBean> callback, String courseId, String orgId, String deviceId, String deviceType, String log) {
        // This overload adds orgId next to courseId. The token, device and log handling match the
        // five-argument getCourseDetail, and both overloads hit NetConfig.CourseDetail.
        NetBean netBean = new NetBean(NetConfig.CourseDetail, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //当保存Token时
            if (Config.TOKEN != null) {
                params.addBodyParameter("access_token", Config.TOKEN);
            }
            //课程ID
            params.addBodyParameter("courseId", courseId);
            //课程OrgId
            params.addBodyParameter("orgId", orgId);
            // Same all-or-nothing rule for the device pair as in the shorter overload.
            if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(deviceType)) {
                params.addBodyParameter("deviceId", deviceId);
                params.addBodyParameter("deviceType", deviceType);
            }
            params.addBodyParameter("log", log);//上一页面
            //请求课程信息
            httpUtils.get(mContext, params, callback, CourseDetailBean.class, false);
        }
    }



    /**
     * 获取课节详情
     *
     * @param callback
     * @param courseId 课程Id
     * @param lessonId 课节Id
     */
    public void getLessonDetail(BaseCallback<LessonDetailBean> callback, String courseId, int lessonId, String deviceId, String deviceType) {
        // Takes courseId as a String and sends no token at all. The next overload takes the token
        // explicitly and an int courseId. Both post to NetConfig.LessonDetail.
        NetBean netBean = new NetBean(NetConfig.LessonDetail, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            // The "" + prefix turns each value into text. For the String courseId it also turns a
            // null into the four letters "null" rather than leaving the field out; an int lessonId
            // of 12 becomes "12".
            params.addBodyParameter("courseId", "" + courseId);
            params.addBodyParameter("lessonId", "" + lessonId);
            params.addBodyParameter("deviceId", deviceId);
            params.addBodyParameter("deviceType", deviceType);
            //请求数据
            httpUtils.post(mContext, params, callback, LessonDetailBean.class, false, false);
        }
    }

    /**
     * 获取课节详情
     *
     * @param callback
     * @param courseId 课程Id
     * @param lessonId 课节Id
     */
    public void getLessonDetail(BaseCallback<LessonDetailBean> callback, String token, int courseId, int lessonId, String deviceId, String deviceType) {
        // Here the token is an argument rather than Config.TOKEN, and the first trailing flag is
        // true where the previous overload passes false.
        NetBean netBean = new NetBean(NetConfig.LessonDetail, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            // Both ids are int here, so the concatenation can never yield "null"; courseId 7 and
            // lessonId 3 are sent as "7" and "3".
            params.addBodyParameter("courseId", "" + courseId);
            params.addBodyParameter("lessonId", "" + lessonId);
            params.addBodyParameter("access_token", token);
            params.addBodyParameter("deviceId", deviceId);
            params.addBodyParameter("deviceType", deviceType);
            //请求数据
            httpUtils.post(mContext, params, callback, LessonDetailBean.class, true, false);
        }
    }

    /**
     * 获取课节详情
     *
     * @param callback
     * @param token    用户Token
     * @param courseId 课程Id
     * @param lessonId 课节Id
     * @param orgId    课程OrgId
     */
    public void getPrivateLessonDetail(BaseCallback<LessonDetailBean> callback, String token, int courseId, int lessonId, String orgId) {
        // Same shape as the token-taking getLessonDetail, but posts to
        // NetConfig.PrivateLessonDetail with orgId and without device fields.
        NetBean netBean = new NetBean(NetConfig.PrivateLessonDetail, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseId", "" + courseId);
            params.addBodyParameter("lessonId", "" + lessonId);
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("access_token", token);
            //请求数据
            httpUtils.post(mContext, params, callback, LessonDetailBean.class, true, false);
        }
    }

    /**
     * 检查是否学习
     *
     * @param callback
     * @param token    用户Token
     * @param courseId 课程ID
     */
    public void getHasRegistered(BaseCallback<RegisterCourseBean> callback, String token, String courseId) {
        // Uses the token argument, not Config.TOKEN. The reply parses as RegisterCourseBean, the
        // same type registerCourse uses.
        NetBean netBean = new NetBean(NetConfig.HasRegistered, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseId", courseId);
            params.addBodyParameter("access_token", token);
            httpUtils.post(mContext, params, callback, RegisterCourseBean.class);
        }
    }

    /**
     * Sends exactly the same two fields as getHasRegistered; the two calls differ only in
     * endpoint, NetConfig.RegisterLearning here.
     */
    public void registerCourse(BaseCallback<RegisterCourseBean> callback, String token, String courseId) {
        NetBean netBean = new NetBean(NetConfig.RegisterLearning, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //课程ID
            params.addBodyParameter("courseId", courseId);
            params.addBodyParameter("access_token", token);
            httpUtils.post(mContext, params, callback, RegisterCourseBean.class);
        }
    }


    /**
     * 用户注册
     *
     * @param callback
     * @param inviter
     * @param mobilephone
     * @param password
     * @param verifyCode
     * @param deviceId
     * @param deviceType
     */
    public void registerUser(BaseCallback<LoginBean> callback, String inviter, String mobilephone, String password, String verifyCode, String deviceId, String deviceType) {
        // The phone number is sent twice, under nickname and under mobilephone. The key here is
        // lower-case nickname, while the third-party overload uses nickName.
        NetBean netBean = new NetBean(NetConfig.Register, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("nickname", mobilephone);
            params.addBodyParameter("inviter", inviter);
            params.addBodyParameter("mobilephone", mobilephone);
            params.addBodyParameter("password", password);
            params.addBodyParameter("verifyCode", verifyCode);
            params.addBodyParameter("deviceId", deviceId);
            params.addBodyParameter("deviceType", deviceType);
            httpUtils.post(mContext, params, callback, LoginBean.class);
        }
    }

    /**
     * 第三方账号用户注册
     *
     * @param callback
     * @param inviter
     * @param nickName
     * @param mobilephone
     * @param password
     * @param verifyCode
     */
    public void registerUser(BaseCallback<LoginBean> callback, String inviter, String nickName, String mobilephone, String password, String verifyCode, String type, String userId, String avatar, String deviceId, String deviceType) {
        // Same NetConfig.Register endpoint as the phone-only overload. Besides the phone fields,
        // it sends nickName and avatarUrl, the provider under oauth2Type, and the provider's user
        // id under openId.
        NetBean netBean = new NetBean(NetConfig.Register, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("nickName", nickName);
            params.addBodyParameter("inviter", inviter);
            params.addBodyParameter("avatarUrl", avatar);
            params.addBodyParameter("mobilephone", mobilephone);
            params.addBodyParameter("password", password);
            params.addBodyParameter("verifyCode", verifyCode);
            // The provider name is lowercased before sending, so "QQ" goes out as "qq". A null
            // type makes toLowerCase throw a NullPointerException before anything is sent.
            type = type.toLowerCase();
            params.addBodyParameter("oauth2Type", type);
            params.addBodyParameter("openId", userId);
            params.addBodyParameter("deviceId", deviceId);
            params.addBodyParameter("deviceType", deviceType);
            httpUtils.post(mContext, params, callback, LoginBean.class);
        }
    }

    /**
     * 检测手机号码是否重复注册
     *
     * @param mobilephone
     * @param callback
     */
    public void checkPhoneRegister(String mobilephone, BaseCallback<BaseBean> callback) {
        // The URL is concatenated from NetConfig.HTTPINTENT on every call. The phone comes first
        // and the callback second, the reverse of most methods here.
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT+"/register/checkMobilePhone", "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("mobilephone", mobilephone);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 发送注册验证码
     *
     * @param callback
     * @param mobilephone
     */
    public void sendVerifyCode(BaseCallback<LoginBean> callback, String mobilephone, String captcha, String uid) {
        // Registration code request: besides the phone, it sends captcha and uid, and the reply
        // parses as LoginBean. The other sendVerifyCode(String, BaseCallback) posts to the
        // bind-phone endpoint, and only parameter order and types tell the two apart.
        NetBean netBean = new NetBean(NetConfig.RegisterSendVerifyCode, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("mobilephone", mobilephone);
            params.addBodyParameter("captcha", captcha);
            params.addBodyParameter("uid", uid);
            httpUtils.post(mContext, params, callback, LoginBean.class);
        }
    }

    /**
     * 发送登录验证码
     *
     * @param callback
     * @param mobilephone
     */
    public void sendVerifyCode2(BaseCallback<LoginBean> callback, String mobilephone) {
        // Only the phone is sent. The URL is built inline under /login, like the one in
        // loginVerifyCode.
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT+"/login/sendVerifyCode", "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("mobilephone", mobilephone);
            httpUtils.post(mContext, params, callback, LoginBean.class);
        }
    }

    /**
     * 获取评论
     *
     * @param callback
     * @param courseId
     * @param commentTime
     */
    public void getCommentList(BaseCallback<CommentListBean> callback, String courseId, String commentTime) {
        // Comments of a course, requested with get. The caller's commentTime is sent under the key
        // rateTime.
        NetBean netBean = new NetBean(NetConfig.CommentList, "", Config.isDebug);
        if (netBean.isDebug()) {
            //TODO 测试数据
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseId", courseId);
            params.addBodyParameter("rateTime", commentTime);
            // The token is read from Config.TOKEN and added as is; no null check guards it here.
            params.addBodyParameter("access_token", Config.TOKEN);
            //请求评论列表
            httpUtils.get(mContext, params, callback, CommentListBean.class, false);
        }
    }


    /**
     * 获取私人课程评论
     *
     * @param callback
     * @param courseId
     * @param commentTime
     * @param orgId
     */
    public void getPrivateCommentList(BaseCallback<CommentListBean> callback, String courseId, String commentTime, String orgId) {
        // Same rateTime and token fields as getCommentList plus orgId, sent to
        // NetConfig.PrivateCommentList.
        NetBean netBean = new NetBean(NetConfig.PrivateCommentList, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseId", courseId);
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("rateTime", commentTime);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.get(mContext, params, callback, CommentListBean.class, false);
        }
    }

    /**
     * 发表评论
     *
     * @param callback
     * @param courseId
     * @param content
     * @param score
     */
    public void sendComment(BaseCallback<CommentBean> callback, String courseId, String content, String score, String orderId) {
        // score is a string, so the caller formats the number itself, for example "5". The comment
        // is tied to orderId as well as courseId.
        NetBean netBean = new NetBean(NetConfig.Comment, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            //课程ID
            params.addBodyParameter("courseId", courseId);
            //订单号
            params.addBodyParameter("orderId", orderId);
            //课程评论
            params.addBodyParameter("content", content);
            //课程评论分数
            params.addBodyParameter("score", score);

            httpUtils.post(mContext, params, callback, CommentBean.class);
        }
    }

    /**
     * 发表评论
     *
     * @param callback
     * @param courseId
     * @param content
     * @param orgId
     * @param score
     */
    public void privateSendComment(BaseCallback<CommentBean> callback, String courseId, String content, String score, String orgId, String orderId) {
        // Argument order is courseId, content, score, orgId, orderId, all Strings, so swapping
        // score and orgId would still compile and send the wrong values.
        NetBean netBean = new NetBean(NetConfig.PrivateComment, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("courseId", courseId);
            //订单号
            params.addBodyParameter("orderId", orderId);
            params.addBodyParameter("content", content);
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("score", score);

            //发表课程评论
            httpUtils.post(mContext, params, callback, CommentBean.class);
        }
    }

    /**
     * 账号登录
     *
     * @param callback 回调函数
     * @param account  邮箱或手机号
     * @param password 密码
     */
    public void getLoginData(BaseCallback<LoginBean> callback, String account, String password) {
        // account may be an email or a phone number and is sent under the single key
        // emailOrMobilephone. No token is attached.
        NetBean netBean = new NetBean(NetConfig.LoginByPassword, "", Config.isDebug);
        if (netBean.isDebug()) {
            //TODO 测试数据
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("emailOrMobilephone", account);
            params.addBodyParameter("password", password);
            //请求服务器登录
            httpUtils.post(mContext, params, callback, LoginBean.class);
        }
    }

    /**
     * 登出操作
     *
     * @param callback 回调函数
     */
    public void logout(BaseCallback<BaseBean> callback) {
        // Sends Config.TOKEN to NetConfig.logout. Config.TOKEN itself is not cleared in this
        // method.
        NetBean netBean = new NetBean(NetConfig.logout, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            //请求服务器登出
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }


    /**
     * @param strings 0 nickName 1 avatar 2 sign 3 gender 4 city
     * @param callback
     */
    public void fixUserInfo(BaseCallback<BaseBean> callback, String... strings) {
        // strings is read by position: 0 nickName, 1 avatar, 2 sign, 3 gender, 4 city. A missing
        // position or a null entry leaves that field out. fixUserInfo(cb, "nick") has length 1 and
        // sends only nickName; fixUserAvatar passes five values with four nulls and sends only
        // avatar.
        int length = strings.length;
        NetBean netBean = new NetBean(NetConfig.userInfo, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            // All profile setters post to NetConfig.userInfo, the same endpoint getMeData reads
            // with get.
            RequestParams params = new RequestParams(netBean.getUrl());
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            //nickName
            if (length > 0 && strings[0] != null) {
                params.addBodyParameter("nickName", strings[0]);
            }
            //avatar
            if (length > 1 && strings[1] != null) {
                params.addBodyParameter("avatar", strings[1]);
            }
            //sign
            if (length > 2 && strings[2] != null) {
                params.addBodyParameter("sign", strings[2]);
            }
            //gender
            if (length > 3 && strings[3] != null) {
                params.addBodyParameter("gender", strings[3]);
            }
            //city
            if (length > 4 && strings[4] != null) {
                params.addBodyParameter("city", strings[4]);
            }
            // When every entry is null or absent, for example fixUserInfo(cb), the body carries
            // only access_token.
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 修改用户昵称
     *
     */
    public void fixUserNickName(BaseCallback<BaseBean> callback, String nickName) {
        // Each single-field setter fills its one position and leaves the others null, so only that
        // field and the token are posted.
        fixUserInfo(callback, nickName, null, null, null, null);
    }

    /**
     * 修改用户头像
     *
     */
    public void fixUserAvatar(BaseCallback<BaseBean> callback, String avatar) {
        // Only index 1 is non-null, so the body holds access_token and avatar.
        fixUserInfo(callback, null, avatar, null, null, null);
    }

    /**
     * 修改用户签名
     *
     */
    public void fixUserSign(BaseCallback<BaseBean> callback, String sign) {
        // Index 2 carries the signature text.
        fixUserInfo(callback, null, null, sign, null, null);
    }

    /**
     * 修改用户性别
     *
     */
    public void fixUserGender(BaseCallback<BaseBean> callback, String gender) {
        // Gender is sent as the caller's string; no mapping is done here.
        fixUserInfo(callback, null, null, null, gender, null);
    }

    /**
     * 修改用户城市
     *
     */
    public void fixUserCity(BaseCallback<BaseBean> callback, String city) {
        // City sits at index 4, the last position fixUserInfo reads.
        fixUserInfo(callback, null, null, null, null, city);
    }

    /**
     * 上传图片
     *
     */
    public void upLoadImage(BaseCallback<BaseBean> callback, RequestParams params) {
        // The caller builds the RequestParams, URL included, so the NetBean made from
        // NetConfig.userInfo only serves the debug check; its URL is not used.
        NetBean netBean = new NetBean(NetConfig.userInfo, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 获取上传参数
     *
     */
    public void getUploadParams(BaseCallback<String> callback) {
        // The result class is null while the callback is typed on String; what HttpUtils delivers
        // in that case is decided there.
        NetBean netBean = new NetBean(NetConfig.getUploadParams, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, null);
        }
    }

    /**
     * 获取用户信息
     *
     */
    public void getMeData(BaseCallback<UserInfoBean> callback, String token) {
        // Reads the profile with get from the endpoint the fix methods post to. The token is the
        // argument, not Config.TOKEN.
        NetBean netBean = new NetBean(NetConfig.userInfo, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", token);
            httpUtils.get(mContext, params, callback, UserInfoBean.class);
        }
    }

    /**
     * 修改姓名
     *
     */
    public void fixName(BaseCallback<BaseBean> callback, String name) {
        // fixName and the fix methods after it each post one field plus Config.TOKEN to
        // NetConfig.userInfo directly, without fixUserInfo's positional array.
        NetBean netBean = new NetBean(NetConfig.userInfo, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("name", name);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 修改手机号
     *
     */
    public void fixPhone(BaseCallback<BaseBean> callback, String mobilephone) {
        // Changes mobilephone through the profile endpoint. bindPhone is the separate call that
        // also sends a verification code.
        NetBean netBean = new NetBean(NetConfig.userInfo, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("mobilephone", mobilephone);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 修改邮箱
     *
     */
    public void fixEmail(BaseCallback<BaseBean> callback, String email) {
        // Posts the email field with the token.
        NetBean netBean = new NetBean(NetConfig.userInfo, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("email", email);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 修改学历
     *
     */
    public void fixEducation(BaseCallback<BaseBean> callback, String education) {
        // education is sent as the caller's string.
        NetBean netBean = new NetBean(NetConfig.userInfo, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("education", education);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 修改生日
     *
     */
    public void fixBirthday(BaseCallback<BaseBean> callback, String birthday) {
        // birthday is sent in whatever text format the caller chose; nothing is parsed here.
        NetBean netBean = new NetBean(NetConfig.userInfo, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("birthday", birthday);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 修改身份证
     *
     */
    public void fixIdCard(BaseCallback<BaseBean> callback, String idCard) {
        // Posts idCard with the token; no format check is made here.
        NetBean netBean = new NetBean(NetConfig.userInfo, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("idCard", idCard);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 忘记密码 - 发送验证码
     *
     * @param callback 回调方法
     * @param phone    电话号码
     */
    public void forgetSendVerifyCode(BaseCallback<BaseBean> callback, String phone) {
        // First of the three password-reset calls, followed by forgetCheckVerifyCode and
        // forgetSaveNewPassowrdAndLogin. None of the three sends access_token.
        NetBean netBean = new NetBean(NetConfig.forgetSendVerifyCode, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("mobilephone", phone);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 忘记密码 - 检测验证码
     *
     * @param callback 回调方法
     * @param phone    电话号码
     * @param code     验证码
     */
    public void forgetCheckVerifyCode(BaseCallback<BaseBean> callback, String phone, String code) {
        // Sends the phone together with the code the user typed, under verifyCode.
        NetBean netBean = new NetBean(NetConfig.forgetCheckVerifyCode, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("mobilephone", phone);
            params.addBodyParameter("verifyCode", code);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 忘记密码 - 设置密码
     *
     * @param callback 回掉方法
     * @param token    Token
     * @param password 密码
     */
    public void forgetSaveNewPassowrdAndLogin(BaseCallback<BaseBean> callback, String token, String password) {
        // The token argument goes under the key token, not access_token, together with the new
        // password.
        NetBean netBean = new NetBean(NetConfig.forgetSaveNewPassowrdAndLogin, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("token", token);
            params.addBodyParameter("password", password);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 获取版本号
     *
     * @param callback 回掉方法
     */
    public void getVersion(BaseCallback<VersionBean> callback) {
        // systemType is fixed to "android". Requested with get and a single false flag.
        NetBean netBean = new NetBean(NetConfig.version, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("systemType", "android");
            httpUtils.get(mContext, params, callback, VersionBean.class, false);
        }
    }

    /**
     * 发送意见反馈
     *
     * @param callback 回掉方法
     * @param content  内容
     * @param contact  联系方式
     */
    public void sendFeedback(BaseCallback<BaseBean> callback, String content, String contact, String clientType) {
        // Feedback without images. The token is optional, so signed-out users still send feedback,
        // only without access_token.
        NetBean netBean = new NetBean(NetConfig.feedback, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            if (Config.TOKEN != null) {
                params.addBodyParameter("access_token", Config.TOKEN);
            }
            params.addBodyParameter("content", content);
            params.addBodyParameter("contact", contact);
            params.addBodyParameter("clientType", clientType);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * Same fields as the shorter sendFeedback, plus images.
     */
    public void sendFeedback(BaseCallback<BaseBean> callback, String content, String contact, List<String> list, String clientType) {
        NetBean netBean = new NetBean(NetConfig.feedback, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            if (Config.TOKEN != null) {
                params.addBodyParameter("access_token", Config.TOKEN);
            }
            params.addBodyParameter("content", content);
            params.addBodyParameter("contact", contact);
            params.addBodyParameter("clientType", clientType);
            // Each list entry is added under the same key images, so three paths give three images
            // fields in list order. An empty list adds none, and a null list throws
            // NullPointerException at list.size().
            for (int i = 0; i < list.size(); i++) {
                params.addBodyParameter("images", list.get(i));
            }
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 收藏
     *
     * @param callback 回掉方法
     * @param courseId 课程Id
     */
    public void fav(BaseCallback<BaseBean> callback, String courseId) {
        // fav and unfav send the same fields to NetConfig.fav and NetConfig.unfav, each with a
        // single false flag. privateFav and privateUnfav add orgId and use their own endpoints.
        NetBean netBean = new NetBean(NetConfig.fav, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("courseId", courseId);
            httpUtils.post(mContext, params, callback, BaseBean.class, false);
        }
    }

    /**
     * 私人订制课程收藏
     *
     * @param callback 回掉方法
     * @param courseId 课程Id
     * @param orgId    课程OrgID
     */
    public void privateFav(BaseCallback<BaseBean> callback, String courseId, String orgId) {
        // Same as fav plus orgId, posted to NetConfig.privateFav.
        NetBean netBean = new NetBean(NetConfig.privateFav, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("courseId", courseId);
            params.addBodyParameter("orgId", orgId);
            httpUtils.post(mContext, params, callback, BaseBean.class, false);
        }
    }

    /**
     * 取消收藏
     *
     * @param callback 回掉方法
     * @param courseId 课程Id
     */
    public void unfav(BaseCallback<BaseBean> callback, String courseId) {
        // Mirror of fav that posts to NetConfig.unfav.
        NetBean netBean = new NetBean(NetConfig.unfav, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("courseId", courseId);
            httpUtils.post(mContext, params, callback, BaseBean.class, false);
        }
    }

    /**
     * 取消收藏
     *
     * @param callback 回掉方法
     * @param courseId 课程Id
     * @param orgId    课程OrgId
     */
    public void privateUnfav(BaseCallback<BaseBean> callback, String courseId, String orgId) {
        // Mirror of privateFav that posts to NetConfig.privateUnfav.
        NetBean netBean = new NetBean(NetConfig.privateUnfav, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());

            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("courseId", courseId);
            //课程OrgId
            params.addBodyParameter("orgId", orgId);

            httpUtils.post(mContext, params, callback, BaseBean.class, false);
        }
    }

    /**
     * 获取城市列表
     *
     * @param callback 回调函数
     */
    public void getCityList(BaseCallback<CityListBean> callback) {
        // The city list sends no fields and no token, and passes two false flags to get.
        NetBean netBean = new NetBean(NetConfig.cityList, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            httpUtils.get(mContext, params, callback, CityListBean.class, false, false);
        }
    }

    /**
     * 获取订单信息
     *
     * @param callback 回调函数
     */
    public void getOrderList(BaseCallback<OrderListBean> callback) {
        // Requests the order list with post, sending only the token.
        NetBean netBean = new NetBean(NetConfig.orderList, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);

            httpUtils.post(mContext, params, callback, OrderListBean.class);
        }
    }

    /**
     * 创建订单
     *
     * @param callback
     * @param strings  0 serviceId 1 amount 2 name 3 phone 4 remark
     */
    public void createOrder(BaseCallback<CreateOrderBean> callback, String... strings) {
        // strings is read by position: 0 serviceId, 1 amount, 2 name, 3 mobilephone, 4 remark.
        // Absent or null entries are skipped, the same scheme as fixUserInfo.
        int length = strings.length;
        NetBean netBean = new NetBean(NetConfig.createOrder, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            // Posts to NetConfig.createOrder, not to the createOrder field that buyCourseC and the
            // other buy methods use.
            RequestParams params = new RequestParams(netBean.getUrl());
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            //serviceId
            if (length > 0 && strings[0] != null) {
                params.addBodyParameter("serviceId", strings[0]);
            }
            //amount
            if (length > 1 && strings[1] != null) {
                params.addBodyParameter("amount", strings[1]);
            }
            //name
            if (length > 2 && strings[2] != null) {
                params.addBodyParameter("name", strings[2]);
            }
            //mobilephone
            if (length > 3 && strings[3] != null) {
                params.addBodyParameter("mobilephone", strings[3]);
            }
            //remark
            if (length > 4 && strings[4] != null) {
                params.addBodyParameter("remark", strings[4]);
            }
            httpUtils.post(mContext, params, callback, CreateOrderBean.class);
        }
    }

    /**
     * 创建订单
     */
    public void createOrder(BaseCallback<CreateOrderBean> callback, String serviceId, String amount) {
        // Passes four values, so length is 4 and remark is never sent. Name and phone come from
        // Config.USERNAME and Config.PHONE and are left out when null. For serviceId "9" and
        // amount "100", the body holds access_token, serviceId, amount and whichever of name and
        // phone are set.
        createOrder(callback, serviceId, amount, Config.USERNAME, Config.PHONE);
    }

    /**
     * 订单支付
     *
     * @param callback
     * @param orderId
     */
    public void payOrder(BaseCallback<BaseBean> callback, String orderId) {
        // Pays an order by id through NetConfig.payorder; aliPay and weixinPay use other
        // endpoints.
        NetBean netBean = new NetBean(NetConfig.payorder, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("orderId", orderId);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 讲座类列表
     *
     * @param callback
     * @param courseId
     */
    public void getCoursePractice(BaseCallback<CoursePracticeBean> callback, String courseId) {
        // Lists the practice classes of a course; the token is optional. The trailing flags are
        // true then false.
        NetBean netBean = new NetBean(NetConfig.coursePractice, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //当保存Token时
            if (Config.TOKEN != null) {
                params.addBodyParameter("access_token", Config.TOKEN);
            }
            params.addBodyParameter("courseId", courseId);
            //请求数据
            httpUtils.post(mContext, params, callback, CoursePracticeBean.class, true, false);
        }
    }

    /**
     * 收藏列表
     *
     * @param callback
     */
    public void getFavList(BaseCallback<FavListBean> callback) {
        // Favorites are requested with the get overload that takes no flags; the token is added
        // only when set.
        NetBean netBean = new NetBean(NetConfig.favList, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //Token
            if (Config.TOKEN != null) {
                params.addBodyParameter("access_token", Config.TOKEN);
            }
            //请求课程
            httpUtils.get(mContext, params, callback, FavListBean.class);
        }
    }

    /**
     * 学习课程信息
     *
     * @param callback
     */
    public void getLearnCourseList(BaseCallback<LearnCourseListBean> callback) {
        // Same pattern as getFavList, against NetConfig.learingCourseList.
        NetBean netBean = new NetBean(NetConfig.learingCourseList, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //Token
            if (Config.TOKEN != null) {
                params.addBodyParameter("access_token", Config.TOKEN);
            }
            //请求课程
            httpUtils.get(mContext, params, callback, LearnCourseListBean.class);
        }
    }

    /**
     * 讲座类订单
     *
     * @param callback
     */
    public void createCoursePracticeOrder(BaseCallback<CreateOrderBean> callback, String courseId, String coursePracticeId, String phoneNum, String remark) {
        // coursePracticeId is sent as courseClassId, the key buyPricate and privateBuyPricate also
        // use; phoneNum and remark are passed as given.
        NetBean netBean = new NetBean(NetConfig.coursePracticeOrderCreate, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            if (Config.TOKEN != null) {
                params.addBodyParameter("access_token", Config.TOKEN);
            }
            //课程Id
            params.addBodyParameter("courseId", courseId);
            //讲座类Id
            params.addBodyParameter("courseClassId", coursePracticeId);
            //用户电话号码
            params.addBodyParameter("phoneNum", phoneNum);
            //备注
            params.addBodyParameter("remark", remark);
            httpUtils.post(mContext, params, callback, CreateOrderBean.class);
        }
    }


    /**
     * 我的评论列表
     *
     * @param callback
     */
    public void getMyCommentList(BaseCallback<MyCommentListBean> callback) {
        // The user's own comments, requested with get; the token is optional.
        NetBean netBean = new NetBean(NetConfig.myCommentList, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //Token
            if (Config.TOKEN != null) {
                params.addBodyParameter("access_token", Config.TOKEN);
            }
            //请求评论
            httpUtils.get(mContext, params, callback, MyCommentListBean.class);
        }
    }


    /**
     * 练习订单支付
     *
     * @param callback
     * @param orderId
     */
    public void practiceOrderPay(BaseCallback<BaseBean> callback, String orderId) {
        // Pays a practice order by id; the token is added only when set, unlike payOrder.
        NetBean netBean = new NetBean(NetConfig.practiceOrderPay, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //Token
            if (Config.TOKEN != null) {
                params.addBodyParameter("access_token", Config.TOKEN);
            }
            params.addBodyParameter("orderId", orderId);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }


    /**
     * Passes null as recordId. The full overload tests it with TextUtils.isEmpty, which treats
     * null as empty, so recordId is left out.
     */
    public void sendLearningProgress(BaseCallback<RegisterCourseBean> callback, String token, String courseId, String lessonId, String progress) {
        sendLearningProgress(callback, token, courseId, lessonId, progress, null);
    }

    /**
     * 发送学习进度
     *
     * @param callback 回掉方法
     * @param token    Token
     * @param courseId 课程Id
     * @param lessonId 课节Id
     * @param progress 进度
     */
    public void sendLearningProgress(BaseCallback<RegisterCourseBean> callback, String token, String courseId, String lessonId, String progress, String recordId) {
        // Uses the token argument, not Config.TOKEN. progress is a string chosen by the caller and
        // sent unchanged.
        NetBean netBean = new NetBean(NetConfig.learningProgress, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //Token
            params.addBodyParameter("access_token", token);
            //课程Id
            params.addBodyParameter("courseId", courseId);
            //课节Id
            params.addBodyParameter("lessonId", lessonId);
            //学习进度
            params.addBodyParameter("progress", progress);
            // recordId is added only when non-empty, so both "" and null omit it.
            if (!TextUtils.isEmpty(recordId)) {
                params.addBodyParameter("recordId", recordId);
            }
            httpUtils.post(mContext, params, callback, RegisterCourseBean.class, false);
        }
    }

    /**
     * 发送学习进度
     *
     * @param callback 回掉方法
     * @param token    Token
     * @param courseId 课程Id
     * @param lessonId 课节Id
     * @param progress 进度
     * @param orgId    课程OrgId
     */
    public void privateSendLearningProgress(BaseCallback<RegisterCourseBean> callback, String token, String courseId, String lessonId, String progress, String orgId) {
        // Same fields as sendLearningProgress plus orgId, posted to
        // NetConfig.PrivateLearningProgress, with no recordId option.
        NetBean netBean = new NetBean(NetConfig.PrivateLearningProgress, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //Token
            params.addBodyParameter("access_token", token);
            //课程Id
            params.addBodyParameter("courseId", courseId);
            //课节Id
            params.addBodyParameter("lessonId", lessonId);
            //课程OrgId
            params.addBodyParameter("orgId", orgId);
            //学习进度
            params.addBodyParameter("progress", progress);
            httpUtils.post(mContext, params, callback, RegisterCourseBean.class, false);
        }
    }

    /**
     * 获取课程分类
     *
     * @param callback
     */
    public void getCategoryList(BaseCallback<CategoryListBean> callback) {
        // Sends no fields. It is the only method here that passes true for both trailing flags as
        // literals.
        NetBean netBean = new NetBean(NetConfig.categoryList, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            httpUtils.post(mContext, params, callback, CategoryListBean.class, true, true);
        }
    }

    /**
     * 获取课程分类下的课程
     *
     * @param callback
     * @param categoryId 分类Id
     * @param maxTime    发布时间
     */
    public void getCategoryListCourse(BaseCallback<OpenCourseBean> callback, String categoryId, String maxTime) {
        // The same maxTime is sent under two keys, publishTime and max, and both trailing flags
        // are false.
        NetBean netBean = new NetBean(NetConfig.categoryListCourse, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //分类Id
            params.addBodyParameter("categoryId", categoryId);
            //最大时间
            params.addBodyParameter("publishTime", maxTime);
            //最大时间
            params.addBodyParameter("max", maxTime);
            httpUtils.post(mContext, params, callback, OpenCourseBean.class, false, false);
        }
    }

    /**
     * 获取课程分类下的课程
     *
     * @param callback
     * @param categoryId 分类Id
     * @param maxTime    发布时间
     */
    public void getCategoryListCourse(BaseCallback<OpenCourseBean> callback, String categoryId, String maxTime, boolean showLoading, boolean chache) {
        // This overload sends maxTime only under max, and forwards the caller's showLoading and
        // chache values.
        NetBean netBean = new NetBean(NetConfig.categoryListCourse, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //分类Id
            params.addBodyParameter("categoryId", categoryId);
            //最大时间
            params.addBodyParameter("max", maxTime);
            httpUtils.post(mContext, params, callback, OpenCourseBean.class, showLoading, chache);
        }
    }

    /**
     * Runs only when Config.TOKEN is set. With a null token nothing is built or sent and the
     * callback is not called, so callers must not wait on it for signed-out users.
     */
    public void reportAction(BaseCallback<BaseBean> callback, String actionCode) {
        if (Config.TOKEN != null) {
            NetBean netBean = new NetBean(NetConfig.report, "", Config.isDebug);
            if (netBean.isDebug()) {

            } else {
                RequestParams params = new RequestParams(netBean.getUrl());
                params.addBodyParameter("access_token", Config.TOKEN);
                params.addBodyParameter("actionCode", actionCode);
                httpUtils.post(mContext, params, callback, BaseBean.class);
            }
        }
    }

    /**
     * 取消订单
     *
     * @param callback
     * @param orderId
     */
    public void cancelOrder(BaseCallback<BaseBean> callback, String orderId) {
        // Cancels an order by id with the token, to NetConfig.cancelOrder.
        NetBean netBean = new NetBean(NetConfig.cancelOrder, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("orderId", orderId);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * Requested with get; version is fixed to "2" in the body, beside the token.
     */
    public void dailyList(BaseCallback<ActionListBean> callback) {
        NetBean netBean = new NetBean(NetConfig.dailyList, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("version", "2");
            httpUtils.get(mContext, params, callback, ActionListBean.class);
        }
    }

    /**
     * 搜索
     *
     * @param callback 回掉方法
     * @param key      搜索关键字
     */
    public void search(BaseCallback<SearchBean> callback, String key) {
        // The keyword goes under the short key k. searchMoreCoure uses the same key together with
        // courseType and publishTime.
        NetBean netBean = new NetBean(NetConfig.search, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("k", key);
            httpUtils.post(mContext, params, callback, SearchBean.class);
        }
    }

    /**
     * 获取mooc课程详情
     *
     * @param callback
     * @param courseId 课程Id
     */
    public void getMoocCourseDetail(BaseCallback<CourseDetailBean> callback, String courseId) {
        // Uses NetConfig.courseDetail, a different constant from the CourseDetail used by
        // getCourseDetail. Only courseId is sent, with no token, via post.
        NetBean netBean = new NetBean(NetConfig.courseDetail, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseId", courseId);
            //请求数据
            httpUtils.post(mContext, params, callback, CourseDetailBean.class);
        }
    }

    /**
     * 购买C端课程
     *
     * @param callback
     * @param courseId 课程Id
     * @param payType  支付类型
     */
    public void buyCourseC(BaseCallback<BaseBean> callback, String courseId, String payType, String userCouponRecordId) {
        // buyCourseC, buySpec, buyCourse and privateBuyCourse all post to the createOrder field,
        // fixed from HTTPINTENT at construction. They differ only in the fields they send.
        NetBean netBean = new NetBean(createOrder, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseId", courseId);
            params.addBodyParameter("payType", payType);
            params.addBodyParameter("access_token", Config.TOKEN);
            // The coupon record is optional and is left out when null or empty.
            if (!TextUtils.isEmpty(userCouponRecordId)) {
                params.addBodyParameter("userCouponRecordId", userCouponRecordId);
            }
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }


    /**
     * Sends specId and payType with the token; no course id is sent.
     */
    public void buySpec(BaseCallback<BaseBean> callback,String specId,String payType){
        NetBean netBean = new NetBean(createOrder, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("specId", specId);
            params.addBodyParameter("payType", payType);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 购买M端课程
     *
     * @param callback
     * @param courseId 课程Id
     * @param classId  班级Id
     * @param payType  支付类型
     */
    public void buyCourse(BaseCallback<BaseBean> callback, String courseId, String classId, String payType) {
        // Sends classId beside courseId and payType; unlike buyCourseC it has no coupon field.
        NetBean netBean = new NetBean(createOrder, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseId", courseId);
            params.addBodyParameter("classId", classId);
            params.addBodyParameter("payType", payType);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 私人课程购买
     *
     * @param callback
     * @param courseId 课程Id
     * @param orgId    课程OrgId
     */
    public void privateBuyCourse(BaseCallback<BaseBean> callback, String courseId, String orgId) {
        // Sends no payType, only courseId, the token and orgId.
        NetBean netBean = new NetBean(createOrder, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //课程Id
            params.addBodyParameter("courseId", courseId);
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            //课程OrgId
            params.addBodyParameter("orgId", orgId);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 讲座类购买
     *
     * @param callback
     * @param classId  班级Id
     */
    public void buyPricate(BaseCallback<BaseBean> callback, String classId) {
        // Posts to NetConfig.buyPractice, with the class id under courseClassId.
        NetBean netBean = new NetBean(NetConfig.buyPractice, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseClassId", classId);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 私人定制讲座订单
     *
     * @param callback
     * @param classId  班级Id
     * @param orgId    课程OrgId
     */
    public void privateBuyPricate(BaseCallback<BaseBean> callback, String classId, String orgId) {
        // Same as buyPricate plus orgId, posted to NetConfig.privatePracticeOrder.
        NetBean netBean = new NetBean(NetConfig.privatePracticeOrder, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());

            params.addBodyParameter("courseClassId", classId);
            params.addBodyParameter("orgId", orgId);
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 首页
     *
     * @param callback
     */
    public void home(BaseCallback<NewHomeBean> callback) {
        // Both home overloads post to NetConfig.newHome without a token and parse NewHomeBean.
        // home02 posts to the same endpoint with a token and parses HomeBean instead.
        NetBean netBean = new NetBean(NetConfig.newHome, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //请求数据
            httpUtils.post(mContext, params, callback, NewHomeBean.class);
        }
    }

    /**
     * 首页
     *
     * @param callback
     */
    public void home(BaseCallback<NewHomeBean> callback, boolean isChache) {
        // Passes false then the caller's isChache as trailing flags.
        NetBean netBean = new NetBean(NetConfig.newHome, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //请求数据
            httpUtils.post(mContext, params, callback, NewHomeBean.class, false, isChache);
        }
    }


    /**
     * Same endpoint as home, but adds Config.TOKEN and parses the reply as HomeBean.
     */
    public void home02(BaseCallback<HomeBean> callback, boolean isChache) {
        NetBean netBean = new NetBean(NetConfig.newHome, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            //请求数据
            httpUtils.post(mContext, params, callback, HomeBean.class, false, isChache);
        }
    }

    /**
     * 讲座类详情
     *
     * @param callback
     * @param isChache
     * @param classId  班级Id
     */
    public void practiceClassDetail(BaseCallback<PracticeClassBean> callback, String classId, boolean isChache) {
        // Sends only classId, no token. The reply parses as PracticeClassBean.
        NetBean netBean = new NetBean(NetConfig.practiceClassDetail, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("classId", classId);
            //请求数据
            httpUtils.post(mContext, params, callback, PracticeClassBean.class, false, isChache);
        }
    }


    /**
     * 获取推荐课程
     *
     * @param callback
     * @param categoryId   分类Id
     * @param showLoading
     */
    public void recommandListCourse(BaseCallback<OpenCourseBean> callback, String categoryId, boolean showLoading, boolean isChache, String deviceId, String deviceType) {
        // Sends categoryId and forwards the caller's showLoading and isChache values.
        NetBean netBean = new NetBean(NetConfig.recommandListCourse, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //分类Id
            params.addBodyParameter("categoryId", categoryId);
            httpUtils.post(mContext, params, callback, OpenCourseBean.class, showLoading, isChache);
        }
    }

    /**
     * Sends specId and forwards the caller's showLoading and isChache values, to
     * NetConfig.specCourseList.
     */
    public void specCourseList(BaseCallback<OpenCourseBean> callback, String specId, boolean showLoading, boolean isChache) {
        NetBean netBean = new NetBean(NetConfig.specCourseList, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("specId", specId);
            httpUtils.post(mContext, params, callback, OpenCourseBean.class, showLoading, isChache);
        }
    }


    /**
     * 支付宝 付款 订单
     *
     * @param callback
     * @param orderId
     */
    public void aliPay(BaseCallback<BaseBean> callback, String orderId) {
        // Alipay payment goes through NetConfig.recharge with the order id and token; both flags
        // are false.
        NetBean netBean = new NetBean(NetConfig.recharge, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orderId", orderId);
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, BaseBean.class, false, false);
        }
    }


    /**
     * 微信 付款 订单
     *
     * @param callback
     * @param orderId
     */
    public void weixinPay(BaseCallback<WeixinBean> callback, String orderId) {
        // WeChat payment uses the wxpay field, fixed from HTTPINTENT at construction, and parses
        // the reply into WeixinBean.
        NetBean netBean = new NetBean(wxpay, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orderId", orderId);
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, WeixinBean.class, false, false);
        }
    }


    /**
     * 发送绑定手机验证码
     *
     * @param callback
     * @param mobilephone
     */
    public void sendVerifyCode(String mobilephone, BaseCallback<BaseBean> callback) {
        // Takes the phone first and a BaseCallback<BaseBean> last, which is all that separates it
        // from the registration sendVerifyCode. It also sends the token.
        NetBean netBean = new NetBean(NetConfig.bindPhoneSendVerifyCode, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("mobilephone", mobilephone);
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, BaseBean.class, false, false);
        }
    }


    /**
     * 绑定手机
     *
     * @param callback
     * @param mobilephone
     * @param verifyCode
     */
    public void bindPhone(String mobilephone, String verifyCode, BaseCallback<BaseBean> callback) {
        // Sends the phone, the code and the token to NetConfig.bindPhone.
        NetBean netBean = new NetBean(NetConfig.bindPhone, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("mobilephone", mobilephone);
            params.addBodyParameter("verifyCode", verifyCode);
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, BaseBean.class, false, false);
        }
    }

    /**
     * 修改原密码判断
     *
     * @param oldPwd
     * @param callback
     */
    public void checkPwd(String oldPwd, BaseCallback<BaseBean> callback) {
        // Sends only the old password and the token, so the current password can be checked on its
        // own.
        NetBean netBean = new NetBean(NetConfig.checkPwd, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("oldPwd", oldPwd);
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, BaseBean.class, false, false);
        }
    }

    /**
     * 修改密码
     *
     * @param oldPwd
     * @param newPwd
     * @param callback
     */
    public void modifyPwd(String oldPwd, String newPwd, BaseCallback<BaseBean> callback) {
        // Sends the old and the new password together with the token.
        NetBean netBean = new NetBean(NetConfig.modifyPwd, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("oldPwd", oldPwd);
            params.addBodyParameter("newPwd", newPwd);
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, BaseBean.class, false, false);
        }
    }

    /**
     * Fetches the questions for a lesson by lessonId with the token, parsed as QuizBean.
     */
    public void quiz(String lessonId, BaseCallback<QuizBean> callback) {
        NetBean netBean = new NetBean(NetConfig.quiz, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("lessonId", lessonId);
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, QuizBean.class, false, false);
        }
    }

    /**
     * 私人定制提问题目
     *
     * @param orgId
     * @param lessonId
     * @param courseId
     * @param callback
     */
    public void privateQuiz(String orgId, String lessonId, String courseId, BaseCallback<QuizBean> callback) {
        // Same as quiz plus courseId and orgId, posted to NetConfig.privateQuiz.
        NetBean netBean = new NetBean(NetConfig.privateQuiz, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("lessonId", lessonId);
            params.addBodyParameter("courseId", courseId);
            //课程OrgId
            params.addBodyParameter("orgId", orgId);
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, QuizBean.class, false, false);
        }
    }


    /**
     * pass is a string from the caller, sent unchanged with lessonId and the token.
     */
    public void saveResult(String lessonId, String pass, BaseCallback<BaseBean> callback) {
        NetBean netBean = new NetBean(NetConfig.saveResult, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("pass", pass);
            params.addBodyParameter("lessonId", lessonId);
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, BaseBean.class, false, false);
        }
    }

    /**
     * 私人订制提交结果
     *
     * @param orgId
     * @param lessonId
     * @param pass
     * @param callback
     */
    public void privateSaveResult(String orgId, String lessonId, String pass, BaseCallback<BaseBean> callback) {
        // Same as saveResult plus orgId, posted to NetConfig.privatesSaveResult.
        NetBean netBean = new NetBean(NetConfig.privatesSaveResult, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("pass", pass);
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("lessonId", lessonId);
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, BaseBean.class, false, false);
        }
    }

    /**
     * Sends one answer per call, keyed by questionId, with the token.
     */
    public void answer(String questionId, String answer, BaseCallback<BaseBean> callback) {
        NetBean netBean = new NetBean(NetConfig.answer, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("answer", answer);
            params.addBodyParameter("questionId", questionId);
            //Token
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback, BaseBean.class, false, false);
        }
    }


    /**
     * Keyword under k, plus courseType and publishTime, posted without a token and parsed as
     * OpenCourseBean.
     */
    public void searchMoreCoure(BaseCallback<OpenCourseBean> callback, String courseType, String keyWord, String publishTime) {
        NetBean netBean = new NetBean(NetConfig.searchCourse, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("k", keyWord);
            params.addBodyParameter("courseType", courseType);
            params.addBodyParameter("publishTime", publishTime);
            httpUtils.post(mContext, params, callback, OpenCourseBean.class);
        }
    }


    /**
     * 获取讲座类 订单
     *
     * @param callback
     */
    public void getCoursePracticeOrderList(BaseCallback<CoursePracticeOrderListBean> callback) {
        // Requested with get; the token is added only when set.
        NetBean netBean = new NetBean(NetConfig.coursePracticeOrderList, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //Token
            if (Config.TOKEN != null) {
                params.addBodyParameter("access_token", Config.TOKEN);
            }
            //讲座类订单列表
            httpUtils.get(mContext, params, callback, CoursePracticeOrderListBean.class);
        }
    }

    /**
     * Builds the request straight from the uploadFiles field with no NetBean, so it is sent
     * whatever Config.isDebug says, and no token is added.
     */
    public void uploadFiles(List<String> filePaths, BaseCallback<UploadFilesBean> callback) {
        RequestParams params = new RequestParams(uploadFiles);
        for (String filePath : filePaths) {
            File mFile = new File(filePath);
            // Every path becomes a File part under the same key file. An empty list adds no parts
            // and never turns multipart on, yet the request is still posted.
            params.addBodyParameter("file", mFile);
            params.setMultipart(true);
        }
        httpUtils.post(mContext, params, callback, UploadFilesBean.class);
    }

    /**
     * 更新视频播放时长
     *
     * @param callback
     * @param recordId
     * @param duration
     */
    public void updateClass(BaseCallback<UpdateClassBean> callback, String recordId, int duration) {
        // Built without NetBean, so the debug check does not apply. A duration of 95 goes out as
        // "95". deviceType is fixed to "Android" with a capital A, unlike the "android" that
        // getVersion sends.
        RequestParams params = new RequestParams(NetConfig.UPDATECLASS);
        params.addBodyParameter("recordId", recordId);
        params.addBodyParameter("access_token", Config.TOKEN);
        params.addBodyParameter("duration", duration + "");
        params.addBodyParameter("deviceType", "Android");
        httpUtils.post(mContext, params, callback, UpdateClassBean.class);
        Log.e("Player", "123");

    }

    /**
     * Unread count is requested with get and parsed into UserInfoBean, the same type as getMeData.
     */
    public void getUnreadCount(BaseCallback<UserInfoBean> callback) {
        NetBean netBean = new NetBean(NetConfig.UNREADCOUNT, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.get(mContext, params, callback, UserInfoBean.class);
        }
    }

    /**
     * 登录验证码
     *
     * @param callback 回调函数
     * @param phone    手机号
     * @param code     验证码
     */
    public void loginVerifyCode(String phone, String code, BaseCallback<BaseBean> callback) {
        // Phone and code go under mobilephone and verifyCode, with no token. The reply parses as
        // BaseBean, unlike password login's LoginBean.
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT+"/login/byVerifyCode", "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("mobilephone", phone);
            params.addBodyParameter("verifyCode", code);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }


    /**
     * 绑定第三方账号
     *
     * @param callback
     * @param type     绑定的账号
     * @param openId
     * @param nickName
     */
    public void getBindOauth(BaseCallback<BaseBean> callback, String type, String openId, String nickName) {
        // Only the exact lower-case "sinaweibo" is renamed to "weibo"; any other value,
        // "SinaWeibo" included, is sent as given. No token is added.
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT+"/oauth2/bind", "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //type
            if ("sinaweibo".equals(type)){
                params.addBodyParameter("type", "weibo");
            }else {
                params.addBodyParameter("type", type);
            }
            //nickName
            params.addBodyParameter("nickName", nickName);
            //openId
            params.addBodyParameter("openId", openId);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

    /**
     * 检查是否需要绑定第三方账号
     *
     * @param callback
     * @param type     绑定的账号
     */
    public void getOauth(BaseCallback<BaseBean> callback, String type, String openId) {
        // Here both "SinaWeibo" and "sinaweibo" become "weibo". Calling equals on the literal
        // keeps a null type from throwing.
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT+"/oauth2/check", "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            //type
            if ("SinaWeibo".equals(type)||"sinaweibo".equals(type)){
                params.addBodyParameter("type", "weibo");
            }else {
                params.addBodyParameter("type", type);
            }
            //openId
            params.addBodyParameter("openId", openId);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }


    /**
     * 取消绑定第三方账号
     *
     * @param callback
     * @param type     绑定的账号
     */
    public void getUnBindOauth(BaseCallback<BaseBean> callback, String type) {
        // Sends only type, with no renaming of the weibo name and no token in the body.
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT+"/oauth2/unbind", "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("type", type);
            httpUtils.post(mContext, params, callback, BaseBean.class);
        }
    }

}
