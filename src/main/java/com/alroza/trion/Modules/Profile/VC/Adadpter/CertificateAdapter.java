/*
 * ListView adapter with one row per CertificateBean, recycling rows through a ButterKnife-bound
 * ViewHolder stored in the row's tag. Status 1 shows a blue "view certificate" button that opens
 * CertificateDetailActivity with the holder's real name, project name, publish date and
 * certificate code as extras. Any other status shows a gray "certificate not issued" label whose
 * tap does nothing.
 */
package com.alroza.trion.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alroza.trion.Modules.Profile.Model.CertificateBean;
import com.alroza.trion.Modules.Profile.VC.Activity.CertificateDetailActivity;
import com.alroza.trion.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 我的证书适配器
 */

public class CertificateAdapter extends BaseAdapter {
    private Context context;
    ArrayList<CertificateBean> userBeanList;

    public CertificateAdapter(ArrayList<CertificateBean> userBeanList, Context context) {
        this.userBeanList = userBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return userBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A fresh row is inflated and tagged with its holder; a recycled row reuses the holder
        // from its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_certificate, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both branches set the text, background, size and color, so a recycled row never keeps
        // the previous row's styling.
        if(userBeanList.get(i).getStatus()==1){
            viewHolder.certificateCheck.setText("查看证书");
            viewHolder.certificateCheck.setBackground(context.getResources().getDrawable(R.drawable.drawable_button_stroke_blue));
            // setTextSize with a plain number is in sp, so issued rows use 14sp and unissued rows
            // 12sp.
            viewHolder.certificateCheck.setTextSize(14);
            viewHolder.certificateCheck.setTextColor(context.getResources().getColor(R.color.blue));
        }else {
            viewHolder.certificateCheck.setText("证书未发放");
            viewHolder.certificateCheck.setBackground(context.getResources().getDrawable(R.drawable.drawble_cert_bg));
            viewHolder.certificateCheck.setTextSize(12);
            viewHolder.certificateCheck.setTextColor(context.getResources().getColor(R.color.cert_grey));
        }
        viewHolder.certificateName.setText(userBeanList.get(i).getActivityName());
        Picasso.with(context).load(userBeanList.get(i).getCoverImage()).into(viewHolder.certificateImg);
        viewHolder.certificateCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is checked again when tapped, reading the list entry at this row's
                // index.
                if(userBeanList.get(i).getStatus()==1){
                    Intent intent=new Intent(context,CertificateDetailActivity.class);
                    intent.putExtra("realName",userBeanList.get(i).getRealName());
                    intent.putExtra("project",userBeanList.get(i).getActivityName());
                    // Concatenation turns pubDate into a String extra.
                    intent.putExtra("date",userBeanList.get(i).getPubDate()+"");
                    intent.putExtra("code",userBeanList.get(i).getCertCode());
                    context.startActivity(intent);
                }

            }
        });
        return view;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        @BindView(R.id.certificate_img)
        ImageView certificateImg;
        @BindView(R.id.certificate_name)
        TextView certificateName;
        @BindView(R.id.certificate_check)
        TextView certificateCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
