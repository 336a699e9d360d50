/*
 * Shows a practice course's detail: its name, the optional target, audience and period sections,
 * and the organisation, teacher, time, site and attachment list. initView requests the detail by
 * the classId and simulationEmpId arguments and fills the views only when the response's success
 * flag is set, while the organisation name comes from the orgName argument. Tapping the site opens
 * MapActivity with the site's name, coordinates, phone and location. onItemClick opens an
 * attachment in PdfViewActivity by position, reading bean, which is set only after a successful
 * response.
 */
package com.alroza.trion.Modules.Practice.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.alroza.trion.Common.PdfView.PdfViewActivity;
import com.alroza.trion.FragmentPCourseDetailBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.Framework.Network.BaseCallback;
import com.alroza.trion.Modules.Practice.Api.Server;
import com.alroza.trion.Modules.Practice.Model.MyCourseDetailBean;
import com.alroza.trion.Modules.Practice.VC.Activity.MapActivity;
import com.alroza.trion.Modules.Practice.VC.Adadpter.AnnexAdapter;
import com.alroza.trion.R;

/**
 * 我的实训-课程详情
 */

public class PCourseDetailFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Log tag for the error-level logs of the request arguments and attachment URLs.
     */
    private static final String TAG = "PCourseDetailFragment";
    FragmentPCourseDetailBinding        binding;
    MyCourseDetailBean                  bean;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_p_course_detail, container, false);
        final Bundle bundle=getArguments();
        Server.getInstance(getContext()).getMyPracticeDetail(bundle.getString("classId"),bundle.getString("simulationEmpId"), new BaseCallback<MyCourseDetailBean>() {
            @Override
            public void onSuccess(MyCourseDetailBean result) {
                // Logs the request arguments on every response, whether or not it succeeded.
                Log.e(TAG, "classId:" + bundle.getString("classId") + "simulationEmpId:" + bundle.getString("simulationEmpId"));

                if (result.isSuccess()) {
                    // A Gson round trip makes a copy, and the click handlers below read this field
                    // rather than result.
                    bean = new Gson().fromJson(new Gson().toJson(result), MyCourseDetailBean.class);
                    binding.name.setText(bean.getKlass().getSimulation().getName());
                    // Each optional section hides both its label and its content when the value is
                    // null or empty, and shows both otherwise; setting visibility in both branches
                    // means a later response never leaves an earlier state behind.
                    if (TextUtils.isEmpty(bean.getKlass().getSimulation().getTrainTarget())) {
                        binding.trainTarget.setVisibility(View.GONE);
                        binding.trainTargetContent.setVisibility(View.GONE);
                    } else {
                        binding.trainTarget.setVisibility(View.VISIBLE);
                        binding.trainTargetContent.setVisibility(View.VISIBLE);
                        binding.trainTargetContent.setText(bean.getKlass().getSimulation().getTrainTarget());
                    }

                    if (TextUtils.isEmpty(bean.getKlass().getSimulation().getApplicationObj())) {
                        binding.applicationObj.setVisibility(View.GONE);
                        binding.applicationObjContent.setVisibility(View.GONE);
                    } else {
                        binding.applicationObj.setVisibility(View.VISIBLE);
                        binding.applicationObjContent.setVisibility(View.VISIBLE);
                        binding.applicationObjContent.setText(bean.getKlass().getSimulation().getApplicationObj());
                    }

                    if (TextUtils.isEmpty(bean.getKlass().getSimulation().getPeriod())) {
                        binding.period.setVisibility(View.GONE);
                        binding.periodContent.setVisibility(View.GONE);
                    } else {
                        binding.period.setVisibility(View.VISIBLE);
                        binding.periodContent.setVisibility(View.VISIBLE);
                        binding.periodContent.setText(bean.getKlass().getSimulation().getPeriod());
                    }


                    // The organisation name is taken from the fragment arguments, not from the
                    // response.
                    binding.textOrg.setText(bundle.getString("orgName"));
                    binding.textTeacher.setText(bean.getKlass().getTeacherNames());
                    binding.textTime.setText(bean.getKlass().getTime());
                    binding.textSite.setText(bean.getKlass().getBaseName());
                    // The handler reads bean when it is clicked, so it uses the latest successful
                    // response.
                    binding.textSite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), MapActivity.class);
                            intent.putExtra("name" ,  bean.getKlass().getBaseName());
                            intent.putExtra("data" ,  bean.getKlass().getLatlng());
                            intent.putExtra("telNum" ,  bean.getKlass().getServicePhone());
                            intent.putExtra("addressInfo" ,  bean.getKlass().getLocation());
                            startActivity(intent);
                        }
                    });
                    // A null or empty attachment list hides the annex section; the adapter is
                    // still set with whatever list came back.
                    if (bean.getAdjunctList()==null || bean.getAdjunctList().size()==0) {
                        binding.annex.setVisibility(View.GONE);
                    } else {
                        binding.annex.setVisibility(View.VISIBLE);
                    }
                    binding.annexList.setAdapter(new AnnexAdapter(bean.getAdjunctList(),getActivity()));
                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from MapActivity or PdfViewActivity started
        // from this fragment.
        binding.annexList.setClickable(true);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes bean's attachment list directly, so it must match the order
        // AnnexAdapter shows; the name becomes the title, isPost is false and the download URL is
        // passed as url.
        Intent intent = new Intent(getActivity(), PdfViewActivity.class);
        intent.putExtra("title", bean.getAdjunctList().get(position).getName());
        intent.putExtra("isPost", false);
        intent.putExtra("url", bean.getAdjunctList().get(position).getDownUrl());
        Log.e(TAG, "url:" + bean.getAdjunctList().get(position).getDownUrl());
        startActivity(intent);
    }
}
