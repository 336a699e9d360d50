/*
 * A singleton client that fetches one practice-order detail. getInstance stores a Context in a
 * static field, and getPracticeOrderInfo later posts with that context. So getInstance must run
 * first, and getPracticeOrderInfo hands the parsed LearnPracticeDetailBean to the caller's
 * callback.
 */
package com.alroza.trion.Modules.Reserve.Api;

import android.content.Context;

import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.HttpUtils;
import com.alroza.trion.Framework.Network.NetBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Reserve.Model.LearnPracticeDetailBean;

import org.xutils.http.RequestParams;

public class Server {


    public String practiceOrderInfo = NetConfig.HTTPINTENT + "/practice/order/info";  //预约 详情页

    private Server(){}
    private static Context mContext;
    public static Server instance = new Server();

    /**
     * Each call replaces the shared static context, so every later request uses the most recent
     * caller's Context.
     */
    public  static Server getInstance(Context context){

        mContext = context;
        return instance;
    }

    private HttpUtils httpUtils = new HttpUtils();


    public void getPracticeOrderInfo(String orderId, BaseCallback<LearnPracticeDetailBean> callback){

        NetBean netBean = new NetBean(practiceOrderInfo,"" ,Config.isDebug);

        // In debug mode nothing is posted and the callback is never invoked.
        if(!netBean.isDebug()){
            RequestParams params = new RequestParams(netBean.getUrl());
            // The order id and the global token go as form body fields.
            params.addBodyParameter("orderId",orderId);
            params.addBodyParameter("access_token", Config.TOKEN);
            httpUtils.post(mContext,params,callback,LearnPracticeDetailBean.class);
        }

    }


}
