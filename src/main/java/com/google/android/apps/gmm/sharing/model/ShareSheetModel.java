/*
 * Combines a share sheet's header, shortlist button, target list, layout flags, dismiss action and
 * maximum width into one view model that also listens for shortlist changes.
 */
package com.google.android.apps.gmm.sharing.model;

import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistListener;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Model behind a share sheet. */
public interface ShareSheetModel extends ShortlistListener, ViewModel {
  @f.a.a_2
  ShareHeader getHeader();

  @f.a.a_2
  ShortlistButton getShortlistButton();

  ShareTargetList getTargetList();

  ShareLayoutFlags getLayoutFlags();

  DefaultInstanceHolder getDismissAction();

  Integer getMaxWidth();
}
