package com.alroza.trion.Framework.Base;

import java.math.BigInteger;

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

    /**
     * Compares two version names part by part, numbers as numbers: "1.9" is older than "1.10",
     * and a missing part counts as 0. Below zero when a is older than b.
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            if (x.matches("\\d+") && y.matches("\\d+")) {
                c = new BigInteger(x).compareTo(new BigInteger(y));
            } else {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
