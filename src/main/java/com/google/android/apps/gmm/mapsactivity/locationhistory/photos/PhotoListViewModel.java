package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import com.google.android.libraries.curvular.di;
import com.google.common.c.en;

/** View model interface for lists of photo thumbnails. */
public interface PhotoListViewModel extends di {
  /**
   * @return models of the photo thumbnails
   */
  en<PhotoViewModel> getItems();
}
