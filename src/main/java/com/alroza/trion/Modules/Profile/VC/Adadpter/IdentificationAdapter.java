/*
 * Shows a fixed two-row list. Row 0 holds the user's certificates in a nested two-column grid, and
 * row 1 holds the project list in a nested vertical list with a status filter popup. The
 * constructor stores both lists and the hasUserInfo flag and builds the popup's filter options.
 * onBindViewHolder then fills each row from those lists according to getItemViewType. Each row's
 * data-binding object is stored as its root view's tag in onCreateViewHolder and cast back in
 * onBindViewHolder, so both methods must agree on which binding class goes with which view type.
 */
package com.alroza.trion.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alroza.trion.ItemAllIdentificationBinding;
import com.alroza.trion.ItemMyCertificateBinding;
import com.alroza.trion.Modules.Course.Model.MyCertBean;
import com.alroza.trion.Modules.Course.View.CertPopWindow;
import com.alroza.trion.Modules.Explore.VC.Fragment.FindResSelectBean;
import com.alroza.trion.R;

import java.util.ArrayList;
import java.util.List;

public class IdentificationAdapter extends RecyclerView.Adapter<IdentificationAdapter.IdentificationView> {
    private Context context;
    private LayoutInflater inflater;
        /**
         * Layout params of the certificate grid, read and applied back while binding row 0.
         */
        ViewGroup.LayoutParams params=null;
    private List<MyCertBean.CertListBean> certListBeans;
    private List<MyCertBean.ProjectListBean> projectListBeans;
    /**
     * View-type codes returned by getItemViewType: position 0 maps to MYCERTIFICATE and every
     * other position maps to ALLIDENTIFICATION.
     */
    private static final int MYCERTIFICATE=0;
    private static final int ALLIDENTIFICATION=1;
    /**
     * Filter options for the popup, filled once in the constructor with three entries keyed all,
     * ing and finish, each with ascending sort.
     */
    private List<Object> allDataList = new ArrayList<Object>();
  Boolean hasUserInfo;
    /**
     * Passed to the popup's myShow each time it opens; nothing in this adapter reassigns it, so it
     * stays "0".
     */
    private String statues = "0";
    /**
     * Rebuilt on every bind of row 1, so the click and dismiss listeners always refer to the popup
     * made in the latest bind.
     */
    private CertPopWindow certPopWindow;
    public IdentificationAdapter(Context context ,List<MyCertBean.CertListBean> certListBeans,List<MyCertBean.ProjectListBean> projectListBeans,Boolean hasUserInfo){
        this.context=context;
        this.certListBeans=certListBeans;
        this.projectListBeans=projectListBeans;
        this.hasUserInfo=hasUserInfo;
        inflater=LayoutInflater.from(context);
        // bean is reassigned to a fresh instance before each block because the list keeps
        // references; reusing one object would leave three entries that are all the last option.
        List<Object> selectList = new ArrayList<Object>();
        FindResSelectBean bean = new FindResSelectBean();
        bean.setKey("all");
        bean.setName("全部状态");
        bean.setSort("asc");
        selectList.add(bean);

        bean = new FindResSelectBean();
        bean.setKey("ing");
        bean.setName("进行中");
        bean.setSort("asc");
        selectList.add(bean);

        bean = new FindResSelectBean();
        bean.setKey("finish");
        bean.setName("已结束");
        bean.setSort("asc");
        selectList.add(bean);
        allDataList.addAll(selectList);
    }

    /**
     * Inflates item_my_certificate for MYCERTIFICATE and item_all_identification otherwise, then
     * tags the root with its binding so onBindViewHolder can cast it back without inflating again.
     */
    @NonNull
    @Override
    public IdentificationView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IdentificationView view;
        if(viewType==MYCERTIFICATE){
            ItemMyCertificateBinding itemMyCertificateBinding= DataBindingUtil.inflate(inflater, R.layout.item_my_certificate,parent,false);
            View mView=itemMyCertificateBinding.getRoot();
            mView.setTag(itemMyCertificateBinding);
            view=new IdentificationView(mView);
        }else {
            ItemAllIdentificationBinding itemAllIdentificationBinding=DataBindingUtil.inflate(inflater, R.layout.item_all_identification,parent,false);
            View mView=itemAllIdentificationBinding.getRoot();
            mView.setTag(itemAllIdentificationBinding);
            view=new IdentificationView(mView);
        }
        return view;
    }

    /**
     * Row 0 shows only the empty-certificate view when there is no user info, or when the
     * certificate list is null or empty. Otherwise it gets a two-column grid backed by
     * MyCertificateAdapter. Row 1 shows emptyLayout when there are no projects, or else an
     * AllIdentificationAdapter list, and then wires the filter popup to the progressLayout header.
     */
    @Override
    public void onBindViewHolder(@NonNull IdentificationView holder, int position) {
     int type=getItemViewType(position);
    if (type==MYCERTIFICATE){
        ItemMyCertificateBinding itemMyCertificateBinding=(ItemMyCertificateBinding)holder.itemView.getTag();
        if(!hasUserInfo){
            itemMyCertificateBinding.noCert.setVisibility(View.VISIBLE);
            itemMyCertificateBinding.myCertificateRecycler.setVisibility(View.GONE);
        }else{
            ((DefaultItemAnimator)itemMyCertificateBinding.myCertificateRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            // Together with the call above, turns off change animations so nested items redraw in
            // place without the default cross-fade; the cast relies on the RecyclerView keeping
            // its default DefaultItemAnimator.
            itemMyCertificateBinding.myCertificateRecycler.getItemAnimator().setChangeDuration(0);
            params = itemMyCertificateBinding.myCertificateRecycler.getLayoutParams();
            itemMyCertificateBinding.myCertificateRecycler.setLayoutParams(params);
            // Two columns: for example, five certificates fill three rows, with one cell in the
            // last row.
            itemMyCertificateBinding.myCertificateRecycler.setLayoutManager(new GridLayoutManager(context,2));
            if(certListBeans==null||certListBeans.size()==0){
                itemMyCertificateBinding.noCert.setVisibility(View.VISIBLE);
                itemMyCertificateBinding.myCertificateRecycler.setVisibility(View.GONE);
            }else{
                itemMyCertificateBinding.myCertificateRecycler.setAdapter(new MyCertificateAdapter(context,certListBeans));
            }
        }

    }else {
      final   ItemAllIdentificationBinding itemAllIdentificationBinding=(ItemAllIdentificationBinding)holder.itemView.getTag();
        ((DefaultItemAnimator)itemAllIdentificationBinding.itemIdentificationRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are switched off here for the same reason as in the certificate grid.
        itemAllIdentificationBinding.itemIdentificationRecycler.getItemAnimator().setChangeDuration(0);
        itemAllIdentificationBinding.itemIdentificationRecycler.setLayoutManager(new LinearLayoutManager(context));
        if(projectListBeans.size()==0){
            itemAllIdentificationBinding.emptyLayout.setVisibility(View.VISIBLE);
            itemAllIdentificationBinding.itemIdentificationRecycler.setVisibility(View.GONE);
        }else{
            itemAllIdentificationBinding.emptyLayout.setVisibility(View.GONE);
            itemAllIdentificationBinding.itemIdentificationRecycler.setVisibility(View.VISIBLE);
            itemAllIdentificationBinding.itemIdentificationRecycler.setAdapter(new AllIdentificationAdapter(context,projectListBeans,hasUserInfo));
        }
        // The popup receives this row's binding along with the filter options.
        certPopWindow=new CertPopWindow(context,allDataList,itemAllIdentificationBinding);
        // When the popup is dismissed, the header returns to its closed look: normal text colour,
        // down arrow, and tag 0.
        certPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                itemAllIdentificationBinding.progressText.setTextColor(context.getResources().getColor(R.color.text1));
                itemAllIdentificationBinding.progressLayout.setTag(0);
                itemAllIdentificationBinding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
            }
        });
        // progressLayout's tag records the popup state, 0 for closed and 1 for open, and is set to
        // closed on every bind.
        itemAllIdentificationBinding.progressLayout.setTag(0);
        itemAllIdentificationBinding.progressLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Tapping the header toggles the popup. A tap while it is open dismisses it, which
                // runs the dismiss listener above.
                if (certPopWindow.isShowing()) {
                    certPopWindow.dismiss();
                } else {
                    certPopWindow.myShow(v, statues);
                    itemAllIdentificationBinding.progressText.setTextColor(context.getResources().getColor(R.color.blue));
                    itemAllIdentificationBinding.progressLayout.setTag(1);
                    itemAllIdentificationBinding.arrowImage1.setImageResource(R.mipmap.grade_up_blue);
                }
            }
        });
        // Gives the popup the same filter list again after it has been constructed.
        certPopWindow.setList(allDataList);
    }
    }

    /**
     * With getItemCount fixed at 2, position 1 is the only ALLIDENTIFICATION row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return MYCERTIFICATE;
        }else{
            return ALLIDENTIFICATION;
        }

    }

    /**
     * The count does not depend on the lists' sizes; empty lists are handled inside each row by
     * its own empty view.
     */
    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Holds the row root; the binding lives in the root's tag rather than in a field.
     */
    class IdentificationView extends RecyclerView.ViewHolder{
        protected View itemView;
        public  IdentificationView(View itemView){
            super(itemView);
            this.itemView=itemView;
        }
    }
}
