/*
 * Shows one courseware image of a live lesson, loaded with Glide from the static imgUrl. A
 * full-screen button posts LivingFolderFull carrying that URL. An empty URL shows the no-content
 * label instead, and change() reloads from imgUrl and shows the image again.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.LiveCourse.Event.LivingFolderFull;
import com.alroza.trion.R;

/**
 * 直播课的文件夹
 */

public class LivingFolderFragment extends Fragment {
    ImageView folder, fullScreen;
    TextView noContent;
    /**
     * Static, so all instances and any caller share one value. change() loads whatever this holds
     * at call time, so a new URL must be stored here before calling it.
     */
    public static String imgUrl = "";
    private static final String TAG = "LivingFolderFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_living_folder, null);
        if (YKBus.getInstance() == null) {
            YKBus.getInstance().register(getActivity());
        }
        folder = (ImageView) view.findViewById(R.id.folder_img);
        fullScreen = (ImageView) view.findViewById(R.id.folder_full);
        noContent = (TextView) view.findViewById(R.id.no_content);
        imgUrl = getArguments().getString("url");
        // The "url" argument must be present. When it is empty, both image views are hidden, yet
        // the Glide load below still runs.
        if (imgUrl.isEmpty()) {
            fullScreen.setVisibility(View.GONE);
            folder.setVisibility(View.GONE);
            noContent.setVisibility(View.VISIBLE);
        }

        Glide.with(getActivity()).load(imgUrl).into(folder);
        fullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送通知
                YKBus.getInstance().post(new LivingFolderFull(imgUrl));
            }
        });
        return view;
    }

    public void change() {
        Log.e(TAG, imgUrl);
        Glide.with(getActivity()).load(imgUrl).into(folder);
        fullScreen.setVisibility(View.VISIBLE);
        folder.setVisibility(View.VISIBLE);
        noContent.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
