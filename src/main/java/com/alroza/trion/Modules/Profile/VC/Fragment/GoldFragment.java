/*
 * Shows the user's gold credit and a list loaded from the server: building the view registers on
 * YKBus, inflates a header holding the balance text, and requests the daily list, whose callback
 * creates the adapter once data arrives. Each WealthEvent updates the balance text, and tapping
 * the recharge area opens AliPayActivity with that text. The bus registration is undone in
 * onDestroy.
 */
package com.alroza.trion.Modules.Profile.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alroza.trion.Common.Payment.VC.Activity.AliPayActivity;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Framework.Network.NetManage;
import com.alroza.trion.GoldBinding;
import com.alroza.trion.Modules.Profile.Event.WealthEvent;
import com.alroza.trion.Modules.Profile.Model.ActionListBean;
import com.alroza.trion.Modules.Profile.VC.Adadpter.GoldAdapter;
import com.alroza.trion.R;
import com.squareup.otto.Subscribe;

public class GoldFragment extends BaseFragment {
    GoldBinding binding;
    GoldAdapter adapter;
    TextView creditText;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        View headView = inflater.inflate(R.layout.widget_wealth_head, null);
        ImageView rightImageView = (ImageView) headView.findViewById(R.id.rightImageView);
        // The header layout is shared with the diamond screen; here its right-hand image is
        // hidden.
        rightImageView.setVisibility(View.GONE);
        creditText = (TextView) headView.findViewById(R.id.creditText);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gold, container, false);
        binding.ykListView.addHeaderView(headView);
        // The list has no adapter until this request succeeds, so only the header shows until
        // then.
        NetManage.getInstance(getContext()).dailyList(new DailyListCallBack());
        binding.rechargeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AliPayActivity.class);
                // Passes the balance exactly as displayed, so the extra holds whatever text the
                // header shows at the moment of the tap.
                intent.putExtra("credit", creditText.getText().toString());
                startActivity(intent);
            }
        });
        return binding.getRoot();
    }

    @Subscribe
    public void setGold(WealthEvent wealthEvent) {
        // Guards against events delivered before the header's text view has been looked up.
        if (creditText != null) {
            creditText.setText(wealthEvent.getCredit());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    private class DailyListCallBack implements BaseCallback<ActionListBean> {

        @Override
        public void onSuccess(ActionListBean result) {
            // Each successful result builds a new adapter that replaces any earlier one.
            adapter = new GoldAdapter(getContext(), result);
            binding.ykListView.setAdapter(adapter);
        }

        @Override
        public void onError(Throwable ex) {
            // Skipped when the fragment is detached, since there is no context to show the toast
            // with.
            if (getContext() != null) {
                Toast.makeText(getContext(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFinished() {

        }
    }

}
