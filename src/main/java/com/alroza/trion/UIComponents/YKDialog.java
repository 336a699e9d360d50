/*
 * A confirm/cancel dialog using the alert_custom_dialog layout. The title and confirm listener may
 * be set before the dialog is shown; onCreate binds the views and applies any stored title. Either
 * button closes the dialog, and only the confirm button first runs the listener.
 */
package com.alroza.trion.UIComponents;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alroza.trion.R;

public class YKDialog extends Dialog implements View.OnClickListener{

    TextView titleText;
    TextView cancelText;
    TextView makeSureText;
    /**
     * Kept so a title set before onCreate can be applied once the views exist.
     */
    String title;
    View.OnClickListener onClick;

    public YKDialog(Context context) {
        super(context, R.style.YKDialog);
    }

    public YKDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setMakeClick(View.OnClickListener onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_custom_dialog);
        titleText = (TextView) findViewById(R.id.titleText);
        cancelText = (TextView) findViewById(R.id.cancelText);
        makeSureText = (TextView) findViewById(R.id.makeSureText);
        cancelText.setOnClickListener(this);
        makeSureText.setOnClickListener(this);
        // Reapplies a title stored before the content view was inflated.
        setTitle(title);
    }

    /**
     * Overloads Dialog.setTitle for String; before onCreate titleText is null, so the value is
     * only stored.
     */
    public void setTitle(String title) {
        this.title = title;
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        // Confirm runs the listener first, passing makeSureText; both buttons then fall through to
        // dismiss.
        if (v == makeSureText) {
            if (null != onClick) {
                onClick.onClick(makeSureText);
            }
        }
        dismiss();
    }



}
