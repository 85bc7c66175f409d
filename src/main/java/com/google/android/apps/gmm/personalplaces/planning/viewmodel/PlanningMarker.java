package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;

/**
 * Marker for plan page.
 */
public interface PlanningMarker extends ViewHolderItem {}
