/*
 * Shows a two-button confirm dialog on the activity_public_dialog layout. It has a message, a
 * cancel button that only dismisses, and a confirm button that runs the optional MakeSureInterface
 * callback and then dismisses. Constructors store the message, optional labels for both buttons
 * and the callback, and onCreate applies them once the views exist.
 */
package com.alroza.trion.UIComponents;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alroza.trion.R;

public class PublicTwoDialog extends Dialog {
    TextView mTilte, cancelText, makeSureText;
    String title, leftText, rightText;
    MakeSureInterface mInterface;


    public interface MakeSureInterface {
        void makeSure();
    }

    /**
     * Keeps the layout's default labels on both buttons.
     */
    public PublicTwoDialog(Context context, String msg, MakeSureInterface makeSureInterface) {
        super(context, R.style.YKDialog);
        this.title = msg;
        mInterface = makeSureInterface;
    }

    public PublicTwoDialog(Context context, String title, MakeSureInterface makeSureInterface, String leftText, String rightText) {
        super(context, R.style.YKDialog);
        this.title = title;
        this.leftText = leftText;
        this.rightText = rightText;
        mInterface = makeSureInterface;
    }

    /**
     * Takes a caller-chosen theme but no callback, so both buttons only close the dialog.
     */
    public PublicTwoDialog(Context context, int themeResId, String msg) {
        super(context, themeResId);
        this.title = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_public_dialog);

        mTilte = (TextView) findViewById(R.id.msgText);
        cancelText = (TextView) findViewById(R.id.cancelText);
        makeSureText = (TextView) findViewById(R.id.makeSureText);

        mTilte.setText(title);
        // Each label is applied only when supplied; a null keeps the layout text, so both
        // three-argument constructors keep the default labels.
        if (leftText != null) {
            cancelText.setText(leftText);
        }
        if (rightText != null) {
            makeSureText.setText(rightText);
        }
        // Cancel never calls the callback, even when one was supplied.
        cancelText.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {
                                              dismiss();
                                          }
                                      }
        );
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
