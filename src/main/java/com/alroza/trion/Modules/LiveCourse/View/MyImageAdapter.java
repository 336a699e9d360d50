/*
 * Passes its url list and context straight to ImageAdapter and adds no behaviour of its own.
 */
package com.alroza.trion.Modules.LiveCourse.View;

import android.content.Context;

import java.util.List;

/**
 * 回放课件列表里：一页一张课件图片（url 列表按页序），与全屏查看的 ImageAdapter 相同。
 */
public class MyImageAdapter extends ImageAdapter {

    public MyImageAdapter(List<String> urls, Context context) {
        super(urls, context);
    }
}
