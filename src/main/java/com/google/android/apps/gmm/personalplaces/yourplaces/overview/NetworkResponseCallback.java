/*
 * Applies a LocationDetails2 response to three sections of the fragment: visited places, saved
 * maps and upcoming reservations. Both outcomes are ignored once the fragment is no longer
 * resumed. Otherwise they first clear the loading flags of all three models, then either append
 * items or report an error, and finally pass each model to ed.a. Items are appended to the
 * existing lists and never cleared here, so each response extends what earlier responses added.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

import android.support.v4.app.s;
import android.support.v4.app.y;
import android.widget.Toast;

import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.ItemFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.MyMapsCard;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.MyMapsCardFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.MyMapsSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.ReservationItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.ReservationsSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.VisitedPlaceItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.VisitedPlacesFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.VisitedPlacesPresenter;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.LocationDetails2;
import com.google.au.proto.LocationInfo2;
import com.google.au.proto.LocationList2;
import com.google.au.proto.Place6;
import com.google.au.proto.PluralTags;
import com.google.au.proto.PluralValue;
import com.google.au.proto.PluralValueList;

import java.util.List;

/**
 * A callback that reloads data after a network response is received.
 */
final class NetworkResponseCallback implements RpcCallback {
  public final OverviewFragment fragment;

  NetworkResponseCallback(OverviewFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Clears the scrolled flag that NetworkRequestTask sets before sending, along with the
   * saved-places loading flag and the reservations enabled flag; visitedPlacesModel may be null,
   * but the other two models are read without a check.
   */
  private final void resetLoadingState() {
    if (this.fragment.visitedPlacesModel != null) {
      this.fragment.visitedPlacesModel.scrolled = false;
    }
    this.fragment.savedPlacesModel.loading = false;
    this.fragment.upcomingReservations.enabled = false;
  }

  private final void refreshViews() {
    if (this.fragment.visitedPlacesModel != null) {
      ed.a(this.fragment.visitedPlacesModel);
    }
    ed.a(this.fragment.savedPlacesModel);
    ed.a(this.fragment.upcomingReservations);
  }

  @Override
  public final void onSuccess(NetRequest request, Object obj) {
    LocationDetails2 response = (LocationDetails2) obj;
    if (this.fragment.resumed) {
      // The thread is checked against the UI thread before any model is changed;
      // NetworkRequestTask also sends with ThreadType.UI_THREAD.
      ThreadType.UI_THREAD.verifyOnThread(true);
      resetLoadingState();
      VisitedPlacesPresenter visitedPlacesPresenter = this.fragment.visitedPlacesModel;
      // Visited places are read only when a presenter exists and bit 1 of the response bitField is
      // set; a null body is replaced by LocationList2.defaultInstance.
      if (visitedPlacesPresenter != null && (response.bitField & 1) != 0) {
        LocationList2 visitedPlacesResponse = response.body == null ? LocationList2.defaultInstance : response.body;
        for (LocationInfo2 visitedPlaceResponse : visitedPlacesResponse.items) {
          List<PlaceOverviewItem> list = visitedPlacesPresenter.items;
          VisitedPlacesFactory visitedPlacesFactory = visitedPlacesPresenter.factory;
          // Each item gets the factory's providers plus the response entry and the presenter, and
          // every argument goes through checkNotNull with its position, 1 to 9.
          list.add(new VisitedPlaceItem(
              VisitedPlacesFactory.checkNotNull(visitedPlacesFactory.fragmentProvider.a(), 1),
              VisitedPlacesFactory.checkNotNull(visitedPlacesFactory.contextProvider.get(), 2),
              VisitedPlacesFactory.checkNotNull(visitedPlacesFactory.mapsActivityProvider.get(), 3),
              VisitedPlacesFactory.checkNotNull(visitedPlacesFactory.placeStoreProvider.get(), 4),
              VisitedPlacesFactory.checkNotNull(visitedPlacesFactory.visitedPlacesProvider.a(), 5),
              VisitedPlacesFactory.checkNotNull(visitedPlacesFactory.historyProvider.a(), 6),
              VisitedPlacesFactory.checkNotNull(visitedPlacesFactory.eventLoggerProvider.a(), 7),
              VisitedPlacesFactory.checkNotNull(visitedPlaceResponse, 8),
              VisitedPlacesFactory.checkNotNull(visitedPlacesPresenter, 9)));
        }
        LocationList2 locationDetails = response.body == null ? LocationList2.defaultInstance : response.body;
        // When bit 1 of the body's own bitField is set, its title becomes the query of a new
        // NetworkRequestTask stored as scrollAction; otherwise the earlier scrollAction stays in
        // place.
        if ((locationDetails.bitField & 1) != 0) {
          LocationList2 locationDetails2 = response.body == null ? LocationList2.defaultInstance : response.body;
          String query = locationDetails2.title;
          visitedPlacesPresenter.scrollAction = new NetworkRequestTask(this, query);
        }
      }
      // Each Place6 in response.items becomes a MyMapsCard in the saved-places section; the
      // maps-manager provider is passed as is, while the other four arguments go through
      // checkNotNull, numbered 1, 2, 3 and 5.
      if (response.items.size() != 0) {
        List places = response.items;
        MyMapsSection savedPlacesModel = this.fragment.savedPlacesModel;
        for (Place6 place2 : (List<Place6>) places) {
          List<PlaceOverviewItem> list2 = savedPlacesModel.items;
          MyMapsCardFactory myMapsCardFactory = savedPlacesModel.factory;
          list2.add(new MyMapsCard(MyMapsCardFactory.checkNotNull(myMapsCardFactory.fragmentProvider.a(), 1),
              MyMapsCardFactory.checkNotNull(myMapsCardFactory.configProvider.a(), 2),
              MyMapsCardFactory.checkNotNull(myMapsCardFactory.activityProvider.a(), 3),
              myMapsCardFactory.myMapsManagerProvider,
              MyMapsCardFactory.checkNotNull(place2, 5)));
        }
      }
      // Reservations are read only when bit 2 of the response bitField is set; a null header falls
      // back to PluralValueList.DEFAULT_INSTANCE.
      if ((response.bitField & 2) == 2) {
        PluralValueList pluralValueList = response.header == null ? PluralValueList.DEFAULT_INSTANCE : response.header;
        ReservationsSection upcomingReservations = this.fragment.upcomingReservations;
        for (PluralValue pluralValue : (List<PluralValue>) pluralValueList.items) {
          int tagFromIndex = PluralTags.tagFromIndex(pluralValue.valueCase);
          int tagIndex = tagFromIndex - 1;
          // A tag of 0 throws a NullPointerException through throw null, so any tag that gets past
          // this point is at least 1 and tagIndex at least 0.
          if (tagFromIndex == 0) {
            throw null;
          }
          // Only tagIndex 2 to 8, that is tags 3 to 9, become ReservationItems. For example, a
          // value whose tag is 4 gives tagIndex 3 and is added, while tag 2 gives tagIndex 1 and
          // is skipped.
          switch (tagIndex) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
              {
                List<PlaceOverviewItem> list3 = upcomingReservations.items;
                ItemFactory itemFactory = upcomingReservations.dependencies;
                list3.add(new ReservationItem(ItemFactory.checkNotNull(itemFactory.fragment.a(), 1),
                    ItemFactory.checkNotNull(itemFactory.dispatcher.get(), 2),
                    ItemFactory.checkNotNull(itemFactory.activityControls.get(), 3),
                    ItemFactory.checkNotNull(itemFactory.netSession.a(), 4),
                    ItemFactory.checkNotNull(itemFactory.ueLogger.a(), 5),
                    ItemFactory.checkNotNull(upcomingReservations, 6),
                    ItemFactory.checkNotNull(pluralValue, 7)));
                continue;
              }
            default:
              continue;
          }
        }
      }
      refreshViews();
    }
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    if (this.fragment.resumed) {
      resetLoadingState();
      // CANCELED failures show nothing; any other error shows a long toast with the
      // no-connectivity string, read from the activity held by activityProvider.
      if (!error.equals(RequestError.CANCELED)) {
        y dataProvider = this.fragment.activityProvider;
        String string = (dataProvider != null ? (s) dataProvider.a : null).getString(R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY);
        y dataProvider2 = this.fragment.activityProvider;
        Toast.makeText(dataProvider2 != null ? (s) dataProvider2.a : null, string, Toast.LENGTH_LONG).show();
      }
      // Views are refreshed for every failure while resumed, since resetLoadingState has already
      // changed the flags.
      refreshViews();
    }
  }
}
