/*
 * Displays a PDF either from a file already on the device (isDownLoad true) or by downloading it
 * with RemotePDFViewPager. Once the document is shown, it reports lesson progress "100" for
 * courseId and lessonId, but only when Config.TOKEN is set and isPost is true. For a local file
 * the report goes out in initView; for a download it goes out in onSuccess, after the file
 * arrives. The loading dialog opened for a download is dismissed by onSuccess or onFailure.
 */
package com.alroza.trion.Common.PdfView;

import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Course.Model.RegisterCourseBean;
import com.alroza.trion.PDFActivityBinding;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.BToast;
import com.alroza.trion.UIComponents.LoadingDailog;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.SimpleBitmapPool;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class PdfViewActivity extends BaseActivity implements DownloadFile.Listener {
    /**
     * Set from the local pager in initView, or built in onSuccess after a download; onDestroy
     * closes it in the local case.
     */
    PDFPagerAdapter adapter;
    RemotePDFViewPager remotePDFViewPager;
    /**
     * Created only in the download branch, the same branch that registers this activity as the
     * download listener, so onSuccess and onFailure find it set.
     */
    LoadingDailog dailog;
    PDFActivityBinding binding;
    private String orgId;
    private int courseId;
    private int lessonId;
    private boolean accessory;
    private String recordId;
    private boolean isDownLoad = false;
    private boolean isPost = true;


    @Override
    public void initView() {
        Log.e("PdfViewActivity", "PdfViewActivity");
        // Progress reporting is on unless the caller passes false.
        isPost = getIntent().getBooleanExtra("isPost", true);
        isDownLoad = getIntent().getBooleanExtra("isDownLoad", false);
        String name = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        orgId = getIntent().getStringExtra("orgId");
        // A missing extra gives 0, which is sent as "0" in the progress request.
        courseId = getIntent().getIntExtra("courseId", 0);
        lessonId = getIntent().getIntExtra("lessonId", 0);
        accessory = getIntent().getBooleanExtra("accessory", false);
        recordId = getIntent().getStringExtra("recordId");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_view);
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View v) {
                super.fininsh(v);
            }
        });
        binding.setTitle(new TitleBean(name));
        // These are static fields of the library, so the sizes also hold for any pager created
        // later in the process; they are set before the pagers below are built.
        SimpleBitmapPool.WIDTH = 720;
        SimpleBitmapPool.HIGHT = 1080;
        // With a null or empty url no pager is added and the accessory icon keeps its layout
        // visibility.
        if (!"".equals(url) && url != null) {
            if (isDownLoad) {
                // Here url is handed to PDFViewPager as the path of a file already on the device.
                PDFViewPager pdfViewPager = new PDFViewPager(this, url);
                adapter = (PDFPagerAdapter) pdfViewPager.getAdapter();
                binding.addContentLayout.addView(pdfViewPager);
                if (Config.TOKEN != null && isPost) {
                    Log.e("PDF", "1");
                    NetManage.getInstance(this).sendLearningProgress(new Callback(), Config.TOKEN, courseId + "", lessonId + "", "100", recordId);
                }

            } else {
                // Touching outside does not dismiss the dialog; only the download callbacks do.
                dailog = new LoadingDailog(this);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                // Passing this makes onSuccess, onFailure and onProgressUpdate receive the
                // download events.
                remotePDFViewPager = new RemotePDFViewPager(this, url, this);
                binding.addContentLayout.addView(remotePDFViewPager);

            }
            if (accessory) {
                binding.title.iconAccessory.setVisibility(View.VISIBLE);
            } else {
                binding.title.iconAccessory.setVisibility(View.GONE);
            }
            // The listener is set either way, but the icon can only be tapped when accessory made
            // it visible.
            binding.title.iconAccessory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BToast.showText(PdfViewActivity.this, "请前往电脑端下载附件内容 ", Toast.LENGTH_SHORT);
                }
            });
        }


    }


    @Override
    public void onSuccess(String url, String destinationPath) {
        dailog.dismiss();
        // The adapter opens the downloaded file by the file name taken from the url.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        if (Config.TOKEN != null && isPost) {
            Log.e("PDF", "2");
            Log.e("Pdf", "courseId" + courseId + "lessonId" + lessonId
            );
            // The same report as in the local-file branch, with courseId and lessonId turned into
            // strings.
            NetManage.getInstance(this).sendLearningProgress(new Callback(), Config.TOKEN, courseId + "", lessonId + "", "100", recordId);
        }
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("PDF", e.toString());
        // The dialog is closed and a toast shown, but no pager content is set, so the screen stays
        // empty.
        dailog.dismiss();
        BToast.showText(PdfViewActivity.this, "加载失败", Toast.LENGTH_SHORT);
    }

    /**
     * Download progress is not shown; the dialog only spins.
     */
    @Override
    public void onProgressUpdate(int progress, int total) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // remotePDFViewPager is null in the local-file branch, whose adapter is closed instead. Its
        // adapter stays null until a download succeeds, so both checks are needed.
        if (remotePDFViewPager != null) {
            remotePDFViewPager.stop();
            if (remotePDFViewPager.getAdapter() != null) {
                ((PDFPagerAdapter) remotePDFViewPager.getAdapter()).close();
            }
        } else if (adapter != null) {
            adapter.close();
        }

    }

    /**
     * The progress response is only logged; success and failure do not change the screen.
     */
    private class Callback implements BaseCallback<RegisterCourseBean> {
        @Override
        public void onSuccess(RegisterCourseBean result) {
            Log.e("PDF", "100");
        }

        @Override
        public void onError(Throwable ex) {
            Log.e("PDF", ex.toString());
        }

        @Override
        public void onFinished() {

        }
    }
}
