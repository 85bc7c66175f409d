/*
 * Singleton that maps a PlaceEntity2 to a Uri parsed from its locale field; PhotoUriExtractor
 * applies it to the photo entries.
 */
package com.google.android.apps.gmm.ugc.clientnotification.content;

import android.net.Uri;

import com.google.au.proto.PlaceEntity2;
import com.google.common.a.ao;

final class UriParser implements ao {
  @Override
  public final Object a(Object entity) {
    // A non-PlaceEntity2 argument throws ClassCastException.
    return Uri.parse(((PlaceEntity2) entity).locale);
  }

  public static final ao INSTANCE = new UriParser();

  private UriParser() {}
}
