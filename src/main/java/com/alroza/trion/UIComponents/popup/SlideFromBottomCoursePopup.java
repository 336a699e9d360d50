/*
 * Shows a popup that slides up from the bottom for one downloaded course record, with three
 * actions: open the course, delete it, or close. The constructor stores the course bean and the
 * activity. getPopupView inflates the layout and then wires the three click listeners through the
 * data binding. Opening starts one of two screens, chosen by the bean's type. Deleting removes the
 * course's files and database rows, along with those of its child courses, then posts an
 * UpdateDownLoadStatuesEvent. Every action ends with dismiss().
 */
package com.alroza.trion.UIComponents.popup;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseItemBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadManager;
import com.alroza.trion.Common.DownLoad.Event.UpdateDownLoadStatuesEvent;
import com.alroza.trion.Common.DownLoad.VC.Activity.DownLoadItemActivity;
import com.alroza.trion.Common.DownLoad.VC.Fragment.MeDownLoadActivity;
import com.alroza.trion.DownLoadPopWindowsBinding;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.DBConfig;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.BasePopupWindow;
import com.alroza.trion.Utils.DeleteFileUtil;

import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 从底部弹出框
 */

public class SlideFromBottomCoursePopup extends BasePopupWindow {

    DownLoadPopWindowsBinding binding;
    private View popupView;
    LayoutInflater inflater;
    DownLoadCourseBean bean;
    Activity mActivity;


    /**
     * The bean and activity are stored before initView so the listeners and getPopupView can read
     * them. The bindEvent call here finds popupView still null and does nothing; listeners are
     * only wired once getPopupView has inflated the layout.
     */
    public SlideFromBottomCoursePopup(final Activity context, DownLoadCourseBean bean) {
        this.bean = bean;
        this.mActivity = context;
        bindEvent();
        initView(context,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

    }

    @Override
    protected Animation getShowAnimation() {
        return getTranslateAnimation(500,0,300);
    }

    @Override
    protected View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }
    @Override
    public View getPopupView() {
        // Each call inflates a new binding and replaces both the binding and popupView fields. The
        // first button always gets the same fixed text here, whereas the item popup picks its text
        // from the download state.
        inflater = LayoutInflater.from(mContext);
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_slide_from_bottom, null, false);
        binding.button1.setText("继续学习");
        popupView = binding.getRoot();
        bindEvent();
        return popupView;
    }


    @Override
    public View getAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }



    /**
     * binding and popupView stay null until getPopupView runs, so any call before then returns
     * without effect.
     */
    private void bindEvent() {
        if (popupView != null) {
            binding.setCancelListen3(listen3);
            binding.setListen1(listen1);
            binding.setListen2(listen2);
        }
    }


    /**
     * Opens the course: type 99999 starts MeDownLoadActivity and any other type starts
     * DownLoadItemActivity. Both receive the same courseId, data and title extras, and the popup
     * closes after the activity is launched.
     */
    public View.OnClickListener listen1 = new View.OnClickListener(){
        @Override
        public void onClick(View v) {

            Intent intent = new Intent();
            if (bean.getType() == 99999){
                intent.setClass(mActivity, MeDownLoadActivity.class);
            }else {
                intent.setClass(mActivity, DownLoadItemActivity.class);
            }

            intent.putExtra("courseId",bean.getCourseId());
            intent.putExtra("data",bean.getData());
            intent.putExtra("title",bean.getName());
            mActivity.startActivity(intent);
            dismiss();
        }
    };

    public View.OnClickListener listen2 = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // The course's files are deleted first, outside the try, so they are removed even if
            // the database work below fails.
            DeleteFileUtil.delete(bean.getPath());

            try {
                if (bean.getType() == 99999){
                    // The child courses are queried before any row is deleted. If the rows with
                    // this parentId were removed first, this query would return nothing, and the
                    // children's item directories below would never be visited.
                    List<DownLoadCourseBean> courseList = DBConfig.db.selector(DownLoadCourseBean.class).where("phone", "=", Config.PHONE).and("parentId", "=", bean.getCourseId()).findAll();
                    DownloadManager.getInstance().getDbmanager().delete(DownLoadCourseBean.class, WhereBuilder.b("parentId", "=", bean.getCourseId()));
                    DownloadManager.getInstance().getDbmanager().delete(DownLoadCourseBean.class, WhereBuilder.b("courseId", "=", bean.getCourseId()));

                    // For each child course, every item's directory is deleted before that child's
                    // item rows are removed.
                    for (DownLoadCourseBean b : courseList) {
                        List<DownLoadCourseItemBean> itemBeanList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("phone", "=", Config.PHONE).and("parentId", "=", b.getCourseId()).findAll();
                        for (DownLoadCourseItemBean item : itemBeanList) {
                            DeleteFileUtil.deleteDirectory(item.getPath());
                        }
                        DownloadManager.getInstance().getDbmanager().delete(DownLoadCourseItemBean.class, WhereBuilder.b("parentId", "=", b.getCourseId()));
                    }


                }else {
                    List<DownLoadCourseBean> courseList = DBConfig.db.selector(DownLoadCourseBean.class).where("phone","=",Config.PHONE).and("parentId","=",bean.getCourseId()).findAll();
                    DownloadManager.getInstance().getDbmanager().delete(DownLoadCourseBean.class, WhereBuilder.b("courseId","=",bean.getCourseId()));
                    DownloadManager.getInstance().getDbmanager().delete(DownLoadCourseBean.class, WhereBuilder.b("parentId","=",bean.getCourseId()));
                    // Unlike the 99999 branch, this branch also removes item rows whose parentId
                    // is this course itself, not only the items of its child courses.
                    DownloadManager.getInstance().getDbmanager().delete(DownLoadCourseItemBean.class, WhereBuilder.b("parentId","=",bean.getCourseId()));

                    for (DownLoadCourseBean b : courseList){
                        List<DownLoadCourseItemBean> itemBeanList = DBConfig.db.selector(DownLoadCourseItemBean.class).where("phone","=",Config.PHONE).and("parentId","=",b.getCourseId()).findAll();
                        for (DownLoadCourseItemBean item : itemBeanList){
                            DeleteFileUtil.deleteDirectory(item.getPath());
                        }
                        DownloadManager.getInstance().getDbmanager().delete(DownLoadCourseItemBean.class, WhereBuilder.b("parentId","=",b.getCourseId()));
                    }
                }

            } catch (DbException e) {
                // A DbException stops the remaining deletions in the branch, but the refresh event
                // is still posted and the popup still closes.
                e.printStackTrace();
            }
            YKBus.getInstance().post(new UpdateDownLoadStatuesEvent());

            dismiss();
        }
    };

    /**
     * Closes the popup without changing anything.
     */
    public View.OnClickListener listen3 = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

}
