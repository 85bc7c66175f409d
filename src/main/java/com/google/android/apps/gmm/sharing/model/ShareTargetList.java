/*
 * View model for a titled, optionally visible list of share targets with a count and an enabled
 * flag.
 */
package com.google.android.apps.gmm.sharing.model;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** list of {@link ShareTargetItem} */
public interface ShareTargetList extends ViewModel {
  Boolean isVisible();

  CharSequence getTitle();

  List<ShareTargetItem> getTargets();

  Integer getTargetCount();

  Boolean isEnabled();
}
