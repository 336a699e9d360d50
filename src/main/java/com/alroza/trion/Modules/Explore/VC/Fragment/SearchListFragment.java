/*
 * Runs a keyword search and shows the results in a RecyclerView, or an empty view when nothing is
 * found. `getData` stores the keyword and sends the request. `onSuccess` then builds a new
 * `SearchListAdapter` from the result and that keyword. `onFinished` runs after either outcome and
 * hides the keyboard of the host `SearchActivity`.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Explore.Api.Server;
import com.alroza.trion.Modules.Explore.Model.SearchResultBean;
import com.alroza.trion.Modules.Explore.VC.Activity.SearchActivity;
import com.alroza.trion.Modules.Explore.VC.Adapter.SearchListAdapter;
import com.alroza.trion.NewSearchListFragmentBinding;
import com.alroza.trion.R;

public class SearchListFragment extends BaseFragment implements BaseCallback<SearchResultBean> {
    NewSearchListFragmentBinding binding;
    private static final String TAG = "SearchListFragment";
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        Log.e(TAG,"SearchListFragment");
        binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_new_search_list,null,false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return binding.getRoot();
    }

    private String k;

    /**
     * The keyword is kept so `onSuccess` can pass it to the adapter with the results.
     */
    public void getData(String k, Context context) {
        this.k = k;
        Server.getInstance(context).search(k, SearchListFragment.this);
    }

    SearchListAdapter adapter;

    @Override
    public void onSuccess(SearchResultBean result) {
        // A new adapter replaces the old one for each response, so earlier results are not carried
        // over.
        adapter = new SearchListAdapter(getContext(), result, k);
        adapter.setHasStableIds(false);
        binding.recyclerView.setAdapter(adapter);
        // The empty view is shown only when all four result lists (practice courses, MOOC courses,
        // organisations and content) are empty.
        if (result.getPracticeCourseList().size()==0&&result.getMoocCourseList().size()==0&&result.getOrgList().size()==0&&result.getContentList().size()==0){
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The host activity must be a `SearchActivity`, because its search field's window token is
        // used to hide the keyboard.
        imm.hideSoftInputFromWindow(((SearchActivity)getActivity()).binding.editText.getWindowToken(),0);
    }
}
