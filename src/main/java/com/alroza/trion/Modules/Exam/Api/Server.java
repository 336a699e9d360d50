/*
 * Sends the "my exam" list request as a form POST through one shared HttpUtils instance.
 * getInstance stores the caller's context in a static weak reference and returns the single
 * instance. getMyExamList passes that context to HttpUtils.post, so getInstance must be called
 * first; until then the reference holds null. When NetBean reports debug mode, no request is sent
 * and the callback is never called.
 */
package com.alroza.trion.Modules.Exam.Api;

import android.content.Context;

import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.HttpUtils;
import com.alroza.trion.Framework.Network.NetBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Exam.Model.MyExamListBean;

import org.xutils.http.RequestParams;

import java.lang.ref.WeakReference;

/**
 * @fileName Server.java
 * @Description api接口入口Server
 */

public class Server {

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    public static Server instance = new Server();
    public static String MYEXAM = NetConfig.HTTPINTENT + "/mobile/myExam";

    /**
     * Static and replaced on every getInstance call, so each request uses the latest caller's
     * context. Being weak, it does not keep that context from being garbage-collected.
     */
    private static WeakReference<Context> mContextRef = new WeakReference<Context>(null);
    private HttpUtils httpUtils;

    private Server(){
        this.httpUtils = new HttpUtils();
    }

    public static Server getInstance(Context context){
        mContextRef = new WeakReference<Context>(context);return instance;
    }

    public void getMyExamList(String orgId, String examState, int pageNo, BaseCallback<MyExamListBean> callback){
        NetBean netBean = new NetBean(MYEXAM,"",Config.isDebug);
        // The debug flag comes from Config.isDebug through NetBean; when it is set, this method
        // does nothing.
        if(!netBean.isDebug()){
            RequestParams requestParams = new RequestParams(netBean.getUrl());
            requestParams.addBodyParameter("access_token", Config.TOKEN);
            requestParams.addBodyParameter("orgId", orgId);
            requestParams.addBodyParameter("examState", examState);
            // The page size is fixed at 20, and the page number is sent as text, so pageNo 3
            // becomes "3".
            requestParams.addBodyParameter("pageSize", 20+"");
            requestParams.addBodyParameter("pageNo", pageNo+"");
            httpUtils.post(mContextRef.get(), requestParams, callback, MyExamListBean.class, true,false);
        }
    }
}
