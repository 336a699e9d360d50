/*
 * Shows a list of image URLs full screen, one per page, in a ViewPager built in code and added
 * under the layout root. Each page is an ImageView filled by Glide, and a ScaleGestureDetector
 * scales that view itself. The view's touch listener keeps the pager from paging during a pinch
 * and turns the lift that ends a pinch into a cancel, so only a plain tap reaches the click
 * listener that finishes the screen.
 */
package com.alroza.trion.Common.WebView.VC.Activity;

import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.R;
import com.alroza.trion.ZoomImageBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 查看大图. Extras: "path" (the image URLs) and "p" (the one shown first). The pictures page
 * sideways; a pinch zooms the current one (1x to 3x) and a tap closes the screen.
 */
public class ZoomImageActivity extends BaseActivity {

    private ArrayList<String> path;

    @Override
    public void initView() {
        ZoomImageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_zoom_image);
        path = getIntent().getStringArrayListExtra("path");
        // A missing extra becomes an empty list, so getCount gives 0 and no page is built.
        if (path == null) {
            path = new ArrayList<>();
        }
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setBackgroundColor(0xff000000);
        ((LinearLayout) binding.getRoot()).addView(pager, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(new ImageAdapter());
        // ViewPager clamps the start index to the pages present, so a "p" past the end shows the
        // last image.
        pager.setCurrentItem(getIntent().getIntExtra("p", 0));
    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return path.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final ImageView image = new ImageView(ZoomImageActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(ZoomImageActivity.this).load(path.get(position)).into(image);
            final ScaleGestureDetector scale = new ScaleGestureDetector(ZoomImageActivity.this,
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            // The new scale is the old one times the pinch factor, held between 1
                            // and 3: 2.5 × 1.5 = 3.75 gives 3, and 1 × 0.8 gives 1.
                            float s = Math.max(1f, Math.min(3f, image.getScaleX() * detector.getScaleFactor()));
                            image.setScaleX(s);
                            image.setScaleY(s);
                            return true;
                        }
                    });
            image.setOnTouchListener(new View.OnTouchListener() {
                private boolean scaled;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The detector sees every event, including the one that starts a pinch.
                    scale.onTouchEvent(event);
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        scaled = false;
                    }
                    // A second finger or a running pinch stops the pager from taking the touch to
                    // page, and marks this gesture as a pinch.
                    if (event.getPointerCount() > 1 || scale.isInProgress()) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        scaled = true;
                    }
                    // After a pinch, the final lift is sent to the view as a cancel and the real
                    // one is consumed, so the view's click does not fire and close the screen.
                    if (scaled && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        v.onTouchEvent(cancel);
                        cancel.recycle();
                        return true;
                    }
                    // Returning false lets the view's own touch handling run, which turns a plain
                    // tap into onClick.
                    return false;
                }
            });
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
