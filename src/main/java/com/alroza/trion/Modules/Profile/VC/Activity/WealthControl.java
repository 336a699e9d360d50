/*
 * Drives a two-page wealth screen. If Config.TOKEN is set, the constructor wires the tab header to
 * the ViewPager and immediately requests the user's data; if not, it only opens the login screen.
 * The fetched credit and diamond values are not shown here but posted on YKBus as a WealthEvent
 * for its subscribers. Tab clicks and page swipes both apply the same green/gray highlight to the
 * two tabs. Bus registration happens in onStart and is undone in onDestroy, so loginCall only
 * hears posts between those two calls.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alroza.trion.Common.Login.VC.Activity.LoginActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.Event.WealthEvent;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;
import com.alroza.trion.Modules.Profile.VC.Adadpter.WealthAdapter;
import com.alroza.trion.R;
import com.alroza.trion.WealthBinding;
import com.squareup.otto.Subscribe;

public class WealthControl extends BaseControl {
    private WealthBinding binding;
    private Context mContext;

    private Resources res;

    public WealthControl(Context context, WealthBinding binding) {
        mContext  = context;
        this.binding = binding;
        res = mContext.getResources();
        // Without a token the pager gets no adapter here; initTab runs later if loginCall is
        // delivered a String on the bus.
        if (Config.TOKEN == null) {
            gotoNextActivity(new Intent(), mContext, LoginActivity.class);
        } else {
            initTab();
            // onResume is called directly so the first data request goes out as soon as the
            // controller is built.
            onResume();
        }
    }

    /**
     * 获取个人信息
     */
    public void onResume() {

        // The reply is handled by MeCallBack, which turns it into a bus event instead of touching
        // any view.
        NetManage.getInstance(mContext).getMeData(new MeCallBack(), Config.TOKEN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posts made on the bus before this registration are not received by loginCall.
        YKBus.getInstance().register(this);
    }

    @Subscribe
    public void loginCall(String tokenManage) {
        initTab();
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        binding.titleLayout.tab1.setOnClickListener(tabClickListen);
        binding.titleLayout.tab2.setOnClickListener(tabClickListen);
        // The constructor's context must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        WealthAdapter adapter = new WealthAdapter(((AppCompatActivity) mContext).getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the first tab and any other position highlights the
                // second, which matches the two tabs.
                if (position == 0) {
                    binding.titleLayout.tab1.setTextColor(res.getColor(R.color.flat_green_1));
                    binding.titleLayout.tab2.setTextColor(res.getColor(R.color.flat_gray_text_0));
                } else {
                    binding.titleLayout.tab1.setTextColor(res.getColor(R.color.flat_gray_text_0));
                    binding.titleLayout.tab2.setTextColor(res.getColor(R.color.flat_green_1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only a response with isSuccess true produces an event; errors and completion are ignored, so
     * subscribers keep whatever they last received.
     */
    private class MeCallBack implements BaseCallback<UserInfoBean> {

        @Override
        public void onSuccess(UserInfoBean result) {
            if (result.isSuccess()) {
                WealthEvent event = new WealthEvent();
                // When isSuccess is true, getUser is dereferenced without a null check.
                event.setCredit(result.getUser().getCredit());
                event.setDiamond(result.getUser().getDiamond());
                YKBus.getInstance().post(event);
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * tab点击事件
     */
    private View.OnClickListener tabClickListen = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
                // Each click sets the colors itself; when the page actually changes,
                // onPageSelected applies the same colors again.
                switch (view.getId()) {
                    case R.id.tab1:
                        binding.titleLayout.tab1.setTextColor(res.getColor(R.color.flat_green_1));
                        binding.titleLayout.tab2.setTextColor(res.getColor(R.color.flat_gray_text_0));
                        binding.viewPager.setCurrentItem(0);
                        break;
                    case R.id.tab2:
                        binding.viewPager.setCurrentItem(1);
                        binding.titleLayout.tab1.setTextColor(res.getColor(R.color.flat_gray_text_0));
                        binding.titleLayout.tab2.setTextColor(res.getColor(R.color.flat_green_1));
                        break;
                }
        }
    };
}
