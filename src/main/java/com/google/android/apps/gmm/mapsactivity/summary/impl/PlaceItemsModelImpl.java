/*
 * Lists city or country entries for the summary's cards. getItems builds a new list on each call,
 * with one PlaceItemImpl per place in input order. Each item's image URL comes from the place
 * entity stored in the place's details proto, and a scheme is added when the URL lacks one. A
 * place whose entity equals the default instance gets a null URL.
 */
package com.google.android.apps.gmm.mapsactivity.summary.impl;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisit;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.PlaceItemModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.PlaceItemsModel;
import com.google.common.collect.ImmutableList;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view model for the city names and country cards in the summary.
 */
public final class PlaceItemsModelImpl implements PlaceItemsModel {

  private final List<Place> placeItems;

  private final ImmutableList<PlaceVisit> placeSummaries;

  private final BaseFragmentActivity fragment;

  public PlaceItemsModelImpl(BaseFragmentActivity fragment,
      List<Place> places, ImmutableList<PlaceVisit> placeSummaries) {
    this.placeItems = places;
    this.placeSummaries = placeSummaries;
    this.fragment = fragment;
  }

  @Override
  public List<PlaceItemModel> getItems() {
    List<PlaceItemModel> items = new ArrayList<>();
    for (Place place : placeItems)  {
      String title = place.getTitle();
      // The visit count is computed once for every place in the loop.
      Integer visits = placeSummaries.size();

      String imageUrl;
      // Default-instance entities are treated as having no image, which skips the proto parse
      // below.
      if (!place.getPlaceEntity().equals(PlaceEntity2.DEFAULT_INSTANCE)) {
        // The stored details are parsed as RouteDetails, with RouteDetails.DEFAULT_INSTANCE
        // supplied as the fallback value, and the entity is read from the parsed message.
        PlaceEntity2 placeEntity = place.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).placeEntity;
        // A missing entity is replaced by the default instance, so the url read below still has an
        // object to read from.
        placeEntity =
            placeEntity == null ? PlaceEntity2.DEFAULT_INSTANCE : placeEntity;
        imageUrl = placeEntity.url;

        // Add a scheme to URLs that have none.
        if (!imageUrl.startsWith("http:") && !imageUrl.startsWith("https:")) {
          String valueOf = String.valueOf(imageUrl);
          // Both branches produce the same text for their input, so an empty URL becomes just
          // "https:".
          imageUrl = valueOf.length() != 0 ? "https:".concat(valueOf) : new String("https:");
        }
      } else {
        imageUrl = null;
      }
      items.add(new PlaceItemImpl(title, visits, imageUrl, fragment));
    }
    return items;
  }
}
