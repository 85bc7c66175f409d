/*
 * Click listener that ignores the clicked view and passes its stored action to
 * AnswerCardViewModel.runDeleteAnswerAction on each click.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import android.view.View;

final class SecondaryClickListener
  implements View.OnClickListener
{
  private final Runnable action;

  SecondaryClickListener(Runnable paramRunnable)
  {
    this.action = paramRunnable;
  }

  @Override
  public final void onClick(View paramView)
  {
    AnswerCardViewModel.runDeleteAnswerAction(this.action);
  }
}
