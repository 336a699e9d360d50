package com.alroza.trion.UIComponents;

import android.content.Context;

import com.alroza.trion.FindExamFragmentBinding;
import com.alroza.trion.Modules.Exam.Adapter.ExamStatusAdapter;

import java.util.List;

/**
 * Drop-down list of the exam statuses on the exam page; a picked row is handled by ExamStatusAdapter.
 */
public class ExamStatusPopWindow extends DropDownListPopWindow {

    private ExamStatusAdapter adapter;

    public ExamStatusPopWindow(Context mContext, List<Object> list, FindExamFragmentBinding binding) {
        super(mContext);
        // The adapter gets this popup and the page binding: a picked row closes the popup and
        // writes its name into the page header.
        adapter = new ExamStatusAdapter(context, list, this, binding);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<Object> list) {
        adapter.setData(list);
    }
}
