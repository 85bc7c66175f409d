/*
 * On a sharing change, copies the UI controller's current state into the presenter's snapshot,
 * then either closes the screen or updates the footers and notifies the state listener.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.locationsharing.ui.sharing.ChangeListener;
import com.google.android.apps.gmm.locationsharing.ui.sharing.LocationSharingUiController;
import com.google.android.apps.gmm.locationsharing.ui.sharing.SharingSnapshot;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class ShareStateCallback implements ChangeListener {
  
  ShareStateCallback(LocationSharingPresenter presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public final void onChange() {
    LocationSharingPresenter p = presenter;
    LocationSharingUiController c = p.uiController;
    // Must run on the UI thread; the check happens before any presenter state is written.
    ThreadType.UI_THREAD.checkThread(true);
    p.snapshot = c.currentState;
    
    BaseFragment f = p.fragment;
    if (f != null && f.attached) {
      SharingSnapshot s = p.snapshot;
      // An attached fragment whose state cannot share and has no selected person is popped, and
      // the return skips the footer and listener updates.
      if (!s.canShare && s.selectedId == null) {
        FragmentStack.popTopFragment(f);
        return;
      }
    }

    p.footers.update(p.snapshot);
    p.stateListener.onStateChanged(p.snapshot);
  }
  
  private final LocationSharingPresenter presenter;
}
