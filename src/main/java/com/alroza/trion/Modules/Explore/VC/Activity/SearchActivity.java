/*
 * Hosts a search box whose text decides which of three fragments fills the content area. An empty
 * box shows the default fragment. Pressing enter shows the result list, or, in find-resource mode,
 * posts the query and closes. Bus events that carry a keyword show either the result list or the
 * "more" fragment. Submitted keywords are filtered, moved to the end of a shared history list and
 * saved as JSON. The activity registers on the event bus in initView and unregisters in onDestroy,
 * so the subscriber methods only run between those two calls.
 */
package com.alroza.trion.Modules.Explore.VC.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alroza.trion.ExploreActivitySearchBinding;
import com.alroza.trion.Framework.Base.ACache;
import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Modules.Explore.Event.FindResSearchEvent;
import com.alroza.trion.Modules.Explore.Event.SearchMoreEvent;
import com.alroza.trion.Modules.Explore.Model.HistoryBean;
import com.alroza.trion.Modules.Explore.Model.KBean;
import com.alroza.trion.Modules.Explore.VC.Fragment.MoreSearchFragment;
import com.alroza.trion.Modules.Explore.VC.Fragment.SearchDefaultFragment;
import com.alroza.trion.Modules.Explore.VC.Fragment.SearchListFragment;
import com.alroza.trion.R;
import com.alroza.trion.Utils.SPUtils;
import com.squareup.otto.Subscribe;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class SearchActivity extends BaseActivity {
    public ExploreActivitySearchBinding binding;
    SearchDefaultFragment defaultFragment;
    SearchListFragment mSearchListFragment;
    MoreSearchFragment mMoreSearchFragment;
    /**
     * Read from the "res" extra; when true, enter sends a FindResSearchEvent and finishes instead
     * of showing results, and the flag is also handed to the default fragment.
     */
    boolean isFindRes = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * 特殊字符过滤
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        //清除掉所有特殊字符
        String regEx = "[/\\:*?<>|\"\n\t]";
        // Removes slash, colon, asterisk, question mark, angle brackets, pipe, double quote,
        // newline and tab; for example "a/b?c" becomes "abc".
        Pattern p = Pattern.compile(regEx);
        return p.matcher(str).replaceAll("");
    }


    @Override
    public void initView() {
        isFindRes = getIntent().getBooleanExtra("res", false);
        String searchText = getIntent().getStringExtra("search");

        // Registered before any fragment is shown, so keyword events posted by the fragments reach
        // searchTag and searchMore.
        YKBus.getInstance().register(this);
        // Only the default fragment gets the "res" argument; the three fragments are created once
        // and reused on every switch.
        Bundle bundle = new Bundle();
        bundle.putBoolean("res", isFindRes);
        mSearchListFragment = new SearchListFragment();
        defaultFragment = new SearchDefaultFragment();
        defaultFragment.setArguments(bundle);
        mMoreSearchFragment = new MoreSearchFragment();

        binding = DataBindingUtil.setContentView(this, R.layout.explore_activity_search);
        // A stored "isSearch" preference of true pre-fills the box with the incoming search text.
        if (SPUtils.get("isSearch", false).equals(true)) {
            Log.e("SearchActivity", "set4");
            binding.editText.setText(searchText);
        }
        // When the intent's "isSearch" flag is set, the text is also pre-filled and the cursor is
        // placed at its end; this path requires the "search" extra to be present.
        if (getIntent().getBooleanExtra("isSearch", false)) {
            Log.e("SearchActivity", "set5");
            binding.editText.setText(searchText);
            binding.editText.setSelection(searchText.length());

        }

        // Sets the delete icon's starting visibility, since setText above may have run before the
        // watcher was attached.
        if (binding.editText.getText().toString().isEmpty())
        {
            binding.delImage.setVisibility(View.INVISIBLE);

        }else{
            binding.delImage.setVisibility(View.VISIBLE);
        }
        changeFragment(defaultFragment);
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // All three callbacks re-evaluate the delete icon against the current text, so it
                // shows only while the box is non-empty.
                if (binding.editText.getText().toString().isEmpty())
                {
                    binding.delImage.setVisibility(View.INVISIBLE);

                }else{
                    binding.delImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, final int count) {
                if (binding.editText.getText().toString().isEmpty())
                {
                    binding.delImage.setVisibility(View.INVISIBLE);

                }else{
                    binding.delImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                if (binding.editText.getText().toString().isEmpty())
                {
                    binding.delImage.setVisibility(View.INVISIBLE);

                }else{
                    binding.delImage.setVisibility(View.VISIBLE);
                }
                // Emptying the box, by typing or by the delete icon, switches back to the default
                // fragment.
                if (len == 0) {
                    changeFragment(defaultFragment);
                }
            }
        });
        binding.delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged, which also restores the default
                // fragment.
                binding.editText.setText("");
                binding.delImage.setVisibility(View.INVISIBLE);
            }
        });

        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                int count = 0;
                // 判断是否是回车键
                if (actionId == EditorInfo.IME_NULL) {
                    if (event != null) {
                        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                            // count is local to this call, so it is 1 every time it is checked
                            // below.
                            count++;
                            String k = binding.editText.getText().toString();
                            // A keyword that is empty after filtering is ignored, and nothing is
                            // saved or searched.
                            k = stringFilter(k);

                            if (k.length() > 0) {
                                // A repeated keyword is removed and re-added, so the history has
                                // no duplicates and the newest entry is last; the whole list is
                                // then saved as JSON under "history".
                                if (!Config.historyList.contains(k)) {
                                    Config.historyList.add(k);
                                } else {
                                    Config.historyList.remove(k);
                                    Config.historyList.add(k);
                                }
                                HistoryBean bean = new HistoryBean();
                                bean.setList(Config.historyList);
                                ACache.get(SearchActivity.this).put("history", new Gson().toJson(bean));
                                Log.e("SearchActivity", "" + count);
                                if (isFindRes) {
                                    if (count == 1) {
                                        Log.e("SearchActivity", "FindResSearchEvent");
                                        YKBus.getInstance().post(new FindResSearchEvent(k));
                                        Log.e("SearchActivity", "set7");
                                        binding.editText.setText(k);
                                        finish();
                                    }
                                } else {
                                    Log.e("SearchActivity", "set1");
                                    Log.e("SearchActivity", k);
                                    // The fragment is swapped in before getData is asked to load
                                    // results for the keyword; writing the filtered keyword back
                                    // does not switch fragments, because it is non-empty.
                                    changeFragment(mSearchListFragment);
                                    mSearchListFragment.getData(k, SearchActivity.this);
                                    binding.editText.setText(k);
                                    Log.e("SearchActivity", k);

                                }
                            }
                        }
                    }

                }

                // Returning false leaves the event unconsumed, so the default key handling still
                // runs.
                return false;
            }
        });

    }

    private void changeFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.contentLayout, fragment);
        // commitAllowingStateLoss does not throw when this runs after the state has been saved,
        // for example from a bus event or a text change.
        ft.commitAllowingStateLoss();
    }

    @Subscribe
    public void searchTag(KBean bean) {
        Log.e("SearchActivity", "set2");
        binding.editText.setText(bean.k);
        binding.editText.setSelection(bean.k.length());
        changeFragment(mSearchListFragment);
        mSearchListFragment.getData(bean.k, this);

    }

    @Subscribe
    public void searchMore(SearchMoreEvent event) {
        Log.e("SearchActivity", "set3");
        binding.editText.setText(event.getK());
        binding.editText.setSelection(event.getK().length());
        changeFragment(mMoreSearchFragment);
        mMoreSearchFragment.getData(this, event.getK(), event.getType());
    }

}
