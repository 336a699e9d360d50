/*
 * Lets the user write a rich-text answer to the question named by the "questionId" intent extra,
 * insert images picked from the gallery, and publish it. On submit, if the static pathList holds
 * any paths, they are uploaded first. The returned storage keys then replace the local img src
 * values in the answer HTML through repairContentSingle or repairContent before sendMasterAnswer
 * posts it. Otherwise the text is posted as is. The activity is itself the callback for that post.
 * A resize listener feeds InputHandler so that currentStatus tracks whether the soft keyboard is
 * up.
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
import com.alroza.trion.Modules.Teacher.Event.SendAnswerEvent;
import com.alroza.trion.Modules.Teacher.Model.MasterQuestionBean;
import com.alroza.trion.R;
import com.alroza.trion.SendAnswerActivityBinding;
import com.alroza.trion.UIComponents.richtext.ResizeLinearLayout;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SendAnswerActivity extends BaseActivity implements BaseCallback<MasterQuestionBean> {

	/**
	 * RESIZE_LAYOUT and SHOW_TOOLS share the value 1 without clashing, because one goes in
	 * Message.what and the other in Message.arg1.
	 */
	private static final int RESIZE_LAYOUT = 1;
	private static final int SHOW_TOOLS = 1;
	private static final int SHOW_KEY_BOARD = 2;
	private boolean flag = false;
	private String questionId = "";
	/**
	 * Holds the keys from the latest successful upload, cleared before each refill so keys from an
	 * earlier attempt never carry over.
	 */
	private List<String> list = new ArrayList<>();

	SendAnswerActivityBinding binding;
	private ResizeLinearLayout baseContent;
	private int appHeight;
	private int baseLayoutHeight;
	private int currentStatus;

	/**
	 * Static, so its contents outlive this activity instance; it is cleared only after an upload
	 * succeeds and the answer post has been dispatched.
	 */
	public static List<String> pathList = new ArrayList<>();

	private InputHandler inputHandler = new InputHandler();

	@Override
	public void initView() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_send_answer);
		binding.setTitle(new TitleBean(getIntent().getStringExtra("title")));
		binding.setControl(new BaseControl() {
		});
		questionId = getIntent().getStringExtra("questionId");

		binding.editorEditComplete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The editor text carries the answer HTML including its img tags, so an answer
				// consisting only of images is still non-empty.
				final String answer = binding.editorEditArea.getText().toString();

				if (TextUtils.isEmpty(answer)) {
					Toast.makeText(SendAnswerActivity.this, "请填写回答", Toast.LENGTH_SHORT).show();
				} else {

					if (pathList.size() > 0) {
						// 先上传图片，再上传文字
						NetManage.getInstance(SendAnswerActivity.this)
								.uploadFiles(pathList, new BaseCallback<UploadFilesBean>() {
									@Override
									public void onSuccess(UploadFilesBean result) {
										if (result.isSuccess()) {
											// A single path is answered through getKey and several
											// through getKeys, which is why the two branches call
											// different repair methods.
											if (pathList.size() == 1) {
												if (!list.isEmpty()) {
													list.clear();
												}
												list.add(result.getKey());
												String results = repairContentSingle(answer, NetConfig.replaceHttp, result.getKey());

												sendMasterAnswer(questionId, results);
												// Cleared as soon as the post is sent, not when the
												// server accepts it, so a rejected answer has no
												// pending paths left.
												pathList.clear();
											} else {

												if (!list.isEmpty()) {
													list.clear();
												}
												list.addAll(result.getKeys());

												String results = repairContent(answer, NetConfig.replaceHttp, result.getKeys());
												sendMasterAnswer(questionId, results);
												pathList.clear();
											}
										} else {
											Toast.makeText(SendAnswerActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
										}
									}

									@Override
									public void onError(Throwable ex) {
										Toast.makeText(SendAnswerActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
									}

									@Override
									public void onFinished() {

									}
								});
					} else {
						// 直接发布文字内容
						sendMasterAnswer(questionId, answer);
					}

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
				// A shrinking layout means the keyboard appeared; for example h=800 with oldh=1200
				// gives SHOW_KEY_BOARD, while any growth or equal height gives SHOW_TOOLS.
				int change = SHOW_TOOLS;
				if (h < oldh) {
					change = SHOW_KEY_BOARD;
				}
				// Routing through the handler defers the status update until the current resize
				// callback has returned.
				Message message = new Message();
				message.what = RESIZE_LAYOUT;
				message.arg1 = change;
				inputHandler.sendMessage(message);
			}
		});

		appHeight = getAppHeight();
		initImageLoader(this);
	}

	@Override
	public void onSuccess(MasterQuestionBean result) {
		if (result.isSuccess()) {
			Toast.makeText(SendAnswerActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
			// The SendAnswerEvent carries the question id so that bus subscribers can tell which
			// question was answered.
			finish();
			SendAnswerEvent event = new SendAnswerEvent();
			event.setQuestionId(questionId);
			YKBus.getInstance().post(event);
		} else {
			Toast.makeText(SendAnswerActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onError(Throwable ex) {
		Toast.makeText(SendAnswerActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFinished() {

	}

	private void sendMasterAnswer(String questionId, String answer) {
		Server.getInstance(this).sendMasterAnswer(questionId, answer, this);
	}

	public void gallery() {
		// 激活系统图库，选择一张图片
		Intent getImg = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// Request code 1001 is the only case onActivityResult handles.
		startActivityForResult(getImg, 1001);
	}

	/**
	 * Display height minus the status bar height, which is read reflectively from the platform's
	 * internal dimen class; for example 1920 minus 63 gives 1857. If the lookup throws,
	 * statusBarHeight stays 0 and the full display height is returned.
	 */
	public int getAppHeight() {

		DisplayMetrics dm = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(dm);

		int statusBarHeight = 0;
		try {
			Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
			Object dimen = dimenClass.newInstance();
			Field field = dimenClass.getField("status_bar_height");
			int statusBarHeightId = Integer.parseInt(field.get(dimen).toString());
			statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return dm.heightPixels - statusBarHeight;
	}

	/**
	 * Clicking the gallery button toggles the keyboard only while the tools are showing; any other
	 * view toggles it only while the keyboard is showing.
	 */
	private void showTools(int viewId) {
		if (viewId == R.id.editor_gallery_img) {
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

		// toggleSoftInput flips the current visibility rather than setting it, so callers must
		// check currentStatus before calling it.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

	}

	private class InputHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case RESIZE_LAYOUT:
				if (msg.arg1 == SHOW_TOOLS) {
					currentStatus = SHOW_TOOLS;
				} else {
					currentStatus = SHOW_KEY_BOARD;
					// Layout height is recorded only while the keyboard is showing.
					baseLayoutHeight = binding.editorBaseContent.getHeight();
				}
				break;
			}
			super.handleMessage(msg);
		}
	}

	/**
	 * Must run before loadImage in onActivityResult, and initView calls it on every creation. LIFO
	 * order serves the most recent request first. Disk cache file names are MD5 hashes within a 50
	 * MiB limit.
	 */
	public void initImageLoader(Context context) {
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
		config.threadPriority(Thread.NORM_PRIORITY - 2);
		config.denyCacheImageMultipleSizesInMemory();
		config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
		config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
		config.tasksProcessingOrder(QueueProcessingType.LIFO);
		config.writeDebugLogs();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config.build());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick returns a code other than RESULT_OK and is ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// 调用相册
			case 1001:

				// 选择图片返回
				final Uri originalUri = data.getData();
				// This depends on the ImageLoader set up in initImageLoader, which initView calls.
				// It decodes off the main thread and reports back through the listener.
				ImageLoader.getInstance().loadImage(originalUri.toString(), new SimpleImageLoadingListener() {
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap originalBitmap) {
						if (originalBitmap != null) {

							// Both the decoded bitmap and its file path go to the editor, which
							// renders the bitmap and keeps the path.
							binding.editorEditArea.addImage(originalBitmap, getAbsoluteImagePath(originalUri));

						} else {
							Toast.makeText(SendAnswerActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						Toast.makeText(SendAnswerActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
					}
				});

				break;
			}
		}
	}

	/**
	 * 根据返回的Uri查询路径
	 * 
	 * @param uri
	 * @return
	 */
	protected String getAbsoluteImagePath(Uri uri) {
		// Asks the media provider for the DATA column and returns its value from the first row;
		// managedQuery hands the cursor's lifecycle to the activity.
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(uri,
				proj,
				null,
				null,
				null);
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();

		return cursor.getString(column_index);
	}

	public String repairContentSingle(String content, String replaceHttp, String resultKey) {
		// Group 2 lazily captures the src value up to its closing double quote, and the match is
		// case-insensitive.
		String regular = "<img\\s*([^>]*)\\s*src=\\\"(.*?)\\\"\\s*([^>]*)>";

		Pattern pat = Pattern.compile(regular, Pattern.CASE_INSENSITIVE);
		Matcher mat = pat.matcher(content);

		String temp = content;
		// Matching runs over the original content while edits go to temp, so replacements never
		// shift the matcher. Every local src gets the same key; for example src="/sdcard/a.jpg"
		// with key k1 becomes replaceHttp + "k1".
		while (mat.find()) {
			String src = mat.group(2);

			String replaceSrc = src;
			if (!src.startsWith("http://") && !src.startsWith("https://"))
				replaceSrc = replaceHttp + resultKey;
			// replaceAll with a quoted pattern replaces every occurrence of that src text anywhere
			// in temp, not only inside the matched tag.
			temp = temp.replaceAll(Pattern.quote(src), Matcher.quoteReplacement(replaceSrc));

		}

		return temp;
	}

	public String repairContent(String content, String replaceHttp, List<String> resultKeys) {
		String regular = "<img\\s*([^>]*)\\s*src=\\\"(.*?)\\\"\\s*([^>]*)>";

		Pattern pat = Pattern.compile(regular, Pattern.CASE_INSENSITIVE);
		Matcher mat = pat.matcher(content);

		String temp = content;
		// count goes up once per matched img tag with a local src, so the n-th local tag takes resultKeys.get(n). get
		// throws IndexOutOfBoundsException if there are fewer keys than tags reaching it.
		int count = 0;
		while (mat.find()) {
			String src = mat.group(2);

			String replaceSrc = src;
			if (!src.startsWith("http://") && !src.startsWith("https://")) {
				replaceSrc = replaceHttp + resultKeys.get(count);
				count++;
			}

			temp = temp.replaceAll(Pattern.quote(src), Matcher.quoteReplacement(replaceSrc));

		}

		return temp;
	}

}
