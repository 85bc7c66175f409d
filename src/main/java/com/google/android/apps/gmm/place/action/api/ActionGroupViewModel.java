package com.google.android.apps.gmm.place.action.api;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * View model for the group of action rows of a place.
 */
public interface ActionGroupViewModel extends ViewModel {
  List<ActionRowViewModel> getRows();
  /**
   * Boxed Integer; any caller that unboxes it needs it non-null.
   */
  Integer getCount();
}
