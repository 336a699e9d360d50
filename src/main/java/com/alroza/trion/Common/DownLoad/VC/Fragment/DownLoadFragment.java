/*
 * Lists the current account's downloaded courses from the local database and lets the user open
 * one, delete one or delete all of them. initView picks between two modes. With no arguments it
 * shows the top-level list (parentId 0) with a delete-all button. With arguments it shows the
 * child list under one course, taking parentId and specData from the bundle. A single delete
 * removes files on disk and rows of DownLoadCourseBean and DownLoadCourseItemBean, then posts
 * UpdateDownLoadStatuesEvent so that updateDbStatus reloads the rows and storage figures.
 */
package com.alroza.trion.Common.DownLoad.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseItemBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadManager;
import com.alroza.trion.Common.DownLoad.Event.DownLoadEvent;
import com.alroza.trion.Common.DownLoad.Event.UpdateDownLoadStatuesEvent;
import com.alroza.trion.Common.DownLoad.VC.Activity.DownLoadItemActivity;
import com.alroza.trion.Common.DownLoad.VC.Adadpter.VideoCacheAdapter;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DBConfig;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.HomeEvent;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.UIComponents.popup.SlideFromBottomCoursePopup;
import com.alroza.trion.Utils.DeleteFileUtil;
import com.alroza.trion.Utils.FileSDUtils;
import com.alroza.trion.VideoCacheBinding;
import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class DownLoadFragment extends BaseFragment {


    private static final String TAG = "DownLoadFragment";

    VideoCacheBinding binding;

    VideoCacheAdapter adapter;

    SlideFromBottomCoursePopup mPopup;

    /**
     * Course rows are stored with the parentId of the list they belong to; 0 selects the top-level
     * rows and stays 0 when the fragment has no arguments.
     */
    int parentId = 0;
    String specData;

    /**
     * The last query result passed to the adapter; the adapter copies the contents, so later
     * changes to this list are not shown.
     */
    List<DownLoadCourseBean> dataList;

    /**
     * Handles the event that the long-press delete posts: it clears the adapter, reloads this
     * list's rows for Config.PHONE and parentId, and refreshes the storage figures. If a
     * DbException occurs the list stays empty, because clear runs before the query.
     */
    @Subscribe
    public void updateDbStatus(UpdateDownLoadStatuesEvent event){
        try {
            adapter.clear();
            dataList = DBConfig.db.selector(DownLoadCourseBean.class).where("phone","=",Config.PHONE)
                    .and("parentId","=",parentId).findAll();
            adapter.addItems(dataList);
            getStorageInfo();
        }  catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Title-bar control; onCompentListen handles the right-hand button, which only the top-level
     * list labels for deleting everything.
     */
    BaseControl control = new BaseControl(){
        @Override
        public void fininsh(View view) {
            super.fininsh(view);
        }

        @Override
        public void onCompentListen(View v) {
            // With no rows, the tap does nothing, and the base handler is not called either.
            if (adapter.getCount() != 0){
                PublicTwoDialog dialog = new PublicTwoDialog(getContext(),
                        "您确定删除全部下载",new PublicTwoDialog.MakeSureInterface(){
                    @Override
                    public void makeSure() {
                        try {
                            // Removes the files and records of Config.PHONE only; other
                            // accounts' downloads are kept.
                            List<DownLoadCourseItemBean> itemList = DBConfig.db.selector(DownLoadCourseItemBean.class)
                                    .where("phone", "=", Config.PHONE).findAll();
                            // Item paths are removed as directories and course paths with delete.
                            // Both happen before the rows are deleted, because the paths are read
                            // from those rows.
                            if (itemList != null) {
                                for (DownLoadCourseItemBean item : itemList) {
                                    DeleteFileUtil.deleteDirectory(item.getPath());
                                }
                            }
                            List<DownLoadCourseBean> courseList = DBConfig.db.selector(DownLoadCourseBean.class)
                                    .where("phone", "=", Config.PHONE).findAll();
                            if (courseList != null) {
                                for (DownLoadCourseBean course : courseList) {
                                    DeleteFileUtil.delete(course.getPath());
                                }
                            }
                            DBConfig.db.delete(DownLoadCourseItemBean.class, WhereBuilder.b("phone", "=", Config.PHONE));
                            DBConfig.db.delete(DownLoadCourseBean.class, WhereBuilder.b("phone", "=", Config.PHONE));
                            // On success the list, the delete-all button and the used-size label
                            // are reset directly; no UpdateDownLoadStatuesEvent is posted here.
                            adapter.clear();
                            binding.titleLayout.finish.setVisibility(View.GONE);
                            binding.setUsed("0.0KB");
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                });
                dialog.show();

                // This runs as soon as the dialog is shown, before the user confirms or cancels.
                super.onCompentListen(v);
            }
        }
    };

    /**
     * Re-reads total, free and user storage into the shared Config fields and binds the free
     * value.
     */
    public void getStorageInfo() {
        Config.allStorage = FileSDUtils.getSDTotalSize(getContext());
        Config.laveStorage = FileSDUtils.getSDAvailableSize(getContext());
        Config.userStorage = FileSDUtils.getUserSize(getContext());

        binding.setLave(Config.laveStorage);

    }

    /**
     * Registers on YKBus first; the subscription lasts until onDestroy, so events can still reach
     * this fragment after its view is gone.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater,R.layout.activity_video_cache,container,false);
        // Arguments mark a child list opened from MeDownLoadActivity: the title has no complete
        // button and the right-hand label is empty.
        if (getArguments() != null ){
            TitleBean titleBean = new TitleBean("聚好课缓存");
            titleBean.setComplete(false);
            titleBean.setRightName("");
            binding.setTitleBean(titleBean);
            parentId = getArguments().getInt("courseId",0);
            specData = getArguments().getString("specData");
        }else {
            TitleBean titleBean = new TitleBean("离线学习");
            titleBean.setComplete(true);
            titleBean.setRightName("全部删除");
            binding.setTitleBean(titleBean);
        }

        binding.setControl(control);
        binding.titleLayout.backImage.setVisibility(View.VISIBLE);
        adapter = new VideoCacheAdapter(getContext());
        binding.ykListView.setAdapter(adapter);
        // The list shows noDataLayout by itself whenever getCount is 0.
        binding.ykListView.setEmptyView(binding.noDataLayout);
        binding.setIsShowSdLayout(false);
        binding.setLave(Config.laveStorage);
        try {
            dataList = DBConfig.db.selector(DownLoadCourseBean.class).where("phone","=",Config.PHONE)
                    .and("parentId","=",parentId).findAll();
            adapter.addItems(dataList);
        }  catch (DbException e) {
            e.printStackTrace();
        }
        // The finish button is shown only when rows exist, and this check runs in both modes.
        if (adapter.getCount() == 0){
            binding.titleLayout.finish.setVisibility(View.GONE);
        }else{
            binding.titleLayout.finish.setVisibility(View.VISIBLE);
        }




        binding.goIndexButton.setOnClickListener(new MoreCourseClickListen());
        binding.ykListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DownLoadCourseBean bean = (DownLoadCourseBean) adapter.getItem(position);

                Intent intent = new Intent();
                // A type 99999 row holds child courses and opens another list. Any other row opens
                // the course screen, which also gets specData when this list was given one.
                if(bean.getType() == 99999){
                    intent.setClass(getContext(),MeDownLoadActivity.class);
                }else{
                    intent.setClass(getContext(),DownLoadItemActivity.class);
                    if (!TextUtils.isEmpty(specData)){
                        intent.putExtra("specData",specData);
                    }
                }
                // courseId becomes the child list's parentId, or the id that DownLoadItemActivity
                // loads; MeDownLoadActivity reads "data" as specData.
                intent.putExtra("courseId",bean.getCourseId());
                intent.putExtra("data",bean.getData());
                intent.putExtra("title",bean.getName());
                getContext().startActivity(intent);
            }
        });
        binding.ykListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                final DownLoadCourseBean bean = (DownLoadCourseBean) adapter.getItem(position);

                PublicTwoDialog dialog = new PublicTwoDialog(getContext(),
                        "是否确定删除缓存内容？", new PublicTwoDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        // The course's own path is deleted first, outside the try, so it is
                        // removed even if a database call below fails.
                        DeleteFileUtil.delete(bean.getPath());
                        try {
                            if(bean.getType() == 99999) {
                                // Child course rows are fetched before the deletes below, because
                                // their ids are needed afterwards to find and delete each child's
                                // item directories and item rows.
                                List<DownLoadCourseBean> courseList = DBConfig.db.selector(DownLoadCourseBean.class).where("phone", "=", Config.PHONE)
                                        .and("parentId", "=", bean.getCourseId()).findAll();

                                // Both branches delete the course rows whose courseId or parentId
                                // equals the tapped id; the ordinary branch also deletes the item
                                // rows directly under that id.
                                DownloadManager.getInstance().getDbmanager().delete(DownLoadCourseBean.class, WhereBuilder.b("parentId", "=", bean.getCourseId()));
                                DownloadManager.getInstance().getDbmanager().delete(DownLoadCourseBean.class, WhereBuilder.b("courseId", "=", bean.getCourseId()));//专项

                                // Example: deleting type 99999 course 7 with children 11 and 12
                                // removes course rows 7, 11 and 12, then the item directories and
                                // item rows whose parentId is 11 or 12.
                                for (DownLoadCourseBean b : courseList) {
                                    List<DownLoadCourseItemBean> itemBeanList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("phone", "=", Config.PHONE)
                                            .and("parentId", "=", b.getCourseId()).findAll();
                                    for (DownLoadCourseItemBean item : itemBeanList) {
                                        DeleteFileUtil.deleteDirectory(item.getPath());
                                    }
                                    DownloadManager.getInstance().getDbmanager().delete(DownLoadCourseItemBean.class, WhereBuilder.b("parentId", "=", b.getCourseId()));
                                }
                            }else{
                                List<DownLoadCourseBean> courseList = DBConfig.db.selector(DownLoadCourseBean.class).where("phone", "=", Config.PHONE)
                                        .and("parentId", "=", bean.getCourseId()).findAll();

                                DownloadManager.getInstance().getDbmanager().delete(DownLoadCourseBean.class, WhereBuilder.b("courseId", "=", bean.getCourseId()));
                                DownloadManager.getInstance().getDbmanager().delete(DownLoadCourseBean.class, WhereBuilder.b("parentId", "=", bean.getCourseId()));
                                DownloadManager.getInstance().getDbmanager().delete(DownLoadCourseItemBean.class, WhereBuilder.b("parentId", "=", bean.getCourseId()));

                                for (DownLoadCourseBean b : courseList) {
                                    List<DownLoadCourseItemBean> itemBeanList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("phone", "=", Config.PHONE)
                                            .and("parentId", "=", b.getCourseId()).findAll();
                                    for (DownLoadCourseItemBean item : itemBeanList) {
                                        DeleteFileUtil.deleteDirectory(item.getPath());
                                    }
                                    DownloadManager.getInstance().getDbmanager().delete(DownLoadCourseItemBean.class, WhereBuilder.b("parentId", "=", b.getCourseId()));
                                }
                            }
                        } catch (DbException e) {
                            e.printStackTrace();
                        }

                        // Posted even after a DbException, so this list and DownLoadItemActivity
                        // reload whatever is left.
                        YKBus.getInstance().post(new UpdateDownLoadStatuesEvent());

                    }
                });

                dialog.show();



                // Returning true consumes the long press, so the item click does not also fire.
                return  true;
            }
        });
        // Called once directly, after addItems, because it sums over adapter.dataList; the null
        // event is not read.
        getNewUser(null);
        return binding.getRoot();
    }

    /**
     * Sums the sizes of this account's item rows under each listed course and binds the formatted
     * total. It reads adapter.dataList, so it reflects whatever rows the adapter holds at the time
     * of the call.
     */
    @Subscribe
    public void getNewUser(DownLoadEvent event){
        long count =0;
        for (DownLoadCourseBean bean : adapter.dataList){
            try {
                List<DownLoadCourseItemBean> dataList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId", "=", bean.getCourseId())
                        .and("phone", "=", Config.PHONE).findAll();
                if (dataList != null) {
                    for (DownLoadCourseItemBean b : dataList) {
                        count += b.getSize();
                    }
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }


        // Uses the same strict binary thresholds as VideoCacheAdapter.getDownLoadSize. Example:
        // 3,221,225,472 bytes is 3,145,728 KB, which is over 1024×1024, so the label shows 3.0GB.
        DecimalFormat df = new DecimalFormat("0.0");
        String strDownSize;
        double downb = count / 1024d;
        if (downb > 1024d * 1024d * 1024d){
            double ss = downb / 1024d / 1024d /1024d;
            strDownSize = df.format(ss);
            strDownSize = strDownSize + "TB";
        } else if (downb > 1024d * 1024d){
            double ss = downb / 1024d / 1024d;
            strDownSize = df.format(ss);
            strDownSize = strDownSize + "GB";
        } else if (downb > 1024d){
            double ss = downb / 1024d;
            strDownSize = df.format(ss);
            strDownSize = strDownSize + "MB";
        } else {
            strDownSize = df.format(downb) + "KB";
        }

        binding.setUsed(strDownSize);


    }


    private class MoreCourseClickListen implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Posts HomeEvent on the bus; this fragment does not handle the event itself.
            YKBus.getInstance().post(new HomeEvent());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so the bus no longer delivers events to this
        // instance.
        YKBus.getInstance().unregister(this);
    }

}
