/*
 * A singleton that posts paged requests for the user's own questions and answers and hands the
 * parsed bean to the caller's callback. getInstance stores the given context in one static weak
 * reference shared by every caller, and each request reads that reference when it is sent. When
 * the NetBean reports debug mode from Config.isDebug, no request is made and the callback is not
 * called here.
 */
package com.alroza.trion.Modules.Myqa.Api;

import android.content.Context;

import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.HttpUtils;
import com.alroza.trion.Framework.Network.NetBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Teacher.Model.MasterAnswerBean;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionBean;

import org.xutils.http.RequestParams;

import java.lang.ref.WeakReference;

public class Server {
    public static Server instance = new Server();
    private HttpUtils httpUtils;
    private Server(){
        httpUtils = new HttpUtils();
    }

    /**
     * The weak reference keeps the static singleton from holding a screen alive, so get() may
     * return null once the context is collected.
     */
    private static WeakReference<Context> mContextRef = new WeakReference<Context>(null);
    public static Server getInstance(Context context){
        // Each call replaces the stored context, so a request uses whichever context was passed
        // most recently.
        mContextRef = new WeakReference<Context>(context);
        return instance;
    }
    private static String masterQuestionList = NetConfig.HTTPINTENT + "/master/question/list";
    private static String myQuestion = NetConfig.HTTPINTENT + "/my/question";
    private static String myAnswer = NetConfig.HTTPINTENT + "/my/answer";

    /**
    * @Description: 获取我的提问列表
    */
    public void getMyQuestion(int page,BaseCallback<MasterQuestionBean> callback){
        NetBean netBean = new NetBean(myQuestion,"", Config.isDebug);
        if(!netBean.isDebug()){
            RequestParams params = new RequestParams(netBean.getUrl());
            // The page number goes as text, and the page size is fixed at 20 for both lists.
            params.addBodyParameter("pageNo",page+"");
            params.addBodyParameter("pageSize","20");
            params.addBodyParameter("access_token",Config.TOKEN);
            httpUtils.post(mContextRef.get(), params, callback, MasterQuestionBean.class,false,false);
        }

    }

    /**
    * @Description: 获取我的回答列表
    */
    public void getMyAnswer(int page,BaseCallback<MasterAnswerBean> callback){
        // Same request shape as getMyQuestion, but for the answers URL, parsed as
        // MasterAnswerBean.
        NetBean netBean = new NetBean(myAnswer,"", Config.isDebug);
        if(!netBean.isDebug()){
            RequestParams params = new RequestParams(netBean.getUrl());
            params.addBodyParameter("pageNo",page+"");
            params.addBodyParameter("pageSize","20");
            params.addBodyParameter("access_token",Config.TOKEN);
            httpUtils.post(mContextRef.get(), params, callback, MasterAnswerBean.class,false,false);
        }

    }



}
