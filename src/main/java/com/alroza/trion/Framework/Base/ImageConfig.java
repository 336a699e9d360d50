/*
 * Builds shared xUtils ImageOptions presets and keeps them in static fields for image loading
 * across the app. The fields stay null until an ImageConfig is constructed, because the
 * constructor runs init, and every construction rebuilds all presets. Each preset shows the same
 * drawable while loading and on failure, stretches that placeholder with FIT_XY, and scales the
 * loaded image with CENTER_CROP or FIT_CENTER.
 */
package com.alroza.trion.Framework.Base;

import android.widget.ImageView;

import com.alroza.trion.R;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;

public class ImageConfig {

    public static ImageOptions imageOptions;
    public static ImageOptions imageOptionsmid;
    public static ImageOptions imageOptionsBig;
    public static ImageOptions imageOptionsCategory;
    public static ImageOptions imageOptionpractice;
    public static ImageOptions imageOptionsCircle;
    public static ImageOptions imageOptionsCircleAll;
    public static ImageOptions imageOptionCategory;
    public static ImageOptions headImageOption;
    public static ImageOptions imageOptionsAd;

    public ImageConfig(){
        init();
    }


    public void init(){

        // imageOptionsCategory is a different field from imageOptionCategory further down. This
        // one keeps square corners, uses yuan_base_placeholder and crops the loaded image to fill
        // the view.
        imageOptionsCategory = new ImageOptions.Builder()

                .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)//预加载的 ImageView ScaleType.
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)//加载完成后的 ImageView ScaleType.
                .setLoadingDrawableId(R.mipmap.yuan_base_placeholder).setFailureDrawableId(R.mipmap.yuan_base_placeholder)
                .build();

        // Differs from the preset above only in its placeholder drawable, course_base_placeholder.
        imageOptionsAd = new ImageOptions.Builder()

                .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)//预加载的 ImageView ScaleType.
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)//加载完成后的 ImageView ScaleType.
                .setLoadingDrawableId(R.mipmap.course_base_placeholder).setFailureDrawableId(R.mipmap.course_base_placeholder)
                .build();

        // imageOptionsBig, imageOptionsmid, imageOptionpractice and imageOptions are built with
        // identical settings. Changing one of them affects only the views that use that field.
        imageOptionsBig = new ImageOptions.Builder()

                .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)//预加载的 ImageView ScaleType.
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)//加载完成后的 ImageView ScaleType.
                .setLoadingDrawableId(R.mipmap.fenlei_base_placeholder).setFailureDrawableId(R.mipmap.fenlei_base_placeholder)
                .build();


        imageOptionsmid = new ImageOptions.Builder()

                .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)//预加载的 ImageView ScaleType.
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)//加载完成后的 ImageView ScaleType.
                .setLoadingDrawableId(R.mipmap.fenlei_base_placeholder).setFailureDrawableId(R.mipmap.fenlei_base_placeholder)
                .build();



        imageOptionpractice = new ImageOptions.Builder()

                .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)//预加载的 ImageView ScaleType.
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)//加载完成后的 ImageView ScaleType.
                .setLoadingDrawableId(R.mipmap.fenlei_base_placeholder).setFailureDrawableId(R.mipmap.fenlei_base_placeholder)
                .build();

        imageOptions = new ImageOptions.Builder()

                .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)//预加载的 ImageView ScaleType.
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)//加载完成后的 ImageView ScaleType.
                .setLoadingDrawableId(R.mipmap.fenlei_base_placeholder).setFailureDrawableId(R.mipmap.fenlei_base_placeholder)
                .build();

        // dip2px converts 10 dp to pixels for the device density, so at density 2.0 the corner
        // radius is about 20 px.
        imageOptionsCircle = new ImageOptions.Builder().setRadius(DensityUtil.dip2px(10))
                .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)//预加载的 ImageView ScaleType.
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)//加载完成后的 ImageView ScaleType.
                .setLoadingDrawableId(R.mipmap.fenlei_base_placeholder).setFailureDrawableId(R.mipmap.fenlei_base_placeholder)
                .build();

        // The last three presets share one setup. Each has a 100 dp radius (ten times that of
        // imageOptionsCircle), the personal_photo placeholder, and FIT_CENTER, which fits the
        // whole image inside the view instead of cropping it.
        imageOptionsCircleAll = new ImageOptions.Builder().setRadius(DensityUtil.dip2px(100))
                .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)//预加载的 ImageView ScaleType.
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)//加载完成后的 ImageView ScaleType.
                .setLoadingDrawableId(R.mipmap.personal_photo).setFailureDrawableId(R.mipmap.personal_photo)
                .build();

        imageOptionCategory = new ImageOptions.Builder().setRadius(DensityUtil.dip2px(100))
                .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)//预加载的 ImageView ScaleType.
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)//加载完成后的 ImageView ScaleType.
                .setLoadingDrawableId(R.mipmap.personal_photo).setFailureDrawableId(R.mipmap.personal_photo)
                .build();

        headImageOption = new ImageOptions.Builder().setRadius(DensityUtil.dip2px(100))
                .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)//预加载的 ImageView ScaleType.
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)//加载完成后的 ImageView ScaleType.
                .setLoadingDrawableId(R.mipmap.personal_photo).setFailureDrawableId(R.mipmap.personal_photo)
                .build();



    }
}
