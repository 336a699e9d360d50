/*
 * Builds and sends HTTP requests to the explore, search, category-course and favourite-list
 * endpoints. Each public method creates a NetBean from an endpoint URL and Config.isDebug, and
 * returns without sending anything when that bean reports debug. Otherwise it adds its arguments
 * as body parameters, appends Config.TOKEN as access_token when it is non-null, and passes the
 * request to the shared HttpUtils. Callers first obtain the singleton through getInstance, which
 * stores the Context that every later request uses. Results arrive only through the supplied
 * BaseCallback, parsed into the given bean class.
 */
package com.alroza.trion.Modules.Explore.Api;

import android.content.Context;
import android.text.TextUtils;

import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.HttpUtils;
import com.alroza.trion.Framework.Network.NetBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Explore.Model.BaseCategoryBean;
import com.alroza.trion.Modules.Explore.Model.BaseExploreBean;
import com.alroza.trion.Modules.Explore.Model.CourseFavBean;
import com.alroza.trion.Modules.Explore.Model.ExploreCategoryBean;
import com.alroza.trion.Modules.Explore.Model.SearchResultBean;
import com.alroza.trion.Modules.Explore.Model.TopSearchBean;

import org.xutils.http.RequestParams;

public class Server {

    /**
     * Static and shared by all requests; each request uses the Context from the most recent
     * getInstance call, and it stays null until getInstance runs once.
     */
    private static Context mContext;
    /**
     * Created eagerly when the class loads. Because it is public, it can be reached without
     * getInstance, which leaves mContext unset.
     */
    public static Server instance = new Server ( );
    /**
     * The endpoint URLs are concatenated once, when the class is initialised, so later changes to
     * NetConfig.HTTPINTENT do not reach them. They are public and non-final.
     */
    public static String categoryList = NetConfig.HTTPINTENT + "/category/searchCourse";/**分类获取课程**/
    public static String category = NetConfig.HTTPINTENT + "/category/list";/**获取分类树**/
    public static String topSearch = NetConfig.HTTPINTENT + "/search/top";/**获取热门搜索**/
    public static String search = NetConfig.HTTPINTENT + "/mobile/search";/**搜索**/
    public static String categoryListV2 = NetConfig.HTTPINTENT + "/category/list/v2";/**获取分类树 V2版**/
    /**
     * Shared by getListCourse and every getCategoryList variant; they differ only in the
     * parameters they add.
     */
    public static String listCourse = NetConfig.HTTPINTENT + "/category/listCourse";/**获取课程列表**/
    public static String favList = NetConfig.HTTPINTENT + "/mobile/course/favList";/**收藏课程列表**/
    /**
     * One HttpUtils per Server, and Server is a singleton, so every request from this class goes
     * through this object.
     */
    private HttpUtils httpUtils;
    private Server(){
        httpUtils = new HttpUtils ( );
    }

    /**
     * Replaces the shared context on every call and returns the same instance each time.
     */
    public static Server getInstance(Context context){
        mContext = context;
         return instance;
    }

    /**
     * @describe 列表分页
     */
    public void getListCourse(String type, String categoryId,String chargedId,String max, BaseCallback<ExploreCategoryBean> onRequestLisenter) {
        NetBean netBean = new NetBean ( listCourse, "", Config.isDebug );
        // In debug mode nothing is sent and the callback is never invoked, so callers waiting on
        // it get no response.
        if ( !netBean.isDebug ( ) ) {
            RequestParams requestParams = new RequestParams ( netBean.getUrl ( ) );
            requestParams.addBodyParameter ( "type", type );
            requestParams.addBodyParameter ( "categoryId", categoryId );
            requestParams.addBodyParameter ( "chargedId", chargedId );
            requestParams.addBodyParameter ( "max", max );
            // The token is skipped only when it is null; an empty string would still be sent.
            if ( Config.TOKEN!=null) {
                requestParams.addBodyParameter ( "access_token", Config.TOKEN );
            }
            // This is the one method here that uses GET; the rest use POST.
            httpUtils.get ( mContext, requestParams, onRequestLisenter, ExploreCategoryBean.class, false );
        }
    }

    /**
     * 获取分类树 V2
     * @param onRequestLisenter
     */
    public void getCategoryListV2(BaseCallback<BaseCategoryBean> onRequestLisenter) {
        NetBean netBean = new NetBean ( categoryListV2, "", Config.isDebug );
        if ( !netBean.isDebug ( ) ) {
            RequestParams requestParams = new RequestParams ( netBean.getUrl ( ) );
            if ( Config.TOKEN != null ) {
                requestParams.addBodyParameter ( "access_token", Config.TOKEN );
            }
            // The body holds at most the token, because the category tree takes no other
            // arguments.
            httpUtils.post(mContext,requestParams,onRequestLisenter,BaseCategoryBean.class, false);
        }
    }

    /**
     * 搜索
     * @param k
     * @param onRequestLisenter
     */
    public void search(String k, BaseCallback<SearchResultBean> onRequestLisenter) {
        NetBean netBean = new NetBean ( search, "", Config.isDebug );
        if ( !netBean.isDebug ( ) ) {
            RequestParams requestParams = new RequestParams ( netBean.getUrl ( ) );
            // The keyword is added as given, even when it is null or empty.
            requestParams.addBodyParameter ( "k", k );
            if ( Config.TOKEN != null ) {
                requestParams.addBodyParameter ( "access_token", Config.TOKEN );
            }
            httpUtils.post(mContext,requestParams,onRequestLisenter, SearchResultBean.class, false);
        }
    }


    /**
     * 查询更多
     * @param k
     * @param onRequestLisenter
     */
    public void searchMore(String k,String type,String pageNo,String pageSize, BaseCallback<String> onRequestLisenter) {
        // Uses the same search endpoint as search but adds type and paging fields. Unlike search,
        // it adds no access_token.
        NetBean netBean = new NetBean ( search, "", Config.isDebug );
        if ( !netBean.isDebug ( ) ) {
            RequestParams requestParams = new RequestParams ( netBean.getUrl ( ) );
            requestParams.addBodyParameter ( "k", k );
            requestParams.addBodyParameter ( "type", type );
            requestParams.addBodyParameter ( "pageNo", pageNo );
            requestParams.addBodyParameter ( "pageSize", pageSize );
            // No bean class is passed, so the callback is typed to String.
            httpUtils.post(mContext,requestParams,onRequestLisenter, null, false);
        }
    }



    /**
     * 获取热门搜索
     * @param onRequestLisenter
     */
    public void getTopSearch(BaseCallback<TopSearchBean> onRequestLisenter) {
        NetBean netBean = new NetBean ( topSearch, "", Config.isDebug );
        if ( !netBean.isDebug ( ) ) {
            RequestParams requestParams = new RequestParams ( netBean.getUrl ( ) );
            if ( Config.TOKEN != null ) {
                requestParams.addBodyParameter ( "access_token", Config.TOKEN );
            }
            httpUtils.post(mContext,requestParams,onRequestLisenter,TopSearchBean.class, false);
        }
    }


    /**
     * 获取分类
     * @param type
     * @param onRequestLisenter
     */
    public void getCategory(String type, BaseCallback<ExploreCategoryBean> onRequestLisenter) {
        NetBean netBean = new NetBean ( category, "", Config.isDebug );
        if ( !netBean.isDebug ( ) ) {
            RequestParams requestParams = new RequestParams ( netBean.getUrl ( ) );
            // type is the only filter this endpoint receives besides the token.
            requestParams.addBodyParameter ( "type", type );
            if ( Config.TOKEN != null ) {
                requestParams.addBodyParameter ( "access_token", Config.TOKEN );
            }
            httpUtils.post(mContext,requestParams,onRequestLisenter,ExploreCategoryBean.class, false);
        }
    }

    public void getCategoryList( BaseCallback<BaseExploreBean> onRequestLisenter, String publishTime, String type, String categoryId, String charged) {
        NetBean netBean = new NetBean ( listCourse, "", Config.isDebug );
        if ( !netBean.isDebug ( ) ) {
            RequestParams requestParams = new RequestParams ( netBean.getUrl ( ) );
            // The publish time is sent under the "max" key, the same key getListCourse fills from
            // its max argument.
            requestParams.addBodyParameter ( "max", publishTime );
            requestParams.addBodyParameter ( "type", type );
            requestParams.addBodyParameter ( "categoryId", categoryId );
            requestParams.addBodyParameter ( "chargedId", charged );
            if ( Config.TOKEN != null ) {
                requestParams.addBodyParameter ( "access_token", Config.TOKEN );
            }
            httpUtils.post(mContext,requestParams,onRequestLisenter,BaseExploreBean.class, false);
        }
    }

    /**
     * Same as the five-argument overload except that no chargedId is added.
     */
    public void getCategoryList( BaseCallback<BaseExploreBean> onRequestLisenter, String publishTime, String type, String categoryId) {
        NetBean netBean = new NetBean ( listCourse, "", Config.isDebug );
        if ( !netBean.isDebug ( ) ) {
            RequestParams requestParams = new RequestParams ( netBean.getUrl ( ) );
            requestParams.addBodyParameter ( "max", publishTime );
            requestParams.addBodyParameter ( "type", type );
            requestParams.addBodyParameter ( "categoryId", categoryId );
            if ( Config.TOKEN != null ) {
                requestParams.addBodyParameter ( "access_token", Config.TOKEN );
            }
            httpUtils.post(mContext,requestParams,onRequestLisenter,BaseExploreBean.class, false);
        }
    }

    public void getCategoryListSort( BaseCallback<BaseExploreBean> onRequestLisenter, String publishTime, String type, String categoryId,String sort) {
        NetBean netBean = new NetBean ( listCourse, "", Config.isDebug );
        if ( !netBean.isDebug ( ) ) {
            RequestParams requestParams = new RequestParams ( netBean.getUrl ( ) );
            requestParams.addBodyParameter ( "max", publishTime );
            requestParams.addBodyParameter ( "type", type );
            // Adds sort but not chargedId, unlike the nine-argument overload.
            requestParams.addBodyParameter ( "sort", sort );
            requestParams.addBodyParameter ( "categoryId", categoryId );
            if ( Config.TOKEN != null ) {
                requestParams.addBodyParameter ( "access_token", Config.TOKEN );
            }
            httpUtils.post(mContext,requestParams,onRequestLisenter,BaseExploreBean.class, false);
        }
    }

    public void getCategoryList( BaseCallback<BaseExploreBean> onRequestLisenter, String publishTime, String type, String categoryId,String sort,String dir,String keyword,String level,String price) {
        NetBean netBean = new NetBean ( listCourse, "", Config.isDebug );
        if ( !netBean.isDebug ( ) ) {
            RequestParams requestParams = new RequestParams ( netBean.getUrl ( ) );
            requestParams.addBodyParameter ( "max", publishTime );
            requestParams.addBodyParameter ( "type", type );
            requestParams.addBodyParameter ( "sort", sort );
            // The price argument is sent as chargedId and is always added, even when empty.
            requestParams.addBodyParameter ( "chargedId", price );
            // TextUtils.isEmpty is true for both null and "", so level is left out in either case.
            if (!TextUtils.isEmpty ( level )){
                requestParams.addBodyParameter ( "level", level );
            }
            // dir is added only when sort equals "price". For example, sort "price" with dir "asc"
            // sends dir, while any other sort value drops dir, whatever it holds.
            if (!TextUtils.isEmpty ( sort )&&sort.equals ( "price" )){
                requestParams.addBodyParameter ( "dir", dir );
            }
            // keyword is omitted when null or empty; the braceless if governs only the next
            // statement.
            if (!TextUtils.isEmpty ( keyword))
                requestParams.addBodyParameter ( "keyword", keyword );
            requestParams.addBodyParameter ( "categoryId", categoryId );
            if ( Config.TOKEN != null ) {
                requestParams.addBodyParameter ( "access_token", Config.TOKEN );
            }
            httpUtils.post(mContext,requestParams,onRequestLisenter,BaseExploreBean.class, false);
        }
    }


    /**
     * 获取收藏列表
     * @param onRequestLisenter
     */
    public void getFavList( BaseCallback<CourseFavBean> onRequestLisenter,int pageNo) {
        NetBean netBean = new NetBean ( favList, "", Config.isDebug );
        if ( !netBean.isDebug ( ) ) {
            RequestParams requestParams = new RequestParams ( netBean.getUrl ( ) );
            // The int page is turned into text by string concatenation; for example, pageNo 3
            // becomes "3".
            requestParams.addBodyParameter ( "pageNo", pageNo+"" );
            // The page size is fixed at 20 for every call.
            requestParams.addBodyParameter ( "pageSize", "20" );
            if ( Config.TOKEN != null ) {
                requestParams.addBodyParameter ( "access_token", Config.TOKEN );
            }
            httpUtils.post(mContext,requestParams,onRequestLisenter,CourseFavBean.class, false);
        }
    }


}
