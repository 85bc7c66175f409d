package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.du;

/**
 * State of a place row in the upload list. The Boolean getters are boxed, so a null result throws
 * when unboxed.
 */
public interface PlaceUploadItemState extends PhotoItemWithAction {
  /** The place item icon */
  ImageModel getPlaceIcon();

  /** The place title */
  CharSequence getTitle();

  /** The second line of the text */
  CharSequence getSubtitle();

  dk getActionIcon();

  du<PlaceUploadItemState> getPhotoItemsList();

  Boolean isUploadEnabled();

  Boolean isFirstPhoto();

  Boolean isBusy();

  /** The UE3 parameters used for logging. */
  Ue3LoggingParams getUploadInfo();
}
