/*
 * Guava predicate that is true for a LocalPostItem whose image is set; input of any other type
 * fails the cast.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.common.base.Predicate;

final class HasImagePredicate implements Predicate {
  public static final Predicate HAS_IMAGE = new HasImagePredicate();

  @Override
  public final boolean apply(Object input) {
    return ((LocalPostItem) input).image != null;
  }

  private HasImagePredicate() {}
}
