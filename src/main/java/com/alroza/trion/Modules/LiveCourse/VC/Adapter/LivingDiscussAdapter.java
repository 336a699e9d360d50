/*
 * Shows discussion messages in a RecyclerView, binding each row through a data-binding layout with
 * an avatar, name, time, optional role label and message text. The constructor fills a fixed table
 * of colon-wrapped emoji codes, each paired with a drawable id. onBindViewHolder then searches
 * each message for every code, in table order, and lays the matching drawable over it as an inline
 * image sized to the text. The discussion list is held by reference, so binding and getItemCount
 * read whatever list the caller passed in.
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
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.ItemDiscussBinding;
import com.alroza.trion.Modules.LiveCourse.Model.DiscussBean;
import com.alroza.trion.Modules.LiveCourse.Model.EmojiBean;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LivingDiscussAdapter extends RecyclerView.Adapter<MViewHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Held by reference, not copied; when the caller adds or removes messages it must notify the
     * adapter before the rows change.
     */
    private List<DiscussBean> listBeans;
    /**
     * Code-to-drawable table built once by initEmoji; its order is the order in which codes are
     * searched in each message.
     */
    private List<EmojiBean> emoji = new ArrayList<>();
    /**
     * Scratch reference reused while filling the table; after construction it points at the last
     * entry added.
     */
    EmojiBean emojiBean;


    public LivingDiscussAdapter(Context mContext, List<DiscussBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
        inflater = LayoutInflater.from(mContext);
        initEmoji();
    }

    /**
     * Registers 21 entries, each a code of letters wrapped in colons mapped to one drawable. The
     * codes contain no regex metacharacters, so onBindViewHolder can compile them directly as
     * patterns and they match literally.
     */
    private void initEmoji() {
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

    @Override
    @NonNull
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent view, so the root's layout_ attributes are not applied at
        // inflate time.
        ItemDiscussBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_discuss, null, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder holder, int position) {
        ItemDiscussBinding binding = (ItemDiscussBinding) holder.binding;
        // recycled rows may have the label hidden
        binding.discussIdentifity.setVisibility(View.VISIBLE);
        // Identity values 0, 10 and -1 each get their own fixed label text; any other value hides
        // the label.
        if (listBeans.get(position).getIdentity() == 0) {
            binding.discussIdentifity.setText("老师");
        } else if (listBeans.get(position).getIdentity() == 10) {
            binding.discussIdentifity.setText("助教");
        } else if (listBeans.get(position).getIdentity() == -1) {
            binding.discussIdentifity.setText("超级管理员");
        } else {
            binding.discussIdentifity.setVisibility(View.GONE);
        }
        // Glide shows the personal_photo mipmap until the avatar URL finishes loading.
        Glide.with(mContext).load(listBeans.get(position).getAvatar()).placeholder(mContext.getResources().getDrawable(R.mipmap.personal_photo)).into(binding.discussIcon);
        binding.discussName.setText(listBeans.get(position).getName());
        binding.discussTime.setText(listBeans.get(position).getTime());
        // Wrapping the message in a SpannableString lets image spans be laid over the emoji codes
        // without changing the underlying characters.
        SpannableString spannableString = new SpannableString(listBeans.get(position).getValue());
        Resources res = mContext.getResources();
        // Every code is searched across the whole message. For example, the value "ok:haha:"
        // matches ":haha:" at start 2, and the span covers indexes 2 to 8, so those six characters
        // render as one image.
        for (int i = 0; i < emoji.size(); i++) {
            // A new pattern is compiled for each code on every bind, so binding cost grows with
            // both the table size and the message length.
            Pattern patternEmotion = Pattern.compile(emoji.get(i).getTitle());
            Matcher matcherEmotion = patternEmotion.matcher(spannableString);
            while (matcherEmotion.find()) {
                String key = matcherEmotion.group();
                //返回第一个字符的索引的文本匹配整个字符串
                int start = matcherEmotion.start();
                //取得（表情）图片资源ID
                Integer imgRes = emoji.get(i).getId();
                if (imgRes != null) {
                    //压缩表情图片
                    int size = (int) binding.discussText.getTextSize();
                    Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                    bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                    ImageSpan imageSpan = new ImageSpan(mContext, bitmap);
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted
                    // at either edge of the matched code.
                    spannableString.setSpan(imageSpan, start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        binding.discussText.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }
}
