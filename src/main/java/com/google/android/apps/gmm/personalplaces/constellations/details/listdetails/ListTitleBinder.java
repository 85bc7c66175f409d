/*
 * View callback that shares either a place list or the starred places. It takes the sharing state,
 * the entry count and the title from whichever source the presenter holds, and passes them with
 * the supplied Place and the presenter's placeNavigator to YourPlacesItems.shareList. When list is
 * null it shares the starred places, which always go out as PRIVATE under a built-in title string.
 * A null Place makes the callback do nothing.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.personalplaces.yourplaces.list.YourPlacesItems;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.maps.proto.ExternalRef;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.TileUpdate;
import com.google.maps.sharing.SharingState;

import java.util.List;

final class ListTitleBinder
  implements ViewModelViewCallback {
  private final Place fragmentView;
  private final ListDetailsPresenter detailsPresenter;

  ListTitleBinder(ListDetailsPresenter paramListDetailsPresenter, Place paramPlace)
  {
    this.detailsPresenter = paramListDetailsPresenter;
    this.fragmentView = paramPlace;
  }

  @Override
  public final void callWithView(ViewModel paramViewModel, View paramView)
  {
    ListDetailsPresenter localListDetailsPresenter = this.detailsPresenter;
    Place localPlace = this.fragmentView;
    if (localPlace != null)
    {
      PlaceList localPlaceList1 = localListDetailsPresenter.list;
      SharingState localSharingState;
      // With no list, the sharing state is always PRIVATE.
      if (localPlaceList1 == null)
      {
        localSharingState = SharingState.PRIVATE;
      }
      else
      {
        if (localPlaceList1 == null)
          throw new NullPointerException();
        // The state number comes from the list record's external reference, with default instances
        // standing in for a missing record or reference. A number that forNumber does not
        // recognise yields null, which becomes UNKNOWN_SHARING_STATE and then PRIVATE, so an
        // unknown state is never passed on.
        ListRecord localListRecord = localPlaceList1.mapHolder.parseValue((dp)TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).record;
        ExternalRef localExternalRef = (localListRecord == null ? ListRecord.DEFAULT_INSTANCE : localListRecord).externalRef;
        localSharingState = SharingState.forNumber((localExternalRef == null ? ExternalRef.DEFAULT_INSTANCE : localExternalRef).sharingState);
        if (localSharingState == null)
          localSharingState = SharingState.UNKNOWN_SHARING_STATE;
        if (localSharingState == SharingState.UNKNOWN_SHARING_STATE)
          localSharingState = SharingState.PRIVATE;
      }
      PlaceList localPlaceList2 = localListDetailsPresenter.list;
      int i;
      // The count is the size of starredPlaces when list is null, and starredPlaces must then be
      // set; otherwise it is the list's countEntries.
      if (localPlaceList2 == null)
      {
        List<SavedList> localList = localListDetailsPresenter.starredPlaces;
        if (localList == null)
          throw new NullPointerException();
        i = localList.size();
      }
      else
      {
        if (localPlaceList2 == null)
          throw new NullPointerException();
        i = localPlaceList2.countEntries();
      }
      ListItem localListItem = localListDetailsPresenter.list;
      // Example: with list null and 12 starred places, the share gets the built-in starred title,
      // PRIVATE and a count of 12.
      YourPlacesItems.shareList(localListItem == null
          ? localListDetailsPresenter.fragment.getString(R.string.STARRED_PLACES_BUILT_IN_LIST_TITLE) : localListItem.getTitle(localListDetailsPresenter.fragment.getApplicationContext()),
          localSharingState, i, localPlace, localListDetailsPresenter.placeNavigator);
    }
  }
}
