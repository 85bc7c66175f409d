package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.net.Uri;

import com.google.au.proto.PlaceEntity2;
import com.google.common.a.ao;

/** A function which transforms a {@link PlaceEntity2} into a {@link Uri}. */
final class ImageUriFunction implements ao {
  public static final ao INSTANCE = new ImageUriFunction();

  /**
   * Only INSTANCE is used, and the function keeps no state.
   */
  private ImageUriFunction() {
  }

  /**
   * The input must be a PlaceEntity2, or a ClassCastException is thrown. Its url string is parsed as the Uri.
   */
  @Override
  public final Object a(Object o) {
    return Uri.parse(((PlaceEntity2) o).url);
  }
}
