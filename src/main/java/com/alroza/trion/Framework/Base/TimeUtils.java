/*
 * Turns timestamps and durations into display strings. The date formatters take epoch milliseconds
 * and build a new SimpleDateFormat on each call, so they share no state and use the device's
 * default time zone and locale. getDateFormat and getTimeFormat instead take a count of seconds.
 * getTimeDifference describes how far a future time lies ahead of now.
 */
package com.alroza.trion.Framework.Base;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    private final static long ONE_MINUTE = 60000L;
    private final static long ONE_HOUR = 3600000L;
    private final static long ONE_DAY = 86400000L;
    private final static long ONE_WEEK = 604800000L;
    private final static String ONE_SECOND_AGO = "秒后";
    private final static String ONE_MINUTE_AGO = "分钟后";
    private final static String ONE_HOUR_AGO = "小时后";
    private final static String ONE_DAY_AGO = "天后";
    private final static String ONE_MONTH_AGO = "月后";
    private final static String ONE_YEAR_AGO = "年后";

    private TimeUtils() {

    }

    //返回时间
    public static String getTime(long time) {
        SimpleDateFormat sdf= new SimpleDateFormat("MM月dd日 HH:mm");
        return sdf.format(new Date(time));
    }


    //获取天
    public static  String getDateFormat(long time){
        // Converts seconds to whole days, rounded up. For example, 90000 s is about 1.04 days and
        // gives "2".
        double day = time / 3600.0 / 24 ;
        int day1 = (int) Math.ceil(day);
        return day1+"";
    }



    //返回时间
    public static String getLiveTime(long time) {
        SimpleDateFormat sdf= new SimpleDateFormat("HH:mm");
        return sdf.format(new Date(time));
    }

    //返回时间
    public static String getFormatTime(long time) {
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(new Date(time));
    }

    //返回时间
    public static String getFormatTime2(long time) {
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return sdf.format(new Date(time));
    }

    //返回时间
    public static String getFormatTime4(long time) {
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return sdf.format(new Date(time));
    }

    //返回时间
    public static String getFormatTime5(long time) {
            SimpleDateFormat sdf= new SimpleDateFormat("MM/dd");
            return sdf.format(new Date(time));
    }

    //返回时间
    public static String getFormatTime3(long time) {
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sdf.format(new Date(time));
    }

    public static long getCurrentLongTime(){
        long currentTime=new Date().getTime();
        return  currentTime;
    }

    //返回时间
    public static String getTimeFormat(long time) {
        String duration ="";
        // Splits seconds into hours, minutes and seconds. A zero hour or minute part is dropped,
        // but seconds are always printed: 3725 gives 1h2′5″ and 65 gives 1′5″.
        int HH =(int)time/3600;
        int mm =(int)(time-HH*3600)/60;
        int ss =(int)(time-HH*3600-mm*60);
        if(HH!=0){
            duration = HH + "h";
        }
        if(mm!=0){
            duration = duration+mm + "′";
        }
        return duration + ss +"″";
    }


    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        // A month counts as 30 days and a year as twelve such months, so a year here is 360 days.
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 12L;
    }

    /**
     * long转字符串
     *
     * @param time
     * @return
     */
    public static String getTimeDifference(long time) {
        Date transfer = new Date(time);
        Date now = new Date();
        String timeDifference = "";
        // A time already past gives a negative delta, which falls into the first branch and shows
        // as 1 with the seconds suffix.
        long delta = transfer.getTime() - now.getTime();
        if (delta < 1 * ONE_MINUTE) {
            long seconds = toSeconds(delta);
            timeDifference = (seconds <= 0 ? 1 : seconds) + ONE_SECOND_AGO;
        } else if (delta < 45 * ONE_MINUTE) {
            long minutes = toMinutes(delta);
            timeDifference = (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
        } else if (delta < 24 * ONE_HOUR) {
            // The unit helpers truncate each count, and the result is raised to at least 1. For
            // example, 50 minutes passes the 45-minute test, toHours yields 0, and the text shows
            // 1 hour.
            long hours = toHours(delta);
            timeDifference = (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
        } else if (delta < 48 * ONE_HOUR) {
            // Between 24 and 48 hours ahead, the text is a fixed word instead of a count.
            timeDifference = "明天";
        } else if (delta < 30 * ONE_DAY) {
            long days = toDays(delta);
            timeDifference = (days <= 0 ? 1 : days) + ONE_DAY_AGO;
        } else if (delta < 12 * 4 * ONE_WEEK) {
            long months = toMonths(delta);
            timeDifference = (months <= 0 ? 1 : months) + ONE_MONTH_AGO;
        } else {
            long years = toYears(delta);
            timeDifference = (years <= 0 ? 1 : years) + ONE_YEAR_AGO;
        }
        return timeDifference;
    }
}
