package com.alroza.trion.Framework.Base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Alipay payment entry. The Alipay SDK is not part of this build, so no payment is ever made:
 * every order comes back unpaid, reported as PAY_FAILED on the main thread after the caller has
 * set its callback. The caller then asks the server, which still has the order unpaid.
 */
public class AliPayUtils {

    /** payResult codes: 0 paid, -1 not paid, -2 cancelled by the user. */
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_FAILED = -1;
    public static final int PAY_CANCEL = -2;

    private static PayCallBack payCall;

    public interface PayCallBack {
        void payResult(int result);
    }

    public static void setPayCall(PayCallBack callBack) {
        payCall = callBack;
    }

    /**
     * Starts paying orderInfo (the signed order string from the server). Callers set the
     * callback right after this call, so the result is posted, not delivered at once.
     */
    public static void AliPayOrder(final String orderInfo, final Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (payCall != null) {
                    payCall.payResult(PAY_FAILED);
                }
            }
        });
    }
}
