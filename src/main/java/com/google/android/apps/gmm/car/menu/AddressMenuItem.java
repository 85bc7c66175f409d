/*
 * Wraps a saved address as a selectable menu item. The constructor builds an entry from the given
 * name, the address string and a placeholder avatar drawable. On its first call, getEntry reads an
 * image URL from the saved list item's details and asks the resource store to load that image with
 * an AvatarImageListener. When the bitmap arrives, the listener replaces the public entry field
 * and reports resourceId to the IconListener, so callers must call getEntry again to see the new
 * icon.
 */
package com.google.android.apps.gmm.car.menu;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.auto.sdk.az;
import com.google.android.apps.auto.sdk.ba;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.SavedListItem;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.Event;

/** A MenuItem for item a user has saved with an address. */
public final class AddressMenuItem implements MenuItem {
  /** Index of this item, reported to the listener when its icon changes. */
  public final int resourceId;

  /** Listener that handles icon changes. */
  public final IconListener listener;

  private final ResourceStore resourceStore;
  private final AddressItem address;
  /**
   * Public and non-final because AvatarImageListener stores a rebuilt entry here once the avatar
   * loads; getEntry and getPlaceListItem always read the current value.
   */
  public az entry;

  // Whether the avatar image still has to be requested.
  private boolean needsPhotoLoad = true;

  public AddressMenuItem(
      int resourceId, AddressItem address, String name, ResourceStore resourceStore,
      IconListener listener) {
    this.resourceId = resourceId;
    if (address == null) {
      throw new NullPointerException();
    }
    this.address = address;
    if (resourceStore == null) {
      throw new NullPointerException();
    }
    this.resourceStore = resourceStore;
    if (listener == null) {
      throw new NullPointerException();
    }
    this.listener = listener;
    ba builder = new ba();
    builder.a.j = name;
    builder.a.i = address.getAddressString();
    builder.a.b = R.drawable.car_only_avatar;
    entry = builder.a();
  }

  @Override
  public final az getEntry() {
    // The flag is cleared before any request is made, so the image is requested at most once;
    // later calls return entry even if the URL was absent or the load never completes.
    if (needsPhotoLoad) {
      needsPhotoLoad = false;

      String url = null;
      // With no saved list item, url stays null and the placeholder avatar drawable set in the
      // constructor remains.
      SavedListItem listItem = address.listItem;
      if (listItem != null) {
        Event event = listItem.details.parseValue((dp)
                Event.DEFAULT_INSTANCE.a(br.d, null),
            Event.DEFAULT_INSTANCE);
        url = event.imageUrl;
      }
      if (!bf.a(url)) {
        AvatarImageListener imageLoadingListener = new AvatarImageListener(this);
        // The stored URL is rewritten to a 144 by 144 circle-cropped monogram form before loading.
        String cropUrl = FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP.buildUrl(
            url, 144, 144, null);
        resourceStore.loadBitmap(cropUrl, imageLoadingListener, null);
      }
    }
    return entry;
  }

  @Override
  public final PlaceListItem getPlaceListItem() {
    // Reads entry at call time, so after an avatar load it uses the entry that AvatarImageListener
    // installed.
    return PlaceListItem.fromContact(address, entry.j.toString());
  }

  @Override
  public final aq getEventCode() {
    return aq.eq;
  }

  @Override
  public final StopwatchLogEvent getLogEvent() {
    return CarActivityMetrics.carActivityCreationToContactAddressSelectedTime;
  }
}
