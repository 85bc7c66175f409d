package com.google.android.libraries.curvular.drawable;

/**
 * An implementation of {@link ResourceMarker} based on an Android resource.
 */
public class DefaultResourceSpec extends AndroidResource implements ResourceMarker {
  /**
   * Adds only the resource marker to AndroidResource.
   */
  public DefaultResourceSpec() {
    super(1);
  }
}
