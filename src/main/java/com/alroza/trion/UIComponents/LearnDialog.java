/*
 * Confirmation dialog built from dialog_learn with a title, a days line and two buttons: cancel
 * closes it, while confirm calls the MakeSureInterface set through setInterface and leaves the
 * dialog open.
 */
package com.alroza.trion.UIComponents;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import com.alroza.trion.R;

public class LearnDialog extends Dialog implements View.OnClickListener{
    private TextView mTitleView;
    private TextView mDaysView;
    private TextView cancelText;
    private TextView makeSureText;
    private MakeSureInterface mInterface;
    public LearnDialog(@NonNull Context context) {
        super(context);
    }

    public LearnDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }


    public interface MakeSureInterface{
        public void makeSureListen();
    }

    public void setInterface(MakeSureInterface in){
        mInterface = in;
    }
    /**
     * Dialog runs onCreate on first show, so the text views are found only then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_learn);
        mTitleView = (TextView) findViewById(R.id.titleText);
        mDaysView = (TextView) findViewById(R.id.DaysText);
        cancelText = (TextView) findViewById(R.id.cancelLayout);
        makeSureText = (TextView) findViewById(R.id.makeSureLayout);
        cancelText.setOnClickListener(this);
        makeSureText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancelLayout:
                this.dismiss();
                break;
            case R.id.makeSureLayout:
                // Nothing happens on confirm when no interface is set; closing the dialog is up to
                // the callback.
                if(mInterface != null){
                    mInterface.makeSureListen();
                }
                break;
        }
    }


    /**
     * 标题
     */
    public void  setTitle(String title){
        // Before the dialog is first shown the view is null and the title is dropped, so call this
        // after show(). A String argument resolves to this overload rather than Dialog's
        // setTitle(CharSequence).
        if(mTitleView != null){
            mTitleView.setText(title);
        }
    }


    /**
     * 天数
     */
    public void setDays(String days){
        // Same rule as setTitle: the text is ignored until onCreate has found the view.
        if(mDaysView != null){
            mDaysView.setText(days);
        }
    }
}
