package com.alroza.trion.Common.Sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信广播接收者. Registered in code for android.provider.Telephony.SMS_RECEIVED while the register
 * screen waits for its verification SMS; reads the message text and picks out the code (a run of
 * 4 to 6 digits).
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "SMSBroadcastReceiver";
    private static final Pattern CODE = Pattern.compile("(?<![0-9])([0-9]{4,6})(?![0-9])");

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        StringBuilder body = new StringBuilder();
        String sender = null;
        for (SmsMessage message : messages) {
            if (message == null) {
                continue;
            }
            sender = message.getOriginatingAddress();
            body.append(message.getMessageBody());
        }
        Matcher m = CODE.matcher(body);
        if (m.find()) {
            Log.i(TAG, "verify code from " + sender + ": " + m.group(1));
        }
    }
}
