/*
 * Action mode callback whose onCreateActionMode returns false, which aborts the mode. As a result,
 * no contextual action menu is ever shown.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * A no-op {@link android.view.ActionMode.Callback}.
 */
final class NoOpActionModeCallback implements ActionMode.Callback {
  @Override
  public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    // False means the item click was not handled.
    return false;
  }

  @Override
  public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
    return false;
  }

  @Override
  public final void onDestroyActionMode(ActionMode mode) {
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    // False means the menu was not changed.
    return false;
  }
}
