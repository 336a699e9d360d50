/*
 * Drives the settings screen: it fills the bound views from saved settings and the login token,
 * answers their clicks, and runs the version check and logout requests. The mobile-network and
 * personalised-recommendation switches each keep their on/off state as a Boolean view tag. Turning
 * a switch on needs a confirmation dialog, while turning it off takes effect at once. The control
 * registers on the YKBus event bus in onStart and unregisters in onDestroy, and String events sent
 * there refresh the login-dependent views. Logout clears global Config state, closes the activity
 * stack and posts LogoutEvent.
 */
package com.alroza.trion.Modules.Profile.VC.Control;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.google.gson.Gson;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadManager;
import com.alroza.trion.Common.DownLoad.VC.Activity.CacheActivity;
import com.alroza.trion.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.trion.Common.Login.VC.Activity.LoginActivity;
import com.alroza.trion.Common.update.BaseDialog;
import com.alroza.trion.Framework.Base.ActivityUtils;
import com.alroza.trion.Framework.Base.BaseBean;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.StringUtils;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.Event.LogoutEvent;
import com.alroza.trion.Modules.Profile.VC.Activity.AboutActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.BindAccountActivity;
import com.alroza.trion.Modules.Profile.VC.Activity.FeedBackActivity;
import com.alroza.trion.R;
import com.alroza.trion.SettingBinding;
import com.alroza.trion.Shell.HomePage.Model.FreshHomeEvent;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.HomeAdapter;
import com.alroza.trion.Shell.Splash.Model.VersionBean;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.Utils.SPUtils;
import com.squareup.otto.Subscribe;

public class SettingControl extends BaseControl {

    private Context mContext;
    private SettingBinding binding;
    HomeAdapter adapter;
    private Gson gson;

    /**
     * The context is cast to Activity when logout succeeds, so it must be the hosting Activity and
     * not an application context.
     */
    public SettingControl(Context context, SettingBinding binding) {
        mContext = context;
        this.binding = binding;
        adapter = new HomeAdapter(mContext);
        gson = new Gson();
        // Passing null only satisfies the subscriber signature, since initView reads Config.TOKEN
        // and ignores its argument.
        initView(null);
        // The switch listeners unbox this tag with a boolean cast, so it has to be set here before
        // any click arrives.
        binding.toggleButton.setTag(Config.settingBean.isOpenWifi());
        if (Config.settingBean.isOpenWifi()) {

            binding.toggleButton.setBackgroundResource(R.mipmap.personal_net_open);
        } else {
            binding.toggleButton.setBackgroundResource(R.mipmap.personal_net_closed);
        }

        binding.accoutBindLayout.setOnClickListener(onClickListener);
        // SPUtils returns false when no preference has been saved yet, so personalised
        // recommendation starts switched off.
        Boolean showPreference = (Boolean) SPUtils.get("preference", false);
        binding.preferenceButton.setTag(showPreference);
        if (showPreference) {
            binding.preferenceButton.setBackgroundResource(R.mipmap.personal_net_open);

        } else {
            binding.preferenceButton.setBackgroundResource(R.mipmap.personal_net_closed);

        }
        // With no token there is no session to end, so the logout row is hidden.
        if (Config.TOKEN == null) {
            binding.logoutLayout.setVisibility(View.GONE);
        } else {
            binding.logoutLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shared handler for the settings rows, which tells them apart by comparing the clicked view
     * with the binding fields.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.logoutLayout) {
                // The same row reads "立即登录" when logged out (set in initView), so a click opens
                // LoginActivity with isFrom set instead of logging out.
                if (Config.TOKEN == null) {
                    Intent intent = new Intent();
                    intent.putExtra("isFrom", true);
                    gotoNextActivity(intent, mContext, LoginActivity.class);
                } else {
                    PublicTwoDialog dialog = new PublicTwoDialog(mContext, "您确定要退出登录吗？", new PublicTwoDialog.MakeSureInterface() {
                        @Override
                        public void makeSure() {
                            // The logout request is sent first, and the local token is then
                            // cleared without waiting for the reply, so the home page refreshes as
                            // a logged-out user at once.
                            NetManage.getInstance(mContext).logout(new LogoutCallBack());
                            Config.TOKEN = null;
                            Config.isRegister = null;
                            YKBus.getInstance().post(new FreshHomeEvent(true));
                        }
                    });
                    dialog.show();
                }
            }
            if (v == binding.accoutBindLayout) {
                gotoNextActivity(new Intent(), mContext, BindAccountActivity.class);
            } else if (v == binding.opinionLayout) {

                gotoNextActivity(new Intent(), mContext, FeedBackActivity.class);

            } else if (v == binding.updateLayout) {
                NetManage.getInstance(mContext).getVersion(new VersionCallBack());

            } else if (v == binding.aboutLayout) {

                gotoNextActivity(new Intent(), mContext, AboutActivity.class);

            } else if (v == binding.clearCacheLayout) {
                gotoNextActivity(new Intent(), mContext, CacheActivity.class);
            } else if (v == binding.docLayout) {
                //协议
                Intent intent = new Intent();
                // The three web rows all open WebViewUrlActivity with a title, a url and
                // finish=true, and only the payment row adds isPay.
                intent.putExtra("title", "服务协议");
                intent.putExtra("url", "https://www.portal.example/mobile-policy");
                intent.putExtra("finish", true);
                gotoNextActivity(intent, mContext, WebViewUrlActivity.class);
            } else if (v == binding.secretLayout) {
                Intent intent = new Intent();
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://www.portal.example/tpl/static/mobile-privacy.html");
                intent.putExtra("finish", true);
                gotoNextActivity(intent, mContext, WebViewUrlActivity.class);
            } else if (v == binding.payLayout) {
                Intent intent = new Intent();
                intent.putExtra("title", "汇款信息");
                intent.putExtra("isPay", true);
                intent.putExtra("finish", true);
                intent.putExtra("url", "https://www.portal.example/mobile-pay");
                gotoNextActivity(intent, mContext, WebViewUrlActivity.class);

            } else if (v == binding.noticeLayout) {
                Intent intent = new Intent();
                // Opens the system's app-details settings page for this package, where the user
                // manages notifications and permissions.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                mContext.startActivity(intent);
            }
        }
    };
    /**
     * Lets a separate cache entry point open the cache screen without going through the shared row
     * handler.
     */
    public View.OnClickListener onCacheClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            gotoNextActivity(new Intent(), mContext, CacheActivity.class);
        }
    };


    /**
     * Mobile-network playback switch, where the tag holds the current state and each change is
     * saved as JSON of Config.settingBean under "setting".
     */
    public View.OnClickListener toggleButtonOnClickListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // isTag is final so the dialog callback below can still read the state from before the
            // click.
            final boolean isTag = (boolean) v.getTag();
            // Turning off carries no data-use risk, so it is applied and saved with no
            // confirmation.
            if (isTag) {//flag true改成false
                v.setTag(false);
                binding.toggleButton.setBackgroundResource(R.mipmap.personal_net_closed);
                Config.settingBean.setOpenWifi(false);
                Config.settingCache.put("setting", gson.toJson(Config.settingBean));
            } else {
                // Nothing changes until the user confirms, so cancelling leaves the tag, icon and
                // saved setting as they were.
                PublicTwoDialog dialog = new PublicTwoDialog(v.getContext(), "温馨提示：运营商网络播放/缓存视频可能会导致超额流量，确认开启？", new PublicTwoDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        if (!isTag) {//flag false改成true
                            v.setTag(true);
                            binding.toggleButton.setBackgroundResource(R.mipmap.personal_net_open);
                            Config.settingBean.setOpenWifi(true);
                        } else {
                            v.setTag(false);
                            binding.toggleButton.setBackgroundResource(R.mipmap.personal_net_closed);
                            Config.settingBean.setOpenWifi(false);
                        }
                        Config.settingCache.put("setting", gson.toJson(Config.settingBean));
                    }
                });
                dialog.show();
            }

        }
    };

    /**
     * Personalised-recommendation switch, stored in SPUtils under "preference", and each change
     * posts FreshHomeEvent with the new value so the home page reloads.
     */
    public View.OnClickListener preferenceButtonOnClickListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final boolean isTag = (boolean) v.getTag();
            if (isTag) {//flag true改成false
                v.setTag(false);
                binding.preferenceButton.setBackgroundResource(R.mipmap.personal_net_closed);
                SPUtils.put("preference", false);
                YKBus.getInstance().post(new FreshHomeEvent(false));

            } else {
                PublicTwoDialog dialog = new PublicTwoDialog(v.getContext(), "开启个性化推荐，确认开启？", new PublicTwoDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        if (!isTag) {//flag false改成true
                            v.setTag(true);
                            binding.preferenceButton.setBackgroundResource(R.mipmap.personal_net_open);
                            SPUtils.put("preference", true);
                            YKBus.getInstance().post(new FreshHomeEvent(true));
                        } else {
                            v.setTag(false);
                            binding.preferenceButton.setBackgroundResource(R.mipmap.personal_net_closed);
                            SPUtils.put("preference", false);
                            YKBus.getInstance().post(new FreshHomeEvent(false));
                        }
                    }
                });
                dialog.show();
            }

        }
    };
    Boolean showPreference;

    /**
     * Otto delivers any posted String to this subscriber, and the posted value is ignored because
     * visibility depends only on Config.TOKEN.
     */
    @Subscribe
    public void login(String token) {
        if (Config.TOKEN == null) {
            binding.accoutBindLayout.setVisibility(View.GONE);
        } else {
            binding.accoutBindLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration starts here, so String events posted before onStart are not delivered to
        // this control.
        YKBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * Also an Otto String subscriber, so one posted String runs both login and this method.
     */
    @Subscribe
    public void initView(String token) {

        if (Config.TOKEN == null) {
            binding.logoutText.setText("立即登录");
            // Clearing appCache whenever there is no token keeps data from an earlier session off
            // this screen.
            Config.appCache.clear();
            binding.accoutBindLayout.setVisibility(View.GONE);
        } else {
            binding.logoutText.setVisibility(View.VISIBLE);
            binding.logoutText.setText("退出登录");
            binding.accoutBindLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the update dialog the version library shows, and isMust (the server's forceUpdate
     * flag) decides whether the user may dismiss it.
     */
    private CustomVersionDialogListener createCustomDialogTwo(boolean isMust) {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog
                    , R.layout.dialog_update);
            ImageView can = (ImageView) baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            if (isMust) {
                can.setVisibility(View.GONE);
                // A forced update must not be skipped, so the cancel icon is hidden and taps
                // outside do nothing.
                baseDialog.setCanceledOnTouchOutside(false);
                baseDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                        // Returning true for a back key with repeat count zero consumes that
                        // event, so the back button cannot close the forced dialog.
                        return i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0;
                    }
                });
            } else {
                can.setVisibility(View.VISIBLE);
            }
            return baseDialog;
        };
    }

    /**
     * 快速构造UIData
     * String url 表示更新下载地址
     */


    private UIData crateUIData(String url) {
        // Only the download URL is set, because the custom dialog above supplies the layout.
        UIData uiData = UIData.create();
        uiData.setDownloadUrl(url);
        return uiData;
    }

    /**
     * Handles the reply to the update-row version request.
     */
    private class VersionCallBack implements BaseCallback<VersionBean> {

        @Override
        public void onSuccess(VersionBean result) {
            // A null version object means the server offers no update, and the same "already
            // latest" toast is shown as when the comparison is not negative.
            if (result.getVersion() == null) {
                Toast.makeText(mContext, "您已经是最新版本", Toast.LENGTH_SHORT).show();
            } else {
                // A negative result from compareVersion of the installed Config.VERSIONNAME
                // against the server version starts the download flow.
                if (StringUtils.compareVersion(Config.VERSIONNAME, result.getVersion().getVersion()) < 0) {
                    DownloadBuilder builder = AllenVersionChecker
                            .getInstance()
                            .downloadOnly(crateUIData(result.getVersion().getUrl()));
                    builder.setCustomVersionDialogListener(createCustomDialogTwo(result.getVersion().getForceUpdate()));
                    builder.setShowNotification(true);
                    // A forced update shows the progress dialog, while an optional one only uses
                    // the notification, so the user can leave the screen.
                    if (result.getVersion().getForceUpdate()) {
                        builder.setShowDownloadingDialog(true);
                    } else {
                        builder.setShowDownloadingDialog(false);
                    }
                    builder.excuteMission(mContext);
                } else {
                    Toast.makeText(mContext, "您已经是最新版本", Toast.LENGTH_SHORT).show();
                }

            }

        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "请求失败,请重试", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * Handles the server's reply to logout and does the full local sign-out only when it reports
     * success.
     */
    private class LogoutCallBack implements BaseCallback<BaseBean> {

        @Override
        public void onSuccess(BaseBean result) {

            if (result.getSuccess()) {
                Log.e("SettingControl", "true");
                // Stops the download loop and empties its queue so no download keeps running for
                // the signed-out user.
                DownloadManager.isDownLoad = false;
                DownloadManager.downLoop.clear();
                Config.PHONE = null;
                Config.TOKEN = null;
                Config.isRegister = null;
                binding.logoutText.setText("立即登录");
                Config.appCache.clear();
                ((Activity) mContext).finish();
                // Finishes this screen and then every activity tracked by ActivityUtils, and
                // LogoutEvent tells the remaining subscribers to reset.
                ActivityUtils.removeAll();
                YKBus.getInstance().post(new LogoutEvent());
            } else {
                Toast.makeText(mContext, "请求失败,请重试", Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void onError(Throwable ex) {
            Toast.makeText(mContext, "请求失败,请重试", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onFinished() {

        }
    }
}
