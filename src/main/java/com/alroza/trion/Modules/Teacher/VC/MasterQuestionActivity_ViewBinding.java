/*
 * Puts seven views from the root into MasterQuestionActivity's fields, and unbind sets them back
 * to null. No listeners are attached, so unbinding only clears references.
 */
package com.alroza.trion.Modules.Teacher.VC;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alroza.trion.R;

/**
 * The view binding ButterKnife.bind(MasterQuestionActivity) looks up: what ButterKnife's annotation processor
 * generates from its @BindView and @OnClick annotations (the build runs no annotation processor).
 */
public class MasterQuestionActivity_ViewBinding<T extends MasterQuestionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MasterQuestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has another type, so a
    // successful bind leaves none of these fields null.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.questionName = Utils.findRequiredViewAsType(source, R.id.question_name, "field 'questionName'", TextView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", TextView.class);
    target.answerCount = Utils.findRequiredViewAsType(source, R.id.answer_count, "field 'answerCount'", TextView.class);
    target.questionTime = Utils.findRequiredViewAsType(source, R.id.question_time, "field 'questionTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any second call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.logo = null;
    target.questionName = null;
    target.questionTitle = null;
    target.answerCount = null;
    target.questionTime = null;
    target.content = null;

    // This is the null that the check above tests on the next call.
    this.target = null;
  }
}
