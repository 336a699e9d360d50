/*
 * Pages through search results of one kind and shows them in a pull-to-refresh list. The kind
 * (type) and query (k) come from the fragment arguments or from getData(Context, String, String).
 * Each request goes through Server.searchMore with this fragment as the callback. onSuccess
 * decodes the JSON into the bean class for the type: when pageNo is 1 it builds a new adapter and
 * layout manager, and on later pages it appends to the existing adapter. pageNo moves forward only
 * when the response reports more data. onFinished then stops both the refresh and the load-more
 * indicators. initView itself sends no request, so the first load comes from a refresh or from an
 * external getData call.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Explore.Api.Server;
import com.alroza.trion.Modules.Explore.Model.MoreContentBean;
import com.alroza.trion.Modules.Explore.Model.MoreSearchMoocBean;
import com.alroza.trion.Modules.Explore.Model.MoreSearchOrgBean;
import com.alroza.trion.Modules.Explore.Model.MoreSearchPracticeBean;
import com.alroza.trion.Modules.Explore.VC.Adapter.SearchCourseAdapter;
import com.alroza.trion.Modules.Explore.VC.Adapter.SearchOrgAdapter;
import com.alroza.trion.Modules.Explore.VC.Adapter.SearchPracticeAdapter;
import com.alroza.trion.Modules.Explore.VC.Adapter.SearchResAdapter;
import com.alroza.trion.R;
import com.alroza.trion.SearchMoreActivityBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 更多搜索
 */
public class MoreSearchFragment extends BaseFragment implements BaseCallback<String>{
    private static final String TAG = "MoreSearchFragment";
    SearchMoreActivityBinding binding;
    RecyclerView.Adapter adapter;
    /**
     * Next page to request. The value 1 also tells onSuccess to replace the adapter instead of
     * appending to it.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Chooses the bean class, adapter and title: "mooc", "practice" and "content" have their own
     * branches, and any other value falls to the last branch. onSuccess calls type.equals, so type
     * must be set before a response arrives.
     */
    private String type = null;
    /**
     * Passed unchanged as the first argument of searchMore.
     */
    private String k = null;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Arguments are optional. Without them, type and k stay null until getData(Context,
        // String, String) sets them.
        if(getArguments() != null) {
            type = getArguments().getString("type");
            k = getArguments().getString("k");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_more_search, null, false);
        // Load-more requests the page number left by the previous successful response.
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                Log.e(TAG, "getDataOnLoadmore");
                getData();
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting pageNo to 1 makes the next onSuccess build a new adapter, which
                // discards the rows already loaded.
                pageNo = 1;
               Log.e(TAG, "getDataRefresh");
                getData();
            }
        });
        Log.e(TAG, "getDatainit");
        return binding.getRoot();
    }

    /**
     * Sends a request with the stored k, type and pageNo and leaves pageNo unchanged; only
     * onSuccess advances it.
     */
    public void getData() {
        Log.e(TAG, k+type+String.valueOf(pageNo)+String.valueOf(pageSize)+"getdata1");
        Server.getInstance(getContext()).searchMore(k, type, String.valueOf(pageNo), String.valueOf(pageSize), this);
    }
    /**
     * Stores k and type so later load-more requests reuse them. pageNo restarts at 1.
     */
    public void getData(Context context, String k, String type) {
        this.k = k;
        this.type = type;
        pageNo = 1;
        Log.e(TAG, k+type+String.valueOf(pageNo)+String.valueOf(pageSize)+"getdata2");
        // Gets the Server from the context passed in, not from the fragment's own getContext.
        Server.getInstance(context).searchMore(k, type, String.valueOf(pageNo), String.valueOf(pageSize), this);
    }

    @Override
    public void onSuccess(String result) {
        // Example: the first response with isMore true builds the adapter and sets pageNo to 2. A
        // later response with isMore false appends its rows, marks load-more as finished, and
        // leaves pageNo at 2.
        if(pageNo == 1){
            if(type.equals("mooc")){
                binding.titleText.setText("网络课程");
                MoreSearchMoocBean bean = new Gson().fromJson(result,MoreSearchMoocBean.class);
                if(!bean.isSuccess()){
                    Toast.makeText(getContext(),bean.getErrorInfo(),Toast.LENGTH_SHORT).show();
                }
                // The first page hands the whole bean to the adapter, while later pages pass only
                // bean.getItemList() to addItems.
                adapter = new SearchCourseAdapter(getContext(),bean);
                adapter.setHasStableIds(false);
                // Grid of two columns for the "mooc" and "practice" types; the "content" type and
                // the last branch use one column.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2);
                binding.recyclerView.setLayoutManager(layoutManager);
                // When the response has no more data, further load-more is turned off until
                // something turns it back on.
                binding.refresh.setLoadmoreFinished(!bean.isMore());
                // pageNo stays the same when there is no more data, so a repeated load-more would
                // ask for the same page again.
                if(bean.isMore())pageNo++;
            }else if(type.equals("practice")){
                binding.titleText.setText("实训课程");
                MoreSearchPracticeBean bean = new Gson().fromJson(result,MoreSearchPracticeBean.class);
                if(!bean.isSuccess()){
                    Toast.makeText(getContext(),bean.getErrorInfo(),Toast.LENGTH_SHORT).show();
                }
                adapter = new SearchPracticeAdapter(getContext(),bean);
                adapter.setHasStableIds(false);
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.refresh.setLoadmoreFinished(!bean.isMore());
                if(bean.isMore())pageNo++;
            }else if(type.equals("content")){
                binding.titleText.setText("资源");
                MoreContentBean bean = new Gson().fromJson(result,MoreContentBean.class);
                adapter = new SearchResAdapter(getContext(),bean.getItemList());
                adapter.setHasStableIds(false);
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(),1);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.refresh.setLoadmoreFinished(!bean.isMore());
                if(bean.isMore())pageNo++;
            }else{
                binding.titleText.setText("机构");
                MoreSearchOrgBean bean = new Gson().fromJson(result,MoreSearchOrgBean.class);
                if(!bean.isSuccess()){
                    Toast.makeText(getContext(),bean.getErrorInfo(),Toast.LENGTH_SHORT).show();
                }
                adapter = new SearchOrgAdapter(getContext(),bean);
                adapter.setHasStableIds(false);
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(),1);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.refresh.setLoadmoreFinished(!bean.isMore());
                if(bean.isMore())pageNo++;
            }
            // Runs after every first-page branch, so the layout manager is already in place when
            // the adapter is attached.
            binding.recyclerView.setAdapter(adapter);
        }else{
            // The casts below assume that adapter was built by the first-page branch of the same
            // type. getData(Context, String, String) resets pageNo to 1, so a change of type
            // always rebuilds the adapter first.
            if(type.equals("mooc")){
                MoreSearchMoocBean bean = new Gson().fromJson(result,MoreSearchMoocBean.class);
                if(!bean.isSuccess()){
                    Toast.makeText(getContext(),bean.getErrorInfo(),Toast.LENGTH_SHORT).show();
                }
                ((SearchCourseAdapter) adapter).addItems(bean.getItemList());
                binding.refresh.setLoadmoreFinished(!bean.isMore());
                if(bean.isMore())pageNo++;
            }else if(type.equals("practice")){
                MoreSearchPracticeBean bean = new Gson().fromJson(result,MoreSearchPracticeBean.class);
                if(!bean.isSuccess()){
                    Toast.makeText(getContext(),bean.getErrorInfo(),Toast.LENGTH_SHORT).show();
                }
                ((SearchPracticeAdapter) adapter).addItems(bean.getItemList());
                binding.refresh.setLoadmoreFinished(!bean.isMore());
                if(bean.isMore())pageNo++;
            }else if(type.equals("content")){
                MoreContentBean bean = new Gson().fromJson(result,MoreContentBean.class);
                if(!bean.isSuccess()){
                    Toast.makeText(getContext(),bean.getErrorInfo(),Toast.LENGTH_SHORT).show();
                }
                ((SearchResAdapter) adapter).addItems(bean.getItemList());
                binding.refresh.setLoadmoreFinished(!bean.isMore());
                if(bean.isMore())pageNo++;
            }else{
                MoreSearchOrgBean bean = new Gson().fromJson(result,MoreSearchOrgBean.class);
                if(!bean.isSuccess()){
                    Toast.makeText(getContext(),bean.getErrorInfo(),Toast.LENGTH_SHORT).show();
                }
                ((SearchOrgAdapter) adapter).addItems(bean.getItemList());
                binding.refresh.setLoadmoreFinished(!bean.isMore());
                if(bean.isMore())pageNo++;
            }
        }
        // Runs for both the rebuild path and the append path.
        adapter.notifyDataSetChanged();
    }

    /**
     * Request errors get no handling here: no message is shown and pageNo stays the same.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both indicators are stopped whichever one started the request.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
