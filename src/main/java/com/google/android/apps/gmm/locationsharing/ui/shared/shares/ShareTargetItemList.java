package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** The view model interface for a list of share targets. */
public interface ShareTargetItemList extends ViewModel {
  /** Returns the share targets. */
  List<ShareTargetItem> getShareTargets();
}
