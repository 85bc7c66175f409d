/*
 * Predicate that keeps a stream entry only when its area name differs from the picker's
 * initialAreaName; getAreaName() must not be null, since equals is called on it.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.area.LocalStreamEntry;
import com.google.common.base.Predicate;

final class AreaNotSelectedPredicate implements Predicate<LocalStreamEntry> {

  private final FollowAreaPicker owner;

  AreaNotSelectedPredicate(FollowAreaPicker owner) {
    this.owner = owner;
  }

  @Override
  public final boolean apply(LocalStreamEntry stream) {
    FollowAreaPicker owner = this.owner;
    return !stream.getAreaName().equals(owner.initialAreaName);
  }
}
