package com.google.android.apps.gmm.photo.lightbox.spec;

/**
 * Information describing an overlay that also refers to a photo page.
 */
public interface ExtendedOverlaySpec extends OverlaySpec {

  /**
   * The photo page this overlay refers to.
   */
  PhotoPageSpec getPhotoSpec();

}
