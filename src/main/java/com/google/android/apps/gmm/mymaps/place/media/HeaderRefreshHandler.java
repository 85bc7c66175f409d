/*
 * Reapplies status bar padding to the gallery fragment's header when a HeaderRefreshEvent arrives,
 * but only while the fragment is resumed. PhotoGalleryFragment.e registers one instance for the UI
 * thread with its FragmentHolder, and f unregisters it.
 */
package com.google.android.apps.gmm.mymaps.place.media;

import com.google.android.apps.gmm.base.views.header2.HeaderView;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Handler that refreshes the gallery header while the fragment is active. */
public final class HeaderRefreshHandler<T> extends TypedEvent<T> {
  private final int handlerKind;

  HeaderRefreshHandler(Class<?> eventType, T handlerObject, ThreadType handlerThreadType) {
    super(eventType, handlerObject, handlerThreadType);
    handlerKind = 0;
  }

  @Override
  public final void handleEvent(Object event) {
    // The cast holds only because PhotoGalleryFragment passes its FragmentHolder as the handler
    // object.
    PhotoGalleryFragment fragment = ((FragmentHolder) handlerObject).fragment;
    if (!fragment.resumed) {
      return;
    }

    HeaderView header = fragment.header;
    if (header != null) {
      header.applyStatusBarPadding();
    }
  }
}
