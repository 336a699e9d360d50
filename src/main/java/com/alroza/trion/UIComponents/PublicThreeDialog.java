/*
 * Shows a message dialog with a single confirm button, built on the activity_public_dialog_three
 * layout. The constructor stores the message, an optional button label and an optional
 * MakeSureInterface callback, and onCreate applies them once the views exist. Tapping the button
 * calls the callback if one was given and then dismisses.
 */
package com.alroza.trion.UIComponents;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alroza.trion.R;

public class PublicThreeDialog extends Dialog {
    TextView makeSureText, mTitleView;
    private String title;
    private String rightText;
    MakeSureInterface mInterface;


    public interface MakeSureInterface {
        void makeSure();
    }

    public PublicThreeDialog(Context context, String msg, String rightText, MakeSureInterface makeSureInterface) {
        super(context, R.style.YKDialog);
        this.title = msg;
        this.rightText = rightText;
        mInterface = makeSureInterface;
    }

    public PublicThreeDialog(Context context, String msg) {
        super(context, R.style.YKDialog);
        this.title = msg;
    }

    /**
     * Uses a caller-chosen theme instead of YKDialog. It sets no label or callback, so the button
     * only closes the dialog.
     */
    public PublicThreeDialog(Context context, int themeResId, String msg) {
        super(context, themeResId);
        this.title = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_public_dialog_three);

        mTitleView = (TextView) findViewById(R.id.msgText);
        makeSureText = (TextView) findViewById(R.id.makeSureText);
        // Without a supplied label the layout's own button text stays.
        if (rightText != null) {
            makeSureText.setText(rightText);
        }
        mTitleView.setText(title);

        makeSureText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The callback runs before dismiss, while the dialog
                                                // is still showing.
                                                if (mInterface != null) mInterface.makeSure();
                                                dismiss();
                                            }
                                        }
        );
    }
}
