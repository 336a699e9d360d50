/*
 * Shows two cache figures and clears either one once the user confirms in a two-button dialog. The
 * general figure comes from CleanMessageUtil. The course figure adds up the sizes of finished
 * items (label "3") across every course row stored for Config.PHONE. Clearing the general cache
 * empties three caches and then measures again. Clearing the course cache deletes each item's
 * directory and then the item and course rows. dataList is shared: the startup sizing pass fills
 * it, and the clear handler fills it again before deleting.
 */
package com.alroza.trion.Common.DownLoad.VC.Activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.alroza.trion.CacheActivityBinding;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseItemBean;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DBConfig;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.PublicTwoDialog;
import com.alroza.trion.Utils.CleanMessageUtil;
import com.alroza.trion.Utils.DeleteFileUtil;
import com.alroza.trion.YKApplication;
import com.squareup.picasso.StatsSnapshot;

import java.text.DecimalFormat;
import java.util.List;

import org.xutils.ex.DbException;

public class CacheActivity extends BaseActivity {

    CacheActivityBinding binding;
    StatsSnapshot statsSnapshot;
    /**
     * Display string for the general cache size; it becomes "0KB" whenever CleanMessageUtil
     * throws, both at startup and after a clear.
     */
    String totalCacheSize;

    @Override
    public void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cache);

        binding.setControl(new BaseControl() {
            @Override
            protected void gotoNextActivity(Intent intent, Context context, Class c) {
                super.gotoNextActivity(intent, context, c);
            }
        });

        binding.setTitle(new TitleBean("清除缓存"));
        try {
            totalCacheSize = CleanMessageUtil.getTotalCacheSize(CacheActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
            totalCacheSize = "0KB";
        }
        binding.cacheText.setText(String.format(totalCacheSize));

        binding.item1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicTwoDialog dialog = new PublicTwoDialog(CacheActivity.this, "您确定清除数据和图片缓存?", new PublicTwoDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        // Config.appCache, the application's own cache and CleanMessageUtil's
                        // cache are emptied in turn before the size is read again, so the label
                        // shows the state after clearing.
                        Config.appCache.clear();
                        ((YKApplication)getApplication()).clearCache();
                        CleanMessageUtil.clearAllCache(CacheActivity.this);
                        try {
                            totalCacheSize = CleanMessageUtil.getTotalCacheSize(CacheActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                            totalCacheSize = "0KB";
                        }
                        binding.cacheText.setText(String.format(totalCacheSize));
                    }
                });
                dialog.show();
            }
        });

        binding.item2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicTwoDialog dialog = new PublicTwoDialog(CacheActivity.this, "清除课程缓存?", new PublicTwoDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        try {
                            // Files are deleted per item before the rows are removed, because each
                            // item's path is only known from its database row.
                            dataList = DBConfig.db.selector(DownLoadCourseBean.class).where("phone", "=", Config.PHONE)
                                    .findAll();
                            if (dataList != null) {
                                for (DownLoadCourseBean b : dataList) {
                                    List<DownLoadCourseItemBean> itemList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId", "=", Integer.valueOf(b.getCourseId()))
                                            .findAll();
                                    if (itemList != null) {
                                        for (DownLoadCourseItemBean bb : itemList) {
                                            DeleteFileUtil.deleteDirectory(bb.getPath());
                                        }
                                        // Item rows for this course are removed in one call, after
                                        // all of their directories are gone.
                                        DBConfig.db.delete(itemList);
                                    }
                                }
                            }
                            // Removes only Config.PHONE's course rows, matching the deleted files.
                            if (dataList != null) {
                                DBConfig.db.delete(dataList);
                            }
                            // The label is set to "0.00M" only when every database call succeeded;
                            // a DbException skips this line and the old figure stays on screen.
                            binding.courseText.setText("0.00M");
                        } catch (DbException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
                dialog.show();
            }
        });

        // size adds up item sizes, which the division below treats as bytes; it stays 0 if the
        // query fails, and 0 is shown as no cache.
        long size = 0;
        try {
            dataList = DBConfig.db.selector(DownLoadCourseBean.class).where("phone", "=", Config.PHONE)
                    .findAll();
            if (dataList != null) {
                for (DownLoadCourseBean b : dataList) {
                    List<DownLoadCourseItemBean> itemList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("parentId", "=", Integer.valueOf(b.getCourseId()))
                            .findAll();
                    if (itemList != null) {
                        for (DownLoadCourseItemBean bb : itemList) {
                            // Only items labelled "3" count, so partial or paused downloads add
                            // nothing to the course figure.
                            if (bb.getLabel().equals("3")) {
                                size += bb.getSize();
                            }
                        }
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        DecimalFormat df = new DecimalFormat("0.0");
        String strDownSize;
        // downb is the total in KB; each branch divides it down and keeps one decimal. For
        // example, size 5242880 gives downb 5120, which passes the > 1024 test and becomes 5120 /
        // 1024 = "5.0MB".
        double downb = size / 1024.00;
        if (downb > 1024 * 1024 * 1024 * 1.0) {
            double ss = downb / 1024 / 1024 / 1024;
            strDownSize = df.format(ss);
            strDownSize += "TB";
        } else if (downb > 1024 * 1024) {
            double ss = downb / 1024 / 1024;
            strDownSize = df.format(ss);
            strDownSize += "GB";
        } else if (downb > 1024) {
            double ss = downb / 1024;
            strDownSize = df.format(ss);
            strDownSize += "MB";
        } else {
            strDownSize = df.format(downb);
            strDownSize += "KB";
        }
        // A zero total shows the no-cache text instead of "0.0KB".
        if (size == 0) {
            binding.courseText.setText("无缓存");
        } else {
            binding.courseText.setText(strDownSize);
        }

    }


    /**
     * Course rows for Config.PHONE; the clear handler reloads them and then deletes exactly the
     * rows it reloaded.
     */
    List<DownLoadCourseBean> dataList;

}
