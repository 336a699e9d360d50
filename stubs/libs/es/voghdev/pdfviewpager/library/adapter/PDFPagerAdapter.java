// Stand-in for PDFViewPager (es.voghdev.pdfviewpager, not served): one ImageView page per PDF page.
// The path is used as given when that file exists, else as a name in the app's cache directory
// (where RemotePDFViewPager saves). Pages are rendered with android.graphics.pdf.PdfRenderer into
// SimpleBitmapPool-sized bitmaps. Where the host has no working PdfRenderer (e.g. Robolectric),
// the page count is read from the file's page objects and the pages stay blank.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private final File file;
    private PdfRenderer renderer;
    private int pageCount;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File f = new File(pdfPath);
        file = f.exists() ? f : new File(context.getCacheDir(), pdfPath);
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            pageCount = renderer.getPageCount();
        } catch (IOException | RuntimeException | LinkageError e) {
            // no usable renderer for this file on this host
            renderer = null;
            pageCount = countPages(file);
        }
    }

    /** Page objects ("/Type /Page") in the file; else the largest "/Count"; 0 for an unreadable file. */
    static int countPages(File file) {
        StringBuilder text = new StringBuilder();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[16 * 1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                text.append(new String(buf, 0, n, "ISO-8859-1"));
            }
        } catch (IOException e) {
            return 0;
        }
        int pages = 0;
        Matcher m = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(text);
        while (m.find()) {
            pages++;
        }
        if (pages == 0) {
            Matcher c = Pattern.compile("/Count\\s+(\\d+)").matcher(text);
            while (c.find()) {
                pages = Math.max(pages, Integer.parseInt(c.group(1)));
            }
        }
        return pages;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Bitmap bitmap = SimpleBitmapPool.newBitmap();
        if (renderer != null) {
            PdfRenderer.Page pdfPage = renderer.openPage(position);
            pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pdfPage.close();
        }
        page.setImageBitmap(bitmap);
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }
}
