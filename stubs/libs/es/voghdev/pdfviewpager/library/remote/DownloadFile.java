// Stand-in for PDFViewPager (es.voghdev.pdfviewpager, not served): downloads a file; the listener
// hears about it on the main thread.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {
    void download(String url, String destinationPath);

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
