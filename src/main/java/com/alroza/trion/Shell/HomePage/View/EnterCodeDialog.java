/*
 * Shows dialog_enter_code in the given theme. Cancel closes the dialog. Sure trims the typed code,
 * refuses an empty one with a toast, and otherwise hands it to the listener. Views are looked up
 * in onCreate and the listener is read only at click time, so setSure works whether it is called
 * before or after show.
 */
package com.alroza.trion.Shell.HomePage.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alroza.trion.R;

/**
 * Asks for the access code of a live class that has one. The listener gets the code; the caller
 * dismisses the dialog once the code is accepted.
 */
public class EnterCodeDialog extends Dialog {

    /**
     * May stay null, in which case a valid code goes nowhere.
     */
    private SureClickListener sureClickListener;
    private EditText codeEdit;

    public EnterCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setSure(SureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_enter_code);
        codeEdit = (EditText) findViewById(R.id.code_edit);
        findViewById(R.id.code_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.code_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a code made only of spaces count as empty.
                String code = codeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(getContext(), "请输入邀请码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Without a listener, the check passes but nothing happens and the dialog stays
                // open.
                if (sureClickListener != null) {
                    sureClickListener.sure(code);
                }
            }
        });
    }

    public interface SureClickListener {
        /**
         * Receives the trimmed, non-empty code.
         */
        void sure(String code);
    }
}
