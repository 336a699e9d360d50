package com.alroza.trion.UIComponents;

import android.content.Context;

import com.alroza.trion.FindExamFragmentBinding;
import com.alroza.trion.Modules.Exam.Adapter.ExamOrgAdapter;

import java.util.List;

/**
 * Drop-down list of the organisations on the exam page; a picked row is handled by ExamOrgAdapter.
 */
public class ExamOrgPopWindow extends DropDownListPopWindow {

    private ExamOrgAdapter adapter;

    public ExamOrgPopWindow(Context mContext, List<Object> list, FindExamFragmentBinding binding) {
        super(mContext);
        // The adapter gets this popup and the page binding: a picked row closes the popup and
        // writes its name into the page header.
        adapter = new ExamOrgAdapter(context, list, this, binding);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<Object> list) {
        adapter.setData(list);
    }
}
