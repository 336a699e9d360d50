/*
 * Course search entry screen. initView inflates a data-bound layout and wires its listeners: a
 * clear icon empties the field, cancel closes the screen, and the keyboard search action or Enter
 * hides the keyboard. It then opens CategoryCourseListActivity, passing the typed text as "key"
 * and a fixed "title". Empty input shows a toast and the screen stays open. A history-item
 * listener starts the same screen with the tapped entry's text instead.
 */
package com.alroza.trion.Modules.Course.VC.Activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Modules.Course.VC.Adadpter.HistoryAdapter;
import com.alroza.trion.R;
import com.alroza.trion.SearchCourseBinding;

public class SearchActivity extends BaseActivity {
    SearchCourseBinding binding;
    HistoryAdapter adapter;
    @Override
    public void initView() {


        // The binding must exist before init(), since every listener set there reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search);
        init();
    }

    private void init() {

        binding.delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchEditText.setText(null);
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // EditorInfo.IME_NULL is what arrives when Enter comes from a hardware keyboard.
                // Both the search action and Enter start a search.
                if(actionId == EditorInfo.IME_ACTION_SEARCH||actionId==EditorInfo.IME_NULL){
                    // A hardware Enter sends both a key-down and a key-up. Only ACTION_DOWN goes
                    // on, and the up event is consumed, so one press starts one search. The soft
                    // keyboard's search action passes a null event and always goes on.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    InputMethodManager imm = (InputMethodManager) binding.searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchStr = binding.searchEditText.getText().toString();
                    // Only exactly empty text is rejected. A string of spaces passes through and
                    // is sent as the search key.
                    if("".equals(searchStr)){
                        Toast.makeText(SearchActivity.this,"请输入关键字",Toast.LENGTH_SHORT).show();
                        // Returning false reports the action as not handled, so the system's
                        // default behaviour for the key still applies.
                        return false;
                    }
                    // The history list is only refreshed when an adapter has been assigned;
                    // otherwise this step is skipped.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    Intent intent = new Intent(SearchActivity.this,CategoryCourseListActivity.class);
                    intent.putExtra("key",searchStr);
                    intent.putExtra("title","搜索");
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Builds the same Intent as a typed search, using the adapter's string at the tapped position
     * as the key.
     */
    private AdapterView.OnItemClickListener onItemClickListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String result = adapter.getItem(position);
            Intent intent = new Intent(SearchActivity.this,CategoryCourseListActivity.class);
            intent.putExtra("key",result);
            intent.putExtra("title","搜索");
            startActivity(intent);
        }
    };



}
