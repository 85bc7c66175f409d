package com.google.android.apps.gmm.photo.lightbox.spec;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

/**
 * Information describing a label or description that appears in the lightbox.
 */
public interface TagSpec extends ViewHolderItem {

  /**
   * Boxed Boolean; a null result throws when unboxed.
   */
  Boolean isLast();

  Boolean isFirst();

  String getName();

  Ue3LoggingParams getEvent();

  DefaultInstanceHolder getLayout();

  /**
   * May return null; callers must check.
   */
  @Nullable
  ControlSpec getPhoto();

}
