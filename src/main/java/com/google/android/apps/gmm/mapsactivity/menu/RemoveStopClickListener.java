/*
 * Package-private adapter that calls the given RemoveStopAction's removeStop on every click.
 */
package com.google.android.apps.gmm.mapsactivity.menu;

import android.view.View;

final class RemoveStopClickListener implements View.OnClickListener {

  private final RemoveStopAction action;

  @Override
  public final void onClick(View view) {
    action.removeStop();
  }

  RemoveStopClickListener(RemoveStopAction removeStopAction) {
    action = removeStopAction;
  }
}
