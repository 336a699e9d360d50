/*
 * Shows the detail page of one live course and lets the user enrol, share it or open its lessons.
 * The screen reads "courseId" and "orgId" from the launching intent, then getCourse fetches the
 * server time and, after it, the course detail, and rebuilds the chapter, lesson, organisation and
 * lecturer views from the returned bean. That request runs again on every resume and after a free
 * enrolment succeeds, so the views are cleared before each rebuild. The stored bean, server time
 * and expiry flag are shared by the enrol button (payCourse), the share sheet (showShare) and the
 * lesson click handlers, which all read the latest loaded state.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.google.gson.Gson;
import com.alroza.trion.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TimeUtils;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.ItemLiveCourseBinding;
import com.alroza.trion.LiveCourseDetailActivityBinding;
import com.alroza.trion.Modules.Course.Event.BuySuccessfulEvent;
import com.alroza.trion.Modules.Course.VC.Activity.CourseSummaryActivity;
import com.alroza.trion.Modules.LiveCourse.Model.LiveCourseDetailBean;
import com.alroza.trion.Modules.LiveCourse.Model.ServerTimeBean;
import com.alroza.trion.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.ApplyOrgActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.MyApplyOrgListActivity;
import com.alroza.trion.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.trion.R;
import com.alroza.trion.TeacherItemWidgetBinding;
import com.alroza.trion.UIComponents.LiveEndDialog;
import com.alroza.trion.UIComponents.ObservableScrollView;
import com.alroza.trion.UIComponents.PublicOneDialog;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.widgetDetailTitleBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * Registers itself on YKBus in initView and unregisters in onDestroy, so these two calls must stay
 * paired.
 */
public class LiveCourseDetailActivity extends BaseActivity {
    private String courseId;
	LiveCourseDetailActivityBinding binding;
	/**
	 * Static, so it is shared by every instance of this screen; it is true while the page is
	 * scrolled past the cover image and is reset to false in initView.
	 */
	public static boolean isDown = false;
	LayoutInflater inflater;
	private String token = "";

    private static final String TAG = "LiveCourseDetail";
    /**
     * Shared with the share callback, which builds platform texts from the truncated title and
     * summary stored by showShare.
     */
    String summary = "";
    String title = "";
	int a = 0;
	LiveCourseDetailBean liveCourseDetailBean;
	boolean shareWeChat = false;
	private String orgId;
	/**
	 * Filled by the first request in getCourse before the detail request is sent, so the expiry
	 * check always compares against the time from the current load.
	 */
	private long serverTime;
	/**
	 * Set on each detail load; when true, the lesson click handlers do nothing at all, whether or
	 * not the user has permission.
	 */
	private boolean isExpired;
	/**
	 * Remembers, per chapter title, whether the chapter is expanded, so a reload in onResume keeps
	 * the user's choices; chapters with the same title share one entry.
	 */
	Map<String, Boolean> expMap = new HashMap<>();
	@Override
	public void initView() {
		isDown = false;
		YKBus.getInstance().register(this);
		courseId = getIntent().getStringExtra("courseId");
		orgId = getIntent().getStringExtra("orgId");
		// A missing "orgId" extra becomes "0", so orgId is never null when it is later passed to
		// CourseSummaryActivity.
		orgId  = orgId==null?"0":orgId;
		binding = DataBindingUtil.setContentView(this, R.layout.activity_live_course_detail);
		TitleBean titleBean = new TitleBean("课程详情");
		titleBean.setShowFollow(false);
		titleBean.setShare(true);
		binding.titleLayout.title.setVisibility(View.GONE);
		binding.setTitleBean(titleBean);
		binding.setControl(new BaseControl() {
			@Override
			public void fininsh(View v) {
				super.fininsh(v);
			}

			@Override
			public void onShareListen(View view) {
				super.onShareListen(view);
				showShare(LiveCourseDetailActivity.this, null, false);

			}

			@Override
			public void onFav(View view) {
				super.onFav(view);

			}
		});
		inflater = LayoutInflater.from(this);
		binding.detailScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
			@Override
			public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
				// The cover image height is the switch point: scrolling past it turns the title
				// bar opaque white and swaps to dark icons, and scrolling back makes it
				// transparent with white icons.
				int height = binding.moocDetailImageView.getHeight();

				if (y > height) {
					binding.titleLayout.title.setVisibility(View.VISIBLE);
					binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.white);
					isDown = true;
					binding.titleLayout.iconFollow.setVisibility(View.GONE);

					binding.titleLayout.iconShare.setImageResource(R.mipmap.nav_share_white);
					binding.titleLayout.backImage.setImageResource(R.mipmap.nav_back);
				} else {
					binding.titleLayout.title.setVisibility(View.GONE);
					binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.transparent);
					if (Config.TOKEN == null) {
						binding.titleLayout.iconFollow.setVisibility(View.GONE);
					} else {
						binding.titleLayout.iconFollow.setVisibility(View.GONE);
					}
					isDown = false;

					binding.titleLayout.iconShare.setImageResource(R.mipmap.nav_share);
					binding.titleLayout.backImage.setImageResource(R.mipmap.nav_back_white);
				}

			}
		});

		binding.joinCourse.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				payCourse(v);
			}
		});

		binding.summaryLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(LiveCourseDetailActivity.this, CourseSummaryActivity.class);
				intent.putExtra("courseId",courseId);
				intent.putExtra("orgId",orgId);

				startActivity(intent);
			}
		});

		// Gives the cover a 16:9 box; integer division runs first, so a 1080 px wide screen gives
		// 1080 / 16 = 67, then 67 * 9 = 603 px high.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Utils.getScreenWidth(this) / 16 * 9);
		binding.moocDetailImageView.setLayoutParams(params);
		binding.titleLayout.titleItemLayout.setBackgroundResource(android.R.color.transparent);
		// The first load; onResume calls getCourse again, so the detail can be requested more than
		// once when the screen opens.
		getCourse();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		YKBus.getInstance().unregister(this);
	}

	//购买课程
	public void payCourse(final View view) {

		// With no login token the only action is a dialog that opens DefaultActivity with "isFrom"
		// set to true.
		if (Config.TOKEN == null) {
			PublicOneDialog dialog = new PublicOneDialog(LiveCourseDetailActivity.this, "为了更好的体验示例学堂的教学服务,建议您登录后再加入学习", "立即登录", new PublicOneDialog.MakeSureInterface() {
				@Override
				public void makeSure() {
					Intent intent = new Intent();
					intent.setClass(LiveCourseDetailActivity.this, DefaultActivity.class);
					intent.putExtra("isFrom", true);
					startActivity(intent);
				}
			});
			dialog.show();
		} else {
				// Does nothing until the detail has loaded; liveCourseDetailBean is dereferenced here.
				// When the user already has permission, this method does nothing.
				if(liveCourseDetailBean != null && !liveCourseDetailBean.isHasPermission()){

				// Without the right to the course, the branch is chosen from getApplyStatus: 0
				// shows a message that the request is pending review, 3 opens
				// MyApplyOrgListActivity, -1, 2, 4 and 5 open ApplyOrgActivity, and any other
				// value shows a plain no-permission dialog.
				if (!liveCourseDetailBean.isHasRight()){

					if(liveCourseDetailBean.getApplyStatus()==0){

					PublicTwoDialog dialog = new PublicTwoDialog(this, "很抱歉，该课程仅供机构学员学习，请申请机构认证",new PublicTwoDialog.MakeSureInterface() {
						@Override
						public void makeSure() {
							PublicOneDialog publicOneDialog=new PublicOneDialog(view.getContext(),"您的信息已提交，请等待机构管理员审核","知道了",null);
							publicOneDialog.show();
						}
					}, "取消", "前往认证");
					dialog.show();}
					else if(liveCourseDetailBean.getApplyStatus()!=-1
							&&liveCourseDetailBean.getApplyStatus()!=2
							&&liveCourseDetailBean.getApplyStatus()!=4
							&&liveCourseDetailBean.getApplyStatus()!=5){

						// Reached only for statuses other than 0, -1, 2, 4 and 5.
						if(liveCourseDetailBean.getApplyStatus()==3){

							PublicTwoDialog dialog = new PublicTwoDialog(this, "很抱歉，该课程仅供机构学员学习，请申请机构认证",new PublicTwoDialog.MakeSureInterface() {
								@Override
								public void makeSure() {

									//跳转至已申请的界面去处理
									Intent intent=new Intent();
									intent.setClass(LiveCourseDetailActivity.this,MyApplyOrgListActivity.class);
									startActivity(intent);

								}
							}, "取消", "前往认证");
							dialog.show();

						}

						else {PublicOneDialog dialog = new PublicOneDialog(this, "对不起， 您没有权限学习此课程", "确定", null);
							dialog.show();}

					}
					else {

						// Statuses -1, 2, 4 and 5 land here.
						PublicTwoDialog dialog = new PublicTwoDialog(this, "很抱歉，该课程仅供机构学员学习，请申请机构认证",new PublicTwoDialog.MakeSureInterface() {
							@Override
							public void makeSure() {

								//跳转至申请机构页面去处理
								Intent intent=new Intent();
								intent.setClass(LiveCourseDetailActivity.this,ApplyOrgActivity.class);
								// The organisation id is sent as a string built from getId,
								// matching how OrgDetailActivity receives it further down.
								intent.putExtra("orgId",liveCourseDetailBean.getOrg().getId()+"");
								intent.putExtra("title",liveCourseDetailBean.getOrg().getName());
								startActivity(intent);

							}
						}, "取消", "前往认证");
						dialog.show();

					}

				}else {
					// A positive value is used directly as the order id; the user is sent to that
					// order instead of being allowed to enrol again.
					if(liveCourseDetailBean.getHasUnfinishedOrder()>0){
						PublicTwoDialog dialog = new PublicTwoDialog(this, "您已预约此课程，请去订单中查看", new PublicTwoDialog.MakeSureInterface() {
							@Override
							public void makeSure() {
								//跳到订单详情页面
								Intent intent = new Intent(LiveCourseDetailActivity.this, PracticeOrderDetailActivity.class);
								// For example, a value of 57 is sent as the string "57".
								intent.putExtra("orderId", "" + liveCourseDetailBean.getHasUnfinishedOrder());
								Log.e(TAG, "" + liveCourseDetailBean.getHasUnfinishedOrder());
								intent.putExtra("isCourse", liveCourseDetailBean.getCourse().getType());
								startActivity(intent);
							}
						}, "取消", "查看订单");
						dialog.show();
					} else {
						if (Config.TOKEN == null) {
							PublicOneDialog dialog = new PublicOneDialog(LiveCourseDetailActivity.this, "为了更好的体验示例学堂的教学服务,建议您登录后再加入学习", "立即登录", new PublicOneDialog.MakeSureInterface() {
								@Override
								public void makeSure() {
									Intent intent = new Intent();
									intent.setClass(LiveCourseDetailActivity.this, DefaultActivity.class);
									intent.putExtra("isFrom", true);
									startActivity(intent);
								}
							});
							dialog.show();
						} else {

							if (liveCourseDetailBean != null && liveCourseDetailBean.getCourse() != null) {
								// Only the exact price text "免费" counts as free; any other price
								// text, including an empty one, goes to the payment screen.
								if ("免费".equals(liveCourseDetailBean.getCourse().getPrice())) {
									int day = liveCourseDetailBean.getCourse().getValidDays();
									if (day != 0) {
										String dayStr = "课程有限期" + liveCourseDetailBean.getCourse().getValidDays() + "天";
									}
									String title = "即将学习免费课程《" + liveCourseDetailBean.getCourse().getName() + "》";
									PublicTwoDialog dialog = new PublicTwoDialog(this, title, new PublicTwoDialog.MakeSureInterface() {
										@Override
										public void makeSure() {
											// On success PayCallBack reloads the detail and posts
											// BuySuccessfulEvent. Errors show a toast and leave the
											// page as it was.
											NetManage.getInstance(LiveCourseDetailActivity.this).buyCourseC(new PayCallBack(), courseId, "4", "");
										}
									});
									dialog.show();
								} else {
									// 跳到支付页面
									Intent intent = new Intent(this, PayLiveCourseActivity.class);

									// The payment screen gets the cover URL, name, id and price
									// taken from the loaded bean, not from the courseId extra of
									// this screen.
									intent.putExtra("url", liveCourseDetailBean.getCourse().getCoverImageUrl());
									intent.putExtra("courseName", liveCourseDetailBean.getCourse().getName());
									intent.putExtra("courseId", "" + liveCourseDetailBean.getCourse().getCourseId());
									intent.putExtra("price", liveCourseDetailBean.getCourse().getPrice());
									startActivity(intent);
								}
							}

						}
					}
				}

			}
		}

	}

	/**
	 * Used only by the free enrolment call in payCourse; onFinished is left empty, so nothing runs
	 * after either outcome.
	 */
	private class PayCallBack implements BaseCallback<BaseBean> {

		@Override
		public void onSuccess(BaseBean result) {
			// Reloading refreshes the permission flags, so the lesson handlers and the no-buy
			// layout reflect the new enrolment.
			getCourse();
			YKBus.getInstance().post(new BuySuccessfulEvent());
		}

		@Override
		public void onError(Throwable ex) {
			Toast.makeText(LiveCourseDetailActivity.this, "加入学习失败，请稍后重试", Toast.LENGTH_SHORT).show();

		}

		@Override
		public void onFinished() {

		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on each return to the screen, for example after paying or applying elsewhere, so
		// permission and live status are current.
		getCourse();
	}

	public void showShare(Context context, String platformToShare, boolean showContentEdit) {
		// Before the detail has loaded this method shows nothing.
		if (liveCourseDetailBean != null && liveCourseDetailBean.getCourse() != null) {
			OnekeyShare oks = new OnekeyShare();
			//关闭sso授权
			oks.disableSSOWhenAuthorize();

			// Names longer than 28 characters after tag stripping are cut; a 30-character name
			// becomes its first 28 characters plus "……".
			if (Html2Text(liveCourseDetailBean.getCourse().getName()).length() > 28) {
				title = Html2Text(liveCourseDetailBean.getCourse().getName()).substring(0, 28) + "……";
			} else {
				title = Html2Text(liveCourseDetailBean.getCourse().getName());
			}

			// The summary is cut the same way at 38 characters; both results go into the title and
			// summary fields that the platform callback reads.
			if (Html2Text(liveCourseDetailBean.getCourse().getSummary()).length() > 38) {
				summary = Html2Text(liveCourseDetailBean.getCourse().getSummary()).substring(0, 38) + "……";

			} else {
				summary = Html2Text(liveCourseDetailBean.getCourse().getSummary());
			}


			// title标题
			oks.setTitle(title);
			// titleUrl 是标题的网络链接
			oks.setTitleUrl(NetConfig.shareURL + "/live/" + liveCourseDetailBean.getCourse().getCourseId()); // 超链接

			// text 是分享文本
			oks.setText(summary);
			// site 是分享此内容的网站名称
			oks.setSite("示例学堂");
			// Runs per target platform as the user picks it, and rewrites the text so each
			// platform gets its own format.
			oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
				@Override
				public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
					Log.e("MOOCSHARE", platform.getName());
					// Weibo and short-message text carry the title, summary and course link in one
					// string, and Weibo also gets a mention and a hashtag; every other platform
					// gets only the summary plus a separate URL.
					if (platform.getName().equals(SinaWeibo.NAME)) {
					 		paramsToShare.setText(title + "\n" + summary + "\n（分享自@示例学堂）#示例学堂# " +NetConfig.shareURL + "/live/" + liveCourseDetailBean.getCourse().getCourseId());
							paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
						} else if (platform.getName().equals("ShortMessage")) {

							paramsToShare.setText(title + "\n" + summary + "\n" + NetConfig.shareURL + "/live/" + liveCourseDetailBean.getCourse().getCourseId());
							paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
						} else {
							// Set for any platform other than Weibo and ShortMessage.
							shareWeChat = true;
							paramsToShare.setText(summary);
							paramsToShare.setUrl(NetConfig.shareURL + "/live/" + liveCourseDetailBean.getCourse().getCourseId());
							paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
						}
					// Applied after the platform branch, so every platform gets the same cover
					// image and site URL.
					paramsToShare.setImageUrl(liveCourseDetailBean.getCourse().getCoverImageUrl());//网络
						paramsToShare.setSiteUrl(NetConfig.shareURL);
					}
			});

			oks.setSiteUrl(NetConfig.shareURL);
			// 分享结果的监听
			oks.setCallback(new PlatformActionListener() {
				// All three results show a toast on the context passed to showShare.
				@Override
				public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
					Log.e("ShareLogin", "onComplete ---->  分享成功");
					Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
					String name = platform.getName();
				}

				@Override
				public void onError(Platform platform, int i, Throwable throwable) {
					Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();

					Log.e("ShareLogin", "onError ---->  失败" + throwable.getStackTrace().toString());
					Log.e("ShareLogin", "onError ---->  失败" + throwable.getMessage());
				}

				@Override
				public void onCancel(Platform platform, int i) {
					Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();

					Log.e("ShareLogin", "onCancel ---->  分享取消");

				}
			});
			// 启动分享GUI
			oks.show(context);
		}
	}

	/**
	 * Strips in four passes: script blocks, then style blocks, then any remaining tags, then named
	 * entities; removing whole script and style blocks first keeps their inner text out of the
	 * result.
	 */
	public String Html2Text(String inputString) {
		String htmlStr = inputString; // 含html标签的字符串
		String textStr = "";
		java.util.regex.Pattern p_script;
		java.util.regex.Matcher m_script;
		java.util.regex.Pattern p_style;
		java.util.regex.Matcher m_style;
		java.util.regex.Pattern p_html;
		java.util.regex.Matcher m_html;
		java.util.regex.Pattern p_special;
		java.util.regex.Matcher m_special;

		// If any step throws, the error is printed and the empty initial textStr is returned.
		try {
			String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // 定义script的正则表达式
			String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // 定义style的正则表达式
			String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
			// Named entities are deleted, not decoded: "a&amp;b" becomes "ab". Numeric forms such
			// as "&#39;" do not match and are kept.
			String regEx_special = "\\&[a-zA-Z]{1,10};"; // 定义HTML特殊字符的正则表达式

			// The block patterns are lazy, so two separate script blocks are removed one by one
			// instead of as one span from the first opening tag to the last closing tag.
			p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
			m_script = p_script.matcher(htmlStr);
			htmlStr = m_script.replaceAll(""); // 过滤script标签

			p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
			m_style = p_style.matcher(htmlStr);
			htmlStr = m_style.replaceAll(""); // 过滤style标签

			// Removes any text from a "<" up to the next ">", so "a<b>c" becomes "ac".
			p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
			m_html = p_html.matcher(htmlStr);
			htmlStr = m_html.replaceAll(""); // 过滤html标签

			p_special = Pattern.compile(regEx_special, Pattern.CASE_INSENSITIVE);
			m_special = p_special.matcher(htmlStr);
			htmlStr = m_special.replaceAll(""); // 过滤特殊标签

			textStr = htmlStr;

		} catch (Exception e) {
			System.err.println("Html2Text: " + e.getMessage());
		}

		// Callers in showShare call this several times on the same input and rely on getting the
		// same text each time.
		return textStr;// 返回文本字符串
	}




	/**
	 * Both arguments are unboxed, so neither may be null.
	 */
	public boolean compareLong(Long s, Long t) {

		boolean l = false;

		// A value of s equal to t passes both tests and ends false, so the result is true only
		// when s is strictly greater than t: with s = 10 and t = 10 it is false, with s = 11 and t
		// = 10 it is true.
		if (s >= t) {
			l = true;
		}

		if (s <= t) {
			l = false;
		}
		return l;
	}

	/**
	 * A null token is sent as an empty "access_token" rather than leaving the parameter out.
	 */
	private void getCourse() {

		if (Config.TOKEN == null) {
			token = "";
		} else {
			token = Config.TOKEN;
		}
		// Only whether a token is present is logged, as "***" or empty, never the token itself.
		Log.e("LiveCourseDetail", "token:" + (token.isEmpty() ? "" : "***"));
		Log.e("LiveCourseDetail", "courseId:" + courseId);

		// The two requests are chained: the detail request is sent only from inside the
		// server-time success callback, so a failed time request shows a network toast and leaves
		// the page as it was.
		OkHttpUtils.post().url(NetConfig.GETSERVERTIME).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Toast.makeText(LiveCourseDetailActivity.this, "请检查网络连接情况", Toast.LENGTH_SHORT).show();

			}

			@Override
			public void onResponse(String response, int id) {

				Gson gson = new Gson();
				// The parsed server time is stored before the detail request starts, because the
				// expiry check in its callback reads this field.
				ServerTimeBean serverTimeBean = gson.fromJson(response, ServerTimeBean.class);
				serverTime = serverTimeBean.getServerTime();
				// The detail response replaces liveCourseDetailBean as a whole, which payCourse,
				// showShare and the click handlers then read.
				OkHttpUtils.post().url(NetConfig.LIVECOURSEDETAIL).addParams("access_token", token).addParams("courseId", courseId).build().execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						Toast.makeText(LiveCourseDetailActivity.this, "请检查网络连接情况", Toast.LENGTH_SHORT).show();

					}

					@Override
					public void onResponse(String response, int id) {
						Log.e("LiveCourseDetail", response);
						liveCourseDetailBean = new Gson().fromJson(response, LiveCourseDetailBean.class);
						binding.endTime.setText("请在" + TimeUtils.getFormatTime(liveCourseDetailBean.getLiveExpiredTime()) + "学完");
						binding.setUrl(liveCourseDetailBean.getCourse().getCoverImageUrl());
						binding.setOrgUrl(liveCourseDetailBean.getOrg().getCoverImageUrl());
						binding.summaryName.setText(liveCourseDetailBean.getCourse().getName());
						// Clearing first keeps repeated loads from stacking duplicate chapter
						// views.
						binding.addContentLayout.removeAllViews();
						//设置过期
						 if(compareLong(serverTime,liveCourseDetailBean.getLiveExpiredTime())){
						     //过期
							 isExpired=true;
							 // The server time is after the expiry time here; only the join button
							 // is hidden, and the no-buy layout is left as it was.
							 binding.joinCourse.setVisibility(View.GONE);

						 }else {
						 	isExpired=false;
						 	// The no-buy layout is hidden only when the course is not expired and
						 	// the user has permission.
						 	if(liveCourseDetailBean.isHasPermission()){
								binding.noBuyLayout.setVisibility(View.GONE);
							}
						 }

						// Chapters are numbered from 1 in display order, so the first chapter
						// shows as "第1章" followed by its title.
						final List<LiveCourseDetailBean.ChapterListBean> chapterList = liveCourseDetailBean.getChapterList();
						for (int i = 0; i < chapterList.size(); i++) {
							final widgetDetailTitleBinding titleBinding = DataBindingUtil.inflate(inflater, R.layout.widget_detail_title, binding.addContentLayout, false);
							titleBinding.setTitle("第" + (i + 1) + "章 " + chapterList.get(i).getTitle());
							if (i == 0) {
								titleBinding.line2.setVisibility(View.GONE);
							} else {
								titleBinding.line2.setVisibility(View.VISIBLE);
							}

							// The view tag records the state that the click handler reads: 0 means
							// expanded and 1 means collapsed; titles never seen before start
							// expanded.
							if (expMap.containsKey(chapterList.get(i).getTitle())) {
								if (expMap.get(chapterList.get(i).getTitle())) {
									//展开状态
									titleBinding.titleLayout.setTag(0);
									expMap.put(chapterList.get(i).getTitle(), true);
									titleBinding.lessonLayout.setVisibility(View.VISIBLE);
									titleBinding.titleLayout.setTag(0);
									titleBinding.rightImage.setImageResource(R.mipmap.zhankai);
								} else {
									// The later setTag(1) replaces this value, so a collapsed
									// chapter ends with tag 1.
									titleBinding.titleLayout.setTag(10);
									expMap.put(chapterList.get(i).getTitle(), false);
									titleBinding.lessonLayout.setVisibility(View.GONE);
									titleBinding.titleLayout.setTag(1);
									titleBinding.rightImage.setImageResource(R.mipmap.shouqi);
								}
							} else {

								// First sight of a title records it as expanded, so later loads
								// keep it expanded until the user collapses it.
								expMap.put(chapterList.get(i).getTitle(), true);
								titleBinding.titleLayout.setTag(0);
								titleBinding.lessonLayout.setVisibility(View.VISIBLE);
								titleBinding.titleLayout.setTag(0);
								titleBinding.rightImage.setImageResource(R.mipmap.zhankai);
							}
							// A final copy of the loop index is needed for the anonymous listener
							// to capture it.
							final int finalI = i;
							titleBinding.titleLayout.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {

									// Toggles between tag 0 and tag 1 and writes the new state to
									// expMap, so the choice survives the next reload.
									int tag = (int) view.getTag();
									if (tag == 0) {
										expMap.put(chapterList.get(finalI).getTitle(), false);
										titleBinding.lessonLayout.setVisibility(View.GONE);
										titleBinding.titleLayout.setTag(1);
										titleBinding.rightImage.setImageResource(R.mipmap.shouqi);
									} else {
										expMap.put(chapterList.get(finalI).getTitle(), true);
										titleBinding.lessonLayout.setVisibility(View.VISIBLE);
										titleBinding.titleLayout.setTag(0);
										titleBinding.rightImage.setImageResource(R.mipmap.zhankai);
									}

								}
							});

							binding.addContentLayout.addView(titleBinding.getRoot());
							// Each chapter rebuilds its lesson rows from empty.
							titleBinding.lessonLayout.removeAllViews();
							for (int j = 0; j < chapterList.get(i).getLessonList().size(); j++) {
								ItemLiveCourseBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_live_course, binding.addContentLayout, false);
								// Lessons are numbered chapter-lesson from 1, so the third lesson
								// of the second chapter shows as "2-3".
								itemBinding.title.setText((i + 1) + "-" + (j + 1) + " " + chapterList.get(i).getLessonList().get(j).getTitle());
								titleBinding.lessonLayout.addView(itemBinding.getRoot());
								//开课状态 0=未开始 1=直播中 2=直播结束
								if (chapterList.get(i).getLessonList().get(j).getLiveStatus() == 0) {
									itemBinding.liveStatus.setVisibility(View.GONE);
									String beginTime = TimeUtils.getFormatTime(chapterList.get(i).getLessonList().get(j).getLiveBeginTime());
									// The year test compares the first four characters of the two
									// formatted times, and the same-day test compares the
									// getFormatTime5 strings; both use the device clock, not
									// serverTime.
									String nowTime = TimeUtils.getFormatTime(TimeUtils.getCurrentLongTime());
									//如果是同一年
									if (beginTime.substring(0, 4).equals(nowTime.substring(0, 4))) {
										//如果是同一天
										if (TimeUtils.getFormatTime5(chapterList.get(i).getLessonList().get(j).getLiveBeginTime()).equals(TimeUtils.getFormatTime5(TimeUtils.getCurrentLongTime()))) {

											// A lesson today shows "今日" plus the live time, an
											// upcoming lesson in the same year shows getTime, and
											// one in another year shows getFormatTime4.
											itemBinding.timeText.setText("今日" + TimeUtils.getLiveTime(chapterList.get(i).getLessonList().get(j).getLiveBeginTime()) + "直播");

										} else {

											itemBinding.timeText.setText(TimeUtils.getTime(chapterList.get(i).getLessonList().get(j).getLiveBeginTime()) + "直播");
										}
									} else {
										itemBinding.timeText.setText(TimeUtils.getFormatTime4(chapterList.get(i).getLessonList().get(j).getLiveBeginTime()) + "直播");
									}

								} else if (chapterList.get(i).getLessonList().get(j).getLiveStatus() == 1) {
									//直播中
									itemBinding.liveStatus.setVisibility(View.VISIBLE);
									// A lesson that is live shows the orange label and hides its
									// time text.
									itemBinding.liveStatus.setText("直播中");
									itemBinding.liveStatus.setTextColor(getResources().getColor(R.color.flat_orange));
									itemBinding.timeText.setVisibility(View.GONE);
								} else if (chapterList.get(i).getLessonList().get(j).getLiveStatus() == 2) {
									//直播结束
									itemBinding.liveStatus.setText("直播结束");
									// An ended lesson greys out its icon, title and label and
									// hides its time text before the replay status is checked.
									itemBinding.iconImageView.setImageDrawable(getResources().getDrawable(R.mipmap.playing_gray));
									itemBinding.title.setTextColor(getResources().getColor(R.color.c6));
									itemBinding.liveStatus.setTextColor(getResources().getColor(R.color.c6));
									// Because timeText is hidden here, only the label change for
									// replay status 1 is visible.
									itemBinding.timeText.setVisibility(View.GONE);
									//回放状态 0=未生成 1=可回放 2=直播结束不可回放
									if (chapterList.get(i).getLessonList().get(j).getReplayStatus() == 0) {

										itemBinding.timeText.setText("未生成");

									} else if (chapterList.get(i).getLessonList().get(j).getReplayStatus() == 1) {
										itemBinding.liveStatus.setText("可回放");
										itemBinding.liveStatus.setTextColor(getResources().getColor(R.color.blue));
									} else if (chapterList.get(i).getLessonList().get(j).getReplayStatus() == 2) {
										itemBinding.timeText.setText("无回放");
									}
								}
								// Final copies of both indices are captured so each row opens its
								// own lesson.
								final int finalI1 = i;
								final int finalJ = j;
								itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										// Permission is read from the bean at click time, so the
										// latest reload decides.
										if (liveCourseDetailBean.isHasPermission()) {

										   // On an expired course a click does nothing, with or
										   // without permission.
										   if(!isExpired){

											   // Ended lessons open LiveCourseActivity only when a
											   // replay is available, show the ended dialog when
											   // there is none, and do nothing while the replay is
											   // still being generated.
											   if (chapterList.get(finalI1).getLessonList().get(finalJ).getLiveStatus() == 2) {
												   //直播结束

												   if (chapterList.get(finalI1).getLessonList().get(finalJ).getReplayStatus() == 0) {
												   } else if (chapterList.get(finalI1).getLessonList().get(finalJ).getReplayStatus() == 1) {
													   //回放
													   Intent intent = new Intent(LiveCourseDetailActivity.this, LiveCourseActivity.class);
													   // Both extras are sent as strings built from the
													   // lesson's own fields.
													   intent.putExtra("liveCode", "" + chapterList.get(finalI1).getLessonList().get(finalJ).getLiveCode());
													   intent.putExtra("courseId", "" + chapterList.get(finalI1).getLessonList().get(finalJ).getCourseId());
													   startActivity(intent);
												   } else if (chapterList.get(finalI1).getLessonList().get(finalJ).getReplayStatus() == 2) {
													   //提醒直播 结束
													   LiveEndDialog dialog = new LiveEndDialog(LiveCourseDetailActivity.this, "直播已结束", "确定", new LiveEndDialog.MakeSureInterface() {
														   @Override
														   public void makeSure() {

														   }
													   });
													   dialog.show();


												   }
											   } else if (chapterList.get(finalI1).getLessonList().get(finalJ).getLiveStatus() == 1) {
												   //直播中
												   Intent intent = new Intent(LiveCourseDetailActivity.this, LivingActivity.class);
												   // Live lessons and lessons not yet started both open
												   // LivingActivity with the same extras.
												   intent.putExtra("liveCode", "" + chapterList.get(finalI1).getLessonList().get(finalJ).getLiveCode());
												   intent.putExtra("courseId", "" + chapterList.get(finalI1).getLessonList().get(finalJ).getCourseId());
												   startActivity(intent);
											   } else if (chapterList.get(finalI1).getLessonList().get(finalJ).getLiveStatus() == 0) {
												   //开课状态 0=未开始
												   Intent intent = new Intent(LiveCourseDetailActivity.this, LivingActivity.class);
												   intent.putExtra("liveCode", "" + chapterList.get(finalI1).getLessonList().get(finalJ).getLiveCode());
												   intent.putExtra("courseId", "" + chapterList.get(finalI1).getLessonList().get(finalJ).getCourseId());
												   startActivity(intent);
											   }
										   }

										} else {

											// Without permission, a short notice is shown in the
											// container view for 1000 ms and then hidden by a
											// posted runnable.
											if(!isExpired){
												binding.txtToast.setText("加入学习后才能观看");
												binding.container.setVisibility(View.VISIBLE);
												Handler handler = new Handler();
												handler.postDelayed(new Runnable() {
													@Override
													public void run() {
														binding.container.setVisibility(View.GONE);
													}
												}, 1000);
											}
										}

									}
								});
							}
						}
						//机构信息
						binding.orgName.setText(liveCourseDetailBean.getOrg().getName());
						// Filled on every load from the organisation in the bean.
						binding.orgSummary.setText(liveCourseDetailBean.getOrg().getSummary());

						//讲师信息
						binding.teacherLayout.removeAllViews();
						// With no lecturer both lecturer sections are hidden, so the lecturer
						// click handler below cannot be reached with a null lecturer.
						if (liveCourseDetailBean.getLecturer() == null) {
							binding.teacherTitleLayout.setVisibility(View.GONE);
							binding.teacherLayout.setVisibility(View.GONE);
						} else {
							// The lecturer row is rebuilt on each load after teacherLayout was
							// cleared above.
							TeacherItemWidgetBinding tBinding = DataBindingUtil.inflate(inflater, R.layout.widget_teacher_item, null, false);
							tBinding.setName(liveCourseDetailBean.getLecturer().getRealName());
							tBinding.setUrl(liveCourseDetailBean.getLecturer().getAvatarUrl());
							tBinding.setSummary(liveCourseDetailBean.getLecturer().getRemark());
							binding.teacherLayout.addView(tBinding.getRoot());
						}

						//资费信息
						binding.strPrice.setText(liveCourseDetailBean.getCourse().getPrice());
						//跳到机构详情
						binding.orgTitleLayout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Utils utils = new Utils();
								// Checks connectivity before opening the organisation detail and
								// shows the network toast instead when offline.
								if (!utils.checkNetWork(LiveCourseDetailActivity.this)) {
									Toast.makeText(LiveCourseDetailActivity.this, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
								} else {
									Intent intent = new Intent();
									intent.setClass(LiveCourseDetailActivity.this, OrgDetailActivity.class);
									intent.putExtra("name", liveCourseDetailBean.getOrg().getName());
									// The organisation id is passed as a string built from the
									// numeric id.
									intent.putExtra("orgId", "" + liveCourseDetailBean.getOrg().getId());
									startActivity(intent);
								}

							}
						});

						//讲师详情
						binding.teacherTitleLayout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {

								Intent intent = new Intent();
								// Passes the lecturer's name and remark taken from the latest
								// loaded bean.
								intent.setClass(LiveCourseDetailActivity.this, LiveTeacherActivity.class);
								intent.putExtra("name", liveCourseDetailBean.getLecturer().getRealName());
								intent.putExtra("summary", liveCourseDetailBean.getLecturer().getRemark());
								startActivity(intent);
							}
						});

						// The private marker follows the course flag on every load, shown when
						// true and hidden otherwise.
						if (liveCourseDetailBean.getCourse().getIsPrivate()) {
							binding.isPrivate.setVisibility(View.VISIBLE);
						} else {
							binding.isPrivate.setVisibility(View.GONE);
						}
					}
				});
			}
		});


	}

}
