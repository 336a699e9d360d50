/*
 * Horizontal image banner. A ViewPager fills the frame, and setViewUrls builds one ImageView per
 * URL, starts a Glide load into it, and installs a fresh adapter over the pages list. Each image's
 * click listener reads the banner's listener field at tap time, so setOnBannerItemClickListener
 * may be called before or after setViewUrls.
 */
package com.alroza.trion.Utils;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of images that the user swipes through; a tap on a page reports that page's index.
 */
public class BannerLayout extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager pager;
    /**
     * Rebuilt on each setViewUrls call. The adapter hands out these same views instead of creating
     * new ones, so a page removed by destroyItem is added again when the pager needs it.
     */
    private final List<ImageView> pages = new ArrayList<>();
    private OnBannerItemClickListener onBannerItemClickListener;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
    }

    /**
     * Shows one page per image URL, loaded with Glide. titles is not shown (callers pass null).
     */
    public void setViewUrls(Context context, List<String> urls, List<String> titles) {
        pages.clear();
        // A null urls list gives an empty banner with zero pages.
        if (urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                // Copied into a final local so that each click listener reports its own index; a
                // tap on the third image gives 2.
                final int position = i;
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onBannerItemClickListener != null) {
                            onBannerItemClickListener.onItemClick(position);
                        }
                    }
                });
                Glide.with(context).load(urls.get(i)).centerCrop().into(imageView);
                pages.add(imageView);
            }
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are their own keys: instantiateItem returns the very view it adds.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = pages.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
