/*
 * Shows the search start page: a header with hot search words from the server and a list of past
 * searches, newest first. Past searches are kept in the shared `Config.historyList`, oldest first,
 * and are saved to ACache under "history" as a JSON `HistoryBean`. `dataList` is a reversed copy
 * used for display. When a word is picked, either from the hot list or from history, history is
 * updated and saved, and the word is posted on YKBus. If the "res" argument is set, a
 * `FindResSearchEvent` is posted and the activity closes; otherwise a `KBean` is posted.
 */
package com.alroza.trion.Modules.Explore.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.alroza.trion.FragmentSearchDefaultBinding;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.KBaseAdapter;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.HistoryHeaderBinding;
import com.alroza.trion.Modules.Explore.Api.Server;
import com.alroza.trion.Modules.Explore.Event.FindResSearchEvent;
import com.alroza.trion.Modules.Explore.Model.HistoryBean;
import com.alroza.trion.Modules.Explore.Model.KBean;
import com.alroza.trion.Modules.Explore.Model.TopSearchBean;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.WidgetTopSearchBinding;
import com.alroza.trion.databinding.SearchHistoryItemAdapterBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchDefaultFragment extends BaseFragment implements BaseCallback<TopSearchBean> {
    FragmentSearchDefaultBinding binding;
    HistoryHeaderBinding headerBinding;
    KBaseAdapter adapter;
    LayoutInflater inflater;
    HistoryBean bean;
    ACache cache;
    String key = "history";
    /**
     * Display copy of the history in reverse order, so the latest search is shown first.
     */
    List<String> dataList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is only set in `initView`, so this refresh happens only once the view
        // exists. It rebuilds the display from the shared history, which other screens may have
        // changed.
        if (adapter != null) {

            dataList.clear();
            dataList.addAll(Config.historyList);
            Collections.reverse(dataList);
            adapter.notifyDataSetChanged();


        }
    }

    boolean isFindRes = false;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null)
            isFindRes = getArguments().getBoolean("res", false);
            this.inflater = inflater;
            // The shared history is emptied before being reloaded from the cache, so entries from
            // an earlier instance are not added twice.
            Config.historyList.clear();
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_default, container, false);
            headerBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_history_header, null, false);
            // Starts the hot-words request. The chips are added to the header later, in
            // `onSuccess`.
            getData();
            cache = ACache.get(getContext());
            String data = cache.getAsString(key);
            bean = new Gson().fromJson(data, HistoryBean.class);
            if (bean != null) {
                Config.historyList.addAll(bean.getList());
                dataList.clear();
                dataList.addAll(Config.historyList);
                Collections.reverse(dataList);
            }
            binding.listViews.addHeaderView(headerBinding.getRoot());
            // The history section starts hidden. `getItemView` shows it once there is a row to
            // draw.
            headerBinding.historyLayout.setVisibility(View.GONE);
            headerBinding.removeAllText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PublicTwoDialog dialog = new PublicTwoDialog(getContext(), "确定清空历史记录吗？", new PublicTwoDialog.MakeSureInterface() {
                        @Override
                        public void makeSure() {
                            Config.historyList.clear();
                            // Clearing all history writes an empty string over the saved JSON, and
                            // clears both lists.
                            cache.put(key, "");
                            dataList.clear();
                            adapter.notifyDataSetChanged();
                            headerBinding.historyLayout.setVisibility(View.GONE);
                        }
                    });
                    dialog.show();

                }
            });
            adapter = new KBaseAdapter() {
                @Override
                public int getItemCount() {
                    return dataList.size();
                }


                @Override
                public View getItemView(int position, View convertView, ViewGroup parent) {
                    SearchHistoryItemAdapterBinding historyItemAdapterBinding;
                    // Standard view recycling: the binding is stored as the view's tag and reused
                    // when a row view comes back.
                    if (convertView == null) {
                        historyItemAdapterBinding = DataBindingUtil.inflate(SearchDefaultFragment.this.inflater, R.layout.adapter_history_item, null, false);
                        convertView = historyItemAdapterBinding.getRoot();
                        convertView.setTag(historyItemAdapterBinding);
                    } else {
                        historyItemAdapterBinding = (SearchHistoryItemAdapterBinding) convertView.getTag();
                    }
                    historyItemAdapterBinding.setK(dataList.get(position));
                    if (dataList.size() > 0) {
                        headerBinding.historyLayout.setVisibility(View.VISIBLE);
                    } else {
                        headerBinding.historyLayout.setVisibility(View.GONE);
                    }

                    return convertView;
                }
            };
            binding.listViews.setAdapter(adapter);

            binding.listViews.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // position 0 is the header view
                    if (i != 0) {
                        final String s = dataList.get(i - 1);
                        int index = Config.historyList.indexOf(s);
                        // Swaps the clicked entry with the last (newest) entry in the shared
                        // history. For example, with [a, b, c], clicking a gives [c, b, a].
                        // Clicking c leaves the list as it was.
                        String last = Config.historyList.get(Config.historyList.size() - 1);
                        Config.historyList.remove(Config.historyList.size() - 1);
                        Config.historyList.add(s);
                        Config.historyList.remove(index);
                        Config.historyList.add(index, last);
                        HistoryBean historyBean = new HistoryBean();
                        historyBean.setList(Config.historyList);
                        // Saves the changed history before the word is sent on.
                        cache.put(key, new Gson().toJson(historyBean));
                        if (isFindRes) {
                            Log.e("SearchDefault", "FindResSearchEvent");
                            YKBus.getInstance().post(new FindResSearchEvent(s));
                            // In resource-search mode, the result goes out as a
                            // `FindResSearchEvent` and this screen's activity is closed.
                            getActivity().finish();
                        } else
                            YKBus.getInstance().post(new KBean(s));
                    }
                }
            });

            return binding.getRoot();
    }

    private void getData() {
        Server.getInstance(getContext()).getTopSearch(SearchDefaultFragment.this);
    }

    @Override
    public void onSuccess(TopSearchBean result) {
        // Each hot word becomes a chip in the header's flex box.
        for (final String s : result.getWords()) {
            WidgetTopSearchBinding tbinding = DataBindingUtil.inflate(inflater, R.layout.widget_top_search, null, false);
            tbinding.text.setText(s);
            tbinding.text.setBackgroundResource(R.drawable.drawable_stroke_gray);
            tbinding.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes an earlier copy so the word appears once, at the end (newest) of the
                    // history.
                    if (Config.historyList.contains(s)) {
                        Config.historyList.remove(s);
                    }
                    Config.historyList.add(s);
                    dataList.clear();
                    dataList.addAll(Config.historyList);
                    Collections.reverse(dataList);
                    adapter.notifyDataSetChanged();
                    HistoryBean b = new HistoryBean();
                    b.setList(Config.historyList);
                    // The updated history is saved before the word is posted, the same way a
                    // history click does it.
                    cache.put(key, new Gson().toJson(b));
                    if (isFindRes) {
                        Log.e("SearchDefault", "FindResSearchEvent1");
                        YKBus.getInstance().post(new FindResSearchEvent(s));
                        getActivity().finish();
                    } else
                        YKBus.getInstance().post(new KBean(s));

                }
            });
            headerBinding.flexBoxLayout.addView(tbinding.getRoot());
        }
    }

    @Override
    public void onError(Throwable ex) {
    }

    @Override
    public void onFinished() {
    }
}
