package com.alroza.trion.Framework.Base;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * Drops trailing zeros after the decimal point, and the point itself when nothing is left
     * after it: "12.50" gives "12.5", "100.0" gives "100", "100" stays "100".
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }
}
