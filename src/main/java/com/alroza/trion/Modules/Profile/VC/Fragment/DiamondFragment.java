/*
 * Shows the user's diamond balance in a header above a list: the fragment joins the YKBus event
 * bus when its view is built, writes the diamond value of each WealthEvent into the header text,
 * and leaves the bus in onDestroy.
 */
package com.alroza.trion.Modules.Profile.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroza.trion.DiamondBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Profile.Event.WealthEvent;
import com.alroza.trion.Modules.Profile.VC.Adadpter.DiamodAdapter;
import com.alroza.trion.R;
import com.squareup.otto.Subscribe;

public class DiamondFragment extends BaseFragment {
    DiamondBinding binding;
    DiamodAdapter adapter;
    TextView creditText;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Registration happens before creditText is assigned, so the subscriber's null check skips
        // any event that arrives before the header exists.
        YKBus.getInstance().register(this);
        adapter=new DiamodAdapter(getContext());
        View headView=inflater.inflate(R.layout.widget_wealth_head,null);
        ImageView rightImageView= (ImageView) headView.findViewById(R.id.rightImageView);
        TextView title= (TextView) headView.findViewById(R.id.textView);
        title.setText("钻石可用于购买课程");
        creditText= (TextView) headView.findViewById(R.id.creditText);
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_diamond,container,false);
        binding.ykListView.setAdapter(adapter);
        // The header row is shown above the adapter's rows in the list.
        binding.ykListView.addHeaderView(headView);
        return binding.getRoot();
    }

    @Subscribe
    public void diamond(WealthEvent wealthEvent){
        if (creditText!=null){
            creditText.setText(wealthEvent.getDiamond());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so a destroyed fragment stops receiving
        // WealthEvents.
        YKBus.getInstance().unregister(this);
    }
}
