/*
 * Lets the user pick preferred course categories and saves them to the server. onCreate binds
 * views, registers with the default EventBus and starts getData. getData fetches the category tree
 * and, only on success, chains into getChooseCategory, which fetches the user's saved picks, marks
 * them and fills the list. Each ChooseCategoryEvent received afterwards updates the count label
 * and the comma-separated id string in ids. The confirm button posts that string; on success the
 * screen closes, a "preference" flag is stored through SPUtils and a FreshHomeEvent is posted on
 * YKBus.
 */
package com.alroza.trion.Shell.HomePage.VC.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alroza.trion.Framework.Base.Config;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.Framework.Network.NetConfig;
import com.alroza.trion.R;
import com.alroza.trion.Shell.HomePage.Event.ChooseCategoryEvent;
import com.alroza.trion.Shell.HomePage.Model.CategoryTypeBean;
import com.alroza.trion.Shell.HomePage.Model.ChooseCategoryBean;
import com.alroza.trion.Shell.HomePage.Model.FreshHomeEvent;
import com.alroza.trion.Shell.HomePage.VC.Adadpter.ChooseTagAdapter;
import com.alroza.trion.Utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoosePreferenceActivity extends Activity {
    private static final String TAG = "ChoosePreference";
    @BindView(R.id.tv_choose_no)
    TextView tvChooseNo;
    @BindView(R.id.preference_list)
    ListView preferenceList;
    /**
     * Comma-separated category ids taken from the latest ChooseCategoryEvent; chooseOk sends this
     * string unchanged as categoryIds and also splits it on commas for logging.
     */
    private String ids;

    private ChooseTagAdapter chooseTagAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_preference);
        ButterKnife.bind(this);
        // Registering here, paired with the unregister in onDestroy, limits delivery of
        // ChooseCategoryEvent to choose to the lifetime of this screen.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode makes EventBus call this on the UI thread, which the setText below needs
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void choose(ChooseCategoryEvent event) { //获取选择的标签
        Log.e(TAG, "event:" + event.getChooseId());
        // The empty-string prefix makes the argument a String, so setText shows it as text
        // whatever numeric type getNum returns.
        tvChooseNo.setText("" + event.getNum());
        ids = event.getChooseId();
    }

    private void getData() {
        // Requests the category tree for type "mooc"; only a successful response leads to the
        // second request in getChooseCategory, so both lists are in hand before the adapter is
        // built.
        OkHttpUtils.post()
                .url(NetConfig.GETPREFERENCETYPE)
                .addParams("access_token", Config.TOKEN)
                .addParams("type", "mooc")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "load categories failed", e);
                        Toast.makeText(ChoosePreferenceActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        Gson gson = new Gson();
                        // The whole response is parsed into one CategoryTypeBean, and its category
                        // list is passed on as the tree to mark.
                        CategoryTypeBean categorytypeBean = gson.fromJson(response, CategoryTypeBean.class);
                        getChooseCategory(categorytypeBean.getCategoryList());
                    }
                });
    }

    /**
     * Fetches the user's saved categories with GET from the same CHOOSECATEGORY url that chooseOk
     * posts to, marks matching sub-items in categoryList and hands both lists to a new
     * ChooseTagAdapter.
     */
    private void getChooseCategory(final List<CategoryTypeBean.CategoryListBean> categoryList) {
        OkHttpUtils
                .get()
                .url(NetConfig.CHOOSECATEGORY)
                .addParams("access_token",Config.TOKEN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "load chosen categories failed", e);
                        Toast.makeText(ChoosePreferenceActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        JsonParser parser = new JsonParser();
                        // The response body must be a top-level JSON array; each element becomes
                        // one ChooseCategoryBean.
                        JsonArray jsonArray = parser.parse(response).getAsJsonArray();
                        Gson gson = new Gson();
                        ArrayList<ChooseCategoryBean> chooseCategoryBeanArrayList = new ArrayList<ChooseCategoryBean>();
                        for (JsonElement element : jsonArray) {
                            ChooseCategoryBean chooseCategoryBean = gson.fromJson(element, ChooseCategoryBean.class);
                            chooseCategoryBeanArrayList.add(chooseCategoryBean);
                        }
                        //获取默认选择的标签
                        if (chooseCategoryBeanArrayList != null && chooseCategoryBeanArrayList.size() != 0) {
                            // Marking runs only when at least one saved category came back; with
                            // an empty array every sub-item keeps the choose flag it was parsed
                            // with.
                            for (int i = 0; i < categoryList.size(); i++) {
                                if (categoryList.get(i).getSubList()!=null&&categoryList.get(i).getSubList().size() != 0) {
                                    for (int j = 0; j < categoryList.get(i).getSubList().size(); j++) {
                                        // For each sub-item this loop sets false on each mismatch,
                                        // or sets true and breaks on a matching id, so the flag
                                        // ends true exactly when some saved id matches. Example:
                                        // with saved ids 3 and 7, sub-item 7 gets false at k=0,
                                        // then true at k=1 and stops; sub-item 5 ends false.
                                        for (int k = 0; k < chooseCategoryBeanArrayList.size(); k++) {
                                            if (categoryList.get(i).getSubList().get(j).getId() == chooseCategoryBeanArrayList.get(k).getId()) {
                                                categoryList.get(i).getSubList().get(j).setChoose(true);
                                                break;
                                            } else {
                                                categoryList.get(i).getSubList().get(j).setChoose(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The adapter gets the marked tree and the saved list, and a new adapter
                        // replaces the previous one each time this response arrives.
                        chooseTagAdapter = new ChooseTagAdapter(ChoosePreferenceActivity.this, categoryList, chooseCategoryBeanArrayList);
                        preferenceList.setAdapter(chooseTagAdapter);

                    }
                });
    }

    /**
     * One handler serves both buttons: cancel closes without saving, and choose_ok runs chooseOk.
     */
    @OnClick({R.id.cancel, R.id.choose_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.choose_ok:
                chooseOk();
                break;
        }
    }

    private void chooseOk() {
        // ids stays null until a row of the list has been built; with nothing shown there is
        // nothing to send.
        if (ids == null) {
            finish();
            return;
        }
        // The JSON array built from the split ids is only logged; the request below sends the raw
        // comma-separated string. Example: ids "3,7" logs ["3","7"] and posts categoryIds=3,7.
        String[] allId = ids.split(",");
        Gson gson = new Gson();
        String id = gson.toJson(allId);
        Log.e(TAG, "categoryIds:" + ids+"allId:"+id );
        OkHttpUtils.post()
                .url(NetConfig.CHOOSECATEGORY)
                .addParams("access_token", Config.TOKEN)
                .addParams("categoryIds", ids)
                .addParams("deviceType","Android")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "save categories failed", e);
                        Toast.makeText(ChoosePreferenceActivity.this, "保存失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        // Success finishes the screen, records in SPUtils that preferences were
                        // chosen and posts FreshHomeEvent(true) on YKBus; a failure keeps the
                        // screen open with a toast so the user can retry.
                        finish();
                        SPUtils.put("preference",true);
                        YKBus.getInstance().post(new FreshHomeEvent(true));
                    }
                });
    }
}
