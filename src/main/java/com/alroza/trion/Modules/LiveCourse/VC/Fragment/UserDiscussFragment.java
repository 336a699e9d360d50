/*
 * Shows the saved chat of a replayed lesson. The "response" argument is parsed as LiveReplayBean
 * JSON with Gson, and its chat list goes to DiscussAdapter in a vertical RecyclerView. The list is
 * fixed at creation, and nothing here adds to it.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.Modules.LiveCourse.Model.LiveReplayBean;
import com.alroza.trion.Modules.LiveCourse.VC.Adapter.DiscussAdapter;
import com.alroza.trion.R;

/**
 * 用户讨论fragment
 */

public class UserDiscussFragment extends Fragment {
    private static final String TAG = "DiscussFragment";
    private RecyclerView discuss;
    private DiscussAdapter discussAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.discuss_fragment, null);
        //展示用户讨论
        String response = getArguments().getString("response");
        // Parsing runs on every view creation, so the argument must still hold the JSON whenever
        // the view is rebuilt.
        LiveReplayBean liveReplayBean = new Gson().fromJson(response, LiveReplayBean.class);
        discuss = (RecyclerView) view.findViewById(R.id.discuss_recycler);
        discuss.setLayoutManager(new LinearLayoutManager(getActivity()));
        discussAdapter = new DiscussAdapter(getActivity(), liveReplayBean.getChatList());
        discuss.setAdapter(discussAdapter);

        return view;
    }
}
