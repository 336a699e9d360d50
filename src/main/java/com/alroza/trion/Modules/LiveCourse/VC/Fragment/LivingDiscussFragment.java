/*
 * Runs the chat panel of a live lesson: a text field with an emoji grid, a send button that posts
 * the trimmed message on YKBus, and a RecyclerView of messages that grows through add(). Chosen
 * emoji go into the field as image spans whose underlying text is the emoji code. ban() and
 * removeBan() switch typing and sending off and on. The views are looked up in onCreateView, so
 * add, ban and removeBan work only after it has run.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.LiveCourse.Event.SendDiscussEvent;
import com.alroza.trion.Modules.LiveCourse.Model.DiscussBean;
import com.alroza.trion.Modules.LiveCourse.Model.EmojiBean;
import com.alroza.trion.Modules.LiveCourse.VC.Adapter.EmojiAdapter;
import com.alroza.trion.Modules.LiveCourse.VC.Adapter.LivingDiscussAdapter;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播讨论的fragment
 */

public class LivingDiscussFragment extends Fragment {
    /**
     * These views are found in onCreateView and changed later by add, ban and removeBan.
     */
    ImageView emoji;
    TextView send;
    RecyclerView recyclerView;
    EditText inputText;
    TextView noDiscuss;
    private static final String TAG = "LivingDiscussFragment";
    /**
     * The same list instance is passed to LivingDiscussAdapter, so add() appends here and then
     * notifies the adapter.
     */
    private List<DiscussBean> listBeans = new ArrayList<>();
    private LivingDiscussAdapter livingDiscussAdapter;
    /**
     * 表情键盘
     */
    private GridView gridView;
    /**
     * 表情适配器
     */
    private EmojiAdapter emojiAdapter;
    /**
     * 表情项及表情列表
     */
    EmojiBean emojiBean;
    /**
     * Filled by initEmojiList in order. The grid click handler uses the clicked position directly
     * as an index into this list.
     */
    private List<EmojiBean> emojiBeanList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ADJUST_PAN makes the window pan instead of resize when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.living_discuss_fragment, null);
        if (YKBus.getInstance() == null) {
            YKBus.getInstance().register(getActivity());
        }
        send = (TextView) view.findViewById(R.id.send_discuss);
        emoji = (ImageView) view.findViewById(R.id.input_emoji);
        inputText = (EditText) view.findViewById(R.id.input_text);
        recyclerView = (RecyclerView) view.findViewById(R.id.discuss_recycler);
        noDiscuss = (TextView) view.findViewById(R.id.no_discuss);
        gridView = (GridView) view.findViewById(R.id.emoji_grid);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is filled before the grid is wired, so any grid click can read emojiBeanList.
        initEmojiList();
        initEmoji();
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is ignored. Otherwise the trimmed text is posted as a
                // SendDiscussEvent and the field is cleared. The message is not added to the list
                // here; add() does that when it is called.
                if (!inputText.getText().toString().trim().isEmpty()) {
                    YKBus.getInstance().post(new SendDiscussEvent(inputText.getText().toString().trim()));
                    inputText.setText("");
                }
            }
        });
        emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "" + gridView.getVisibility());
                // Acts as a toggle. Before opening the grid it hides the soft keyboard, so the
                // grid and the keyboard never show together.
                if (gridView.getVisibility() == View.VISIBLE) {
                    gridView.setVisibility(View.GONE);
                } else {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                            getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    gridView.setVisibility(View.VISIBLE);
                }
            }
        });
        inputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field closes the grid so the keyboard can take its place.
                gridView.setVisibility(View.GONE);
            }
        });
        livingDiscussAdapter = new LivingDiscussAdapter(getActivity(), listBeans);
        recyclerView.setAdapter(livingDiscussAdapter);

        return view;
    }

    /**
     * 初始化表情列表
     */
    private void initEmojiList() {
        // emojiBean is reused as a scratch variable, and each new instance is appended. This gives
        // 21 entries in order, from :hehe: (emoji1) to :sikao: (emoji21).
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":hehe:");
        emojiBean.setId(R.drawable.emoji1);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":haha:");
        emojiBean.setId(R.drawable.emoji2);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":tushe:");
        emojiBean.setId(R.drawable.emoji3);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":han:");
        emojiBean.setId(R.drawable.emoji4);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":ku:");
        emojiBean.setId(R.drawable.emoji5);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shiwang:");
        emojiBean.setId(R.drawable.emoji6);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":kaixin:");
        emojiBean.setId(R.drawable.emoji7);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shuijiao:");
        emojiBean.setId(R.drawable.emoji8);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":xiaoku:");
        emojiBean.setId(R.drawable.emoji9);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":qinqin:");
        emojiBean.setId(R.drawable.emoji10);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":xihuan:");
        emojiBean.setId(R.drawable.emoji11);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":gaoxing:");
        emojiBean.setId(R.drawable.emoji12);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":hua:");
        emojiBean.setId(R.drawable.emoji13);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":xin:");
        emojiBean.setId(R.drawable.emoji14);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":jushou:");
        emojiBean.setId(R.drawable.emoji15);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":guzhang:");
        emojiBean.setId(R.drawable.emoji16);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":woshou:");
        emojiBean.setId(R.drawable.emoji17);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shengli:");
        emojiBean.setId(R.drawable.emoji18);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":zan:");
        emojiBean.setId(R.drawable.emoji19);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shengqi:");
        emojiBean.setId(R.drawable.emoji20);
        emojiBeanList.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":sikao:");
        emojiBean.setId(R.drawable.emoji21);
        emojiBeanList.add(emojiBean);

    }

    /**
     * EmojiAdapter gets only the activity, so its item order must match emojiBeanList for a click
     * to insert the emoji that was shown.
     */
    private void initEmoji() {
        emojiAdapter = new EmojiAdapter(getActivity());
        gridView.setAdapter(emojiAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: picking :haha: covers all 6 characters of ":haha:" with the emoji2
                // bitmap. The field shows the picture, while its text, and any message sent from
                // it, holds the code.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), emojiBeanList.get(position).getId());
                ImageSpan imageSpan = new ImageSpan(getActivity(), bitmap);
                SpannableString spannableString = new SpannableString(emojiBeanList.get(position).getTitle());
                spannableString.setSpan(imageSpan, 0, emojiBeanList.get(position).getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Inserts at the cursor, or at the start of a selection. Selected text is kept,
                // not replaced.
                inputText.getText().insert(inputText.getSelectionStart(), spannableString);
            }
        });
    }

    /**
     * Appends one message and refreshes the whole adapter. It swaps the empty-state label for the
     * list but does not scroll to the new item.
     */
    public void add(DiscussBean discussBean) {
        listBeans.add(discussBean);
        livingDiscussAdapter.notifyDataSetChanged();
        noDiscuss.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 禁言
     */
    public void ban() {

        // Muting empties the field and makes it unable to take focus, and the hint shows the muted
        // state. The send and emoji buttons are disabled and the emoji grid is closed.
        inputText.setText("");
        inputText.setHint("禁言中");
        inputText.setFocusable(false);
        inputText.setFocusableInTouchMode(false);
        gridView.setVisibility(View.GONE);
        emoji.setEnabled(false);
        send.setEnabled(false);
        // Gives the disabled send button the bg_69_5dp background; removeBan puts bg_blue_5dp
        // back.
        send.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_69_5dp));
    }

    /**
     * 解禁
     */
    public void removeBan() {

        // Clears the field, restores the normal hint and focus, and re-enables send and emoji. The
        // emoji grid stays closed until it is tapped.
        inputText.setText("");
        inputText.setHint("我要发言");
        inputText.setFocusable(true);
        inputText.setFocusableInTouchMode(true);
        inputText.requestFocus();
        emoji.setEnabled(true);
        send.setEnabled(true);
        send.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_blue_5dp));
    }

}
