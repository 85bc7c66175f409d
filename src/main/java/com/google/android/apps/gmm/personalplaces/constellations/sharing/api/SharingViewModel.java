/*
 * Declares what the sharing-options layout reads and calls: the share link, whether the list is
 * shared, the toolbar, a label and a checked flag for each sharing state, and handlers for a state
 * selection and for copying the link.
 */
package com.google.android.apps.gmm.personalplaces.constellations.sharing.api;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.maps.sharing.SharingState;

import javax.annotation.Nullable;

/**
 * The view model for the sharing option fragment.
 */
public interface SharingViewModel extends ViewModel {

  @Nullable
  CharSequence getShareLink();

  Boolean isShared();

  ToolbarConfig toolbar();

  CharSequence getSharingStateLabel(SharingState state);

  Boolean isSharingState(SharingState state);

  DefaultInstanceHolder onSharingStateSelected(SharingState state, Boolean present);

  DefaultInstanceHolder onCopyLinkClicked();
}
