/*
 * The view model contract that GetStartedLayout reads: the sharer rows for its list, the toolbar
 * config, a flag that drives the empty state, and the node behind the button's visual element.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface ShortcutConfigModel extends ViewModel {
  List<? extends LocationSharingItemModel> getSharers();

  ToolbarConfig getToolbar();

  Boolean hasSharers();

  DefaultInstanceHolder openLocationSharing();
}
