/*
 * Plays the recorded replay of a live lesson and shows its discussion and courseware tabs.
 * initView reads liveCode and courseId from the intent, registers on the event bus and calls
 * getReplay. getReplay posts those values to the replay endpoint, queues the video segments in the
 * player to run one after another, and builds the two tabs from the raw response. Courseware
 * clicked in the folder fragment fills an image pager, which a FolderFullEvent then opens at a
 * page. The player follows the activity's resume, pause and destroy, and orientation changes
 * switch between a 300dp player strip and a full-screen player.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Activity;

import android.content.Context;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dl7.player.PlayerView;
import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.LiveCourse.Event.FolderFullEvent;
import com.alroza.trion.Modules.LiveCourse.Model.LiveReplayBean;
import com.alroza.trion.Modules.LiveCourse.VC.Adapter.MineFragmentPagerAdapter;
import com.alroza.trion.Modules.LiveCourse.VC.Fragment.FolderFragment;
import com.alroza.trion.Modules.LiveCourse.VC.Fragment.UserDiscussFragment;
import com.alroza.trion.Modules.LiveCourse.View.ImageAdapter;
import com.alroza.trion.R;
import com.alroza.trion.databinding.LiveCourseActivityBinding;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveCourseActivity extends BaseActivity {

    private static final String TAG = "LiveCourseActivity";
    /**
     * Set in initView; every other method reaches views only through this binding.
     */
    LiveCourseActivityBinding binding;
    /**
     * Taken from the launching intent's extras and sent as request parameters in getReplay.
     */
    String liveCode, courseId;
    /**
     * Parsed replay response, kept so courseware clicks can look items up by the position the
     * folder fragment reports.
     */
    LiveReplayBean liveReplayBean;
    /**
     * Index-aligned with fragmentList: entry 0 is the discussion tab, entry 1 the courseware tab.
     */
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    UserDiscussFragment userDiscussFragment;
    FolderFragment folderFragment;
    ImageAdapter imageAdapter;
    /**
     * Image URLs for the courseware pager, rebuilt on every courseware click.
     */
    private List<String> imgUrl;
    /**
     * Last page selected in the courseware pager; handed back to the folder fragment when the
     * overlay is closed.
     */
    private int nowPosition;

    @Override
    public void initView() {
        // Lets the layout extend under the system bars with a translucent status bar, which is why
        // the title bar background is made transparent below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Registration lets fullFolder receive FolderFullEvent posts; onDestroy unregisters.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_course);
        // Empty title with the follow button hidden; the course name is later shown on the player
        // instead.
        TitleBean titleBean = new TitleBean("");
        titleBean.setShowFollow(false);
        binding.setTitle(titleBean);
        binding.setControl(new BaseControl() {
            @Override
            public void onFav(View view) {
                super.onFav(view);
            }
        });
        liveCode = getIntent().getStringExtra("liveCode");
        courseId = getIntent().getStringExtra("courseId");
        binding.titleLayout.lineView.setVisibility(View.GONE);
        binding.titleLayout.titleLayout.setBackgroundResource(android.R.color.transparent);
        binding.titleLayout.backImage.setImageResource(R.mipmap.nav_back_white);
        // 获取回看视频集合
        getReplay();

    }

    /**
     * Recorded video URLs in playback order, filled from the response; index marks the segment now
     * loaded in the player.
     */
    private List<String> replayUrl = new ArrayList<>();
    private int index = 0;

    // 获取回看视频集合
    private void getReplay() {
        Log.e(TAG, liveCode + ":" + courseId);
        // Sends liveCode, courseId and the stored token. The player and the tabs are only set up
        // when the parsed response reports success.
        OkHttpUtils.post().url(NetConfig.LIVEREPLAY)
                .addParams("liveCode", liveCode)
                .addParams("courseId", courseId)
                .addParams("access_token", Config.TOKEN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        liveReplayBean = new Gson().fromJson(response, LiveReplayBean.class);
                        if (liveReplayBean.isSuccess()) {
                            binding.mIjkPlayer.setTitle(liveReplayBean.getLesson().getCourseName());
                            binding.titleLayout.titleLayout.setVisibility(View.VISIBLE);
                            try {
                                // liveVideo 本身是 JSON 字符串，需要再解析一次
                                JSONArray jsonArray = new JSONArray(liveReplayBean.getLesson().getLiveVideo());
                                // Each element's url field is appended in array order, so
                                // [{url:a},{url:b}] gives replayUrl [a, b] and playback starts at
                                // a.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    replayUrl.add(jsonObject.getString("url"));
                                }
                            } catch (JSONException e) {
                                // On a malformed list, the URLs added before the failure are kept
                                // and the rest of the setup still runs.
                                e.printStackTrace();
                            }
                            binding.mIjkPlayer.setDownLoad(false);
                            // Playback is only started when at least one URL was parsed; the
                            // listeners and tabs are set up either way.
                            if (!replayUrl.isEmpty()) {
                                binding.mIjkPlayer.setPlaySource(null, null, replayUrl.get(index));
                                binding.mIjkPlayer.setScreen(true);
                                binding.mIjkPlayer._togglePlayStatus();
                            }
                            binding.mIjkPlayer.setOnPreparedListener(new PlayerView.ReadListener() {
                                @Override
                                public void read(String name, String time) {

                                    // Starts the marquee with Config.maqee whenever the player
                                    // reports that a source is prepared, so it runs again for each
                                    // segment.
                                    binding.mIjkPlayer.startMaqee(Config.maqee);//开始跑马灯
                                }
                            });
                            binding.mIjkPlayer.setOnCompleteListen(new PlayerView.CompleteListen() {
                                @Override
                                public void onComplete(String name, String time) {
                                    // Advances only while a later segment exists. With 3 URLs,
                                    // completing index 0 loads index 1, completing 1 loads 2, and
                                    // completing 2 leaves playback ended.
                                    if (index < replayUrl.size() - 1) {
                                        index++;
                                        binding.mIjkPlayer.setPlaySource(null, null, replayUrl.get(index));
                                    }
                                }
                            });
                            // Both tab fragments receive the raw JSON string, not the parsed bean.
                            initTab(response);
                        }
                    }
                });
    }

    /**
     * Scales dp by the screen density and rounds half up: 300dp at density 2.625 gives 787.5 + 0.5
     * = 788 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // Any orientation other than landscape restores the tabs, pages and title and gives the
        // player a 300dp-high strip. Landscape hides them, shows the player's own top bar and
        // stretches the player to fill its parent.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            Log.e(TAG, "1");
            binding.fragmentLin.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.titleLayout.lineView.setVisibility(View.GONE);
            binding.mIjkPlayer.mFullscreenTopBar.setVisibility(View.GONE);
            binding.titleLayout.titleLayout.setVisibility(View.VISIBLE);
            binding.mIjkPlayer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dip2px(this, 300)));

        } else {
            Log.e(TAG, "2");
            binding.fragmentLin.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
            binding.titleLayout.titleLayout.setVisibility(View.GONE);
            binding.titleLayout.lineView.setVisibility(View.GONE);
            binding.mIjkPlayer.mFullscreenTopBar.setVisibility(View.VISIBLE);
            binding.mIjkPlayer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Appends to titles and fragmentList, so it relies on both starting empty; it runs only from
     * the success branch of getReplay.
     */
    private void initTab(String response) {
        titles.add("讨论");
        titles.add("课件");
        userDiscussFragment = new UserDiscussFragment();
        folderFragment = new FolderFragment();
        // One bundle is shared by both fragments, each reading the whole response under the key
        // response.
        Bundle bundle = new Bundle();
        bundle.putString("response", response);
        userDiscussFragment.setArguments(bundle);
        folderFragment.setArguments(bundle);
        fragmentList.add(userDiscussFragment);
        fragmentList.add(folderFragment);
        MineFragmentPagerAdapter adapter = new MineFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        binding.noScroll.setNoScroll(true);
        binding.noScroll.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.noScroll);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setTabsFromPagerAdapter(adapter);
        // position indexes liveReplayBean's courseware list. A ppt item becomes one page per image
        // in its image list; any other type becomes a single page showing its file URL. The new
        // adapter replaces the previous item's pages.
        folderFragment.setOnClickListener(new FolderFragment.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                String type = liveReplayBean.getCoursewareList().get(position).getType();
                if ("ppt".equals(type)) {
                    imgUrl = new ArrayList<>();
                    for (int i = 0; i < liveReplayBean.getCoursewareList().get(position).getImageList().size(); i++) {
                        imgUrl.add(liveReplayBean.getCoursewareList().get(position).getImageList().get(i).getImageUrl());
                    }
                } else {
                    imgUrl = new ArrayList<>();
                    imgUrl.add(liveReplayBean.getCoursewareList().get(position).getFileUrl());
                }
                imageAdapter = new ImageAdapter(imgUrl, LiveCourseActivity.this);
                binding.folderViewpager.setAdapter(imageAdapter);
            }

        });
        // Records the visible page so the close button can report it.
        binding.folderViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                nowPosition = position;
            }
        });
        // Closes the full-size courseware overlay and hands the page that was showing back to the
        // folder fragment.
        binding.folderNotFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.folderLayout.setVisibility(View.GONE);
                // Set before folder() is called so the fragment sees the page that was just
                // closed.
                folderFragment.fullPosition = nowPosition;
                folderFragment.folder();
            }
        });
    }

    /**
     * Delivered through the bus registration made in initView. It shows the overlay and jumps to
     * the requested page, so the pager should already hold that item's pages from a prior
     * onItemClick.
     */
    @Subscribe
    public void fullFolder(FolderFullEvent event) {
        Log.e(TAG, event.getPosition() + "event.getPosition");
        binding.folderLayout.setVisibility(View.VISIBLE);
        binding.folderViewpager.setCurrentItem(event.getPosition());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player together with the activity.
        binding.mIjkPlayer.onStart();
        binding.mIjkPlayer.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and stops the player while the activity is in the background.
        binding.mIjkPlayer.pause();
        binding.mIjkPlayer.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player before the bus registration is dropped.
        binding.mIjkPlayer.onDestroy();
        YKBus.getInstance().unregister(this);
        System.gc();
    }

}
