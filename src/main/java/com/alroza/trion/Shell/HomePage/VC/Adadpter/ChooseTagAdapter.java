/*
 * Shows one row per top-level category, each holding tappable sub-category labels in a flow
 * layout, and tracks which sub-category ids the user has picked, up to six. The selection lives in
 * chooseList and the num counter, which every label click listener and each getView call read and
 * change. Each change is written back to the sub-category bean through setChoose, so a rebuilt row
 * shows the same state. The whole selection is then posted on the default EventBus as one shared
 * ChooseCategoryEvent carrying the ids joined by commas and the count.
 */
package com.alroza.trion.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.ChooseCategoryEvent;
import com.alroza.trion.Shell.HomePage.Model.CategoryTypeBean;
import com.alroza.trion.Shell.HomePage.Model.ChooseCategoryBean;
import com.alroza.trion.Shell.HomePage.VC.Activity.ChoosePreferenceActivity;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseTagAdapter extends BaseAdapter {
    private static final String TAG = "ChooseTagAdapter";
    private Context context;

    /**
     * Replaced by the constructor argument, so the empty list only serves as a starting value.
     */
    private List<CategoryTypeBean.CategoryListBean> categoryList = new ArrayList<>();
    private List<ChooseCategoryBean> chooseCategoryBeanArrayList = new ArrayList<>();
    /**
     * Selected sub-category ids as strings; joined in insertion order to build the event's id
     * string.
     */
    private List<String> chooseList = new ArrayList<>();

    int startIndex = 1;
	/**
	 * Row header backgrounds, picked by row index modulo the array length of 8.
	 */
	private int back[] = {R.drawable.base_rectangle_back, R.drawable.jichuang_rectangle_back, R.drawable.ai_rectangle_back, R.drawable.cax_rectangle_back, R.drawable.robot_rectangle_back, R.drawable.zidong_rectangle_back, R.drawable.num_rectangle_back, R.drawable.other_rectangle_back};

    /**
     * Selection count kept alongside chooseList: it starts at the list size and moves by one on
     * each select or deselect.
     */
    private int num = 0;
    /**
     * A single event object is reused for every post, so subscribers all receive this same mutable
     * instance.
     */
    ChooseCategoryEvent chooseCategoryEvent = new ChooseCategoryEvent();

    public ChooseTagAdapter(ChoosePreferenceActivity context, List<CategoryTypeBean.CategoryListBean> categoryList, List<ChooseCategoryBean> chooseCategoryBeanArrayList) {
        this.context = context;
        this.categoryList = categoryList;
        this.chooseCategoryBeanArrayList = chooseCategoryBeanArrayList;
        // Seeds the selection from the pre-chosen beans; a null or empty list leaves chooseList
        // empty and num at 0.
        if(null!=chooseCategoryBeanArrayList && 0!=chooseCategoryBeanArrayList.size()){
            for(int i = 0;i<chooseCategoryBeanArrayList.size();i++){
                chooseList.add(""+chooseCategoryBeanArrayList.get(i).getId());
            }
        }
        num=chooseList.size();
    }

    @Override
    public int getCount() {
        return categoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Builds a fresh row, adds one label per sub-category, and then posts the current selection,
     * so each call to getView sends an event even when nothing changed.
     */
    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        // A new layout is inflated on every call and convertView is not reused, so the FlowLayout
        // starts empty and labels are not added twice.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_preference_list, null);
        ViewHolder holder = new ViewHolder(convertView);

        holder.tagName.setText(categoryList.get(i).getName());

        // Both branches give the same result for i below 8; for example row 10 uses back[10 % 8],
        // which is back[2].
        if (i<8) {
            holder.chooseView.setBackground(context.getResources().getDrawable(back[i]));
        }else {
            holder.chooseView.setBackground(context.getResources().getDrawable(back[i%8]));
        }

        // Rows with a null or empty sub-category list get no labels but still reach the event post
        // below.
        if (null != categoryList.get(i).getSubList() && 0 != categoryList.get(i).getSubList().size()) {
            for (int j = 0; j < categoryList.get(i).getSubList().size(); j++) {
                // The two branches differ only in the starting state passed to buildLabel; their
                // listeners toggle in the same way.
                if (categoryList.get(i).getSubList().get(j).isChoose()) {
                    final TextView textView = buildLabel(categoryList.get(i).getSubList().get(j).getName(), true, categoryList.get(i).getSubList().get(j).getId());
                    holder.chooseTag.addView(textView);
                    final int finalJ = j;
                    // This replaces the listener buildLabel set, since a view holds only one click
                    // listener, so this handler decides what a tap does.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The Boolean stored under choose_status is the label's current state;
                            // the cast unboxes it.
                            if ((boolean) textView.getTag(R.id.choose_status)) {
                                categoryList.get(i).getSubList().get(finalJ).setChoose(false);
                                textView.setTag(R.id.choose_status, false);
                                textView.setTextColor(context.getResources().getColor(R.color.black_3));
                                textView.setBackgroundResource(R.drawable.category_back_false);
                                // Removes every entry equal to this id, so duplicated ids are all
                                // dropped.
                                for (Iterator<String> it = chooseList.iterator(); it.hasNext(); ) {
                                    String s = it.next();
                                    if(("" + categoryList.get(i).getSubList().get(finalJ).getId()).equals(s)){
                                        it.remove();
                                    }
                                }

                                // Joins the ids with commas: ["3","7","12"] gives "3,7,12", one
                                // entry gives "3", and an empty list leaves "".
                                String chooseIds = "";//,号分隔
                                if(0!=chooseList.size()){
                                    if(1==chooseList.size()){
                                        chooseIds=chooseList.get(0);
                                    }else {
                                        for(int k=0;k<chooseList.size();k++){
                                            if(0==k){
                                                chooseIds = ""+chooseList.get(k);
                                            }else {
                                                chooseIds = chooseIds+","+chooseList.get(k);
                                            }
                                        }
                                    }
                                }
                                chooseCategoryEvent.setChooseId(chooseIds);
                                // num is decreased after the removal, so it tracks chooseList only
                                // while each selected id appears once.
                                --num;
                                chooseCategoryEvent.setNum(num);

                                EventBus.getDefault().post(chooseCategoryEvent);
                            } else {
                                // The limit is checked against chooseList's size: with 6 ids
                                // already chosen, a tap on an unselected label only shows a toast.
                                if(chooseList.size()<6) {
                                    categoryList.get(i).getSubList().get(finalJ).setChoose(true);
                                    textView.setTag(R.id.choose_status, true);
                                    textView.setTextColor(context.getResources().getColor(R.color.white));
                                    textView.setBackgroundResource(R.drawable.category_back_true);

                                    // The id is appended, so the joined string lists ids in the
                                    // order they were selected.
                                    chooseList.add("" + categoryList.get(i).getSubList().get(finalJ).getId());
                                    ++num;
                                    chooseCategoryEvent.setNum(num);
                                    String chooseIds = "";//,号分隔
                                    if(0!=chooseList.size()){
                                        if(1==chooseList.size()){
                                            chooseIds=chooseList.get(0);
                                        }else {
                                            for(int k=0;k<chooseList.size();k++){
                                                if(0==k){
                                                    chooseIds = ""+chooseList.get(k);
                                                }else {
                                                    chooseIds = chooseIds+","+chooseList.get(k);
                                                }
                                            }
                                        }
                                    }
                                    chooseCategoryEvent.setChooseId(chooseIds);
                                    EventBus.getDefault().post(chooseCategoryEvent);
                                }else {
                                    // Toast saying that at most six interests can be chosen; the
                                    // label and bean stay unselected.
                                    Toast.makeText(context, "最多可以选择六个兴趣", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                } else {
                    // Unselected sub-categories start with the grey style and choose_status false.
                    final TextView textView = buildLabel(categoryList.get(i).getSubList().get(j).getName(), false, categoryList.get(i).getSubList().get(j).getId());
                    holder.chooseTag.addView(textView);
                    final int finalJ = j;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if ((boolean) textView.getTag(R.id.choose_status)) {
                                categoryList.get(i).getSubList().get(finalJ).setChoose(false);
                                textView.setTag(R.id.choose_status, false);
                                textView.setTextColor(context.getResources().getColor(R.color.black_3));
                                textView.setBackgroundResource(R.drawable.category_back_false);

                                // In this handler the count is set on the event before the id
                                // string is rebuilt; both are set before the post.
                                --num;
                                chooseCategoryEvent.setNum(num);

                                for (Iterator<String> it = chooseList.iterator(); it.hasNext(); ) {
                                    String s = it.next();
                                    if(("" + categoryList.get(i).getSubList().get(finalJ).getId()).equals(s)){
                                        it.remove();
                                    }
                                }
                                String chooseIds = "";//,号分隔
                                if(0!=chooseList.size()){
                                    if(1==chooseList.size()){
                                        chooseIds=chooseList.get(0);
                                    }else {
                                        for(int k=0;k<chooseList.size();k++){
                                            if(0==k){
                                                chooseIds = ""+chooseList.get(k);
                                            }else {
                                                chooseIds = chooseIds+","+chooseList.get(k);
                                            }
                                        }
                                    }
                                }
                                chooseCategoryEvent.setChooseId(chooseIds);
                                EventBus.getDefault().post(chooseCategoryEvent);
                            } else {
                                // The same six-item limit as above, checked against chooseList's
                                // size.
                                if(chooseList.size()<6) {
                                    categoryList.get(i).getSubList().get(finalJ).setChoose(true);
                                    textView.setTag(R.id.choose_status, true);
                                    textView.setTextColor(context.getResources().getColor(R.color.white));
                                    textView.setBackgroundResource(R.drawable.category_back_true);

                                    chooseList.add("" + categoryList.get(i).getSubList().get(finalJ).getId());
                                    ++num;
                                    // After the add the list holds at least one id, so the empty
                                    // case below cannot occur here.
                                    String chooseIds = "";//,号分隔
                                    if(0!=chooseList.size()){
                                        if(1==chooseList.size()){
                                            chooseIds=chooseList.get(0);
                                        }else {
                                            for(int k=0;k<chooseList.size();k++){
                                                if(0==k){
                                                    chooseIds = ""+chooseList.get(k);
                                                }else {
                                                    chooseIds = chooseIds+","+chooseList.get(k);
                                                }
                                            }
                                        }
                                    }
                                    chooseCategoryEvent.setChooseId(chooseIds);
                                    // In this branch the count is set last, just before posting.
                                    chooseCategoryEvent.setNum(num);

                                    EventBus.getDefault().post(chooseCategoryEvent);
                                }else {
                                    Toast.makeText(context, "最多可以选择六个兴趣", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            }
        }
        // Posts the selection as it stands after building the row, so a subscriber gets the
        // current ids and count even before any tap.
        String chooseIds = "";//,号分隔
        if(0!=chooseList.size()){
            if(1==chooseList.size()){
                chooseIds=chooseList.get(0);
            }else {
                for(int k=0;k<chooseList.size();k++){
                    if(0==k){
                        chooseIds = ""+chooseList.get(k);
                    }else {
                        chooseIds = chooseIds+","+chooseList.get(k);
                    }
                }
            }
        }
        chooseCategoryEvent.setChooseId(chooseIds);
        chooseCategoryEvent.setNum(num);
        EventBus.getDefault().post(chooseCategoryEvent);

        return convertView;
    }

    /**
     * Creates a 16sp label with 16dp by 8dp padding, stores the sub-category id under choose_id
     * and the state under choose_status, and styles it white text on the true background when
     * chosen or black_3 on the false background when not.
     */
    private TextView buildLabel(String text, boolean choose, final int id) {
        final TextView textView = new TextView(context);

        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setPadding((int) dpToPx(16), (int) dpToPx(8), (int) dpToPx(16), (int) dpToPx(8));
        textView.setTag(R.id.choose_id, id);
        if (!choose) {
            textView.setTag(R.id.choose_status, false);
            textView.setTextColor(context.getResources().getColor(R.color.black_3));
            textView.setBackgroundResource(R.drawable.category_back_false);
        } else {
            textView.setTag(R.id.choose_status, true);
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.category_back_true);
        }

        // Toggles the label and the selection using num for the limit; getView is the only caller
        // and sets its own listener afterwards, which replaces this one.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((boolean) textView.getTag(R.id.choose_status)) {
                    textView.setBackgroundResource(R.drawable.category_back_false);
                    textView.setTag(R.id.choose_status, false);
                    textView.setTextColor(context.getResources().getColor(R.color.black_3));

                    --num;
                    chooseCategoryEvent.setNum(num);

                    for (Iterator<String> it = chooseList.iterator(); it.hasNext(); ) {
                        String s = it.next();
                        if((""+id).equals(s)){
                            it.remove();
                        }
                    }
                    String chooseIds = "";//,号分隔
                    if(0!=chooseList.size()){
                        if(1==chooseList.size()){
                            chooseIds=chooseList.get(0);
                        }else {
                            for(int k=0;k<chooseList.size();k++){
                                if(0==k){
                                    chooseIds = ""+chooseList.get(k);
                                }else {
                                    chooseIds = chooseIds+","+chooseList.get(k);
                                }
                            }
                        }
                    }
                    chooseCategoryEvent.setChooseId(chooseIds);
                    EventBus.getDefault().post(chooseCategoryEvent);
                } else {
                    // This listener checks the limit against num instead of chooseList's size.
                    if(num<6) {
                        textView.setBackgroundResource(R.drawable.category_back_true);
                        textView.setTag(R.id.choose_status, true);
                        textView.setTextColor(context.getResources().getColor(R.color.white));

                        ++num;
                        chooseCategoryEvent.setNum(num);

                        chooseList.add("" + id);
                        // No empty check is needed because an id was just added.
                        String chooseIds = "";//,号分隔
                        if(1==chooseList.size()){
                            chooseIds=chooseList.get(0);
                        }else {
                            for(int k=0;k<chooseList.size();k++){
                                if(0==k){
                                    chooseIds = ""+chooseList.get(k);
                                }else {
                                    chooseIds = chooseIds+","+chooseList.get(k);
                                }
                            }
                        }
                        chooseCategoryEvent.setChooseId(chooseIds);
                        EventBus.getDefault().post(chooseCategoryEvent);
                    }else {
                        Toast.makeText(context, "最多可以选择六个兴趣", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        return textView;
    }

    /**
     * Converts dp to pixels with the display metrics: at a density of 2.0, 16dp gives 32px.
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Holds the row's views; the constructor fills the annotated fields from the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.choose_view)
        View chooseView;//顶部背景
        @BindView(R.id.tag_name)
        TextView tagName;
        @BindView(R.id.choose_tag)
        FlowLayout chooseTag;//二级分类

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
