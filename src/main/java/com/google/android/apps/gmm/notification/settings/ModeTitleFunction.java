/*
 * Turns a TravelModeEntry into its display title by resolving the entry's string resource through
 * the stored Context; any other argument fails the cast.
 */
package com.google.android.apps.gmm.notification.settings;

import android.content.Context;

import com.google.common.base.Function;

/** Maps a travel mode entry to its display title. */
final class ModeTitleFunction implements Function {
  private final Context appContext;

  ModeTitleFunction(Context appContext) {
    this.appContext = appContext;
  }

  @Override
  public final Object apply(Object travelModeEntry) {
    return appContext.getString(((TravelModeEntry) travelModeEntry).getTitleResId());
  }
}
