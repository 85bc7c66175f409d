package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.content.pm.ResolveInfo;

/** An interface for selection changes. */
public interface ShareTargetSelectionListener {
  /**
   * Called by a share target when it is selected.
   *
   * @param resolveInfo Information about the resolved share activity to be launched
   */
  void onShareTargetSelected(ResolveInfo resolveInfo);
}
