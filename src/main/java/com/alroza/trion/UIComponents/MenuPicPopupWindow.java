/*
 * Full-screen, semi-transparent PopupWindow holding a ListView with a caller-supplied adapter and
 * item listener, tied to an icon ImageView that is reset to the shixun_xia image whenever the
 * window closes. A touch listener on the root closes the window on a press below the list's top
 * edge.
 */
package com.alroza.trion.UIComponents;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alroza.trion.R;

public class MenuPicPopupWindow extends PopupWindow {

    private View mMenuView;
    ListView listView;
    private ImageView iconImage;
    /**
     * Every dismissal, including the one from the touch handler, resets the icon, so the
     * constructor's ImageView must not be null.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        iconImage.setImageResource(R.mipmap.shixun_xia);
    }

    public MenuPicPopupWindow(Context context, AdapterView.OnItemClickListener itemsOnClick, BaseAdapter adapter, ImageView iconImageView) {
        super(context);
        iconImage = iconImageView;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_dialog, null);
        listView = (ListView) mMenuView.findViewById(R.id.menuListView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemsOnClick);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);

        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x2b000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only touches the list does not take reach the root. A press with y greater than
                // the list's top closes the window: with the list at 300 px, a press at 500 closes
                // it and one at 100 does not.
                int listTop = mMenuView.findViewById(R.id.menuListView).getTop();
                int y = (int) event.getY();
                switch (event.getAction()){

                    case MotionEvent.ACTION_DOWN:
                        if (y > listTop) {
                            iconImage.setImageResource(R.mipmap.shixun_xia);
                            dismiss();
                        }
                        break;
                    case MotionEvent.ACTION_UP:

                        break;
                }
                // Returning true on the press makes the root receive the rest of each gesture.
                return true;
            }
        });

    }

}
