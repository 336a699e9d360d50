/*
 * Feedback form where the user writes text and attaches up to five images. The images are picked
 * through a gallery picker and compressed before use. The chosen file paths live in
 * control.pathList, which the picker config, the grid adapter and the delete buttons all read or
 * change. Tapping the add tile leads to checkPermission. That method either opens the picker or
 * asks for the camera and storage permissions, and onRequestPermissionsResult opens the picker
 * once both are granted. Picked photos are compressed one by one and added to pathList, and after
 * each one the grid and the remaining-slot counter are refreshed.
 */
package com.alroza.trion.Modules.Profile.VC.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.alroza.trion.AdapterFeedbackBinding;
import com.alroza.trion.Common.Login.Model.LoginEditBean;
import com.alroza.trion.FeedBackBinding;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Modules.Profile.VC.Control.FeedBackControl;
import com.alroza.trion.R;
import com.alroza.trion.Utils.KeyBoardUtils;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

import java.io.File;
import java.util.List;

import org.xutils.x;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FeedBackActivity extends BaseActivity {
    /**
     * Holds the shared picker config. checkPermission and onRequestPermissionsResult open the
     * picker with it, and Multiselect replaces it.
     */
    GalleryConfig galleryConfig;
    IHandlerCallBack iHandlerCallBack;
    /**
     * The request code for the storage request made at startup. checkPermission uses 2 instead,
     * and only a result with code 2 opens the picker.
     */
    private final int permission = 8;
    FeedBackControl control;
    private FeedBackBinding backBinding;
    FeedbackAdapter adapter;

    @Override
    public void initView() {
        backBinding = DataBindingUtil.setContentView(this , R.layout.activity_feedback);
        TitleBean bean = new TitleBean("意见反馈") ;
        LoginEditBean feedBean = new LoginEditBean();
        control = new FeedBackControl(this,backBinding);
        control.setEditBean(feedBean);
        backBinding.setTitleBean(bean);
        backBinding.setControl(control);
        backBinding.setFeedbackBean(feedBean);

        // Must run before the builder below, because the builder reads iHandlerCallBack, which
        // would still be null otherwise.
        initGallery();
        // The picker gets control.pathList as the current selection, and its limit of 5 matches
        // the five cells the adapter allows.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider("com.alroza.trion.fileprovider")   // provider
                .pathList(control.pathList)                      // 记录已选的图片
                .multiSelect(true)                      // 是否多选
                .maxSize(5)                             // 配置多选时 的多选数量
                .isShowCamera(true)                     // 是否显示拍照按钮
                .filePath("/alroza/Pictures")          // 图片存放路径
                .build();
        galleryConfig.getBuilder()
                .multiSelect(true)                      // 是否多选
                .build();
        // Asks for storage access when the screen opens, before the user touches the add tile.
        initPermissions();
        adapter = new FeedbackAdapter();
        // The adapter reads control.pathList directly, so every change to that list must be
        // followed by notifyDataSetChanged.
        backBinding.gridView.setAdapter(adapter);
        // Tapping any empty part of the screen hides the keyboard.
        backBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(v, FeedBackActivity.this);
            }
        });
    }

    /**
     * Opens the picker only when both camera and storage are granted. Otherwise it requests
     * whichever of the two are missing. Below Android 6.0 permissions are granted at install time,
     * so it opens the picker directly.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查是否有相机权限
            int permissionA = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            //检测是否有存储权限
            int permissionB = ActivityCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);

            String []PERMISSIONS_STORAGE = null;
            // Example: camera denied and storage granted skips this branch and takes the
            // camera-only branch, which asks for just the camera.
            if(permissionA!=PackageManager.PERMISSION_GRANTED&&permissionB!=PackageManager.PERMISSION_GRANTED){
                PERMISSIONS_STORAGE = new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }else if(permissionA!=PackageManager.PERMISSION_GRANTED){
                //只要相机
                PERMISSIONS_STORAGE = new String[]{Manifest.permission.CAMERA};
            }else if(permissionB!=PackageManager.PERMISSION_GRANTED){
                //只要存储
                PERMISSIONS_STORAGE = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            //没有给相关权限
            if(PERMISSIONS_STORAGE!=null){
                // The result comes back in onRequestPermissionsResult with code 2.
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 2);
            }else{
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
            }
        } else {
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
        }
    }

    /**
     * Replaces the shared galleryConfig, so later openings from checkPermission or the permission
     * result also use this config. It opens the picker without any permission check.
     */
    public void Multiselect(){//多选
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider("com.yancy.gallerypickdemo.fileprovider")   // provider
                .pathList(control.pathList)                      // 记录已选的图片
                .multiSelect(true)                      // 是否多选
                .maxSize(5)                             // 配置多选时 的多选数量
                .isShowCamera(true)                     // 是否显示拍照按钮
                .filePath("/alroza/Pictures")          // 图片存放路径
                .build();
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 初始化权限检查。
     */
    private void initPermissions() {
        // Checks storage only. The camera is checked later, in checkPermission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // True means the user refused before. In that case only the toast is shown and no new
            // request is made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "请在 设置-应用管理 中开启此应用的储存授权。", Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permission);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Opens the picker only for request code 2, and only if both permissions are now granted.
        // Every other result shows the toast, including the result of the startup request with
        // code 8.
        if (requestCode == 2
                && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                &&(PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED)) {//同意权限申请,去相机

            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
        }else {
            Toast.makeText(this, "设置-应用管理 中开启此应用的储存授权。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 自定义图片加载器
     */
    public class GlideImageLoader implements ImageLoader {
        private static final String TAG = "GlideImageLoader";
        @Override
        public void displayImage(Activity activity, final Context context, String path,
                                 GalleryImageView galleryImageView, int width, int height) {
            // Shows the placeholder until the image at path loads, then crops it to fill the view.
            Glide.with(context).load(path).placeholder(R.mipmap.fenlei_base_placeholder).centerCrop().into(galleryImageView);
        }

        @Override
        public void clearMemoryCache() {
        }
    }

    /**
     * Must be called before galleryConfig is built, because the builder reads the callback it
     * creates.
     */
    private void initGallery() {
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> photoList) {
                // The picker's result replaces the current selection instead of being added to it.
                control.pathList.clear();
                for (final String photo :
                        photoList) {
                    // Each photo is compressed in the background, and its compressed path is added
                    // only when compression succeeds. Because onError does nothing, a failed photo
                    // is left out, and pathList can end up shorter than photoList.
                    Luban.with(FeedBackActivity.this).load(new File(photo)).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            control.pathList.add(file.getAbsolutePath());
                            // Refreshing after each file fills the grid one image at a time as
                            // compressions finish.
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
                }

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Empties the shared selection before the activity is torn down.
        control.pathList.clear();
        super.onDestroy();
    }

    /**
     * Draws one cell per selected image, plus an add tile while there are fewer than five. Each
     * image cell has a delete button.
     */
    private class FeedbackAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // Each call also updates the remaining-slot counter, so the counter follows every
            // refresh.
            backBinding.numText.setText(""+
            (5-control.pathList.size()));
            // Example: 3 paths give 4 cells, three images and the add tile, and the counter shows
            // 2. With 5 paths there are 5 cells and the counter shows 0.
            return control.pathList.size()<5?control.pathList.size()+1:control.pathList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            LayoutInflater inflater = LayoutInflater.from(FeedBackActivity.this);
            AdapterFeedbackBinding adapterBinding = null;
            // A recycled cell keeps its binding in the view's tag, so it is reused instead of
            // inflated again.
            if (convertView == null) {
                adapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_feedback_image, null, false);
                view = adapterBinding.getRoot();
                view.setTag(adapterBinding);
            } else {
                adapterBinding = (AdapterFeedbackBinding) convertView.getTag();
                view = convertView;
            }
            if(control.pathList.size()<5){//小于5时候最后一个显示添加号图
                if(control.pathList.size()>0){//存在添加的图片
                    // Positions 0 to size-1 show images. Position size is the add tile, for
                    // example position 3 when there are 3 paths.
                    if(position<=control.pathList.size()-1){
                        String path = control.pathList.get(position);
                        x.image().bind(adapterBinding.image,path);
                        // Clears any add-tile handler left on a recycled cell, so tapping an image
                        // does nothing.
                        adapterBinding.image.setOnClickListener(null);
                        adapterBinding.delImage.setVisibility(View.VISIBLE);
                        adapterBinding.delImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//删除添加
                                // The position is the one captured when the cell was bound.
                                // notifyDataSetChanged rebinds every cell, so the remaining delete
                                // buttons get the new positions.
                                control.pathList.remove(position);
                                notifyDataSetChanged();
                                backBinding.numText.setText(""+
                                        (5-control.pathList.size()));
                            }
                        });
                    }else{
                        adapterBinding.delImage.setVisibility(View.GONE);
                        adapterBinding.image.setImageResource(R.mipmap.feedback_add);
                        adapterBinding.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkPermission();
                            }
                        });
                    }
                }else{
                    // With no images, getCount returns 1, and that single cell is the add tile.
                    adapterBinding.delImage.setVisibility(View.GONE);
                    adapterBinding.image.setImageResource(R.mipmap.feedback_add);
                    adapterBinding.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkPermission();
                        }
                    });
                }

            }else{
                // With five images there is no add tile, and every position is inside the list.
                String path = control.pathList.get(position);
                x.image().bind(adapterBinding.image,path);
                adapterBinding.image.setOnClickListener(null);
                adapterBinding.delImage.setVisibility(View.VISIBLE);
                adapterBinding.delImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        control.pathList.remove(position);
                        notifyDataSetChanged();
                        backBinding.numText.setText(""+
                                (5-control.pathList.size()));
                    }
                });
            }
            return view;
        }
    }
}
