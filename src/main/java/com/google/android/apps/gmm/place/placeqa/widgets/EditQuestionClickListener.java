/*
 * Opens the edit page for a question when its Edit Question menu entry is clicked. The activity,
 * ClockProvider, untyped ResultCallback and xs post are captured when the menu is built. On each
 * click they go to QuestionCardViewModel.openEditQuestionPage, which shows an AskQuestionFragment
 * for that post.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.maps.fuel.xs;

final class EditQuestionClickListener implements View.OnClickListener {
  private final BaseFragmentActivity fragment;

  private final ClockProvider navigationProvider;

  private final ResultCallback viewHandle;

  private final xs question;

  @Override
  public final void onClick(View view) {
    QuestionCardViewModel.openEditQuestionPage(
        fragment, navigationProvider, viewHandle, question);
  }

  EditQuestionClickListener(
      BaseFragmentActivity fragment,
      ClockProvider navigationProvider,
      ResultCallback viewHandle,
      xs question) {
    this.fragment = fragment;
    this.navigationProvider = navigationProvider;
    this.viewHandle = viewHandle;
    this.question = question;
  }
}
