/*
 * Shows the chat messages of a course replay as RecyclerView rows. Each list entry holds its
 * message as a JSON string, which is parsed with Gson into a LiveChatBean on every bind; the row
 * then gets a role label, avatar, name, time and message text. Emoji codes such as ":haha:" inside
 * the message are drawn as small inline images, using a code-to-drawable table built once in the
 * constructor and scanned for every bound row. The adapter keeps the caller's list by reference,
 * so changes to it appear only after the caller notifies the adapter.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.ItemDiscussBinding;
import com.alroza.trion.Modules.LiveCourse.Model.EmojiBean;
import com.alroza.trion.Modules.LiveCourse.Model.LiveChatBean;
import com.alroza.trion.Modules.LiveCourse.Model.LiveReplayBean;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiscussAdapter extends RecyclerView.Adapter<MViewHolder> {
    private Context mContext;
    private List<LiveReplayBean.ChatListBean> listBeans;
    private LayoutInflater inflater;
    /**
     * Table of the 21 emoji codes and their drawables, in the same order as EmojiAdapter's table.
     * initEmoji fills it once, and after that it is only read.
     */
    private List<EmojiBean> emoji = new ArrayList<>();
    EmojiBean emojiBean;

    public DiscussAdapter(Context context, List<LiveReplayBean.ChatListBean> listBeans) {
        this.mContext = context;
        this.listBeans = listBeans;
        inflater = LayoutInflater.from(mContext);
        // Must run before any bind, because onBindViewHolder reads this table to replace codes
        // with images.
        initEmoji();

    }

    // 建立表情代码与图片资源的对应表
    private void initEmoji() {
        // Each code is a word of letters wrapped in colons. These contain no regex metacharacters,
        // so the patterns compiled from them in onBindViewHolder match the text literally. Every
        // entry gets a new EmojiBean, so the list holds 21 distinct objects.
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":hehe:");
        emojiBean.setId(R.drawable.emoji1);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":haha:");
        emojiBean.setId(R.drawable.emoji2);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":tushe:");
        emojiBean.setId(R.drawable.emoji3);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":han:");
        emojiBean.setId(R.drawable.emoji4);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":ku:");
        emojiBean.setId(R.drawable.emoji5);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shiwang:");
        emojiBean.setId(R.drawable.emoji6);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":kaixin:");
        emojiBean.setId(R.drawable.emoji7);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shuijiao:");
        emojiBean.setId(R.drawable.emoji8);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":xiaoku:");
        emojiBean.setId(R.drawable.emoji9);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":qinqin:");
        emojiBean.setId(R.drawable.emoji10);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":xihuan:");
        emojiBean.setId(R.drawable.emoji11);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":gaoxing:");
        emojiBean.setId(R.drawable.emoji12);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":hua:");
        emojiBean.setId(R.drawable.emoji13);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":xin:");
        emojiBean.setId(R.drawable.emoji14);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":jushou:");
        emojiBean.setId(R.drawable.emoji15);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":guzhang:");
        emojiBean.setId(R.drawable.emoji16);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":woshou:");
        emojiBean.setId(R.drawable.emoji17);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shengli:");
        emojiBean.setId(R.drawable.emoji18);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":zan:");
        emojiBean.setId(R.drawable.emoji19);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shengqi:");
        emojiBean.setId(R.drawable.emoji20);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":sikao:");
        emojiBean.setId(R.drawable.emoji21);
        emoji.add(emojiBean);

    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is stored in the holder so onBindViewHolder can cast it back and reach the
        // row's views directly.
        ItemDiscussBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_discuss, null, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder holder, int position) {
        ItemDiscussBinding binding = (ItemDiscussBinding) holder.binding;
        // The message is stored as JSON text, so it is parsed again on each bind, including when a
        // recycled row scrolls back into view.
        LiveChatBean liveChatBean = new Gson().fromJson(listBeans.get(position).getChat(), LiveChatBean.class);
        // Reset to visible first because rows are recycled. Otherwise a row hidden for a plain
        // user would stay hidden when it is reused for a teacher's message.
        binding.discussIdentifity.setVisibility(View.VISIBLE);
        // Identity 0 shows the teacher label, 10 the teaching assistant label and -1 the super
        // administrator label; any other value hides the label.
        if (liveChatBean.getIdentity() == 0) {
            binding.discussIdentifity.setText("老师");
        } else if (liveChatBean.getIdentity() == 10) {
            binding.discussIdentifity.setText("助教");
        } else if (liveChatBean.getIdentity() == -1) {
            binding.discussIdentifity.setText("超级管理员");
        } else {
            binding.discussIdentifity.setVisibility(View.GONE);
        }
        // The placeholder avatar is shown until the loaded image replaces it.
        Glide.with(mContext).load(liveChatBean.getAvatar()).placeholder(R.mipmap.personal_photo).into(binding.discussIcon);
        binding.discussName.setText(liveChatBean.getName());
        binding.discussTime.setText(liveChatBean.getTime());

        // Wrapping the message keeps its original characters while letting image spans cover the
        // code ranges.
        SpannableString spanRiString = new SpannableString(liveChatBean.getValue());
        //新建一个可以添加属性的文本对象
        Resources res = mContext.getResources();

        // Each code is searched across the whole message, so several codes, or the same code
        // twice, each get their own span. Example: in "hi:haha:" the code ":haha:" matches with
        // start 2 and end 8, and those six characters are drawn as emoji2.
        for (int i = 0; i < emoji.size(); i++) {
            //利用正则表达式来匹配图片文字
            Pattern mPattern = Pattern.compile(emoji.get(i).getTitle());
            Matcher matcher = mPattern.matcher(spanRiString);
            while (matcher.find()) {
                // 利用Matcher寻找输入字段和mPattern的匹配
                String key = matcher.group();
                //返回第一个字符的索引的文本匹配字符串
                int start = matcher.start();
                //返回最后一个字符之后的索引的文本匹配字符串
                int end = start + key.length();

                //取得图片资源
                Integer imgRes = emoji.get(i).getId();

                if (imgRes != null) {
                    // The text size in pixels sets the emoji's edge, so a 42px font gives a 42x42
                    // image that sits level with the text.
                    int size = (int) binding.discussText.getTextSize();
                    Bitmap oriBitmap = BitmapFactory.decodeResource(res, imgRes);
                    // The filter flag smooths the image when it is scaled.
                    Bitmap bitmap = Bitmap.createScaledBitmap(oriBitmap, size, size, true);

                    ImageSpan span = new ImageSpan(mContext, bitmap);
                    //用图片替换匹配到的表情文字
                    spanRiString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        binding.discussText.setText(spanRiString);

    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list directly.
        return listBeans.size();
    }
}
