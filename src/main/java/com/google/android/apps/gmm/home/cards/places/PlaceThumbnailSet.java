/*
 * Exposes up to three images from a list by position and reports whether the list holds exactly
 * one, two or three. An empty list gives null for all three getters and false for all three flags.
 * A list of four or more also gives false for every flag.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.base.views.header.ImageModel;

import java.util.List;

import javax.annotation.Nullable;

final class PlaceThumbnailSet implements PlaceThumbnailsModel {
  private final List<ImageModel> places;

  PlaceThumbnailSet(List<ImageModel> places) {
    this.places = places;
  }

  @Override
  @Nullable
  public final ImageModel getFirstThumbnail() {
    // Index checks keep short lists from throwing. With two images, the first and second are
    // returned and the third is null.
    return this.places.size() > 0 ? this.places.get(0) : null;
  }

  @Override
  @Nullable
  public final ImageModel getSecondThumbnail() {
    return this.places.size() >= 2 ? this.places.get(1) : null;
  }

  @Override
  @Nullable
  public final ImageModel getThirdThumbnail() {
    return this.places.size() >= 3 ? this.places.get(2) : null;
  }

  @Override
  public final Boolean isSingle() {
    return this.places.size() == 1;
  }

  @Override
  public final Boolean isPair() {
    return this.places.size() == 2;
  }

  @Override
  public final Boolean isTriple() {
    return this.places.size() == 3;
  }
}
