/*
 * One place entry in the places card, built by PlacesCardPresenter.createItem and refreshed in
 * place through the MergeableItem hooks. matches pairs the item with a PlaceEntry that has the
 * same place id, and bind then copies in that entry's name, thumbnails and logging params. The id
 * and the click proto stay fixed for the item's life. The accessible description is rebuilt from
 * the id and the name whenever the name can change.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.tabmodel.MergeableItem;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.au.proto.Place4;
import com.google.maps.proto.PlaceEntry;

import dagger.Lazy;

final class PlaceItem implements MergeableItem, PlaceItemModel {
  private final Context context;
  private final Lazy<StartPageView> startPageProvider;
  private final HomeStateListener cardHost;

  /**
   * The identity used by matches. bind never changes it.
   */
  private final String placeId;
  private String placeName;
  private final Place4 actionProto;

  private String description;
  private PlaceThumbnailsModel thumbnails;
  private Ue3LoggingParams ue3Params;

  PlaceItem(
      Context context,
      Lazy<StartPageView> startPageProvider,
      HomeStateListener cardHost,
      String placeId,
      String placeName,
      Place4 actionProto,
      PlaceThumbnailsModel thumbnails,
      Ue3LoggingParams ue3Params) {
    this.context = context;
    this.startPageProvider = startPageProvider;
    this.placeId = placeId;
    this.placeName = placeName;
    this.cardHost = cardHost;

    // Empty or null parts are left out. With id "a" and name "", only "a" goes into the builder.
    final AccessibleTextBuilder descriptionBuilder = new AccessibleTextBuilder(this.context);
    if (placeId != null && !(placeId.length() == 0)) {
      descriptionBuilder.append(placeId);
      descriptionBuilder.useLongPause = true;
    }
    if (placeName != null && !(placeName.length() == 0)) {
      descriptionBuilder.append(placeName);
      descriptionBuilder.useLongPause = true;
    }
    this.description = descriptionBuilder.toString();
    this.actionProto = actionProto;

    this.thumbnails = thumbnails;
    this.ue3Params = ue3Params;
  }

  @Override
  public final String getPlaceId() {
    return this.placeId;
  }

  @Override
  public final String getName() {
    return this.placeName;
  }

  @Override
  public final PlaceThumbnailsModel getThumbnails() {
    return this.thumbnails;
  }

  @Override
  public final DefaultInstanceHolder getOnClick() {
    // The click runs its side effects on every call: it notifies the card host and then passes the
    // fixed place proto to the start page view.
    this.cardHost.onEnter();
    this.startPageProvider.get().isEligible(this.actionProto, null, null);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    return this.ue3Params;
  }

  @Override
  public final CharSequence getDescription() {
    return this.description;
  }

  @Override
  public final boolean matches(Object object) {
    // Any object that is not a PlaceEntry throws ClassCastException, and a null placeId on this
    // item throws NullPointerException.
    PlaceEntry response = (PlaceEntry) object;
    return this.placeId.equals(response.placeId);
  }

  @Override
  public final void bind(Object object) {
    PlaceEntry response = (PlaceEntry) object;
    this.placeName = response.placeName;
    this.thumbnails = new PlaceThumbnailSet(PlacesCardPresenter.buildThumbnails(response.results));
    // itemLogParams is a static builder shared with PlacesCardPresenter.createItem, so the
    // serverVed written here stays on it for later builds.
    PlacesCardPresenter.itemLogParams.serverVed = response.serverVed;
    Ue3LoggingParams params = PlacesCardPresenter.itemLogParams.build();
    // An invalid result is only logged and is still stored.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logs.error("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
    // The id is unchanged, but the description is rebuilt here because the name above may have
    // changed.
    CharSequence id = this.placeId;
    CharSequence name = this.placeName;
    final AccessibleTextBuilder descriptionBuilder = new AccessibleTextBuilder(this.context);
    if (id != null && id.length() != 0) {
      descriptionBuilder.append(id);
      descriptionBuilder.useLongPause = true;
    }
    if (name != null && name.length() != 0) {
      descriptionBuilder.append(name);
      descriptionBuilder.useLongPause = true;
    }
    this.description = descriptionBuilder.toString();
  }

  @Override
  public final boolean shouldRemove() {
    // This hook never asks for the item to be removed.
    return false;
  }
}
