package com.google.android.apps.gmm.photo.lightbox.spec;

/**
 * Information describing a lightbox whose items carry a caption spec.
 */
public interface ListSpec extends LightboxSpec {

  /**
   * Caption spec shared by this list's items.
   */
  CaptionSpec getItemSpec();

}
