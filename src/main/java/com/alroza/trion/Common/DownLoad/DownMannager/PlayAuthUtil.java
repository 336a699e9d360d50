/*
 * Returns a play auth string for a download item. For three listed parent ids it returns the last
 * stored value without any request. For any other item it POSTs the course and lesson ids to the
 * lesson endpoint synchronously, reads the play auth from the Gson-parsed reply, and returns it.
 * The result is kept in a static field shared by all calls.
 */
package com.alroza.trion.Common.DownLoad.DownMannager;

import android.util.Log;

import com.google.gson.Gson;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Modules.Course.Model.LessonDetailBean;

import java.lang.reflect.Type;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PlayAuthUtil {

    private static final String TAG = "PlayAuthUtil";
    /**
     * Holds the result of the most recent request, which the listed parent ids get back unchanged.
     */
    static String strAuth = null;

    public static String getPlayAuth(DownLoadCourseItemBean downLoadCourseItemBean) {

        try {

            if(downLoadCourseItemBean.getParentId() == 9991 || downLoadCourseItemBean.getParentId() == 9992 || downLoadCourseItemBean.getParentId() == 9993) {
                Log.e(TAG,"PlayAuthUtilTAG");
                return strAuth;
            } else {
                Log.e(TAG,"PlayAuthUtil");
                    String url = NetConfig.HTTPINTENT + "/mobile/course/lesson?";
                RequestParams params = new RequestParams(url);
                params.addBodyParameter("courseId", "" + downLoadCourseItemBean.getParentId());
                params.addBodyParameter("lessonId", "" + downLoadCourseItemBean.getVideoId());
                // The call is synchronous, so the callback has set strAuth before it is returned
                // below.
                x.http().requestSync(HttpMethod.POST, params, new Callback.TypedCallback<String>() {

                    @Override
                    public void onSuccess(String s) {
                        LessonDetailBean detailBean = new Gson().fromJson(s, LessonDetailBean.class);
                        strAuth = detailBean.getLesson().getVideo().getPlayAuth();
                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {
                        Log.e(TAG, "play auth request failed", throwable);
                        // Reset on failure, so a value from an earlier lesson is not returned for
                        // this one.
                        strAuth = null;
                    }

                    @Override
                    public void onCancelled(CancelledException e) {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public Type getLoadType() {
                        return null;
                    }
                });
                return strAuth;
            }

        } catch (Exception e) {
            Log.e(TAG, "play auth request failed", e);
            return null;
        } catch (Throwable throwable) {
            Log.e(TAG, "play auth request failed", throwable);
            return null;
        }
    }
}
