/*
 * Turns a RadioGroup check event into the checked child's position on the owning FeedbackOptions2,
 * then passes that owner to ed.a.
 */
package com.google.android.apps.gmm.notification.feedback.options;

import android.widget.RadioGroup;

import com.google.android.libraries.curvular.ed;

/** Handles updates to radio options checked state. */
final class CheckedChangeHandler implements RadioGroup.OnCheckedChangeListener {

  private final FeedbackOptions2 owner;

  CheckedChangeHandler(FeedbackOptions2 model) {
    this.owner = model;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // An unknown id, such as -1 after the group is cleared, gives null here and position -1.
    owner.checkedPosition = group.indexOfChild(group.findViewById(checkedId));
    ed.a(owner);
  }
}
