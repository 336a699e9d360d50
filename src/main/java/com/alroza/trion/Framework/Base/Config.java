/*
 * Holds app-wide static state, such as user details, caches, settings, download callbacks and
 * filters, plus input validators and a shake animation. Fields that are not final can be read and
 * changed by any code. Their values last only as long as the process.
 */
package com.alroza.trion.Framework.Base;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.alroza.trion.Common.DownLoad.DownMannager.DownloadCallback;
import com.alroza.trion.Modules.Profile.Model.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Config{






    public static boolean rexEmail(String email) {
        return email.matches(rexEmail);
    }

    public static boolean rexPassword(String password) {
        return password.matches(REX);
    }

    /**
     * Accepts eleven digits: a 1, then 3 to 9, then nine more. So 13812345678 passes and
     * 12812345678 fails.
     */
    public static boolean rexPhone(String rexPhone) {
        return rexPhone.matches(phone);
    }

    /**
     * Shakes the view sideways between -40 and 40 pixels. Each pass lasts 100 ms, and three
     * repeats in REVERSE mode give four passes of alternating direction, about 400 ms in all.
     */
    public static void translateAnimation(View view){
        TranslateAnimation mShowAction = new TranslateAnimation(-40, 40, 0, 0); //平移的动画
        mShowAction.setInterpolator(new LinearInterpolator()); // interpolator描述的是变化率，该处是希望匀速变化
        mShowAction.setDuration(100);
        mShowAction.setRepeatCount(3);
        mShowAction.setRepeatMode(Animation.REVERSE);
        view.startAnimation(mShowAction);
    }




    public static ACache appCache;
    public static ACache settingCache;
    public static UserInfoBean userInfoBean;



    public static String maqee  = "您正在使用示例APP观看";
    public static final String REX = "^[^\\s\\u4e00-\\u9fa5]{6,16}$";
    public static final String rexEmail = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}";
    public static final String phone = "^((1[3456789]))\\d{9}$";
    public static List<DownloadCallback> downLoadCallBacks = new ArrayList<>();
    public static boolean isG3 = false;
    public static String USERNAME = null;
    public static String PHONE = null;
    public static String AVATAR = null;
    public static String TOKEN = null;
    public static String isRegister = null;
    public static boolean isDebug = false;
    public static String VERSIONNAME = null;
    public static int VERSIONCODE = 0;
    public static String PACKNAME = null;
    public static String NICKNAME = null;
    public static SettingBean settingBean = null;
    public static Boolean openPreference = false;
    public static int cacheSize = 0;
    public final static String WXCODE = "WECHAT_APP_ID_PLACEHOLDER";
    public static String allStorage = null;
    public static String laveStorage = null;
    public static String romAllStorage = null;
    public static String romLaveStorage = null;
    public static String userStorage = null;
    public static String filePath = "/mango/video/";
    public static String Credit = "0";
    public static Map<String,Boolean> filterCourseMap = new HashMap<>();
    public static Map<String,Boolean> filterPriceMap = new HashMap<>();
    public static List<String> historyList = new ArrayList<>();
    public static boolean isCourse = false;
    public static String orderId = "";
    public static boolean isDetail = false;
    public static AliyunDownloadManager aliyunDownloadManager;
    public static String SERIALNUMBER = null;
}
