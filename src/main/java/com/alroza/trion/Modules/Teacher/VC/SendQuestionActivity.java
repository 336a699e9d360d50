/*
 * Lets the user compose a question with a title and a rich-text body, insert images picked from
 * the gallery, and submit it. Picked images are decoded through the shared ImageLoader and placed
 * into the editor. On submit, any paths in pathListQuestion are uploaded first. The local img
 * sources in the body are then rewritten to NetConfig.replaceHttp plus the returned keys before
 * the question goes out through Server, with this activity as its callback. Success finishes the
 * activity and posts a SendQuestionEvent on YKBus carrying resourceId, while layout resizes are
 * relayed through InputHandler to track whether the keyboard or the tool row is showing.
 */
package com.alroza.trion.Modules.Teacher.VC;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.BaseControl;
import com.alroza.trion.Framework.Base.TitleBean;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.Modules.Profile.Model.UploadFilesBean;
import com.alroza.trion.Modules.Teacher.Api.Server;
import com.alroza.trion.Modules.Teacher.Event.SendQuestionEvent;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionBean;
import com.alroza.trion.R;
import com.alroza.trion.SendQuestionActivityBinding;
import com.alroza.trion.UIComponents.richtext.ResizeLinearLayout;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as its own BaseCallback for the question request, so sendMasterQuestion results land in
 * onSuccess and onError below; uploads use a separate anonymous callback.
 */
public class SendQuestionActivity extends BaseActivity implements BaseCallback<MasterQuestionBean>{

    SendQuestionActivityBinding binding;
    private InputHandler inputHandler;
    /**
     * Holds SHOW_KEY_BOARD or SHOW_TOOLS as last set by InputHandler; it starts at 0, which
     * matches neither, until the first resize arrives.
     */
    private int currentStatus;
    private static final int SHOW_TOOLS = 1;
    /**
     * Set by showTools: false after the gallery button, true after any other id.
     */
    private boolean flag = false;
    private static final int SHOW_KEY_BOARD = 2;
    private ResizeLinearLayout baseContent;
    private int appHeight;
    private int baseLayoutHeight;
    private String resourceId = "";
    /**
     * Message.what code for resize notifications; sharing the value 1 with SHOW_TOOLS causes no
     * clash because that constant travels in arg1.
     */
    private static final int RESIZE_LAYOUT = 1;
    /**
     * Public static, so it outlives this activity and is shared by every instance; here it is read
     * on submit to decide whether an upload is needed and cleared after a successful upload, and
     * repairContent pairs returned keys with local img tags by position.
     */
    public static List<String> pathListQuestion = new ArrayList<>();
    /**
     * Holds the key or keys from the latest successful upload, emptied before each refill.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds the activity and applies resize notices in queue order.
     */
    private class InputHandler extends Handler {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case RESIZE_LAYOUT:
                    int type = msg.arg1;
                    if (type == SHOW_KEY_BOARD) {
                        currentStatus = SHOW_KEY_BOARD;
                        // Records the content height as measured with the keyboard up.
                        baseLayoutHeight = binding.editorBaseContent.getHeight();
                    } else {
                        currentStatus = SHOW_TOOLS;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Creates the handler at construction, before initView registers the resize listener that
     * posts to it.
     */
    public SendQuestionActivity() {
        inputHandler = new InputHandler();
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_question);
        binding.setTitle(new TitleBean("提问"));
        // An empty BaseControl subclass gives the layout's control variable a non-null value.
        binding.setControl(new BaseControl() {

        });
        // If the launching Intent lacks this extra, resourceId becomes null and replaces the
        // empty-string default.
        resourceId = getIntent().getStringExtra("resourceId");
        binding.editorEditComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read once and captured as final, so the asynchronous upload
                // callback sends exactly this text.
                final String title = binding.editorArticleTitle.getText().toString();
                final String content = binding.editorEditArea.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    Toast.makeText(SendQuestionActivity.this, "请填写标题", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(content)) {
                    Toast.makeText(SendQuestionActivity.this, "请填写内容", Toast.LENGTH_SHORT).show();
                } else if (pathListQuestion.size() > 0) {
                    NetManage.getInstance(SendQuestionActivity.this).uploadFiles(pathListQuestion, new BaseCallback<UploadFilesBean>() {
                        @Override
                        public void onSuccess(UploadFilesBean result) {
                            if (result.isSuccess()) {
                                // A single upload is read through getKey and several through
                                // getKeys, so each branch uses the matching rewrite method.
                                if (pathListQuestion.size() == 1) {
                                    if (!list.isEmpty()) {
                                        list.clear();
                                    }
                                    list.add(result.getKey());
                                    // For example, with one pending image, a body of <img
                                    // src="a.jpg">, key k1 and replaceHttp P, the sent body holds
                                    // src="Pk1".
                                    String results = repairContentSingle(content, NetConfig.replaceHttp, result.getKey());
                                    sendMasterQuestion(title, results, resourceId);
                                    // Cleared only after the send is issued, so a failed upload
                                    // leaves the paths in place for another attempt.
                                    pathListQuestion.clear();
                                } else {
                                    if (!list.isEmpty()) {
                                        list.clear();
                                    }
                                    list.addAll(result.getKeys());
                                    String results = repairContent(content, NetConfig.replaceHttp, result.getKeys());
                                    sendMasterQuestion(title, results, resourceId);
                                    pathListQuestion.clear();
                                }
                            } else {
                                Toast.makeText(SendQuestionActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable ex) {
                            Toast.makeText(SendQuestionActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                } else {
                    sendMasterQuestion(title, content, resourceId);
                }
            }
        });
        binding.editorGalleryImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallery();
            }
        });
        binding.editorBaseContent.setOnResizeListener(new ResizeLinearLayout.OnResizeListener() {
            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {
                // a shrinking layout means the soft keyboard came up
                int change = SHOW_TOOLS;
                if (h < oldh) {
                    change = SHOW_KEY_BOARD;
                }
                // Posting to the handler instead of setting fields here defers the state change to
                // a later turn of the looper.
                Message msg = new Message();
                msg.what = RESIZE_LAYOUT;
                msg.arg1 = change;
                inputHandler.sendMessage(msg);
            }
        });
        appHeight = getAppHeight();
        // Must run before onActivityResult calls loadImage on the shared ImageLoader.
        initImageLoader(this);
    }


    /**
     * Reads the type extra at send time and passes this activity as the callback, so the outcome
     * arrives in onSuccess or onError.
     */
    private void sendMasterQuestion(String title, String content, String resourceId) {
        // The type the caller passed ("0" a master, "1" a course) says whose question list it joins.
        Server.getInstance(this).sendMasterQuestion(getIntent().getStringExtra("type"), title, content, resourceId, this);
    }

    @Override
    public void onSuccess(MasterQuestionBean result) {
        // Only the success flag counts: a delivered response with the flag off is reported the
        // same way as onError.
        if (result.isSuccess()) {
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
            finish();
            // Requesting finish() does not stop this method, so the event carrying resourceId is
            // still posted for subscribers to tell which resource gained a question.
            SendQuestionEvent event = new SendQuestionEvent();
            event.setResourceId(resourceId);
            YKBus.getInstance().post(event);
        } else {
            Toast.makeText(this, "发布失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable ex) {
        Toast.makeText(this, "发布失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {

    }

    /**
     * Request code 1001 is the value onActivityResult matches to handle the picked image.
     */
    public void gallery() {
        Intent getImg = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(getImg, 1001);
    }

    /**
     * Returns the display height minus the status bar, whose size comes from a framework-internal
     * dimension read by reflection. Any failure leaves top at 0, so the full display height is
     * returned; a 1920 px display with a 72 px bar gives 1848.
     */
    public int getAppHeight() {
        DisplayMetrics ds = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(ds);
        int top = 0;
        try {
            Class dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimen = dimenClass.newInstance();
            int statusBarHeightId = Integer.parseInt(dimenClass.getField("status_bar_height")
                    .get(dimen).toString());
            top = getResources().getDimensionPixelSize(statusBarHeightId);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return ds.heightPixels - top;
    }

    /**
     * toggleSoftInput flips the keyboard's visibility, so each toggle is gated on currentStatus:
     * the gallery id toggles only while tools are showing, and any other id only while the
     * keyboard is up. While currentStatus is still 0, neither branch toggles.
     */
    private void showTools(int id) {
        if (id == R.id.editor_gallery_img) {
            flag = false;
            if (currentStatus == SHOW_TOOLS) {
                showSoftKeyBoard();
            }
        } else {
            flag = true;
            if (currentStatus == SHOW_KEY_BOARD) {
                showSoftKeyBoard();
            }
        }
    }


    private void showSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Configures the process-wide ImageLoader singleton: thread priority 3 (NORM_PRIORITY 5 minus
     * 2), one cached size per image in memory, MD5-named disk files, a 50 MiB (52,428,800 byte)
     * disk cache, newest request first, and debug logging.
     */
    public void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024);
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        ImageLoader.getInstance().init(config.build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // The picked item's content URI serves both as the loader's key and for the
                    // file-path lookup.
                    final Uri originalUri = data.getData();
                    // loadImage decodes off the main thread and reports back through the listener.
                    ImageLoader.getInstance().loadImage(originalUri.toString(), new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap originalBitmap) {
                            if (originalBitmap != null) {
                                // The editor receives both the decoded bitmap and the file path
                                // read from MediaStore.
                                binding.editorEditArea.addImage(originalBitmap, getAbsoluteImagePath(originalUri));
                            } else {
                                Toast.makeText(SendQuestionActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            Toast.makeText(SendQuestionActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Queries only the DATA column for the URI and returns the first row's value;
     * getColumnIndexOrThrow throws IllegalArgumentException if that column is absent, and
     * managedQuery ties the cursor to this activity's lifecycle.
     */
    protected String getAbsoluteImagePath(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    public String repairContentSingle(String content, String replaceHttp, String resultKey) {
        String patternStr = "<img\\s*([^>]*)\\s*src=\\\"(.*?)\\\"\\s*([^>]*)>";
        Pattern pattern = Pattern.compile(patternStr, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(content);
        String result = content;
        while (matcher.find()) {
            String src = matcher.group(2);
            String replaceSrc = src;
            if (!(src.startsWith("http://") || src.startsWith("https://"))) {
                replaceSrc = replaceHttp + resultKey;
            }
            // String.replace swaps every occurrence of the src text across the whole body, not
            // only inside this tag; an absolute src is replaced by itself and stays unchanged.
            result = result.replace(src, replaceSrc);
        }
        return result;
    }

    /**
     * Works like repairContentSingle but hands out keys in order: each local src takes the next
     * key and advances count, while http or https sources consume none. For sources a.jpg, an
     * https address and b.jpg with keys [k0, k1], the result holds Pk0, the unchanged address and
     * Pk1.
     */
    public String repairContent(String content, String replaceHttp, List<String> resultKeys) {
        String patternStr = "<img\\s*([^>]*)\\s*src=\\\"(.*?)\\\"\\s*([^>]*)>";
        Pattern pattern = Pattern.compile(patternStr, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(content);
        String result = content;
        int count = 0;
        while (matcher.find()) {
            String src = matcher.group(2);
            String replaceSrc = src;
            if (!(src.startsWith("http://") || src.startsWith("https://"))) {
                replaceSrc = replaceHttp + resultKeys.get(count);
                count++;
            }
            result = result.replace(src, replaceSrc);
        }
        return result;
    }
}
