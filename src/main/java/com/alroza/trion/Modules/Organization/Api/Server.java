/*
 * Sends organization, course, class, order and bulletin requests to the server and routes each
 * parsed reply to the caller's BaseCallback. Every method except commit first builds a NetBean
 * from a fixed URL and Config.isDebug. When that bean is not in debug mode, the method copies its
 * URL into xUtils RequestParams, adds the caller's values as body parameters, and passes them with
 * a response class to HttpUtils get or post, which parses the reply into that class. When the bean
 * is in debug mode, nothing is sent and the callback never fires. Most methods use the static
 * context stored by getInstance, so getInstance(context) must run first; template and commit take
 * their own context.
 */
package com.alroza.trion.Modules.Organization.Api;

import android.content.Context;
import android.text.TextUtils;

import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.HttpUtils;
import com.alroza.trion.Framework.Network.NetBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Course.Model.OpenCourseBean;
import com.alroza.trion.Modules.Course.Model.RelatedBean;
import com.alroza.trion.Modules.Explore.Model.ExploreCategoryBean;
import com.alroza.trion.Modules.Organization.Model.BaseModel;
import com.alroza.trion.Modules.Organization.Model.CategoryListBean;
import com.alroza.trion.Modules.Organization.Model.ClassesBean;
import com.alroza.trion.Modules.Organization.Model.MoreCourseBean;
import com.alroza.trion.Modules.Organization.Model.MyOrgListBean;
import com.alroza.trion.Modules.Organization.Model.OrgBulletinListBean;
import com.alroza.trion.Modules.Organization.Model.OrgDetailBean;
import com.alroza.trion.Modules.Organization.Model.OrgListBean;
import com.alroza.trion.Modules.Organization.Model.PracticeDetailBean;
import com.alroza.trion.Modules.Organization.Model.SearchOrgBean;
import com.alroza.trion.Modules.Practice.Model.MyCourseDetailBean;

import org.xutils.http.RequestParams;

public class Server {
    /**
     * Created once when the class loads, so every caller shares this instance and the single
     * HttpUtils its private constructor builds.
     */
    public static Server instance = new Server();
    /**
     * Static and replaced on every getInstance call, so a request goes out with the context of
     * whichever caller called getInstance most recently, not necessarily the caller making the
     * request.
     */
    private static Context mContext;
    /**
     * Each endpoint URL is NetConfig.HTTPINTENT plus a path, joined once when the instance is
     * created; changing the base later does not update these strings.
     */
    private String orgCourseList = NetConfig.HTTPINTENT + "/private/course/list";//(机构)培训-企业课程总列表
    private String practice = NetConfig.HTTPINTENT + "/practice";//(个人)课程详情/practice
    private String orgPractice = NetConfig.HTTPINTENT + "/private/practice";//(机构)培训-企业课程-课程详情(机构)/private/practice
    private String practiceClasses = NetConfig.HTTPINTENT + "/practice/classes";//(个人)可购买的班级/practice/classes
    private String orgPracticeCalsses = NetConfig.HTTPINTENT + "/private/practice/classes";//(机构)培训-企业课程-课程详情-班级(机构)/private/practice/classes
    private String practiceBuy = NetConfig.HTTPINTENT + "/mobile/course/practice/buy";//(个人)课程详情-购买/mobile/course/practice/buy
    private String orgPracticeBuy = NetConfig.HTTPINTENT + "/private/practice/order";//(新)课程详情-购买/private/practice/order
    private String identityList = NetConfig.HTTPINTENT + "/private/identity/list";//（机构）我参加的机构列表
    private String searchOrg = NetConfig.HTTPINTENT + "/private/identity/searchOrg";//（机构）按名字搜索机构
    private HttpUtils httpUtils;
    public String orgList = NetConfig.HTTPINTENT + "/org/list";
    private String orgHome = NetConfig.HTTPINTENT + "/org/home";
    private String searchCourse = NetConfig.HTTPINTENT + "/org/category/searchCourse";
    /**
     * Public and static so code outside this class can read it; the commit method below never
     * refers to it and posts to whatever URL the RequestParams passed in already carry.
     */
    public final static String commit = NetConfig.HTTPINTENT + "/private/identity/commit";
    private String orgHomeCategoryList = NetConfig.HTTPINTENT + "/org/category/list";
    private String orgHomeShareCategoryList = NetConfig.HTTPINTENT + "/org/listShareCourse";
    private final static String template = NetConfig.HTTPINTENT + "/private/identity/template";
    private static String related = NetConfig.HTTPINTENT +"/course/related";
    private String createOrder = NetConfig.HTTPINTENT + "/order/create";
    private String identityExit=NetConfig.HTTPINTENT+"identity/exit";

    /**
     * Private, so the only instance is the eager one above and all requests share one HttpUtils.
     */
    private Server() {
        super();
        httpUtils = new HttpUtils();
    }
    /**
     * Declared after the constructor, but Java runs instance field initializers before the
     * constructor body, so this is set by the time any method runs.
     */
    private String identityTemplate=NetConfig.HTTPINTENT+"private/identity/template";

    /**
     * Sends only orgId, through HttpUtils.get; unlike most methods here, no access_token parameter
     * is added.
     */
    public void exitOrg(String orgId,BaseCallback<BaseBean> callBack) {
        NetBean netBean = new NetBean(identityExit,"", Config.isDebug);
        // An empty debug branch means no request and no callback, so a caller waiting on the
        // callback will wait forever while Config.isDebug makes the bean report debug; the same
        // holds for every method below that checks isDebug.
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orgId",orgId);
            httpUtils.get(mContext, params, callBack,BaseBean.class);
        }
    }

    /**
     * Stores the given context in the static field and returns the shared instance; the stored
     * context is used by every later request made through mContext.
     */
    public static Server getInstance(Context context) {
        mContext = context;
        return instance;
    }
    /*个人版猜你喜欢*/
    public void getRetatedList(String courseId,BaseCallback<RelatedBean> callBack){
        // Sends courseId to the related-course path through get and parses the reply as
        // RelatedBean; no token is attached.
        NetBean netBean = new NetBean(related, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseId", courseId);
            httpUtils.get(mContext,params,callBack,RelatedBean.class);
        }
    }
    /*创建订单*/
    public void createOrder(String courseId,String classId,BaseCallback<BaseBean> callBack) {
        // Builds an order request for a course, with an optional class.
        NetBean netBean = new NetBean(createOrder, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseId", courseId);
            // A null classId leaves the parameter out entirely, so the server receives only
            // courseId; an empty string is still sent.
            if (classId != null)
                params.addBodyParameter("classId", classId);
            httpUtils.get(mContext, params, callBack,BaseBean.class);
        }
    }

    /*
     * 模板接口
     */
    public void identityTemplate(String orgId, BaseCallback<MoreCourseBean> callBack) {
        // Uses the template path through get with the shared context and parses into
        // MoreCourseBean, whereas template() below posts to its own template URL with a
        // caller-given context and parses into BaseModel.
        NetBean netBean = new NetBean(identityTemplate, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orgId", orgId);
            httpUtils.get(mContext, params, callBack,MoreCourseBean.class);

        }
    }

    /*
      * 获取分享机构课程列表
     */
    public void getShareCategoyList(String orgId, String type,String pageNum,String pageSize,BaseCallback<MoreCourseBean> callBack) {
        // Paging values arrive as strings and are passed through unchanged, so any validation or
        // number formatting is the caller's job.
        NetBean netBean = new NetBean(orgHomeShareCategoryList, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("type", type);
            params.addBodyParameter("pageNum", pageNum);
            params.addBodyParameter("pageSize", pageSize);
            httpUtils.get(mContext, params, callBack ,MoreCourseBean.class);
        }
    }

    /*
     * 机构首页分类
     */
    public void getCategoryList(String orgId,BaseCallback<CategoryListBean> callBack){
        // Category list for an organization with orgId only and no token, parsed as
        // CategoryListBean.
        NetBean netBean = new NetBean(orgHomeCategoryList, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orgId", orgId);
            httpUtils.get(mContext,params,callBack,CategoryListBean.class);
        }
    }
    /**
     * Same URL as the one-argument overload but also sends type and the token, and parses the
     * reply as ExploreCategoryBean instead; the callback's type argument picks which overload
     * compiles.
     */
    public void getCategoryList(String orgId,String type,BaseCallback<ExploreCategoryBean> callBack){
        NetBean netBean = new NetBean(orgHomeCategoryList, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("type", type);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.get(mContext,params,callBack,ExploreCategoryBean.class);
        }
    }

    /*获取更多课程*/
    public void getMoreCourse(String orgId,String type,String categoryId,String chargeId, String pageNum,String pageSize,BaseCallback<MoreCourseBean> callBack){
        // Four methods hit the searchCourse path and differ only in which filters they send; this
        // one adds chargeId and the token and passes an extra false flag to HttpUtils.get, as
        // getOrgList does.
        NetBean netBean = new NetBean(searchCourse, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("type", type);
            params.addBodyParameter("categoryId", categoryId);
            params.addBodyParameter("chargeId",chargeId);
            params.addBodyParameter("pageNum", pageNum);
            params.addBodyParameter("pageSize",pageSize);
            params.addBodyParameter("access_token", Config.TOKEN);
            // The trailing false selects a different HttpUtils.get overload from the four-argument
            // form used by the other search variants.
            httpUtils.get(mContext, params, callBack,MoreCourseBean.class,false);
        }
    }

    /*搜索课程*/
    public void getMoreCourse(String orgId,String type,String categoryId,String pageNum,String pageSize,BaseCallback<MoreCourseBean> callBack){
        // Sends only orgId, type, categoryId and paging, with no chargeId, sort or token.
        NetBean netBean = new NetBean(searchCourse, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("type", type);
            params.addBodyParameter("categoryId", categoryId);
            params.addBodyParameter("pageNum", pageNum);
            params.addBodyParameter("pageSize",pageSize);
            httpUtils.get(mContext, params, callBack,MoreCourseBean.class);
        }
    }
    //排序的接口
    public void getMoreCourseSort(String orgId,String type,String categoryId,String pageNum,String pageSize,String sort,BaseCallback<MoreCourseBean> callBack){
        // Like the search above but adds sort; note that sort is the sixth string, after pageSize,
        // in the parameter list.
        NetBean netBean = new NetBean(searchCourse, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("type", type);
            params.addBodyParameter("categoryId", categoryId);
            params.addBodyParameter("sort", sort);
            params.addBodyParameter("pageNum", pageNum);
            params.addBodyParameter("pageSize",pageSize);
            httpUtils.get(mContext, params, callBack,MoreCourseBean.class);
        }
    }
    /**
     * Argument order matters because every value is a String. With six strings, getMoreCourse(o,
     * t, c, ch, "1", "20", cb) picks the earlier overload, which reads the fourth string as
     * chargeId. With seven strings, getMoreCourse(o, t, c, "1", "20", ch, s, cb) picks this one,
     * which reads the fourth as pageNum and the sixth as chargeId. Swapping the two orders still
     * compiles and sends the values under the wrong names.
     */
    public void getMoreCourse(String orgId, String type, String categoryId, String pageNum, String pageSize,String chargeId,String sort, BaseCallback<MoreCourseBean> callBack) {
        NetBean netBean = new NetBean(searchCourse, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("type", type);
            params.addBodyParameter("categoryId", categoryId);
            params.addBodyParameter("chargeId", chargeId);
            params.addBodyParameter("sort", sort);
            params.addBodyParameter("pageNum", pageNum);
            params.addBodyParameter("pageSize", pageSize);
            httpUtils.get(mContext, params, callBack, MoreCourseBean.class);
        }
    }

    /*获取机构首页详情*/
    public void getOrgDetail(String orgId, BaseCallback<OrgDetailBean> callBack){
        // Organization home details for one orgId, sent with the token through get and parsed as
        // OrgDetailBean.
        NetBean netBean = new NetBean(orgHome, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.get(mContext, params, callBack,OrgDetailBean.class);
        }
    }


    /*
   * 获取机构列表
   */
    public void getOrgList(BaseCallback<OrgListBean> callBack){
        // Sends no parameters at all; the list comes from the bare URL, and the call passes the
        // same extra false flag as the chargeId search.
        NetBean netBean = new NetBean(orgList, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            httpUtils.get(mContext,params, callBack,OrgListBean.class,false);
        }
    }

    /*按名字搜索机构*/
    public void searchOrgList(String name, BaseCallback<SearchOrgBean> callBack){
        // Searches organizations by name with the token, using post rather than get, and parses
        // into SearchOrgBean.
        NetBean netBean = new NetBean(searchOrg,"", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("name", name);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callBack,SearchOrgBean.class);
        }
    }

    /*(机构)培训-企业课程总列表*/
    public void getCourseList(String orgId, String courseType, String publishTime, BaseCallback<OpenCourseBean> callBack) {
        // The organization course list is filtered by courseType and publishTime, sent as given,
        // even when null.
        NetBean netBean = new NetBean(orgCourseList, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("courseType", courseType);
            params.addBodyParameter("publishTime", publishTime);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext,params,callBack,OpenCourseBean.class);
        }
    }

    /*
    * (个人)课程详情/practice
    * */
    public void getPricticeDetail(String courseId,BaseCallback<PracticeDetailBean> callBack){
        // The personal course detail needs only courseId and the token; the organization variant
        // below posts to a different path and adds orgId, but both parse into PracticeDetailBean.
        NetBean netBean = new NetBean(practice, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseId", courseId);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callBack,PracticeDetailBean.class);
        }
    }

    /*
    * (机构)培训-企业课程-课程详情/private/practice
    * */
    public void getOrgPricticeDetail(String orgId,String courseId,BaseCallback<PracticeDetailBean> callBack){
        // Sends the same fields as the personal detail plus orgId, so the same detail screen can
        // use either call.
        NetBean netBean = new NetBean(orgPractice, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseId", courseId);
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callBack,PracticeDetailBean.class);
        }
    }

    /*
    * (个人)可购买的班级/practice/classes
    * */
    public void getPracticeClasses(String courseId,BaseCallback<ClassesBean> baseCallback){
        // Lists the classes that can be bought for a personal course; the organization variant
        // below adds orgId and uses its own path, and both parse into ClassesBean.
        NetBean netBean = new NetBean(practiceClasses, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseId", courseId);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, baseCallback,ClassesBean.class);
        }
    }

    /*
    * (机构)培训-企业课程-课程详情-班级(机构)/private/practice/classes
    * */
    public void getOrgPracticeClasses(String orgId, String courseId, BaseCallback<ClassesBean> baseCallback) {
        // Sends courseId, orgId and the token to the organization classes path.
        NetBean netBean = new NetBean(orgPracticeCalsses, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseId", courseId);
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, baseCallback,ClassesBean.class);
        }
    }
    /*
   *  (个人)课程详情-购买/mobile/course/practice/buy
   * */
    public void practiceBuy(String courseClassId,BaseCallback<BaseBean> callback){
        // Buys a personal course class by its courseClassId; the reply is parsed only into
        // BaseBean, so the callback gets the common fields and no order details.
        NetBean netBean = new NetBean(practiceBuy, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("courseClassId", courseClassId);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback,BaseBean.class);
        }
    }

    /*
    * (新)课程详情-购买/private/practice/order
    * */
    public void practiceOrgBuy(String orgId,String courseClassId,BaseCallback<BaseBean> callback){
        // Organization purchase of a class; it sends orgId as well as courseClassId, through a
        // different path than the personal purchase.
        NetBean netBean = new NetBean(orgPracticeBuy, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("orgId", orgId);
            params.addBodyParameter("courseClassId", courseClassId);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback,BaseBean.class);
        }
    }

    /*
    * （机构）我参加的机构列表
    * */
    public void getIdentityList(BaseCallback<MyOrgListBean> callback){
        // Sends only the token, so the reply depends on which user the token belongs to and lists
        // the organizations that user has joined.
        NetBean netBean = new NetBean(identityList, "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext, params, callback,MyOrgListBean.class);
        }
    }

    /*
    * /identity/agree
    */
     public void getAgree(BaseCallback<BaseBean> callback,String  orgId){
         // The URL is built on every call instead of being kept in a field; agree and disagree
         // differ only in the path suffix.
         NetBean netBean = new NetBean(NetConfig.HTTPINTENT+"/identity/agree", "", Config.isDebug);
         if (netBean.isDebug()) {

         } else {
             RequestParams params = new RequestParams(netBean.getUrl());
             params.addBodyParameter("access_token", Config.TOKEN);
             params.addBodyParameter("orgId", orgId);
             httpUtils.post(mContext, params, callback,BaseBean.class);
         }
     }
    /*
    * /identity/disagree
    */
    public void getDisagree(BaseCallback<BaseBean> callback,String  orgId){
        // Mirrors getAgree with the disagree path; the callback comes first in the parameter list,
        // followed by orgId, as in getAgree.
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT+"/identity/disagree", "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("orgId", orgId);
            httpUtils.post(mContext, params, callback,BaseBean.class);
        }
    }

    /*
    * 模板数据/private/identity/template
    * */

    public void template(String orgId,Context context,BaseCallback<BaseModel> callback){
        // Uses the context passed in rather than mContext, so it works before getInstance has
        // stored one, and it passes two false flags to post, as commit does.
        NetBean netBean = new NetBean(template, "", Config.isDebug);
        if (netBean.isDebug()) {
        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("access_token", Config.TOKEN);
            params.addBodyParameter("orgId", orgId);
            httpUtils.post(context, params, callback, BaseModel.class, false,false);
        }
    }
    /*
    * 上传数据接口/private/identity/commit
    * */
    public void commit(RequestParams params,Context context,BaseCallback callback){
            // Builds no NetBean and checks no debug flag, so it always sends. It adds the token to
            // the caller's own RequestParams object, which the caller must already have pointed at
            // the target URL and filled with form fields. The raw BaseCallback receives a reply
            // parsed as BaseModel.
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(context, params, callback, BaseModel.class, false,false);
    }


    /*获取课程详情*/
    public void getMyPracticeDetail(String classId,String simulationEmpId,BaseCallback<MyCourseDetailBean> callback){
        // Sends classId and simulationEmpId with no token, and parses the reply into
        // MyCourseDetailBean from the Practice module.
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT + "/mobile/klass/detail", "", Config.isDebug);
        if (netBean.isDebug()) {

        } else {
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("classId", classId);
            params.addBodyParameter("simulationEmpId", simulationEmpId);
            httpUtils.post(mContext, params,callback,MyCourseDetailBean.class, false);
        }
    }
    /*机构公告列表，每页20条*/
    public void getOrgInformationList(BaseCallback<OrgBulletinListBean> baseCallback, int pageNo, String orgId){
        // The bulletin list is paged by an int pageNo, which is turned into a string before
        // sending.
        NetBean netBean = new NetBean(NetConfig.HTTPINTENT+"/org/bulletin/list", "", Config.isDebug);
        if(netBean.isDebug()){

        }else {
            RequestParams params = new RequestParams(netBean.getUrl());
            // TextUtils.isEmpty is true for both null and "", so in either case orgId is left out
            // of the request instead of being sent empty.
            if(!TextUtils.isEmpty(orgId)){
                params.addBodyParameter("orgId", ""+orgId);
            }
            params.addBodyParameter("pageNo", ""+pageNo);
            // The page size is fixed at 20 here, so callers cannot change it; with pageNo 2, the
            // server is asked for the second block of 20 bulletins.
            params.addBodyParameter("pageSize", "20");
            httpUtils.post(mContext, params, baseCallback, OrgBulletinListBean.class,false);
        }
    }
}
