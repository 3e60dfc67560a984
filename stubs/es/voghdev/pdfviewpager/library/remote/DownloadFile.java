// Stand-in for PDFViewPager (not served on Maven Central): download callbacks of RemotePDFViewPager.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
