// Stand-in for PDFViewPager (es.voghdev.pdfviewpager, not served): the size of the bitmaps PDF
// pages are rendered into (WIDTH x HIGHT), set by the app before a pager is made.
package es.voghdev.pdfviewpager.library.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class SimpleBitmapPool {
    public static int WIDTH = 720;
    public static int HIGHT = 1080;

    public static Bitmap newBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }
}
