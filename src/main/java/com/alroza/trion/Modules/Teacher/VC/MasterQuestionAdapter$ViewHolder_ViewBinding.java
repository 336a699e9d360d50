/*
 * Connects each ViewHolder field to its view in an answer row. The constructor looks up the nine
 * ids in the row view, casts each to the field's type and stores it, failing with an exception
 * that names the field when one is missing or of another type. unbind clears every field and the
 * target reference, so the holder no longer points at the row views. Subclasses that override
 * unbind must call it.
 */
package com.alroza.trion.Modules.Teacher.VC;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alroza.trion.R;

public class MasterQuestionAdapter$ViewHolder_ViewBinding<T extends MasterQuestionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MasterQuestionAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Kept so unbind can clear the same holder.
    this.target = target;

    target.imageQuestion = Utils.findRequiredViewAsType(source, R.id.image_question, "field 'imageQuestion'", ImageView.class);
    target.logoQuestion = Utils.findRequiredViewAsType(source, R.id.logo_question, "field 'logoQuestion'", ImageView.class);
    target.answerNameOrg = Utils.findRequiredViewAsType(source, R.id.answer_name_org, "field 'answerNameOrg'", TextView.class);
    target.answerName = Utils.findRequiredViewAsType(source, R.id.answer_name, "field 'answerName'", TextView.class);
    target.answerTime = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'answerTime'", TextView.class);
    target.answerContentText = Utils.findRequiredViewAsType(source, R.id.answer_content_text, "field 'answerContentText'", TextView.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", TextView.class);
    target.navZan = Utils.findRequiredViewAsType(source, R.id.nav_zan, "field 'navZan'", TextView.class);
    target.itemLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.itemLayoutAnswer, "field 'itemLayoutAnswer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageQuestion = null;
    target.logoQuestion = null;
    target.answerNameOrg = null;
    target.answerName = null;
    target.answerTime = null;
    target.answerContentText = null;
    target.feedback = null;
    target.navZan = null;
    target.itemLayoutAnswer = null;

    this.target = null;
  }
}
