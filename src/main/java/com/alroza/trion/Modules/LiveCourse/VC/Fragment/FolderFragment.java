/*
 * Shows a live course's courseware: a list of folders parsed from the JSON "response" argument
 * and, once one is tapped, a ViewPager of its pages with an "n/total" label. A tap fills imgUrl
 * with one URL per image for "ppt" items, or a single file URL otherwise, and swaps the list for
 * the pager. nowPosition and the label follow page changes. The full-screen button and folder()
 * hand the current page to and from the static fullPosition, and the back image returns to the
 * list.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.trion.FragmentFolderBinding;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.LiveCourse.Event.FolderFullEvent;
import com.alroza.trion.Modules.LiveCourse.Model.LiveReplayBean;
import com.alroza.trion.Modules.LiveCourse.VC.Adapter.FolderAdapter;
import com.alroza.trion.Modules.LiveCourse.View.MyImageAdapter;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class FolderFragment extends Fragment {
    private static final String TAG = "FolderFragment";
    /**
     * 存放文件夹列表
     */
    private List<LiveReplayBean.CoursewareListBean> listBeans;
    /**
     * 点击事件回调
     */
    public OnItemClickListener onItemClickListener;
    /**
     * 适配器
     */
    FolderAdapter folderAdapter;
    /**
     * A new MyImageAdapter replaces this one each time a folder is chosen.
     */
    MyImageAdapter adapter;
    /**
     * 存放图片链接
     */
    private List<String> imgUrl;
    /**
     * 总页数
     */
    private int totalPage;
    FragmentFolderBinding binding;
    /**
     * 当前页数
     */
    private int nowPosition;
    /**
     * 当前page
     */
    public static int fullPosition = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        YKBus.getInstance().post(getActivity());
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_folder, null, false);
        // The argument must hold LiveReplayBean JSON under "response". Its courseware list also
        // goes to FolderAdapter, so the positions reported by the adapter index listBeans
        // directly.
        String response = getArguments().getString("response");
        LiveReplayBean liveReplayBean = new Gson().fromJson(response, LiveReplayBean.class);
        listBeans = liveReplayBean.getCoursewareList();
        binding.folderRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        folderAdapter = new FolderAdapter(getActivity(), liveReplayBean.getCoursewareList());
        binding.folderRecycler.setAdapter(folderAdapter);
        folderAdapter.setFolderListener(new FolderAdapter.chooseFolder() {
            @Override
            public void choose(int position) {
                Log.e(TAG, "position:" + position);
                // With no listener registered, a tap only logs and the list stays on screen.
                if (onItemClickListener != null) {
                    //position是当前点击项的位置
                    onItemClickListener.onItemClick(position);
                    binding.folderRecycler.setVisibility(View.GONE);
                    binding.folderViewpager.setVisibility(View.VISIBLE);
                    // Example: a "ppt" item with 5 images gives totalPage 5, five URLs and the
                    // label "1/5". Any other type is shown as one page from its file URL, labelled
                    // "1/1".
                    if ("ppt".equals(listBeans.get(position).getType())) {
                        totalPage = listBeans.get(position).getImageList().size();
                        imgUrl = new ArrayList<>();
                        for (int i = 0; i < listBeans.get(position).getImageList().size(); i++) {
                            imgUrl.add(listBeans.get(position).getImageList().get(i).getImageUrl());
                        }
                        binding.folderPage.setText("1/" + listBeans.get(position).getImageList().size());
                    } else {
                        totalPage = 1;
                        imgUrl = new ArrayList<>();
                        imgUrl.add(listBeans.get(position).getFileUrl());
                        binding.folderPage.setText("1/1");
                    }
                    adapter = new MyImageAdapter(imgUrl, getActivity());
                    // Reset because the new adapter opens at page 0, so full screen reports page 0
                    // until the user swipes.
                    nowPosition = 0;
                    binding.folderViewpager.setAdapter(adapter);
                }
            }
        });
        binding.folderViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // position is 0-based: on the third of 5 pages this shows "3/5" and stores 2.
                binding.folderPage.setText((position + 1) + "/" + totalPage);
                nowPosition = position;
            }
        });
        binding.folderImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.folderViewpager.setVisibility(View.GONE);
                binding.folderRecycler.setVisibility(View.VISIBLE);
            }
        });
        // Posts the 0-based page in FolderFullEvent, then hides the pager and this button.
        // folder() shows the pager and this button again.
        binding.folderFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "nowPosition:" + nowPosition);
                YKBus.getInstance().post(new FolderFullEvent(nowPosition));
                binding.folderFull.setVisibility(View.GONE);
                binding.folderViewpager.setVisibility(View.GONE);
            }
        });

        // A null or empty courseware list hides the bottom bar and shows the no-folder message
        // instead.
        if (listBeans == null || listBeans.size() == 0) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.noFolder.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    /**
     * Treats the static fullPosition as a 0-based page. With fullPosition 2 and totalPage 5, it
     * shows "3/5" and moves the pager to the third page. It relies on the totalPage and adapter of
     * the last chosen folder.
     */
    public void folder() {
        binding.folderViewpager.setVisibility(View.VISIBLE);
        binding.folderFull.setVisibility(View.VISIBLE);
        binding.folderPage.setText((fullPosition + 1) + "/" + totalPage);
        binding.folderViewpager.setCurrentItem(fullPosition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Replaces any earlier callback. onItemClick receives the tapped index into the courseware
     * list.
     */
    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called with the tapped folder's index before the view switches from the list to the pager.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
