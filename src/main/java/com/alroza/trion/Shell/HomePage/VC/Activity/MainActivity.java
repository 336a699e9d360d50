package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Explore.VC.Fragment.FindResFragment;
import com.alroza.trion.Modules.Foot.FootEvent;
import com.alroza.trion.Modules.Foot.FootFragment;
import com.alroza.trion.Modules.PersonalTicket.Event.TicketStatusEvent;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.ExpEvent;
import com.alroza.trion.Shell.HomePage.Event.HomeEvent;
import com.alroza.trion.Shell.HomePage.Event.MeEvent;
import com.alroza.trion.Shell.HomePage.Event.MyLearn;
import com.alroza.trion.Shell.HomePage.Event.SearchEvent;
import com.alroza.trion.Shell.HomePage.Model.UpData;
import com.alroza.trion.Shell.HomePage.VC.Fragment.HomeFragment;
import com.alroza.trion.Shell.HomePage.VC.Fragment.MyFragment;
import com.alroza.trion.Shell.HomePage.VC.Fragment.MyOrgFragment;
import com.alroza.trion.Utils.SPUtils;
import com.alroza.trion.databinding.ActivityMainBinding;
import com.alroza.trion.databinding.ActivityMainTabBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面: the five bottom tabs 首页 / 找资源 / 机构 / 学习 / 我的 (HomeFragment, FindResFragment,
 * MyOrgFragment, FootFragment, MyFragment). A tab's fragment is added the first time it is shown
 * and only hidden afterwards.
 * <p>
 * SP "position" is the bottom tab: read on every start or new intent, written on every switch
 * (screens that return here put "0" to come back on 首页). SP "MainPosition" is the 首页 sub-tab
 * (推荐 0, 聚好课 1, 微认证 2, 大工匠 3): on every resume it is handed to HomeFragment.tabNum with
 * "homeRefresh" so that HomeFragment keeps it on its own resume. Extras: homePosition (push: 首页
 * sub-tab), toMe (我的), category + categoryIds (H5 category links: 找资源 on that category), ticket
 * (use a coupon: 找资源); isSplash (start chain, logged out) changes nothing here.
 */
public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";

    public static final int HOME = 0;
    public static final int FIND = 1;
    public static final int ORG = 2;
    public static final int LEARN = 3;
    public static final int ME = 4;

    String[] titles = {"首页", "找资源", "机构", "学习", "我的"};
    int[] iconOn = {R.mipmap.main_tab_home_on, R.mipmap.main_tab_find_on, R.mipmap.main_tab_org_on,
            R.mipmap.main_tab_learn_on, R.mipmap.main_tab_me_on};
    int[] iconOff = {R.mipmap.main_tab_home_off, R.mipmap.main_tab_find_off, R.mipmap.main_tab_org_off,
            R.mipmap.main_tab_learn_off, R.mipmap.main_tab_me_off};

    ActivityMainBinding binding;
    List<ActivityMainTabBinding> tabList = new ArrayList<>();
    Fragment[] fragments = new Fragment[5];
    /**
     * Whether each tab's fragment is in the fragment manager (or its add is on the way).
     */
    boolean[] added = new boolean[5];
    /**
     * Tab shown now, -1 before the first selection.
     */
    int current = -1;
    private boolean resumed = false;

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The content fills the height above the tab bar; the tab items share its width.
        binding.mainContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        binding.mainTabBar.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < titles.length; i++) {
            fragments[i] = tabFragment(i);
            added[i] = fragments[i].isAdded();
            ActivityMainTabBinding tab = ActivityMainTabBinding.inflate(getLayoutInflater(), binding.mainTabBar, false);
            tab.getRoot().setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            ((LinearLayout) tab.getRoot()).setGravity(Gravity.CENTER);
            tab.tabText.setGravity(Gravity.CENTER);
            tab.tabText.setText(titles[i]);
            final int index = i;
            tab.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            binding.mainTabBar.addView(tab.getRoot());
            tabList.add(tab);
        }
        // A main screen exists now, so the screens opened from a link no longer need to open one
        // on the way back.
        SPUtils.remove("isToMain");
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * The fragment of a tab: the one the fragment manager restored, else a new one.
     */
    private Fragment tabFragment(int index) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("mainTab" + index);
        if (fragment != null) {
            return fragment;
        }
        switch (index) {
            case HOME:
                return new HomeFragment();
            case FIND:
                return new FindResFragment();
            case ORG:
                return new MyOrgFragment();
            case LEARN:
                return new FootFragment();
            default:
                return new MyFragment();
        }
    }

    private void handleIntent(Intent intent) {
        int index = readPosition();
        String homePosition = intent.getStringExtra("homePosition");
        if (homePosition != null) {
            SPUtils.put("MainPosition", homePosition);
            index = HOME;
        }
        if (intent.getBooleanExtra("toMe", false)) {
            index = ME;
        }
        if (intent.getBooleanExtra("category", false)) {
            String categoryIds = intent.getStringExtra("categoryIds");
            showFind("mooc", TextUtils.isEmpty(categoryIds) ? "0" : categoryIds, null, null);
        } else if (intent.getBooleanExtra("ticket", false)) {
            showFind("mooc", "0", null, null);
        } else {
            selectTab(index);
        }
    }

    private int readPosition() {
        return Integer.parseInt("" + SPUtils.get("position", "0"));
    }

    /**
     * Shows tab index, adding its fragment the first time, and stores it as SP "position".
     */
    public void selectTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                if (!added[i]) {
                    ft.add(R.id.mainContent, fragments[i], "mainTab" + i);
                    added[i] = true;
                }
                ft.show(fragments[i]);
            } else if (added[i]) {
                ft.hide(fragments[i]);
            }
            ActivityMainTabBinding tab = tabList.get(i);
            tab.tabIcon.setImageResource(i == index ? iconOn[i] : iconOff[i]);
            tab.tabText.setTextColor(getResources().getColor(i == index ? R.color.blue : R.color.flat_gray_text_0));
        }
        ft.commitAllowingStateLoss();
        current = index;
        SPUtils.put("position", "" + index);
    }

    public int getCurrentTab() {
        return current;
    }

    /**
     * Opens 找资源 on type ("mooc", "content" or "practice") and category, with sort and price as
     * FindResFragment's setters take them. A page that exists already is reloaded through UpData;
     * a new one applies them when its view is built (setResume).
     */
    private void showFind(String type, String categoryIds, String sort, String price) {
        FindResFragment find = (FindResFragment) fragments[FIND];
        boolean built = find.getView() != null;
        FindResFragment.setType(type);
        find.setSort(sort);
        find.setPrice(price);
        find.setCategoryIds(categoryIds);
        find.setResume(true);
        selectTab(FIND);
        if (built) {
            // UpData reloads through selected(); the cleanSearch that follows only drops the
            // keyword.
            YKBus.getInstance().post(new UpData());
            find.cleanSearch();
        }
    }

    /**
     * Brings this screen back above the screen that posted an event asking for a tab.
     */
    private void toFront() {
        if (!resumed) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    /**
     * "更多" or a category banner of the home feed: 找资源 with its category, content type, sort and
     * price. Other SearchEvents (filters inside list screens) carry no content type.
     */
    @Subscribe
    public void search(SearchEvent event) {
        if (event.getLyType() == null) {
            return;
        }
        Log.e(TAG, "search " + event.getLyType() + " " + event.getLyId());
        showFind(event.getLyType(), "" + event.getLyId(), event.getSort(), event.getPrice());
    }

    /**
     * An organisation's course, content or practice entry: 学习 on that page for the organisation.
     */
    @Subscribe
    public void myLearn(MyLearn event) {
        // Kept in FootFragment's statics too, for a 学习 page that is built after this event.
        FootFragment.tag = event.getTag();
        FootFragment.orgId = event.getOrgId();
        FootFragment.orgName = event.getOrgName();
        selectTab(LEARN);
        YKBus.getInstance().post(new FootEvent(event.getTag(), event.getOrgId(), event.getOrgName()));
    }

    /**
     * A coupon's category (app link page=category, or "去使用" on a coupon): 找资源 on that category.
     */
    @Subscribe
    public void ticket(TicketStatusEvent event) {
        showFind("mooc", TextUtils.isEmpty(event.getKey()) ? "0" : event.getKey(), null, null);
        toFront();
    }

    /**
     * "我想学点别的" on a finished course: 找资源.
     */
    @Subscribe
    public void explore(ExpEvent event) {
        selectTab(FIND);
        toFront();
    }

    /**
     * "去首页看看" in the empty download list: 首页.
     */
    @Subscribe
    public void home(HomeEvent event) {
        selectTab(HOME);
        toFront();
    }

    /**
     * After a password was set (registration, reset): 我的.
     */
    @Subscribe
    public void me(MeEvent event) {
        selectTab(ME);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // The 首页 sub-tab last stored (the home tabs and the screens they open keep it up to
        // date); homeRefresh makes HomeFragment's own resume, which follows this one, keep it.
        String mainPosition = "" + SPUtils.get("MainPosition", "");
        if (!TextUtils.isEmpty(mainPosition)) {
            HomeFragment.tabNum = Integer.parseInt(mainPosition);
            SPUtils.put("homeRefresh", "true");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }
}
