/*
 * When called, builds the two item models shown on the follow-management card, the favorites list
 * first and then the want-to-go list, each looked up through placeStore and wrapped by
 * itemFactory.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.maps.proto.ListType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class FollowListsLoader
    implements Callable {
  private final FollowManagementModel model;

  @Override
  public final Object call() {
    List items = new ArrayList<>();

    items.add(model.itemFactory.create(model.placeStore.placeFromProto(ListType.FAVORITES)));
    items.add(model.itemFactory.create(model.placeStore.placeFromProto(ListType.WANT_TO_GO)));
    return items;
  }

  FollowListsLoader(FollowManagementModel model) {
    this.model = model;
  }
}
