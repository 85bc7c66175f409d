package com.google.android.apps.gmm.photo.lightbox.spec;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;

/**
 * Information describing a toolbar overlay in the lightbox.
 */
public interface ToolbarSpec extends OverlaySpec {

  ItemStyle getMenuState();

  /**
   * The photo page this toolbar refers to.
   */
  PhotoPageSpec getPhotoSpec();

}
