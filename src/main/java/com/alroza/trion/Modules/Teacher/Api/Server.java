/*
 * Builds and posts form requests for the expert question, answer, reply, like, profile, list and
 * statistics endpoints. Every public method wraps its endpoint URL in a NetBean carrying
 * Config.isDebug. When that bean reports debug, the method returns without sending, so the
 * callback is never invoked. Otherwise it fills RequestParams body fields and passes them to
 * HttpUtils.post, together with the callback and the class the response is read as. All callers
 * share one instance reached through getInstance, which replaces the static weak context on every
 * call. Each request therefore uses whichever context was set last, and that context can be null
 * once it has been collected.
 */
package com.alroza.trion.Modules.Teacher.Api;

import android.content.Context;

import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.HttpUtils;
import com.alroza.trion.Framework.Network.NetBean;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Teacher.Model.MasterAnswerDetailBean;
import com.alroza.trion.Modules.Teacher.Model.MasterContentListBean;
import com.alroza.trion.Modules.Teacher.Model.MasterCourseListBean;
import com.alroza.trion.Modules.Teacher.Model.MasterIntroduceBean;
import com.alroza.trion.Modules.Teacher.Model.MasterNewsListBean;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionBean;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionDetailBean;

import org.xutils.http.RequestParams;

import java.lang.ref.WeakReference;

public class Server
{
	/**
	 * Holds the context of the most recent getInstance call weakly, so a closed screen is not kept;
	 * every request uses it.
	 */
	private static WeakReference<Context> mContext = new WeakReference<>(null);

	public static Server getInstance(Context context)
	{
		// Overwrites the context for all later requests on the shared instance, including requests
		// started from other screens.
		mContext=new WeakReference<>(context);
		// Returns the same instance that was created when the class was initialised; no new object
		// is made per call.
		return instance;
	}

	/**
	 * A single HttpUtils is used for every request this instance sends.
	 */
	private HttpUtils httpUtils = new HttpUtils();

	/**
	 * Private, so the static field below is the only place an instance is created.
	 */
	private Server()
	{
	}

	/**
	 * Public as well, so code can reach it directly without going through getInstance; that path
	 * leaves the stored context unchanged.
	 */
	public static Server instance = new Server();

	//获取专家的回答列表
	private static String masterQuestionList = NetConfig.HTTPINTENT + "/master/question/list";

	/**
	 * 获取专家的回答列表
	 * @param type
	 * @param resourceId 课程/内容/资讯ID
	 * @param pageNo
	 * @param callback
	 */
	public void getMasterQuestionList(String type,String resourceId,int pageNo,BaseCallback<MasterQuestionBean> callback)
	{
		// Every method repeats this guard: in debug mode it returns before any request is built,
		// and neither success nor finish callbacks run.
		NetBean bean = new NetBean(masterQuestionList, "", Config.isDebug);
		if (bean.isDebug())
			return;
		RequestParams params = new RequestParams(bean.getUrl());
		params.addBodyParameter("type", type);
		params.addBodyParameter("resourceId",resourceId);
		// The page number is sent as text, for example 2 becomes "2".
		params.addBodyParameter("pageNo",pageNo+"");
		// Page size is fixed at 20 for this and every other paged call here.
		params.addBodyParameter("pageSize","20");
		// mContext.get() yields null if the last screen passed to getInstance has been collected.
		httpUtils.post(mContext.get(),params, callback, MasterQuestionBean.class, true, false);
	}
	//获取专家回复列表
	private static String masterQuestionDetail = NetConfig.HTTPINTENT + "/master/question/detail";

	/**获取专家回复列表
	 *
	 * @param questionId
	 * @param pageNo
	 * @param callback
	 */
	public void getMasterQuestionDetail(String questionId,int pageNo,BaseCallback<MasterQuestionDetailBean> callback)
	{
		NetBean bean = new NetBean(masterQuestionDetail, "", Config.isDebug);
		if (bean.isDebug())
			return;
		RequestParams params = new RequestParams(bean.getUrl());
		// The question id is sent in the body, not in the path.
		params.addBodyParameter("questionId", questionId);
		params.addBodyParameter("pageNo",pageNo+"");
		params.addBodyParameter("pageSize","20");
		httpUtils.post(mContext.get(),params, callback, MasterQuestionDetailBean.class, true, false);
	}

	//获取专家的回复列表
	private static String masterAnswerDetail = NetConfig.HTTPINTENT + "/master/answer/detail";

	/**获取专家的回复列表
	 *
	 * @param answerId
	 * @param pageNo
	 * @param callback
	 */
	public void getMasterAnswerDetail(String answerId,int pageNo,BaseCallback<MasterAnswerDetailBean> callback)
	{
		NetBean bean = new NetBean(masterAnswerDetail, "", Config.isDebug);
		if (bean.isDebug())
			return;
		RequestParams params = new RequestParams(bean.getUrl());
		// The answer id is sent in the body, and the reply list is paged the same way as the
		// question lists.
		params.addBodyParameter("answerId", answerId);
		params.addBodyParameter("pageNo",pageNo+"");
		params.addBodyParameter("pageSize","20");
		httpUtils.post(mContext.get(),params, callback, MasterAnswerDetailBean.class, false, false);
	}

	//创建评论
	private static String masterQuestion = NetConfig.HTTPINTENT + "/master/question";

	/**创建评论
	 *
	 * @param type
	 * @param title 提问标题
	 * @param content 问题内容
	 * @param resourseId
	 * @param callback
	 */
	public void sendMasterQuestion(String type, String title,String content,String  resourseId, BaseCallback<MasterQuestionBean> callback)
	{
		NetBean bean = new NetBean(masterQuestion, "", Config.isDebug);
		if (bean.isDebug())
			return;
		RequestParams params = new RequestParams(bean.getUrl());
		params.addBodyParameter("title", title);
		params.addBodyParameter("content", content);
		// The argument spelled resourseId is sent under the key "resourceId".
		params.addBodyParameter("resourceId", resourseId);
		params.addBodyParameter("type", type);
		// The response of a new question is parsed as MasterQuestionBean, the same type used for
		// the question list.
		httpUtils.post(mContext.get(),params, callback, MasterQuestionBean.class, true, false);
	}

	//增加回复
	private static String masterAnswer = NetConfig.HTTPINTENT + "/master/answer";

	/**增加回复
	 *
	 * @param questionId 用户提问ID
	 * @param answer 回复内容
	 * @param callback
	 */
	public void sendMasterAnswer(String questionId,String answer, BaseCallback<MasterQuestionBean> callback)
	{
		NetBean bean = new NetBean(masterAnswer, "", Config.isDebug);
		if (bean.isDebug())
			return;
		RequestParams params = new RequestParams(bean.getUrl());
		params.addBodyParameter("questionId", questionId);
		params.addBodyParameter("answer", answer);
		// Config.TOKEN is read at call time; apart from updateLoginTime, no other request here
		// adds the token to its body.
		params.addBodyParameter("access_token",Config.TOKEN);
		httpUtils.post(mContext.get(),params, callback, MasterQuestionBean.class, true, false);
	}

	//回复回复
	private static String answerReply = NetConfig.HTTPINTENT + "/master/answer/reply";

	/**回复回复
	 *
	 * @param answerId 回复ID
	 * @param reply  对回答的回复
	 * @param callback
	 */
	public void sendAnswerReply(String answerId,String reply, BaseCallback<MasterQuestionBean> callback)
	{
		NetBean bean = new NetBean(answerReply, "", Config.isDebug);
		if (bean.isDebug())
			return;
		RequestParams params = new RequestParams(bean.getUrl());
		params.addBodyParameter("answerId", answerId);
		params.addBodyParameter("reply", reply);
		// A reply to an answer is also parsed as MasterQuestionBean.
		httpUtils.post(mContext.get(),params, callback, MasterQuestionBean.class, true, false);
	}

	private static String answerLike = NetConfig.HTTPINTENT + "/master/answer/like";

	/**
	 *
	 * @param answerId 评论ID
	 * @param type
	 * @param callback
	 */
	public void navAnswerLike(String answerId,String type, BaseCallback<MasterQuestionBean> callback)
	{
		NetBean bean = new NetBean(answerLike, "", Config.isDebug);
		if (bean.isDebug())
			return;
		RequestParams params = new RequestParams(bean.getUrl());
		params.addBodyParameter("answerId", answerId);
		// The type argument is forwarded unchanged; this code gives it no fixed set of values.
		params.addBodyParameter("type", type);
		httpUtils.post(mContext.get(),params, callback, MasterQuestionBean.class, false, false);
	}

	/**
	 * The base path ends in a slash, so getMaster only appends the id, for example "12" gives
	 * ".../master/12".
	 */
	private static String master = NetConfig.HTTPINTENT + "/master/";

	/**
	 *
	 * @param id 专家ID
	 * @param callback
	 */
	public void getMaster(String id, BaseCallback<MasterIntroduceBean> callback)
	{
		// The id goes straight into the path by string concatenation; a null id becomes the text
		// "null".
		NetBean bean = new NetBean(master+id, "", Config.isDebug);
		if (bean.isDebug())
			return;
		RequestParams params = new RequestParams(bean.getUrl());
		// No body fields are sent; the id in the path is the only input.
		httpUtils.post(mContext.get(),params, callback, MasterIntroduceBean.class, false, false);
	}
	//事件上报
	private static String eventUrl = NetConfig.HTTPINTENT + "/stat/log";

	/**
	 * 事件上报
	 * @param event
	 * @param id
	 * @param callback
	 */
	public void getEvent(String event,String id,String deviceId,String deviceType,BaseCallback<String> callback)
	{
		NetBean bean = new NetBean(eventUrl, "", Config.isDebug);
		if (bean.isDebug())
			return;
		RequestParams params = new RequestParams(bean.getUrl());
		params.addBodyParameter("event", event);
		// The id argument is sent under the key "targetId".
		params.addBodyParameter("targetId", id);
		params.addBodyParameter("deviceId", deviceId);
		params.addBodyParameter("deviceType", deviceType);
		// The response is passed to the callback as a plain String.
		httpUtils.post(mContext.get(),params, callback, String.class, false, false);
	}

	/** 调接口，update LoginTime
	 *
	 * @param callback
	 */
	private static String updateLoginTimeUrl = NetConfig.HTTPINTENT + "/stat/updateLoginTime";
	/**
	 * The request body contains only the access token taken from Config.TOKEN.
	 */
	public void updateLoginTime(BaseCallback<String> callback)
	{
		NetBean bean = new NetBean(updateLoginTimeUrl, "", Config.isDebug);
		if (bean.isDebug())
			return;
		RequestParams params = new RequestParams(bean.getUrl());
		params.addBodyParameter("access_token",Config.TOKEN);
		httpUtils.post(mContext.get(),params, callback, String.class, false, false);
	}

	/**
	 * master/{id}/courseList
	 * @param id（路径参数）专家ID
	 * @param pageNo
	 * @param callback
	 */
	public void getMasterCourseList(String id,int pageNo,BaseCallback<MasterCourseListBean> callback)
	{
		// The URL is built per call from the id, for example "7" gives ".../master/7/courseList".
		NetBean bean = new NetBean(NetConfig.HTTPINTENT + "/master/" + id + "/courseList", "", Config.isDebug);
		if (bean.isDebug())
			return;
		RequestParams params = new RequestParams(bean.getUrl());
		params.addBodyParameter("pageNo",pageNo+"");
		params.addBodyParameter("pageSize","20");
		httpUtils.post(mContext.get(),params, callback, MasterCourseListBean.class, false, false);
	}

	/**
	 * Same paging as the course list, but against the master's contentList path.
	 */
	public void getMasterContentList(String id,int pageNo,BaseCallback<MasterContentListBean> callback)
	{
		NetBean bean = new NetBean(NetConfig.HTTPINTENT + "/master/" + id + "/contentList", "", Config.isDebug);
		if (bean.isDebug())
			return;
		RequestParams params = new RequestParams(bean.getUrl());
		params.addBodyParameter("pageNo",pageNo+"");
		params.addBodyParameter("pageSize","20");
		httpUtils.post(mContext.get(),params, callback, MasterContentListBean.class, false, false);
	}

	/**
	 * Same paging as the course list, but against the master's newsList path.
	 */
	public void getMasterNewsList(String id, int pageNo, BaseCallback<MasterNewsListBean> callback)
	{
		NetBean bean = new NetBean(NetConfig.HTTPINTENT + "/master/" + id + "/newsList", "", Config.isDebug);
		if (bean.isDebug())
			return;
		RequestParams params = new RequestParams(bean.getUrl());
		params.addBodyParameter("pageNo", pageNo + "");
		params.addBodyParameter("pageSize", "20");
		httpUtils.post(mContext.get(), params, callback, MasterNewsListBean.class, false, false);
	}
}
