/*
 * Presents one contact's saved place as a card in the saved-places overview and reads all its
 * text, image and location data from the mutable place field. place is public so that
 * ContactProfileUpdater can swap in a fresh AddressItem after a reload. Every getter reads it at
 * call time, so new values show up the next time the card is read. The overflow menu offers hide
 * and remove actions whose listeners hold this card and reach the store, the presenter and the
 * executor through its public fields.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.styling.PlaceLabelFormatter;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.format.DistanceLabels;
import com.google.android.apps.gmm.personalplaces.yourplaces.list.YourPlacesItems;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.shared.util.text.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;

import f.provide.b_2;

/**
 * Card for a place saved on a contact, with menu actions to hide or remove the contact.
 */
public class ContactCard extends BaseCard {

  /**
   * Store used by the confirm listeners to hide or remove the contact, and by HideContactCallback
   * to request a sync.
   */
  public final PersonalPlacesStore2 contactsManager;
  private final b_2<DistanceFormatter> formatterProvider;
  /**
   * Its executor runs the deletion result callback in RemoveContactConfirmListener.
   */
  public final ExecutorProvider executorProvider;
  /**
   * Owner of the item list; the hide and delete callbacks remove this card from its items.
   */
  public final YourPlacesPresenter overviewModel;
  @f.a.a_2
  private final Integer badgeCount;
  /**
   * Replaced in place by ContactProfileUpdater; because it is not final, the getters may return
   * different data over the card's lifetime.
   */
  public AddressItem place;

  public ContactCard(BaseFragmentActivity fragment, PersonalPlacesStore2 contactsManager,
      ClockProvider clockProvider, TimelineState activityProvider,
      b_2<DistanceFormatter> formatterProvider, ExecutorProvider executorProvider,
      AddressItem place, YourPlacesPresenter overviewModel, @f.a.a_2 Integer badgeCount) {
    super(fragment, clockProvider, activityProvider);
    this.contactsManager = contactsManager;
    this.formatterProvider = formatterProvider;
    this.place = place;
    this.overviewModel = overviewModel;
    this.badgeCount = badgeCount;
    this.executorProvider = executorProvider;
  }

  @Override
  public final String getName() {
    // The label is formatted from a one-element collection holding only this place, with the other
    // arguments null.
    return bf.b(PlaceLabelFormatter.formatLabel(fragment, null, null, en.a(place), null));
  }

  @Override
  public final String getCategory() {
    // badgeCount is passed through together with a formatter obtained from formatterProvider on
    // each call.
    return DistanceLabels.formatDistance(badgeCount, formatterProvider.a());
  }

  @Override
  public final String getSubtitle() {
    return fragment.getString(R.string.YOUR_PLACES_NICKNAMED_PLACES);
  }

  @Override
  @f.a.a_2
  public final com.google.android.libraries.curvular.j.v getImage() {
    // No main image; the avatar comes from getBadge instead.
    return null;
  }

  @Override
  public final ImageModel getBadge() {
    // Uses the place's list name as the image source in FIFE mode, with the blue avatar drawable
    // passed alongside it.
    return new ImageModel(place.getListName(), FifeImageMode.FIFE,
        R.drawable.quantum_logo_avatar_circle_blue_color_144);
  }

  @Override
  public final OverflowMenu2 getOverflowMenu() {
    OverflowMenuBuilder builder = new OverflowMenuBuilder();
    // Same label call as getName; bf.b is applied to it inside the format call below.
    String name = PlaceLabelFormatter.formatLabel(fragment, null, null, en.a(place), null);
    builder.title = fragment.getString(
        R.string.YOUR_PLACES_CONTACT_ITEM_OVERFLOW_MENU_CONTENT_DESCRIPTION_FORMAT, bf.b(name));

    // Items are added in order, hide first and then remove; each click listener keeps this card,
    // so it reads place when clicked, not when the menu is built.
    ActionButtonBuilder hideContact = new ActionButtonBuilder();
    hideContact.textResId = R.string.HIDE_CONTACT_TEXT;
    hideContact.text = fragment.getString(R.string.HIDE_CONTACT_TEXT);
    hideContact.clickListener = new HideContactClickListener(this);
    builder.setItems.add(new ActionButtonModel(hideContact));

    ActionButtonBuilder removeContact = new ActionButtonBuilder();
    removeContact.textResId = R.string.REMOVE_CONTACT_MENU_TEXT;
    removeContact.text = fragment.getString(R.string.REMOVE_CONTACT_MENU_TEXT);
    removeContact.clickListener = new RemoveContactClickListener(this);
    builder.setItems.add(new ActionButtonModel(removeContact));

    return new OverflowMenu2(builder);
  }

  @Override
  @f.a.a_2
  public final Place getPlaceInfo() {
    // A new place entity is built from the current place on every call.
    return YourPlacesItems.createPlaceEntity(
        place.getTitle(), place.getPlaceKey(), place.getLatLng());
  }

  @Override
  public final Ue3LoggingParams getLocation() {
    // The fixed element type alM is used for every contact card, whatever its place.
    aq veType = aq.alM;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logs.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  @f.a.a_2
  public final LatLng2 getRoutePoint() {
    // Same coordinates as getPlaceInfo, read from the current place.
    return place.getLatLng();
  }

  @Override
  public final CharSequence getSnippet() {
    return place.getTitle();
  }
}
