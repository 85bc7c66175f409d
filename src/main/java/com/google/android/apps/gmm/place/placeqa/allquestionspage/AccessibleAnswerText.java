/*
 * Wraps a ThumbsUpViewModel so that its accessibility description also carries the question's
 * position text; AllQuestionsPageModelImpl builds it with the same activity and position text it
 * uses elsewhere.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.placeqa.widgets.ThumbsUpViewModel;

final class AccessibleAnswerText extends ThumbsUpViewModel {
  private final String description;
  private final BaseFragmentActivity fragment;

  AccessibleAnswerText(ThumbsUpViewModel autoValue_ThumbsUpViewModel, BaseFragmentActivity fragment, String description) {
    super(autoValue_ThumbsUpViewModel);
    this.fragment = fragment;
    this.description = description;
  }

  @Override
  public final CharSequence getDescription() {
    // Joins the wrapped model's own description and the stored position text through
    // formatDescription, giving "description position".
    return AllQuestionsPageModelImpl.formatDescription(fragment, super.getDescription(), this.description);
  }
}
