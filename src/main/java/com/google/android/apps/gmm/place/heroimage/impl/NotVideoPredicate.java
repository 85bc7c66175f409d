/*
 * A single shared Guava predicate that keeps an entity only when its anchor priority is not in
 * PlaceHeroImage.VIDEO_TYPES; updateImages uses it to drop videos.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import com.google.au.proto.PlaceEntity2;
import com.google.common.base.Predicate;

final class NotVideoPredicate implements Predicate<PlaceEntity2> {

  public static final Predicate<PlaceEntity2> INSTANCE = new NotVideoPredicate();

  @Override
  public boolean apply(PlaceEntity2 entity) {
    return !PlaceHeroImage.VIDEO_TYPES.contains(entity.getSession().getAnchor().getPriority());
  }

  private NotVideoPredicate() {}
}
