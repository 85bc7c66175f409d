/*
 * Forwards editor actions from a TextView to a KeyCallback and returns the callback's result as
 * whether the action was consumed.
 */
package com.google.android.libraries.curvular;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.apps.maps.R;

/**
 * An {@link TextView.OnEditorActionListener} wrapping a {@link KeyCallback} instance.
 */
final class EditorActionListener implements TextView.OnEditorActionListener {
  private final KeyCallback actionHandler;

  EditorActionListener(KeyCallback actionHandler) {
    this.actionHandler = actionHandler;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    ViewProperties viewProperties = (ViewProperties) view.getTag(R.id.view_properties);
    if (viewProperties != null) {}
    // The handler runs whether or not the view has a ViewProperties tag or a bound model.
    return actionHandler.onKey(actionId, event);
  }
}
