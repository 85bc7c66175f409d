package com.google.android.apps.gmm.car.destinations.api;

import android.view.View.OnFocusChangeListener;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/** View model for the primary tabs on the destinations screen. */
public interface DestinationsTabsModel extends ViewModel {

  /**
   * True when the given tab index equals the current position, so at most one tab reports
   * selected.
   */
  Boolean isTabSelected(int tab);

  Boolean isExpanded();

  @Nullable
  CharSequence getDescription();

  /**
   * Selection is a single current category, RECENT until selectCategory changes it.
   */
  Boolean isCategorySelected(DestinationCategory category);

  CharSequence getCategoryTitle(DestinationCategory category);

  /**
   * Each handler returns the shared DefaultInstanceHolder after notifying the listener.
   */
  DefaultInstanceHolder onExpandToggle();

  Ue3LoggingParams getRecentParams();

  DefaultInstanceHolder collapse();

  /**
   * Called when a {@link DestinationCategory} is selected.
   */
  DefaultInstanceHolder selectCategory(DestinationCategory category);

  DefaultInstanceHolder onRefresh();

  Boolean isLoading();

  /**
   * Returns a new focus listener for a tab at {@code tab} index.
   */
  OnFocusChangeListener getFocusListener(int tab);
}
