/*
 * Screen for linking and unlinking QQ, WeChat and Weibo accounts to the current user. initView
 * registers on the bus, hides the rows of uninstalled QQ or WeChat clients, and paints each row
 * from the values held in Config.userInfoBean. A button tap asks to unbind when its value is set,
 * or otherwise starts ShareSDK authorization through authorize. The ShareSDK callbacks turn
 * results into Messages for handler, and handleMessage calls getBindOauth, then updates Config and
 * the row. WeChat results can also arrive as a WxPayEvent on the bus, which wx binds the same way.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.alroza.trion.AccountBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Base.Utils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.wxapi.WXBean;
import com.alroza.trion.wxapi.WXUserBean;
import com.alroza.trion.wxapi.WxPayEvent;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

/**
 * desk:绑定账户
 */
public class BindAccountActivity extends BaseActivity implements Handler.Callback, PlatformActionListener, View.OnClickListener {

    AccountBinding binding;
    /**
     * Id from the last completed authorization, set in handleMessage and sent to getBindOauth.
     */
    String userId;

    @Override
    protected void onDestroy() {
        // Unregistering stops wx from getting bus events after the screen is gone. Clearing the
        // listener keeps ShareSDK callbacks from reaching a destroyed activity.
        super.onDestroy();
        YKBus.getInstance().unregister(this);
        // authPlat is still null when no authorization was started.
        if (authPlat != null) {
            authPlat.setPlatformActionListener(null);
        }
    }

    @Subscribe
    public void wx(WxPayEvent wxpayEvent) {
        // Both event fields are JSON strings decoded with Gson into the WeChat beans.
        WXBean wxBean = new Gson().fromJson(wxpayEvent.getData(), WXBean.class);
        final WXUserBean userBean = new Gson().fromJson(wxpayEvent.getUser(), WXUserBean.class);
        // Without a unionid there is nothing to bind, so the event is dropped.
        if (userBean.getUnionid() != null) {
            NetManage.getInstance(this).getBindOauth(new BaseCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean result) {
                    // A false getSuccess drops the result silently. A true one with a false bind
                    // flag means the account is already tied to another user, as the toast says.
                    if (result.getSuccess()) {
                        if (result.isBindSuccess()) {
                            //成功
                            YKBus.getInstance().post(Config.TOKEN);
                            // Updating the cached user means a later tap on the WeChat button sees
                            // a value and offers unbinding instead of authorizing.
                            Config.userInfoBean.getUser().setWechat(userBean.getNickname());
                            // Same bound look as initView, but the id text is the bare nickname
                            // with no ID prefix.
                            binding.weChatImage.setImageResource(R.mipmap.wechat_green);
                            binding.weChatId.setText(userBean.getNickname());
                            binding.weChatText.setTextColor(getResources().getColor(R.color.text2));
                            binding.weChatButton.setBackgroundResource(R.mipmap.an_btn_g);
                        } else {
                            //失败
                            Toast.makeText(BindAccountActivity.this, "绑定失败,因为这个微信账号已用来绑定其他用户", Toast.LENGTH_SHORT).show();
                        }

                    }
                }

                @Override
                public void onError(Throwable ex) {
                    // A network error repaints the WeChat row as unbound and leaves
                    // Config.userInfoBean as it was.
                    binding.weChatImage.setImageResource(R.mipmap.wechat_gray);
                    binding.weChatId.setText("");
                    binding.weChatText.setTextColor(getResources().getColor(R.color.text3));
                    binding.weChatButton.setBackgroundResource(R.mipmap.as_btn_o);
                    //错误
                }

                @Override
                public void onFinished() {

                }
            }, "wechat", userBean.getUnionid(), userBean.getNickname());
        }

    }

    @Override
    public void initView() {
        // Must pair with the unregister in onDestroy; wx only receives events while registered.
        YKBus.getInstance().register(this);
        // This activity is the Callback, so messages sent from the ShareSDK callbacks are handled
        // in handleMessage on the thread that built this handler.
        handler = new Handler(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_account);
        binding.setTitle(new TitleBean("账号绑定与设置"));
        // onResume sets the phone again, so a change made on the phone screen shows on return.
        binding.setPhone(Config.PHONE);
        binding.setControl(new BaseControl() {});
        binding.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //绑定手机号
                Intent intent = new Intent(BindAccountActivity.this, ChangeBindingPhoneActivity.class);
                // The current phone is passed on as the "phone" extra.
                intent.putExtra("phone", Config.PHONE);
                startActivity(intent);
            }
        });

        // Hidden rows cannot start an authorization. Weibo has no such check and keeps whatever
        // visibility the layout gives it.
        if (!Utils.isWeixinAvilible(this)) {
            binding.weChatLayout.setVisibility(View.GONE);
        } else {
            binding.weChatLayout.setVisibility(View.VISIBLE);
        }
        if (!Utils.isQQClientAvailable(this)) {
            binding.QQLayout.setVisibility(View.GONE);
        } else {
            binding.QQLayout.setVisibility(View.VISIBLE);
        }
        /**
         * 绑定状态
         * 都为空的话默认以前的样式
         * */
        if (Config.userInfoBean.getUser().getQq().isEmpty()) {
            // An empty value means unbound: gray icon, empty id, text3 color and the as_btn_o
            // button. getQq must not return null here, or isEmpty throws.
            binding.qqImage.setImageResource(R.mipmap.qq_gray);
            binding.qqId.setText("");
            binding.qqText.setTextColor(getResources().getColor(R.color.text3));
            binding.qqButton.setBackgroundResource(R.mipmap.as_btn_o);
        } else {
            binding.qqImage.setImageResource(R.mipmap.qq_blue);
            // Bound state is tested on getQq, but the shown text comes from getQqName; WeChat and
            // Weibo follow the same split.
            binding.qqId.setText("ID：" + Config.userInfoBean.getUser().getQqName());
            binding.qqText.setTextColor(getResources().getColor(R.color.text2));
            binding.qqButton.setBackgroundResource(R.mipmap.an_btn_g);
        }
        if (Config.userInfoBean.getUser().getWechat().isEmpty()) {
            // Same unbound and bound pattern as QQ, tested on getWechat.
            binding.weChatImage.setImageResource(R.mipmap.wechat_gray);
            binding.weChatId.setText("");
            binding.weChatText.setTextColor(getResources().getColor(R.color.text3));
            binding.weChatButton.setBackgroundResource(R.mipmap.as_btn_o);
        } else {
            binding.weChatImage.setImageResource(R.mipmap.wechat_green);
            binding.weChatId.setText("ID：" + Config.userInfoBean.getUser().getWechatName());
            binding.weChatText.setTextColor(getResources().getColor(R.color.text2));
            binding.weChatButton.setBackgroundResource(R.mipmap.an_btn_g);
        }
        if (Config.userInfoBean.getUser().getWeibo().isEmpty()) {
            // Same pattern again for Weibo, tested on getWeibo.
            binding.weboImage.setImageResource(R.mipmap.webo_gray);
            binding.weboId.setText("");
            binding.weboText.setTextColor(getResources().getColor(R.color.text3));
            binding.weboButton.setBackgroundResource(R.mipmap.as_btn_o);
        } else {
            binding.weboImage.setImageResource(R.mipmap.webo_red);
            binding.weboId.setText("ID：" + Config.userInfoBean.getUser().getWeiboName());
            binding.weboText.setTextColor(getResources().getColor(R.color.text2));
            binding.weboButton.setBackgroundResource(R.mipmap.an_btn_g);
        }
        // All three buttons share onClick, which dispatches on the view id.
        binding.qqButton.setOnClickListener(this);
        binding.weChatButton.setOnClickListener(this);
        binding.weboButton.setOnClickListener(this);
    }

    private Handler handler;
    /**
     * Last platform given to authorize, kept so onDestroy can detach the listener.
     */
    private Platform authPlat;
    /**
     * Message what codes; handleMessage acts on only these three and ignores any other value.
     */
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_AUTH_COMPLETE = 4;

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false below lets Handler go on to its own handleMessage, which does nothing
        // because handler is a plain Handler.
        switch (msg.what) {
            case MSG_AUTH_CANCEL: {
                //取消授权
                Toast.makeText(this, "取消授权", Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_ERROR: {
                //授权失败
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_COMPLETE: {
                //授权成功
                Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
                // The casts rely on obj being Object[]{platform name, info map, user id}, which
                // each of the three onComplete branches builds.
                Object[] objs = (Object[]) msg.obj;
                final String type = (String) objs[0];
                final HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                // nickName was put into the map by onComplete from the platform database's user
                // name.
                String nickName = (String) res.get("nickName");
                Log.e("------nickName------>", "||" + nickName);
                userId = (String) objs[2];
                NetManage.getInstance(this).getBindOauth(new BaseCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (result.getSuccess()) {
                            if (result.isBindSuccess()) {
                                //成功
                                YKBus.getInstance().post(Config.TOKEN);
                                // type is the platform name in lower case: "qq" and "sinaweibo"
                                // pick their rows, and any other name is treated as WeChat. A name
                                // such as "SinaWeibo" lowercases to "sinaweibo" and paints the
                                // Weibo row.
                                if ("qq".equals(type.toLowerCase())) {
                                    /** QQ */
                                    Config.userInfoBean.getUser().setQq(res.get("nickName").toString());
                                    binding.qqImage.setImageResource(R.mipmap.qq_blue);
                                    binding.qqId.setText(res.get("nickName").toString());
                                    binding.qqText.setTextColor(getResources().getColor(R.color.text2));
                                    binding.qqButton.setBackgroundResource(R.mipmap.an_btn_g);

                                } else if ("sinaweibo".equals(type.toLowerCase())) {
                                    /**  微博*/
                                    Config.userInfoBean.getUser().setWeibo(res.get("nickName").toString());
                                    binding.weboImage.setImageResource(R.mipmap.webo_red);
                                    binding.weboId.setText(res.get("nickName").toString());
                                    binding.weboText.setTextColor(getResources().getColor(R.color.text2));
                                    binding.weboButton.setBackgroundResource(R.mipmap.an_btn_g);
                                } else {
                                    // The fallback branch covers WeChat, and unlike wx it shows
                                    // the nickname with the ID prefix.
                                    Config.userInfoBean.getUser().setWechat(res.get("nickName").toString());
                                    binding.weChatImage.setImageResource(R.mipmap.wechat_green);
                                    binding.weChatId.setText("ID：" + res.get("nickName").toString());
                                    binding.weChatText.setTextColor(getResources().getColor(R.color.text2));
                                    binding.weChatButton.setBackgroundResource(R.mipmap.an_btn_g);
                                }
                            } else {
                                //提示失败
                                if ("qq".equals(type.toLowerCase())) {
                                    /** QQ */
                                    Toast.makeText(BindAccountActivity.this, "绑定失败,因为这个QQ账号已用来绑定其他用户", Toast.LENGTH_SHORT).show();
                                } else if ("sinaweibo".equals(type.toLowerCase())) {
                                    /**  微博*/
                                    Toast.makeText(BindAccountActivity.this, "绑定失败,因为这个微博账号已用来绑定其他用户", Toast.LENGTH_SHORT).show();
                                } else {
                                    // As in the success branch, any type other than qq or
                                    // sinaweibo gets the WeChat message.
                                    Toast.makeText(BindAccountActivity.this, "绑定失败,因为这个微信账号已用来绑定其他用户", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Any network failure gets one generic toast; rows and Config stay
                        // unchanged.
                        Toast.makeText(BindAccountActivity.this, "绑定失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinished() {

                    }
                }, type.toLowerCase(), userId, nickName);

            }
            break;
        }
        return false;
    }

    /**
     * 第三方接口
     */

    @Override
    public void onComplete(Platform platform, int action, final HashMap<String, Object> hashMap) {
        // Only a platform with a valid authorization is handled. Each branch adds nickName and url
        // to the given map and sends MSG_AUTH_COMPLETE; the branches differ only in where the user
        // id comes from.
        if (platform != null && platform.isAuthValid()) {
            if (platform == ShareSDK.getPlatform(QQ.NAME)) {
                // For QQ the id is taken from the graph.qq.com "me" response, requested with the
                // access token and unionid=1, rather than from the platform database.
                String qqUrl = "https://graph.qq.com/oauth2.0/me?access_token=" + platform.getDb().getToken() + "&unionid=1";
                OkHttpUtils
                        .get()//
                        .url(qqUrl)//
                        .build()//
                        .execute(new StringCallback() {

                            // On a request failure no message is sent, so no bind is tried and no
                            // toast appears.
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                String[] split = response.split(":");
                                // The id is the quoted value after the last colon. For a body
                                // {"openid":"A","unionid":"B"} the last piece is "B"}, which
                                // splits on the quote into "", "B" and "}", so B is used. A last
                                // piece with no quote throws here.
                                String userId = split[split.length - 1].split("\"")[1];
                                String nickName = platform.getDb().getUserName();
                                String url = platform.getDb().getUserIcon();
                                Message msg = new Message();
                                msg.what = MSG_AUTH_COMPLETE;
                                hashMap.put("nickName", nickName);
                                hashMap.put("url", url);
                                msg.obj = new Object[]{platform.getName(), hashMap, userId};
                                // Going through handler moves the bind request and UI updates to
                                // handleMessage.
                                handler.sendMessage(msg);
                            }
                        });
            } else if (platform == ShareSDK.getPlatform(Wechat.NAME)) {
                // For WeChat the id is the unionid stored in the platform database.
                String userId = platform.getDb().get("unionid");
                String nickName = platform.getDb().getUserName();
                String url = platform.getDb().getUserIcon();
                Message msg = new Message();
                msg.what = MSG_AUTH_COMPLETE;
                hashMap.put("nickName", nickName);
                hashMap.put("url", url);
                msg.obj = new Object[]{platform.getName(), hashMap, userId};
                handler.sendMessage(msg);
            } else {
                // Any other platform, which from onClick can only be Weibo, uses the platform's
                // own user id.
                String userId = platform.getDb().getUserId();
                String nickName = platform.getDb().getUserName();
                String url = platform.getDb().getUserIcon();
                Message msg = new Message();
                msg.what = MSG_AUTH_COMPLETE;
                hashMap.put("nickName", nickName);
                hashMap.put("url", url);
                msg.obj = new Object[]{platform.getName(), hashMap, userId};
                handler.sendMessage(msg);
            }
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Only failures of the ACTION_USER_INFOR action show the error toast; the stack trace is
        // printed for every action.
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_ERROR);
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Same filter as onError: only a cancelled ACTION_USER_INFOR action shows the cancel
        // toast.
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }

    private void authorize(Platform plat) {
        // A session that is still valid is removed first, so each tap forces a fresh
        // authorization.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        // The listener must be set before showUser so the result reaches onComplete, onError or
        // onCancel.
        plat.setPlatformActionListener(this);
        authPlat = plat;
        plat.SSOSetting(false);
        // Requests the current user's info with a null account; the outcome comes back through the
        // listener set above.
        plat.showUser(null);
    }

    @Override
    public void onClick(View v) {
        // Each button toggles. If Config holds a value for that platform, a confirm dialog calls
        // unBind and the break skips authorization. If the value is empty, the matching ShareSDK
        // platform is authorized.
        Platform plat = null;
        PublicTwoDialog dialog = null;
        switch (v.getId()) {
            /**
             * QQ点击事件
             * */
            case R.id.qqButton:
                if (!Config.userInfoBean.getUser().getQq().isEmpty()) {
                    //进行解绑
                    dialog = new PublicTwoDialog(this, "解除绑定后，将无法使用该社交账号登录示例学苑", new PublicTwoDialog.MakeSureInterface() {
                        @Override
                        public void makeSure() {
                            // Unbind types are "qq", "wechat" and "weibo", the strings unBind
                            // compares against.
                            unBind("qq");
                        }
                    }, "取消", "解除绑定");
                    dialog.show();
                    break;
                }
                plat = ShareSDK.getPlatform(QQ.NAME);
                authorize(plat);
                break;
            /**
             * 微信点击事件
             * */
            case R.id.weChatButton:
                if (!Config.userInfoBean.getUser().getWechat().isEmpty()) {
                    //进行解绑
                    dialog = new PublicTwoDialog(this, "解除绑定后，将无法使用该社交账号登录示例学苑", new PublicTwoDialog.MakeSureInterface() {
                        @Override
                        public void makeSure() {
                            unBind("wechat");
                        }
                    }, "取消", "解除绑定");
                    dialog.show();
                    break;
                }
                // Reached only when no WeChat value is set; the row is visible only if the client
                // is installed.
                plat = ShareSDK.getPlatform(Wechat.NAME);
                authorize(plat);
                break;
            /**
             * 微博点击事件
             * */
            case R.id.weboButton:
                if (!Config.userInfoBean.getUser().getWeibo().isEmpty()) {
                    //进行解绑
                    dialog = new PublicTwoDialog(this, "解除绑定后，将无法使用该社交账号登录示例学苑", new PublicTwoDialog.MakeSureInterface() {
                        @Override
                        public void makeSure() {
                            unBind("weibo");

                        }
                    }, "取消", "解除绑定");
                    dialog.show();
                    break;
                }
                // Reached only when no Weibo value is set; the result arrives in onComplete's
                // final branch.
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                authorize(plat);
                break;
        }
    }

    /**
     * type must be "qq", "wechat" or "weibo". The UI and Config change only when both success
     * flags are true. The server message is shown when the unbind fails, and also for any other
     * type.
     */
    private void unBind(final String type) {
        NetManage.getInstance(this).getUnBindOauth(new BaseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                if (result.getSuccess() && result.isUnbindSuccess()) {
                    //成功
                    if ("qq".equals(type)) {
                        // Clearing the value means the next tap on this button starts
                        // authorization instead of offering unbinding.
                        Config.userInfoBean.getUser().setQq("");
                        binding.qqImage.setImageResource(R.mipmap.qq_gray);
                        binding.qqId.setText("");
                        binding.qqText.setTextColor(getResources().getColor(R.color.text3));
                        binding.qqButton.setBackgroundResource(R.mipmap.as_btn_o);
                    } else if ("wechat".equals(type)) {
                        /**
                         * wechat
                         * */
                        Config.userInfoBean.getUser().setWechat("");
                        binding.weChatImage.setImageResource(R.mipmap.wechat_gray);
                        binding.weChatId.setText("");
                        binding.weChatText.setTextColor(getResources().getColor(R.color.text3));
                        binding.weChatButton.setBackgroundResource(R.mipmap.as_btn_o);
                    } else if ("weibo".equals(type)) {
                        /**
                         * 微博
                         * */
                        Config.userInfoBean.getUser().setWeibo("");
                        binding.weboImage.setImageResource(R.mipmap.webo_gray);
                        binding.weboId.setText("");
                        binding.weboText.setTextColor(getResources().getColor(R.color.text3));
                        binding.weboButton.setBackgroundResource(R.mipmap.as_btn_o);
                    } else {
                        Toast.makeText(BindAccountActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A null server message falls back to a fixed failure text.
                    Toast.makeText(BindAccountActivity.this, result.getErrormsg() != null ? result.getErrormsg() : "解绑失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable ex) {
                //错误

            }

            @Override
            public void onFinished() {

            }
        }, type.toLowerCase());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Config.PHONE may change while this screen is in the background, so it is bound again on
        // every resume.
        binding.setPhone(Config.PHONE);
    }
}
