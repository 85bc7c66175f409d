/*
 * Describes the operations on a place page: building a request for a place, loading or setting the
 * place, choosing tabs and header state, and showing the page from a PlaceLaunchParamsBuilder,
 * with or without an explicit animation flag. It also reports the current place, tab, loading
 * state and pending request, and clearState resets that state.
 */
package com.google.android.apps.gmm.place.api;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.maps.proto.UserActionEvent;

import javax.annotation.Nullable;

public interface PlacePresenter {

  /**
   * The result is nullable, so callers must handle the case where no request is built.
   */
  @Nullable
  NetRequest createRequest(
      Place place,
      @Nullable UserActionEvent protoToLog,
      LoadOptions options);

  void loadPlace(
      ResultCallback<Place> place,
      @Nullable UserActionEvent protoToLog,
      boolean navigate,
      boolean setTab);

  public void setPlace(ResultCallback<Place> place, boolean preserveFilters);

  public void setHeaderAction(SheetState placeCardState);

  public void selectTab(PlaceTab tab, @Nullable PlacePageHost host);

  void showPage(PlaceLaunchParamsBuilder params, @Nullable FragmentCallbacks placeSheetMainFragment);

  /**
   * Like showPage, but the caller chooses whether the page is animated.
   */
  void showPageAnimated(
      PlaceLaunchParamsBuilder params,
      boolean isAnimated,
      @Nullable FragmentCallbacks placeSheetMainFragment);

  public void logTabEvent(String versionInfo, View ve, long clientOnlineTime);

  public boolean isTabSupported(PlaceTab placeTab);

  public void setSelectedTab(PlaceTab selectedTab);

  @Nullable
  public ResultCallback<Place> getPlace();

  public boolean isLoading();

  @Nullable
  public PlaceTab getCurrentTab();

  public NetRequest getPendingRequest();

  public void clearState();
}
