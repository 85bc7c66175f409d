package com.google.android.apps.gmm.photo.lightbox.spec;

/**
 * Information describing a button overlay in the lightbox.
 */
public interface ButtonSpec extends OverlaySpec {

  /**
   * The photo page this button refers to.
   */
  PhotoPageSpec getPhotoSpec();

}
