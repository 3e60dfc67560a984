// Stand-in for PDFViewPager (not served on Maven Central): the pager adapter for a local PDF file.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;

public class PDFPagerAdapter extends BasePDFPagerAdapter {

    /** pdfPath: absolute, or a file name in the cache folder. */
    public PDFPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
    }
}
