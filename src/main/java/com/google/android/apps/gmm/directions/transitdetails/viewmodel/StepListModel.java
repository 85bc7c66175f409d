package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;

import java.util.List;

import javax.annotation.Nullable;

/** Data model for a list of step items that can be expanded. */
public interface StepListModel extends di {

  /**
   * TransitDetailsModelImpl.isExpandable returns this value, so the card's expandability follows
   * the list's state.
   */
  boolean isExpanded();

  @Nullable
  CharSequence getHeading();

  @Nullable
  ag getIcon();

  List<StepItemModel> getItems();

  /** Refreshes the list of steps. */
  void refresh();
}
