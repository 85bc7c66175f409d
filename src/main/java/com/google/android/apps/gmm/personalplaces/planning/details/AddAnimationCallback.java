/*
 * Carries a place and index into ShortlistBubbleController.animateAdd, passing the Boolean result
 * as printAnnouncement and true as startedAnimation.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class AddAnimationCallback implements ResultCallback {

  private final ShortlistBubbleController owner;
  private final Place place;
  private final int index;

  @Override
  public final void onResult(Object parameter) {
    // A result that is not a Boolean fails the cast, and null fails on unboxing.
    owner.animateAdd(place, index, ((Boolean) parameter).booleanValue(), true);
  }

  AddAnimationCallback(ShortlistBubbleController owner, Place place, int index) {
    this.owner = owner;
    this.place = place;
    this.index = index;
  }
}
