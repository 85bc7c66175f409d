/*
 * Declares the view model for the offline downloads list, covering item and trip lists, loading,
 * refresh, empty, error and visibility flags, display text, three actions, header and footer
 * models, and a trips-app banner factory, with every behaviour left to implementations.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.offline.tripsappbanner.TripsAppBannerViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.data.PermissionAccess;
import com.google.maps.gmm.proto3.Payload2;

import java.util.List;

/**
 * The view model for the offline downloads.
 */
public interface OfflineDownloadsView extends ViewModel {

  /**
   * Unlike the other flags, this check depends on the PermissionAccess it is given.
   */
  Boolean isOfflineAllowed(PermissionAccess permissionAccess);
  List<OfflineManagementViewModel> getItems();
  Boolean isLoading();
  Boolean isRefreshing();
  Boolean isEmpty();
  Boolean hasError();
  Boolean isVisible();
  String getTitle();
  CharSequence getSubtitle();
  CharSequence getDescription();
  /**
   * Summarizes the list passed in, not getItems, so the caller chooses which list it describes.
   */
  CharSequence getSummaryText(List<OfflineManagementViewModel> items);
  List<OfflineManagementViewModel> getTrips();
  ViewModel getFooter();
  /**
   * The only setter here; what expanding changes is left to the implementation.
   */
  void setExpanded(boolean value);
  CancelSavingModel getHeaderModel();
  CharSequence getButtonText();
  DefaultInstanceHolder getPrimaryAction();
  DefaultInstanceHolder getDismissAction();
  DefaultInstanceHolder getSecondaryAction();
  TripsAppBannerViewModel createTripsAppBanner(
      String titleText, Payload2 payload);
  void refresh();
}
