/*
 * Receives SheetPosition events on the UI thread. ShortlistFragment.resume registers it with that
 * fragment as the payload. Only sheet height 3 is forwarded, into the fragment's applyState, with
 * the sheet's panel, map flags and the fragment's current selectedPlace.
 */
package com.google.android.apps.gmm.personalplaces.planning.impl;

import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.SheetPosition;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.home.panel.HomePanel;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class ShortlistEventHandler<T> extends TypedEvent<T> {

  private final int mode;

  ShortlistEventHandler(Class<?> cls, T t, ThreadType threadType) {
    super(cls, t, threadType);
    this.mode = 0;
  }

  @Override
  public final void onEvent(Object obj) {
    ShortlistFragment view = ((ShortlistFragment) payload);
    SheetPosition sheetPosition = ((SheetPosition) obj);

    // Other heights are ignored, so the fragment keeps whatever state it last applied.
    if (sheetPosition.height == 3) {
      view.navigator.fragmentStack.getCurrentFragment();
      HomePanel fragment = sheetPosition.sheet.homeState;
      // A null mapOptions falls back to MapViewOptions.createDefault(), so both flags always have
      // a value. animating becomes applyState's visibility and interactive becomes expanded.
      boolean z = (sheetPosition.sheet.mapOptions == null ? MapViewOptions.createDefault()
          : sheetPosition.sheet.mapOptions).animating;
      boolean z2 = (sheetPosition.sheet.mapOptions == null ? MapViewOptions.createDefault()
          : sheetPosition.sheet.mapOptions).interactive;
      ResultCallback<Place> callback = view.selectedPlace;
      view.applyState(fragment, z, z2, callback);
    }
  }
}
