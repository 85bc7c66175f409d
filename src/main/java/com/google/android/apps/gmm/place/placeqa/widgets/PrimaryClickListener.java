/*
 * Click listener that ignores the clicked view and passes its stored action to
 * AnswerCardViewModel.runEditAnswerAction on each click.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import android.view.View;

final class PrimaryClickListener
  implements View.OnClickListener
{
  private final Runnable action;

  PrimaryClickListener(Runnable paramRunnable)
  {
    this.action = paramRunnable;
  }

  @Override
  public final void onClick(View paramView)
  {
    AnswerCardViewModel.runEditAnswerAction(this.action);
  }
}
