/*
 * Shows one of two child screens, a signed-in screen or a signed-out one, in stacked containers.
 * initView attaches both children and picks the visible container from Config.TOKEN. Bus events
 * flip which container is visible until onDestroy unregisters.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Profile.Event.LogoutEvent;
import com.alroza.trion.Modules.Profile.VC.Fragment.MeFragment;
import com.alroza.trion.Modules.Profile.VC.Fragment.MeNoLoginFragment;
import com.alroza.trion.MyFragmentBinding;
import com.alroza.trion.R;
import com.squareup.otto.Subscribe;

public class MyFragment extends BaseFragment {

    MyFragmentBinding binding;
    MeFragment mFragment;
    MeNoLoginFragment mNoLoginFragment;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus stops calling this fragment once it is
        // destroyed.
        YKBus.getInstance().unregister(this);
    }

    /**
     * Otto picks subscribers by parameter type, so any String posted on the bus shows the
     * signed-in container.
     */
    @Subscribe
    public void loginSucessful(String token) {
        binding.loginLayout.setVisibility(View.VISIBLE);
        binding.noLoginLayout.setVisibility(View.GONE);
    }

    @Subscribe
    public void loginOut(LogoutEvent event) {
        binding.loginLayout.setVisibility(View.GONE);
        binding.noLoginLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        mFragment = new MeFragment();
        mNoLoginFragment = new MeNoLoginFragment();
        binding = (MyFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        binding.setTitleBean(new TitleBean("我的"));
        // Both children stay attached; later state changes only toggle container visibility.
        replaceView(mFragment, R.id.loginLayout);
        replaceView(mNoLoginFragment, R.id.noLoginLayout);

        // A null token means no session, so the signed-out container is shown.
        if (Config.TOKEN == null) {
            binding.loginLayout.setVisibility(View.GONE);
            binding.noLoginLayout.setVisibility(View.VISIBLE);
        } else {
            binding.loginLayout.setVisibility(View.VISIBLE);
            binding.noLoginLayout.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    private void replaceView(BaseFragment fragment, int res) {
        // The child fragment manager places each child inside this fragment's own layout.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(res, fragment);
        ft.commit();
    }
}
