/*
 * Builds the home screen list from three chained requests and keeps a splash ad image cached on
 * disk. Loading starts in initView, on pull-to-refresh, on tapping the empty view and on any
 * String posted to the event bus, and every start goes through HomeCallBack. Its success stores
 * the home data and calls getOrg, which stores the organization list and calls getCategory, which
 * then creates the HomeAdapter from all three results. Later FreshHomeEvent posts only swap the
 * category list on that existing adapter. The loading dialog is shown by getOrg and dismissed by
 * the category request or by an org failure. initView must run before any of this, since it sets
 * up the binding, the cache and the dialog that every callback uses.
 */
package com.alroza.trion.Shell.HomePage.VC.Fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alroza.trion.Common.DownLoad.DownMannager.DownImageUtils;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.HomeV2FragmentBinding;
import com.alroza.trion.Modules.Organization.Model.OrgListBean;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Api.Server;
import com.alroza.trion.Shell.HomePage.Model.AdBean;
import com.alroza.trion.Shell.HomePage.Model.CategoryClassBean;
import com.alroza.trion.Shell.HomePage.Model.FreshHomeEvent;
import com.alroza.trion.Shell.HomePage.Model.HomeV2Bean;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.HomeAdapter;
import com.alroza.trion.UIComponents.LoadingDailog;
import com.alroza.trion.UIComponents.MyLinearLayoutManager;
import com.alroza.trion.Utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

import org.xutils.common.Callback;

public class HomeV2Fragment extends BaseFragment {

    private static final String TAG = "HomeV2Fragment";
    HomeV2FragmentBinding binding;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering String and
        // FreshHomeEvent posts once the fragment is destroyed.
        YKBus.getInstance().unregister(this);
    }

    /**
     * Otto routes events by parameter type, so any String posted on the bus reloads the home data;
     * the string itself is ignored.
     */
    @Subscribe
    public void getData(String data) {
        NetManage.getInstance(getContext()).getHomeData(new HomeCallBack(), false, false);
    }

    /**
     * Created in initView; shown by getOrg and dismissed when the category request ends or the org
     * request fails.
     */
    LoadingDailog loadingDailog;

    @Subscribe
    public void fresh(FreshHomeEvent freshHomeEvent) {
        // There is nothing to update until getCategory has created the adapter, so events that
        // arrive before the first full load are dropped.
        if (adapter == null) {
            return;
        }
        // With the preference flag set, categories are fetched again and pushed into the existing
        // adapter; without it the adapter gets an empty category list.
        if (freshHomeEvent.getShowPreference()) {
            OkHttpUtils.get().url(NetConfig.CATEGORYCLASS).addParams("access_token", Config.TOKEN).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    Log.e(TAG, "error:" + e.getMessage());
                    // A failed fetch still leaves the list visible, with no categories, rather
                    // than showing the empty view.
                    categoryClassBeanArrayList = new ArrayList<>();
                    adapter.setData(categoryClassBeanArrayList);
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);

                }

                @Override
                public void onResponse(String s, int i) {
                    Log.e(TAG, s);
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    JsonArray jsonArray = parser.parse(s).getAsJsonArray();
                    Gson gson = new Gson();
                    categoryClassBeanArrayList.clear();
                    for (JsonElement element : jsonArray) {
                        CategoryClassBean categoryClassBean = gson.fromJson(element, CategoryClassBean.class);
                        categoryClassBeanArrayList.add(categoryClassBean);
                    }
                    adapter.setData(categoryClassBeanArrayList);
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            categoryClassBeanArrayList = new ArrayList<>();
            adapter.setData(categoryClassBeanArrayList);
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Disk cache used only to store the downloaded splash ad under the key "ad".
     */
    ACache cache;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        cache = ACache.get(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_homev2, container, false);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        loadingDailog = new LoadingDailog(getActivity());
        loadingDailog.setCanceledOnTouchOutside(false);
        // First load; its success triggers getOrg and then getCategory before the list appears.
        NetManage.getInstance(getContext()).getHomeData(new HomeCallBack(), false, false);
        binding.abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                NetManage.getInstance(getContext()).getHomeData(new HomeCallBack(), false, false);
            }
        });
        binding.abPullToRefreshView.setLoadmoreFinished(false);
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetManage.getInstance(getContext()).getHomeData(new HomeCallBack(), false, false);
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // This request is separate from the home chain: it asks for the splash ad and, when there
        // is an image URL, downloads the image into the DownImageUtils storage directory.
        Server.getInstance(getContext()).getAd(new BaseCallback<AdBean>() {
            @Override
            public void onSuccess(AdBean result) {
                if (result.isSuccess()) {
                    bean = result.getSplashAd();
                    // An empty image URL means no download, and the cached "ad" entry is left as
                    // it was.
                    if (!bean.getImageUrl().isEmpty()) {
                        // The file name is the ad's image field appended to the directory prefix;
                        // path and bean are fields because DownImageCallback reads them when the
                        // download finishes.
                        path = DownImageUtils.IMAGE_SDCARD_MADER + result.getSplashAd().getImage();
                        DownImageUtils.DownLoadFile(result.getSplashAd().getImageUrl(), path, new DownImageCallback());
                    }
                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });
        return binding.getRoot();
    }

    private String path;

    /**
     * Shared by every home-data request: the first load, pull-to-refresh, the empty-view tap and
     * bus String events.
     */
    private class HomeCallBack implements BaseCallback<HomeV2Bean> {

        @Override
        public void onSuccess(HomeV2Bean result) {
            // Keeps the home data for getCategory, which builds the adapter only after the
            // organizations and categories have also arrived.
            results = result;
            getOrg();
        }

        @Override
        public void onError(Throwable ex) {
            Log.e(TAG, "error:" + ex.getMessage());
            // The org and category requests are skipped on this path, so the adapter stays as it
            // was and the empty view offers a retry.
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinished() {
            // Runs after success or error, so the pull indicator stops as soon as the home request
            // ends, even while getOrg and getCategory are still pending behind the loading dialog.
            binding.abPullToRefreshView.finishRefresh();
            binding.abPullToRefreshView.finishLoadmore();
        }
    }

    private int position = 0;
    HomeV2Bean results;

    HomeAdapter adapter;
    /**
     * This field list is refilled by responses and is what fresh hands to setData, while
     * getCategory's else branch and error path build the adapter with a separate local empty list.
     */
    ArrayList<CategoryClassBean> categoryClassBeanArrayList = new ArrayList<>();
    /**
     * The organization response from getOrg; its recommended list goes into every HomeAdapter, so
     * getCategory must only run after getOrg has succeeded.
     */
    OrgListBean orgListBean;
    AdBean.SplashAdBean bean;

    private class DownImageCallback implements Callback.CommonCallback<File> {

        @Override
        public void onSuccess(File result) {
            // Replaces the remote image URL with the local file path before caching, so the cached
            // JSON points at the downloaded file.
            bean.setImageUrl(path);
            cache.put("ad", new Gson().toJson(bean));
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {

        }

        @Override
        public void onCancelled(CancelledException cex) {

        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * Last step of the load chain: it needs results and orgListBean to be set, fetches the
     * categories with the access token, and puts a new adapter on the recycler view.
     */
    private void getCategory() {
        Log.e(TAG, "getCategory:");
        // Read once when the request starts; a change to the stored flag during the request does
        // not affect this response.
        final Boolean showPreference = (Boolean) SPUtils.get("preference", false);
        OkHttpUtils.get().url(NetConfig.CATEGORYCLASS).addParams("access_token", Config.TOKEN).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e(TAG, "error:" + e.getMessage());
                if (loadingDailog.isShowing()) {
                    loadingDailog.dismiss();
                }
                // On failure the adapter is still built, with no categories, so the home and org
                // data are still shown.
                ArrayList<CategoryClassBean> categoryClassBeanArrayList = new ArrayList<>();
                adapter = new HomeAdapter(getContext(), results, categoryClassBeanArrayList, orgListBean.getRecommandOrgList());
                binding.recyclerView.setAdapter(adapter);
                binding.emptyView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onResponse(String s, int i) {
                if (loadingDailog.isShowing()) {
                    loadingDailog.dismiss();
                }
                Log.e(TAG, s);
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonArray jsonArray = parser.parse(s).getAsJsonArray();
                Gson gson = new Gson();
                // Each element of the JSON array is parsed into the field list; a body that is not
                // a JSON array throws from getAsJsonArray.
                categoryClassBeanArrayList = new ArrayList<>();
                for (JsonElement element : jsonArray) {
                    CategoryClassBean categoryClassBean = gson.fromJson(element, CategoryClassBean.class);
                    categoryClassBeanArrayList.add(categoryClassBean);
                }
                // Example: with the preference off and five categories returned, the five stay in
                // the field list but the adapter gets a new empty list, so no categories show
                // until a FreshHomeEvent with the flag set fetches them again.
                if (showPreference) {
                    adapter = new HomeAdapter(getContext(), results, categoryClassBeanArrayList, orgListBean.getRecommandOrgList());
                    binding.recyclerView.setAdapter(adapter);
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    ArrayList<CategoryClassBean> categoryClassBeanArrayList = new ArrayList<>();
                    adapter = new HomeAdapter(getContext(), results, categoryClassBeanArrayList, orgListBean.getRecommandOrgList());
                    binding.recyclerView.setAdapter(adapter);
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }


            }
        });

    }

    /**
     * Middle step of the chain: shows the loading dialog, posts to the organization list URL, and
     * on success calls getCategory, which dismisses the dialog.
     */
    private void getOrg() {
        Log.e(TAG, "getOrg:");
        if (!loadingDailog.isShowing()) {
            loadingDailog.show();
        }
        OkHttpUtils.post().url(com.alroza.trion.Modules.Organization.Api.Server.getInstance(getActivity()).orgList).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e(TAG, "error:" + e.getMessage());
                if (loadingDailog.isShowing()) {
                    loadingDailog.dismiss();
                }
                // Without organizations no adapter is built, so the list is hidden and the empty
                // view is shown.
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String s, int i) {
                // Stored before getCategory runs, because both of its callbacks read the
                // recommended organizations.
                orgListBean = new Gson().fromJson(s, OrgListBean.class);
                getCategory();
            }

        });
    }


    /**
     * 读写权限
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Checks only for write access, but when it is missing asks for both read and write;
     * getActivity must be non-null, so this should only be called while the fragment is attached.
     */
    public void myPermission() {

        //先检查是否拥有写权限
        int permission = ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        //没有写权限则申请
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }
}
