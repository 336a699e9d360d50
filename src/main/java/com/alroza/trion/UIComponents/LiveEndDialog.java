/*
 * One-button message dialog styled with YKDialog: the constructor stores the message, button text
 * and callback, and onCreate applies them to the views from dialog_live_end.
 */
package com.alroza.trion.UIComponents;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alroza.trion.R;

public class LiveEndDialog extends Dialog{

    MakeSureInterface mInterface;
    TextView mTitleView;
    TextView makeSureText;
    private String title;
    private String rightText;
    public LiveEndDialog(Context context, String title, String right,MakeSureInterface makeSure) {
        super(context,R.style.YKDialog);
        this.title = title;
        this.rightText = right;
        this.mInterface = makeSure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_end);
        mTitleView = (TextView) findViewById(R.id.msgText);
        makeSureText = (TextView) findViewById(R.id.makeSureText);
        // A null button text keeps the layout's own label.
        if( rightText != null) {
            makeSureText.setText(rightText);
        }
        mTitleView.setText(title);
        // Calls the callback, if any, before dismissing, so it runs while the dialog is still
        // showing.
        makeSureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mInterface != null){
                    mInterface.makeSure();
                }
                dismiss();
            }
        });
    }


    public interface MakeSureInterface{
        public void makeSure();
    }
}
