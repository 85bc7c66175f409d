/*
 * View callback that shares a list backed by metadata. When a Place was supplied, it gathers the
 * list's title, its sharing state converted from the stored value, and its place count. It passes
 * these, with that Place and the presenter's placeNavigator, to YourPlacesItems.shareList. A null
 * Place makes the callback do nothing.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.apps.gmm.personalplaces.corpus.lists.SharingStateConverter;
import com.google.android.apps.gmm.personalplaces.yourplaces.list.YourPlacesItems;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.maps.sharing.SharingState;

final class ListShareClickListener
  implements ViewModelViewCallback {
  private final Place fragmentView;
  private final ListDetailsPresenter detailsPresenter;

  ListShareClickListener(ListDetailsPresenter paramListDetailsPresenter, Place paramPlace)
  {
    this.detailsPresenter = paramListDetailsPresenter;
    this.fragmentView = paramPlace;
  }

  @Override
  public final void callWithView(ViewModel paramViewModel, View paramView)
  {
    ListDetailsPresenter localListDetailsPresenter = this.detailsPresenter;
    Place localPlace = this.fragmentView;
    // The presenter must carry metadata; each read below throws NullPointerException when
    // placeListHelper is null.
    if (localPlace != null)
    {
      PlaceListMetadata localPlaceListMetadata1 = localListDetailsPresenter.placeListHelper;
      if (localPlaceListMetadata1 == null)
        throw new NullPointerException();
      // The title is resolved with the application context rather than with the activity itself.
      String str = localPlaceListMetadata1.getTitle(localListDetailsPresenter.fragment.getApplicationContext());
      PlaceListMetadata localPlaceListMetadata2 = localListDetailsPresenter.placeListHelper;
      if (localPlaceListMetadata2 == null)
        throw new NullPointerException();
      SharingState localSharingState = SharingStateConverter.toSharingState(localPlaceListMetadata2.sharingStateValue());
      PlaceListMetadata localPlaceListMetadata3 = localListDetailsPresenter.placeListHelper;
      if (localPlaceListMetadata3 == null)
        throw new NullPointerException();
      YourPlacesItems.shareList(str, localSharingState, localPlaceListMetadata3.getPlaceCount(), localPlace, localListDetailsPresenter.placeNavigator);
    }
  }
}
