/*
 * Stores strings and lists of MyOrgListBean in SharedPreferences, where each key names both the
 * preferences file and the single entry inside it. Callers take the shared object from
 * getInstance, then save or read with the same key and mode. Lists are saved and read as JSON
 * through Gson.
 */
package com.alroza.trion.Common.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alroza.trion.Shell.HomePage.Model.MyOrgListHomeBean;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferencesUtils {
    private SharedPreferences preferences;
    private static Context mContext;

    private static SharedPreferencesUtils instance;

    /**
     * Each call replaces the static context, even when the instance already exists, so later reads
     * and writes use the most recent caller's context.
     */
    public static SharedPreferencesUtils getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new SharedPreferencesUtils();
        }
        return instance;
    }

    /**
     * 保存数据
     *
     * @param key 名
     * @param val 值
     */
    public void saveData(String key, int type, String val) {
        preferences = mContext.getSharedPreferences( key, type);
        SharedPreferences.Editor editor = preferences.edit();
        // Clearing first leaves the file holding only this key's value, and commit writes it
        // synchronously.
        editor.clear();
        editor.putString(key, val);
        editor.commit();
    }

    /**
     * 获取数据
     *
     * @param key  名
     * @return
     */
    public String getData(String key, int type) {
        preferences = mContext.getSharedPreferences(key, type);
        // Returns null when nothing was saved under key.
        return preferences.getString(key, null);
    }
    public void setDataList(String tag, int type,List<MyOrgListHomeBean.MyOrgListBean> datalist) {

        preferences =  mContext.getSharedPreferences(tag, type);


        SharedPreferences.Editor editor = preferences.edit();
        // A null or empty list returns before anything is written, so the previously saved list
        // stays as it was.
        if (null == datalist || datalist.size() <= 0) {
            return;
        }
        Gson gson = new Gson();
        // 转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        editor.clear();
        editor.putString(tag, strJson);
        editor.commit();
    }

    public List<MyOrgListHomeBean.MyOrgListBean> getDataList(String tag, int type) {
        List<MyOrgListHomeBean.MyOrgListBean> datalist = new ArrayList<>();
        preferences =  mContext.getSharedPreferences(tag, type);
        String strJson = preferences.getString(tag, null);
        // When nothing is saved, the result is an empty list, not null.
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, new TypeToken<List<MyOrgListHomeBean.MyOrgListBean>>(){}.getType());

        return datalist;

    }
}
