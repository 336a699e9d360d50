/*
 * Lists the courseware files of a replay as RecyclerView rows, each showing a type icon and the
 * file name. A "ppt" entry gets a fixed icon; for any other entry, Glide loads its fileUrl into
 * the same image view. Tapping a row passes its position to the listener set through
 * setFolderListener.
 */
package com.alroza.trion.Modules.LiveCourse.VC.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.alroza.trion.Framework.Base.MViewHolder;
import com.alroza.trion.ItemFolderBinding;
import com.alroza.trion.Modules.LiveCourse.Model.LiveReplayBean;
import com.alroza.trion.R;

import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<MViewHolder> {

    private Context mContext;
    private List<LiveReplayBean.CoursewareListBean> listBeans;
    private LayoutInflater inflater;
    private static final String TAG = "FolderAdapter";
    private chooseFolder chooseFolder;

    public FolderAdapter(Context context, List<LiveReplayBean.CoursewareListBean> listBeans) {
        mContext = context;
        this.listBeans = listBeans;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Rows call this listener on every tap, so it needs to be set before rows can be tapped.
     */
    public void setFolderListener(FolderAdapter.chooseFolder chooseFolder) {
        this.chooseFolder = chooseFolder;
    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFolderBinding itemFolderBinding = DataBindingUtil.inflate(inflater, R.layout.item_folder, parent, false);
        return new MViewHolder(itemFolderBinding.getRoot(), itemFolderBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder holder, final int position) {
        final ItemFolderBinding itemFolderBinding = (ItemFolderBinding) holder.binding;
        // Comparing from the literal means a null type falls to the else branch instead of
        // throwing.
        if ("ppt".equals(listBeans.get(position).getType())) {
            itemFolderBinding.folderType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_ppt));
        } else {
            Glide.with(mContext).load(listBeans.get(position).getFileUrl()).into(itemFolderBinding.folderType);
        }
        itemFolderBinding.folderName.setText(listBeans.get(position).getFileName());
        // A new listener is attached on every bind, so a recycled row reports the position it is
        // currently bound to.
        itemFolderBinding.getRoot().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.e(TAG, "" + position);
                chooseFolder.choose(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * Callback that receives the tapped row's adapter position.
     */
    public interface chooseFolder {
        void choose(int position);
    }
}
