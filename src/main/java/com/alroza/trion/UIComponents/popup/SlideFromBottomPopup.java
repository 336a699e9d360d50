/*
 * Shows a popup that slides up from the bottom for one downloadable item in a DownLoadAdapter
 * list. The first button opens, starts, pauses or resumes the download depending on the item's
 * state; the second deletes it; the third closes. The constructor captures the adapter, the row
 * position, the item bean, and that row's holder and item binding. getPopupView chooses the button
 * text and whether the delete row shows from the bean's label and progress, then wires the
 * listeners. Most state changes write the bean's label to the adapter's database before the
 * adapter starts or stops the transfer, and every action posts UpdateDownLoadStatuesEvent and
 * dismisses.
 */
package com.alroza.trion.UIComponents.popup;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.alroza.trion.Common.DownLoad.DownMannager.DownLoadCourseItemBean;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadManager;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadState;
import com.alroza.trion.Common.DownLoad.Event.DownLoadEvent;
import com.alroza.trion.Common.DownLoad.Event.UpdateDownLoadStatuesEvent;
import com.alroza.trion.Common.DownLoad.VC.Adadpter.DownLoadAdapter;
import com.alroza.trion.Common.PdfView.PdfViewActivity;
import com.alroza.trion.Common.VideoPlay.VC.Activity.BBVideoActivity;
import com.alroza.trion.DownLoadPopWindowsBinding;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Video.OutVideoPlayer;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.BasePopupWindow;
import com.alroza.trion.Utils.DeleteFileUtil;
import com.alroza.trion.databinding.AdapterDownLoadItemBinding;

import org.xutils.ex.DbException;

/**
 * 从底部弹出框
 */

public class SlideFromBottomPopup extends BasePopupWindow {

    DownLoadPopWindowsBinding binding;
    private View popupView;
    LayoutInflater inflater;
    /**
     * Holds -1 only until the constructor stores the row position that the listeners use with the
     * adapter.
     */
    int position = -1;
    DownLoadCourseItemBean bean;
    DownLoadAdapter.MYDownloadViewHolder holder;
    DownLoadAdapter mLoadAdapter;
    AdapterDownLoadItemBinding adapterBinding;

    public SlideFromBottomPopup(final Activity context,DownLoadAdapter adapter, int position, DownLoadCourseItemBean bean) {
        this.position = position;
        this.bean = bean;
        this.mLoadAdapter = adapter;
        bindEvent();
        // The holder and item binding are fetched once here and reused by every click, so the row
        // views updated later are the ones the adapter returned at construction time.
        this.holder = adapter.getHolder(position);
        this.adapterBinding = adapter.getBinding(position);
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
        inflater = LayoutInflater.from(mContext);
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_slide_from_bottom, null, false);
        // A label of "3" or progress 100 counts as finished: the button gets the view-content text
        // and delete is shown. Otherwise label "2" gets the resume text, label "1" gets the pause
        // text, and any other label gets the download text with the delete row hidden. For
        // example, label "1" at progress 40 shows pause with delete, while label "0" at progress
        // 100 shows view content.
        if (!bean.getLabel().equals("3") && !(bean.getProgress() == 100)){
            if (bean.getLabel().equals("2")){
                binding.button1.setText("继续缓存");
                binding.delLayout.setVisibility(View.VISIBLE);
            }else if (bean.getLabel().equals("1")) {
                binding.button1.setText("暂停");
                binding.delLayout.setVisibility(View.VISIBLE);
            }else{
                binding.button1.setText("下载");
                binding.delLayout.setVisibility(View.GONE);
            }

        }else {
            binding.button1.setText("查看内容");
            binding.delLayout.setVisibility(View.VISIBLE);
        }
        popupView = binding.getRoot();
        bindEvent();
        return popupView;
    }


    @Override
    public View getAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }



    private void bindEvent() {
        if (popupView != null) {
            binding.setCancelListen3(listen3);
            binding.setListen1(listen1);
            binding.setListen2(listen2);
        }
    }


    public View.OnClickListener listen1 = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            //下载
            if (bean.isDownLoad()){
                // This is the same finished test as in getPopupView, so the action matches the
                // button text the user saw.
                if (bean.getLabel().equals("3") || bean.getProgress() == 100){
                    Intent intent = new Intent();
                    // Type 0 opens BBVideoActivity with lessonId, isDownLoad, title and the saved
                    // file path as url, but no courseId. Type 2 opens PdfViewActivity and any
                    // other type opens OutVideoPlayer; both of those also receive courseId taken
                    // from parentId and orgId "0".
                    if (bean.getType() == 0){
                        Log.e("----------查看------>",bean.getFileSavePath());
                        intent.setClass(mContext,BBVideoActivity.class);
                        intent.putExtra("lessonId",bean.getVideoId());
                        intent.putExtra("isDownLoad",true);
                        intent.putExtra("title",bean.getName());
                        intent.putExtra("url",bean.getFileSavePath());
                    }else if(bean.getType() == 2){
                        intent.setClass(mContext,PdfViewActivity.class);
                        intent.putExtra("title",bean.getName());
                        intent.putExtra("courseId",bean.getParentId());
                        intent.putExtra("lessonId",bean.getVideoId());
                        intent.putExtra("orgId","0");
                        intent.putExtra("isDownLoad",true);
                        intent.putExtra("url",bean.getFileSavePath());
                    }else{
                        intent.setClass(mContext,OutVideoPlayer.class);
                        intent.putExtra("title",bean.getName());
                        intent.putExtra("courseId",bean.getParentId());
                        intent.putExtra("lessonId",bean.getVideoId());
                        intent.putExtra("orgId","0");
                        intent.putExtra("isDownLoad",true);
                        intent.putExtra("url",bean.getFileSavePath());
                    }

                    mContext.startActivity(intent);
                }else {


                    // Label transitions: "2" becomes "1" and the download starts, "1" becomes "2"
                    // and it stops, and any other label becomes "1" and it starts. The label is
                    // saved before the adapter call, but a failed update is only printed and the
                    // adapter call still runs.
                    if (bean.getLabel().equals("2")){
                        //重新缓存
                        bean.setLabel("1");
                        try {
                            mLoadAdapter.downloadManager.getDbmanager().update(bean);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        mLoadAdapter.startDownLoad(bean,adapterBinding,holder,position);
                    }else if (bean.getLabel().equals("1")) {
                        //暂停
                        try {
                            bean.setLabel("2");
                            mLoadAdapter.downloadManager.getDbmanager().update(bean);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        mLoadAdapter.stopDownLoad(bean, adapterBinding);
                    }else{
                        bean.setLabel("1");
                        try {
                            mLoadAdapter.downloadManager.getDbmanager().update(bean);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        mLoadAdapter.startDownLoad(bean,adapterBinding,holder,position);
                    }

                }
            }else{
                mLoadAdapter.startDownLoad(bean,adapterBinding,holder,position);
            }
            // Posted on every path, including the one that only launches a viewer.
            YKBus.getInstance().post(new UpdateDownLoadStatuesEvent());
            dismiss();
        }
    };

    public View.OnClickListener listen2 = new View.OnClickListener(){
        @Override
        public void onClick(View v) {

            try {
                // The passed bean and the adapter's item at this position are both reset: downLoad
                // false, id -1, label "0", progress 0 and state DELE. Label "0" below 100 is what
                // getPopupView shows as the download button with delete hidden.
                bean.setState(DownloadState.DELE);
                mLoadAdapter.getItem(position).setDownLoad(false);
                mLoadAdapter.getItem(position).setId(-1);
                mLoadAdapter.getItem(position).setLabel("0");
                mLoadAdapter.getItem(position).setProgress(0);
                bean.setLabel("0");
                bean.setProgress(0);
                // The item is removed from the manager's downloads, then by video id, and then its
                // course by parentId; these are the calls that can throw DbException.
                DownloadManager.getInstance().removeDownload(mLoadAdapter.getItem(position));
                mLoadAdapter.downloadManager.removeDownLoadById(bean.getVideoId());
                mLoadAdapter.downloadManager.removeDownLoadCourse(bean.getParentId());
                mLoadAdapter.getItem(position).setState(DownloadState.DELE);
                // Resets the row to the start icon, the not-started status text and an empty size.
                adapterBinding.downLoadImageView.setImageResource(R.mipmap.blue_download_start);
                adapterBinding.statuesText.setText("未开始:");
                adapterBinding.downLoadSizeText.setText("--/");

                // The directory deletion and DownLoadEvent come after the removals inside the try,
                // so a DbException skips them and the row reset. The status event and dismiss
                // below still run.
                DeleteFileUtil.deleteDirectory(bean.getPath());
                YKBus.getInstance().post(new DownLoadEvent());
            } catch (DbException e) {
                e.printStackTrace();
                Log.e("--------->",e.getMessage() + "");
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
