package com.alroza.trion.Utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS store (registered by the caller on content://sms/) and, when a new message
 * from the given sender number arrives, hands the verification code in it (its first run of 4
 * to 6 digits) to the listener, on the handler's thread.
 */
public class PhoneCode extends ContentObserver {

    private static final Uri INBOX = Uri.parse("content://sms/inbox");
    private static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{4,6})(?!\\d)");

    private final Context context;
    private final String phone;
    private MsgListener msgListener;
    private QuestListener questListener;

    public interface MsgListener {
        void msg(String code);
    }

    /**
     * A class, not an interface, so that a lambda passed to the constructor always means a
     * MsgListener.
     */
    public abstract static class QuestListener {
        public abstract void quest(String code);
    }

    public PhoneCode(Context context, Handler handler, String phone, MsgListener listener) {
        super(handler);
        this.context = context;
        this.phone = phone;
        this.msgListener = listener;
    }

    public PhoneCode(Context context, Handler handler, String phone, QuestListener listener) {
        super(handler);
        this.context = context;
        this.phone = phone;
        this.questListener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        String code = readCode();
        if (code == null) {
            return;
        }
        if (msgListener != null) {
            msgListener.msg(code);
        }
        if (questListener != null) {
            questListener.quest(code);
        }
    }

    /**
     * The code in the newest message from the sender, or null.
     */
    private String readCode() {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(INBOX, new String[]{"address", "body"},
                    "address = ?", new String[]{phone}, "date desc");
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String body = cursor.getString(cursor.getColumnIndex("body"));
            if (body == null) {
                return null;
            }
            Matcher m = CODE.matcher(body);
            return m.find() ? m.group(1) : null;
        } catch (RuntimeException e) {
            // no SMS provider or no permission to read it: the code is typed by hand
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
