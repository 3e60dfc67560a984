/*
 * Shows a remote PDF whose address arrives in the intent extra "url". init reads that address and
 * builds a RemotePDFViewPager with this activity as its download listener. The listener callbacks
 * then drive the screen: onProgressUpdate moves the progress bar; onSuccess hides it, attaches a
 * PDFPagerAdapter and inserts the pager into the layout; onFailure hides it and shows a toast. The
 * adapter exists only after a successful download and is closed in onDestroy.
 */
package com.ralmerex.zh.module_guidance.ui.record;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.ralmerex.zh.module_guidance.R;
import com.ralmerex.zh.module_guidance.databinding.GuidanceActivityAnalysisPdfBinding;
import com.hyphenate.library_im.easeutils.UiUtil;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.maue.DataBingActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.lang.ref.WeakReference;

/**
 * 显示PDF的界面
 */
@Route(path = "/module_guidance/ui/record/PdfShowActivity")
public class PdfShowActivity extends DataBingActivity<BaseAction, GuidanceActivityAnalysisPdfBinding>
        implements DownloadFile.Listener {
    /**
     * Stays empty until init reads the intent extra, and becomes null if that extra is absent.
     */
    public String url = "";
    public RemotePDFViewPager pdfViewPager;
    private PDFPagerAdapter adapter;

    public void initPdfViewer() {
        // The pager is built in code rather than inflated, so it is not part of the layout until
        // refreshPdfView adds it to remotePdfRoot.
        pdfViewPager = new RemotePDFViewPager(this, url, this);
        pdfViewPager.setId(R.id.pdfViewPager);
    }

    public final void refreshPdfView(){
        // Clears the container first, so repeated calls leave only one pager in it.
        binding.remotePdfRoot.removeAllViewsInLayout();
        binding.remotePdfRoot.addView(pdfViewPager, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void finish() {
        super.finish();
        ActivityStack.getInstance().removeActivity(new WeakReference<>(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is null when the download never succeeded, because only onSuccess creates
        // it.
        if (adapter != null) {
            adapter.close();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.guidance_activity_analysis_pdf;
    }

    @Override
    public void init() {
        ImmersionBar mImmersionBar = this.mImmersionBar;
        mImmersionBar.i(com.syrator.garylianglib.R.id.top_view);
        mImmersionBar.a(true, 0.2f);
        mImmersionBar.o();
        mActivity = this;
        mContext = this;
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        // Must be read before initPdfViewer, which passes url to the pager's constructor.
        url = getIntent().getStringExtra("url");
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initPdfViewer();
    }


    @Override
    public void onSuccess(String url, String destinationPath) {
        binding.pdfProgress.setVisibility(View.GONE);

        // The adapter is given the file name taken from the URL, not destinationPath.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        pdfViewPager.setAdapter(adapter);
        refreshPdfView();
    }

    @Override
    public void onFailure(Exception e) {
        //加载失败
        binding.pdfProgress.setVisibility(View.GONE);
        showNormalToast("PDF加载失败");
        UiUtil.toast("PDF加载失败");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        // Sets the bar's progress directly; total is not used.
        binding.pdfProgress.setProgress(progress);
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public BaseAction initAction() {
        return null;
    }
}
