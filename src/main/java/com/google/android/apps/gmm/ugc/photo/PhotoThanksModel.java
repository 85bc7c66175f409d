/*
 * Declares a read-only view model contract for a photo thanks layout. Through getters alone it
 * exposes image and place data, an anonymity flag, logging parameters for two actions, holders for
 * header and footer actions, and two lines of text.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.au.proto.PlaceEntity2;

public interface PhotoThanksModel extends ViewModel {

  ImageModel getLayoutModel();

  PlaceEntity2 getThanksProto();

  /**
   * The return type is a boxed Boolean, so code that unboxes it must allow for null.
   */
  Boolean isAnonymous();

  DefaultInstanceHolder getHeaderAction();

  Ue3LoggingParams getPrimaryAction();

  Ue3LoggingParams getSecondaryAction();

  DefaultInstanceHolder getFooterAction();

  CharSequence getTitle();

  CharSequence getSubtitle();
}
