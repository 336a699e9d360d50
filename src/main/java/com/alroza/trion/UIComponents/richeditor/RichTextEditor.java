package com.alroza.trion.UIComponents.richeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alroza.trion.Modules.Teacher.VC.SendAnswerActivity;
import com.alroza.trion.Modules.Teacher.VC.SendQuestionActivity;

/**
 * Scrolling editor area of the question and answer screens: a vertical container that starts with
 * one multi-line text field and grows as the text grows. Pictures are inserted after the text
 * field being edited, each followed by a new text field; getText() gives the whole as HTML, a
 * picture as &lt;img src="its local path"/&gt; (the screens upload the paths and replace them).
 */
public class RichTextEditor extends ScrollView {

    private LinearLayout allLayout;

    public RichTextEditor(Context context) {
        super(context);
        init(context);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        EditText editText = createEditText("请输入内容");
        allLayout.addView(editText, allLayout.getChildCount());
    }

    private EditText createEditText(String hint) {
        EditText editText = new EditText(getContext());
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setBackground(null);
        editText.setHint(hint);
        editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return editText;
    }

    /**
     * Inserts the picture after the text field that has the focus (the last one if none has), and
     * a new text field after it. The path joins the hosting screen's list of pictures to upload.
     */
    public void addImage(Bitmap bitmap, String imagePath) {
        int index = allLayout.getChildCount();
        View focused = allLayout.findFocus();
        if (focused != null && focused.getParent() == allLayout) {
            index = allLayout.indexOfChild(focused) + 1;
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        imageView.setImageBitmap(bitmap);
        imageView.setTag(imagePath);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        allLayout.addView(imageView, index);
        EditText next = createEditText("");
        allLayout.addView(next, index + 1);
        next.requestFocus();

        Context context = getContext();
        if (context instanceof SendAnswerActivity) {
            SendAnswerActivity.pathList.add(imagePath);
        } else if (context instanceof SendQuestionActivity) {
            SendQuestionActivity.pathListQuestion.add(imagePath);
        }
    }

    /**
     * The content as HTML, in order: the text of each text field (line breaks as &lt;br/&gt;) and
     * each picture as &lt;img src="local path"/&gt;. Empty when nothing was entered.
     */
    public String getText() {
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                if (text.length() > 0) {
                    html.append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                            .replace("\n", "<br/>"));
                }
            } else if (child instanceof ImageView && child.getTag() != null) {
                html.append("<img src=\"").append(child.getTag()).append("\"/>");
            }
        }
        return html.toString();
    }
}
