// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, not served): index letters of items.
// A Chinese character's letter is its pinyin initial, found from its GB2312 code (the level-1
// characters are ordered by pinyin); other letters are upper-cased; anything else is "#".
package com.mcxtzhang.indexlib.IndexBar.helper;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexHelper {
    public static final String OTHER = "#";

    /** GB2312 section-position codes where each initial's characters begin, and the end. */
    private static final int[] BOUNDS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
            3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();

    public static String initial(String text) {
        if (text == null || text.isEmpty()) {
            return OTHER;
        }
        char c = text.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        byte[] gb = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (gb.length == 2) {
            int code = ((gb[0] & 0xff) - 160) * 100 + ((gb[1] & 0xff) - 160);
            for (int i = 0; i < LETTERS.length; i++) {
                if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                    return String.valueOf(LETTERS[i]);
                }
            }
        }
        return OTHER;
    }

    /** Gives each item its tag, then sorts the list by tag ("#" last), keeping the order within a tag. */
    public static <T extends BaseIndexPinyinBean> void sortSourceDatas(List<T> datas) {
        if (datas == null) {
            return;
        }
        for (T bean : datas) {
            if (bean.isNeedToPinyin()) {
                String tag = initial(bean.getTarget());
                bean.setBaseIndexPinyin(tag);
                bean.setBaseIndexTag(tag);
            }
        }
        Collections.sort(datas, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                return key(a.getBaseIndexTag()).compareTo(key(b.getBaseIndexTag()));
            }
        });
    }

    private static String key(String tag) {
        return tag == null || OTHER.equals(tag) ? "\uffff" : tag;
    }
}
