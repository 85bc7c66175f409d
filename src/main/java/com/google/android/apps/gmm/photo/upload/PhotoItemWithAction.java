package com.google.android.apps.gmm.photo.upload;

import com.google.android.libraries.curvular.dk;

/**
 * A photo item that carries an action.
 */
public interface PhotoItemWithAction extends di {
  /**
   * The action bound to this item, inherited by PlaceUploadItemState.
   */
  dk getAction();
}
