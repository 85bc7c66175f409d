package com.google.android.apps.gmm.photo.lightbox.spec;

/**
 * Information describing a photo item that can appear in the lightbox.
 */
public interface PhotoSpec extends VideoSpec {

  /**
   * Also carries every VideoSpec field through inheritance.
   */
  PhotoPageSpec getPhotoPageSpec();

}
