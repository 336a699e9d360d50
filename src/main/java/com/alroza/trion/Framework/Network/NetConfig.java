/*
 * Holds the app's server addresses as static strings; each endpoint is built once, at class load,
 * by appending a path to the base held in HTTPINTENT. Static initializers run in textual order:
 * isDebug is set first, then getHTTPINTENT picks the test or production host and lets the
 * trion.backend system property override it, and only after that are the endpoint fields below
 * joined to that base. Because the endpoints are fixed when the class initializes, the property
 * must be set before any code first touches NetConfig. Changing isDebug or the property afterwards
 * leaves every derived URL on the old base. The file, share, activity and service guide addresses
 * are plain literals and never follow the base.
 */
package com.alroza.trion.Framework.Network;

/**
 * @Description Http 配置
 */
public class NetConfig {
    /**
     * Read by getHTTPINTENT while HTTPINTENT is being initialized. Setting it to true later
     * rebuilds nothing, because neither the base nor any endpoint string is recomputed; true would
     * select the plain-http test host and false the https production host.
     */
    public static boolean isDebug = false;
    public static String HTTPINTENT = getHTTPINTENT();

    /**
     * Literal host that does not depend on HTTPINTENT, so neither isDebug nor trion.backend
     * changes it.
     */
    public static String replaceHttp = "https://files.app.example/";

    /**
     * Literal address that stays the same in debug and production runs and under a trion.backend
     * override.
     */
    public static String shareURL = "https://www.app.example/";
    /**
     * Same literal as shareURL but a separate field, so either can be changed without touching the
     * other.
     */
    public static String activityURL = "https://www.app.example/";

    /**
     * 注册
     */
    public static String Register = HTTPINTENT + "/mobile/register/";

    /**
     * 发送注册短信验证码
     */
    public static String RegisterSendVerifyCode = HTTPINTENT + "/mobile/register/sendVerifyCode";

    /**
     * 获取首页
     */
    public static String home = HTTPINTENT + "/mobile/home";

    /**
     * 获取用户信息
     */
    public static String userInfo = HTTPINTENT + "/mobile/userinfo";

    /**
     * 登陆
     */
    public static String LoginByPassword = HTTPINTENT + "/mobile/loginByPassword/";

    /**
     * 首页 更多
     */
    public static String HomeMore = HTTPINTENT + "/mobile/course/list";

    /**
     * 详情
     */
    public static String CourseDetail = HTTPINTENT + "/mobile/course";


    /**
     * 课包课详情
     */
    public static String PrivateCourse = HTTPINTENT + "/private/course";

    /**
     * 课时详情
     */
    public static String LessonDetail = HTTPINTENT + "/mobile/course/lesson";

    /**
     * 独家课时详情
     */
    public static String PrivateLessonDetail = HTTPINTENT + "/private/course/lesson";

    /**
     * 获取是否购买
     */
    public static String HasRegistered = HTTPINTENT + "/learning/hasRegistered";

    /**
     * 视频购买
     */
    public static String RegisterLearning = HTTPINTENT + "/learning/register";

    /**
     * 评论列表
     */
    public static String CommentList = HTTPINTENT + "/course/rate/list";

    /**
     * 课包课评论列表
     */
    public static String PrivateCommentList = HTTPINTENT + "/private/course/rate/list";

    /**
     * 评论
     */
    public static String Comment = HTTPINTENT + "/course/rate";

    /**
     * 独家课评论
     */
    public static String PrivateComment = HTTPINTENT + "/private/course/rate";

    /**
     * 登出
     */
    public static String logout = HTTPINTENT + "/mobile/logout";

    /**
     * 获取上传的参数
     */
    public static String getUploadParams = HTTPINTENT + "/mobile/getUploadParams";

    /**
     * 忘记密码  获取验证码
     */
    public static String forgetSendVerifyCode = HTTPINTENT + "/mobile/login/forgot/sendVerifyCode";

    /**
     * 忘记密码  验证验证码
     */
    public static String forgetCheckVerifyCode = HTTPINTENT + "/mobile/login/forgot/checkVerifyCode";

    /**
     * 忘记密码  确定新密码
     */
    public static String forgetSaveNewPassowrdAndLogin = HTTPINTENT + "/mobile/login/forgot/saveNewPassowrdAndLogin";

    /**
     * 获取版本号
     */
    public static String version = HTTPINTENT + "/mobile/version";
    /**
     * 反馈
     */
    public static String feedback = HTTPINTENT + "/mobile/feedback";
    /**
     * 收藏
     */
    public static String fav = HTTPINTENT + "/mobile/course/fav";

    /**
     * 独家课收藏
     */
    public static String privateFav = HTTPINTENT + "/private/course/fav";

    /**
     * 取消收藏
     */
    public static String unfav = HTTPINTENT + "/mobile/course/unfav";

    /**
     * 独家课取消收藏
     */
    public static String privateUnfav = HTTPINTENT + "/private/course/unfav";
    /**
     * 所有城市
     */
    public static String cityList = HTTPINTENT + "/mobile/city/";
    /**
     * 创建订单
     */
    public static String createOrder = HTTPINTENT + "/mobile/practice/order/create";
    /**
     * 支付
     */
    public static String payorder = HTTPINTENT + "/mobile/practice/order/pay";
    /**
     * 我的报名
     */
    public static String orderList = HTTPINTENT + "/mobile/practice/order/list";
    /**
     * 班级详情
     */
    public static String coursePractice = HTTPINTENT + "/mobile/course/practice";
    /**
     * 我的收藏
     */
    public static String favList = HTTPINTENT + "/mobile/course/favList";
    /**
     * 已报名课程
     */
    public static String learingCourseList = HTTPINTENT + "/learning/courseList";
    /**
     * 创建实训报名订单
     */
    public static String coursePracticeOrderCreate = HTTPINTENT + "/mobile/course/practice/order/create";
    /**
     * 我的评价
     */
    public static String myCommentList = HTTPINTENT + "/rate/list";
    /**
     * 实训订单支付
     */
    public static String practiceOrderPay = HTTPINTENT + "/mobile/course/practice/order/pay";
    /**
     * 课时进度
     * **/
    public static String learningProgress=HTTPINTENT+"/learning/progress";
    /**
     * 课时进度，独家
     * **/
    public static String PrivateLearningProgress=HTTPINTENT+"/private/learning/progress";
    /**
     * 课程分类
     */
    public static String categoryList = HTTPINTENT + "/mobile/course/category/list";
    /**
     * 分类下的课程
     */
    public static String categoryListCourse = HTTPINTENT + "/category/listCourse";
    /**
     * 记录重要操作
     */
    public static String report = HTTPINTENT + "/user/action/report";
    /**
     * 取消订单
     */
    public static String cancelOrder = HTTPINTENT + "/mobile/course/practice/order/cancel";
    /**
     * 每日一点
     */
    public static String dailyList = HTTPINTENT + "/user/action/dailyList";


    /**技能搜索*/
    public static String search= HTTPINTENT +"/mobile/search";

    /**获取课程详情*/
    public static String courseDetail= HTTPINTENT +"/mobile/course/detail";

    /**购买课程*/
    public static String buyCourse= HTTPINTENT +"/mobile/course/buy";

    /**购买独家课程*/
    public static String privateBuyCourse= HTTPINTENT +"/private/course/buy";

    /**新的首页*/
    public static String newHome= HTTPINTENT +"/home";

    /**获取训练营班级详情*/
    public static String practiceClassDetail= HTTPINTENT +"/mobile/course/practice/class";

    /**报名独家实训*/
    public static String buyPractice= HTTPINTENT +"/mobile/course/practice/buy";

    /**独家实训订单*/
    public static String privatePracticeOrder= HTTPINTENT +"private/practice/order";

    /**推荐课程*/
    public static String recommandListCourse= HTTPINTENT +"/recommand/listCourse";

    /**获取名师/学霸的课包课*/
    public static String specCourseList= HTTPINTENT +"/spec";

    /**充值*/
    public static String recharge= HTTPINTENT +"/order/alipay";

    /**发送绑定手机号验证码*/
    public static String bindPhoneSendVerifyCode= HTTPINTENT +"/bindPhone/sendVerifyCode";

    /**绑定手机号*/
    public static String bindPhone= HTTPINTENT +"/bindPhone/bind";

    /**修改密码前校验旧密码*/
    public static String checkPwd= HTTPINTENT +"/pwd/check";

    /**修改密码*/
    public static String modifyPwd= HTTPINTENT +"/pwd/modify";

    /**获取题目*/
    public static String quiz= HTTPINTENT +"/quiz";

    /**获取独家题目*/
    public static String privateQuiz= HTTPINTENT +"/private/quiz";

    /**保存考试结果*/
    public static String saveResult= HTTPINTENT +"/quiz/saveResult";

    /**保存独家考试结果*/
    public static String privatesSaveResult= HTTPINTENT +"/private/quiz/saveResult";

    /**获取试题解析*/
    public static String answer= HTTPINTENT +"/quiz/answer";

    /**搜索*/
    public static String searchCourse= HTTPINTENT +"/mobile/search/course";

    /**获取实训课报名订单*/
    public static String coursePracticeOrderList= HTTPINTENT +"/mobile/course/practice/order/list";
    /**视频 记录上次播放时间点接口*/
    public static String UPDATECLASS = HTTPINTENT + "/learning/savePlayDuration";
    /**
     * 获取未读消息数
     * **/
    public static String UNREADCOUNT=HTTPINTENT+"/msg/getUnreadCount";

    /**
     * 服务指南
     * */
    public static String serviceGuide="https://edu.vendor.example/mobile-policy";

    /**
     * 证书列表
     * */
    public static String MYCERTIFICATE=HTTPINTENT+"cert/list";
    /**
     * 直播签到
     * */
    public static String SIGN=HTTPINTENT+"mobile/klass/sign/in";
    /**
     *直播
     * */
    public static String GETLIVE=HTTPINTENT+"bjy/code";
    /**
     *直播详情
     * */
    public static String GETLIVEDETAIL=HTTPINTENT+"bjy";
    /**
     * 行业分类
     * */
    public static String GETPREFERENCETYPE= HTTPINTENT + "/category/list";
    /**
     * 选择分类
     * */
    public static String CHOOSECATEGORY= HTTPINTENT + "/profile/interest";
    /**
     * 选择分类课程
     * */
    public static String CATEGORYCLASS= HTTPINTENT + "/profile/interest/course";
    /**
     * 获取认证首页
     * */
    public static String HOMEIDENTIFICATION= HTTPINTENT + "/cert/project/index";
    /**
     * 获取热工认证详情
     * */
    public static String HOTSTATIONDETAIL= HTTPINTENT + "/cert/position/detail";
    /**
     * 项目认证详情
     * */
    public static String PROJECTDETAIL= HTTPINTENT + "cert/project/detail";

    /**
    * 我的证书
     * */
    public static String MYCERT= HTTPINTENT + "cert/project/user/index";
    /**
     * 查看证书详情
     * */
    public static String CERTDETAIL= HTTPINTENT + "cert/project/user/cert";
    /**
     * 考试列表
     * */
    public static String CERTEXAM= HTTPINTENT + "cert/project/user/exam/list";
    /**
     * 实名认证
     * */
    public static String FILLREAL= HTTPINTENT + "cert/project/user/info/save";
    /**
     * 获取一级技能
     * */
    public static String FIRSTSKILL= HTTPINTENT + "/tag/list";
    /**
     * 获取二级技能
     * */
    public static String SECONDSKILL= HTTPINTENT + "/tag/course/list";
    /**
     * 获取车间tab1
     * */
    public static String WHEELJOB= HTTPINTENT + "/cert/position/icon/index";
    /**
     * 获取车间tab2
     * */
    public static String WHEELIDENTIFICATION= HTTPINTENT + "/cert/project/icon/index";
    /**
     * 获取车间tab3
     * */
    public static String WHEELCOURSE= HTTPINTENT + "category/listCourse";
    /**
     * 获取车间tab4
     * */
    public static String WHEELTEACHER= HTTPINTENT + "master/list";

    /**
     * 获取课表
     * */
    public static String SCHEDULE= HTTPINTENT + "/cert/project/simulation/timetable";

    /**
     * 获取解析
     * */
    public static String SHORTANSWER= HTTPINTENT + "/quiz/qa/answer";

    /**
     * 获取直播课详情
     * */
    public static String LIVECOURSEDETAIL= HTTPINTENT + "/live/get";

    /**
     * 获取我的直播列表
     * */
    public static String MYLIVE= HTTPINTENT + "/myLive";

    /**
     * 获取直播回放
     * */
    public static String LIVEREPLAY= HTTPINTENT + "/live/lesson/replay";
    /**
     * 获取直播中详情
     * */
    public static String LIVING= HTTPINTENT + "/live/lesson/get";

    /**
     * 获取服务器时间
     * */
    public static String GETSERVERTIME= HTTPINTENT + "/live/getServerTime";
    /**
     *登录时获取验证码
     * */
    public static String GETPICCODE= HTTPINTENT + "/mobile/register/captcha.jpg";



    /**
     * Chooses the base URL, assigns it to HTTPINTENT as a side effect, then returns it. It runs
     * from the HTTPINTENT initializer; calling it again later updates HTTPINTENT only, not the
     * endpoint strings, which were already joined from the earlier value.
     */
    public static String getHTTPINTENT() {
        // During class initialization isDebug has just been set to false, so the production branch
        // is taken unless that literal is edited or the method is called again after isDebug
        // changes.
        if (isDebug) {
            // Test host, reached over plain http rather than https.
            HTTPINTENT = "http://mobile.test.app.example/";
        } else {
            // Default for a normal run: without trion.backend, every endpoint starts with this
            // host.
            HTTPINTENT = "https://mobile.app.example/";
        }
        // A set trion.backend (e.g. http://127.0.0.1:PORT/) replaces the host for this run; tests
        // and the start command point it at the backend stand-in.
        HTTPINTENT = System.getProperty("trion.backend", HTTPINTENT);
        // System.getProperty returns its second argument when the property is absent, so a missing
        // trion.backend keeps the host chosen above and the returned value is always whichever
        // base was finally stored.
        return HTTPINTENT;
    }

}
