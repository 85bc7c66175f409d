package com.google.android.apps.gmm.explore.visual.gallery.api;

import android.view.View;

/** View model for a gallery view item that may receive view attachment/detachment callbacks. */
public interface AttachStateViewModel extends GalleryItemViewModel {

  /** Returns an attachment state change listener. */
  View.OnAttachStateChangeListener getAttachStateChangeListener();
}
