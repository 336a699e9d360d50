// Stand-in for PDFViewPager (es.voghdev.pdfviewpager, not served): a ViewPager that first
// downloads the PDF at url to <cache dir>/<file name of the url>; the listener hears progress and
// success (url, saved path) or failure, after which the app sets a PDFPagerAdapter. stop() ends
// the download without a report.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.support.v4.view.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {
    private final DownloadFileUrlConnectionImpl downloadFile;

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        setId(generateViewId());
        downloadFile = new DownloadFileUrlConnectionImpl(listener);
        File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(pdfUrl));
        downloadFile.download(pdfUrl, destination.getAbsolutePath());
    }

    public void stop() {
        downloadFile.cancel();
    }
}
