package com.google.android.apps.gmm.personalplaces.corpus;

import annotation.meta.Nullable;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.maps.proto.Anchor;
import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.TripDuration;

public final class AddressItemBuilder extends ListItemBuilder {
  public final Anchor proto;
  @Nullable public final SavedListItem listItem;

  /**
   * Constructs a new builder for an {@link AddressItem} that is not associated with a {@link
   * SavedListItem}.
   *
   * @param anchor The payload containing the address data
   */
  public AddressItemBuilder(Anchor anchor) {
    // Missing bounds or position become default instances, so the superclass never receives null
    // here.
    super(
        anchor.bounds == null ? TripDuration.DEFAULT_INSTANCE : anchor.bounds,
        anchor.position == null ? PlaceDetails2.DEFAULT_INSTANCE : anchor.position);
    this.clientId = "Auto-generate a ClientId, please!";
    this.serverId = "ServerIds do not apply to this corpus.";
    this.proto = anchor;
    this.listItem = null;
  }

  /**
   * Constructs a new builder for an {@link AddressItem} that is attached to a {@code SavedListItem}.
   *
   * @throws NullPointerException if {@code listItem} is null
   */
  public AddressItemBuilder(SavedListItem listItem) {
    super(ListItem.DEFAULT_TRIP_DURATION, ListItem.DEFAULT_PLACE_DETAILS);
    // This check runs after super, so the superclass constructor has already run with defaults by
    // the time a null list item is rejected.
    if (listItem == null) {
      throw new NullPointerException();
    }

    this.clientId = "Auto-generate a ClientId, please!";
    this.serverId = "ServerIds do not apply to this corpus.";
    // There is no address payload, so heading reads on the built item see defaults; the display
    // name comes from the list item.
    this.proto = Anchor.DEFAULT_INSTANCE;
    this.listItem = listItem;
  }

  public AddressItemBuilder(AddressItem addressItem, @Nullable SavedListItem listItem) {
    super(addressItem);
    this.proto =
        addressItem.addressProto.parseValue(
            (dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE);
    // The list item comes from the argument, not from addressItem, so passing null detaches it.
    this.listItem = listItem;
  }

  /** Creates a new {@link AddressItem} instance. */
  @Override
  public final ListItem build() {
    return new AddressItem(this);
  }
}
