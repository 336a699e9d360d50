/*
 * Single no-argument onLoad notification method, with nothing passed back.
 */
package es.voghdev.pdfviewpager.library.adapter;

public interface OnLoadFileCallback {
    void onLoad();
}
