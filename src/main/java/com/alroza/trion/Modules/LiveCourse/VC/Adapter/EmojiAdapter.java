/*
 * Supplies the 21 emoji images to an AdapterView, one item_emoji cell per entry. The constructor
 * builds its code-to-drawable table, which matches DiscussAdapter's table entry for entry. So the
 * code of an item read through getItem is one that DiscussAdapter draws as an image. Cells are
 * reused through a view holder stored in each view's tag.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alroza.trion.Modules.LiveCourse.Model.EmojiBean;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter extends BaseAdapter {
    private Context ctx;
    private LayoutInflater inflater;
    /**
     * Fixed after construction; getCount, getItem and getView all read it by position.
     */
    private List<EmojiBean> emoji = new ArrayList<>();
    EmojiBean emojiBean;

    public EmojiAdapter(Context ctx) {
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
        // Fills the table in the constructor, so getCount reports 21 from the start.
        initEmoji();
    }

    /**
     * Position i holds drawable emoji(i+1); for example, position 1 is ":haha:" with emoji2. Each
     * entry gets its own new EmojiBean, and the emojiBean field is left pointing at the last one,
     * ":sikao:".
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
    public int getCount() {
        return emoji.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the EmojiBean itself, which gives callers both the code title and the drawable
        // id.
        return emoji.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id. It stays stable because the table never changes after
        // construction.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        emojiHolder holder = null;
        // A null convertView means there is no view to reuse. A new cell is inflated and its
        // ImageView is kept in a holder set as the tag, so later reuse skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_emoji, null);
            holder = new emojiHolder();
            holder.emojiImg = (ImageView) convertView.findViewById(R.id.img_emoji);
            convertView.setTag(holder);

        } else {
            holder = (emojiHolder) convertView.getTag();
        }
        // Set on every call, whether the view is new or reused, because a recycled cell may still
        // show another emoji.
        holder.emojiImg.setImageResource(emoji.get(position).getId());

        return convertView;
    }

    /**
     * Caches the cell's ImageView so a reused view does not look it up again.
     */
    class emojiHolder {
        ImageView emojiImg;
    }

}
