/*
 * Shows a one-button message dialog on the activity_public_dialog_one layout. The constructor
 * stores the message, an optional custom label for the confirm button and an optional
 * MakeSureInterface callback, and onCreate applies them once the views exist. Tapping the button
 * runs the callback first and then dismisses, so the callback runs while the dialog is still
 * showing.
 */
package com.alroza.trion.UIComponents;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alroza.trion.R;

public class PublicOneDialog extends Dialog {
    TextView makeSureText, mTitleView;
    private String title;
    private String rightText;
    MakeSureInterface mInterface;


    public interface MakeSureInterface {
        void makeSure();
    }

    public PublicOneDialog(Context context, String msg, String rightText, MakeSureInterface makeSureInterface) {
        super(context, R.style.YKDialog);
        this.title = msg;
        this.rightText = rightText;
        mInterface = makeSureInterface;
    }

    /**
     * Without a label or callback, the button keeps the layout's own text and only closes the
     * dialog.
     */
    public PublicOneDialog(Context context, String msg) {
        super(context, R.style.YKDialog);
        this.title = msg;
    }

    public PublicOneDialog(Context context, int themeResId, String msg) {
        super(context, themeResId);
        this.title = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_public_dialog_one);

        mTitleView = (TextView) findViewById(R.id.msgText);
        makeSureText = (TextView) findViewById(R.id.makeSureText);
        // A null label leaves the button text defined in the layout.
        if (rightText != null) {
            makeSureText.setText(rightText);
        }
        mTitleView.setText(title);

        makeSureText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Only the four-argument constructor supplies a
                                                // callback; with the other constructors this tap
                                                // just closes the dialog.
                                                if (mInterface != null) mInterface.makeSure();
                                                dismiss();
                                            }
                                        }
        );
    }
}
