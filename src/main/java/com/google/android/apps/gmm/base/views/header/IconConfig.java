/*
 * Immutable, serializable description of an icon: label, pixel-size type, mirroring flag, optional
 * content description, fallback URL and scale. The shorter constructors chain down to the
 * six-argument one, filling in SVG_LIGHT, no mirroring, null strings and an absent scale. equals
 * compares all six fields with ba.a and ==, while hashCode hashes five of them.
 */
package com.google.android.apps.gmm.base.views.header;

import com.google.au.proto.PixelSize;
import com.google.common.base.Optional;
import com.google.common.a.ba;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Model describing an icon to show.
 */
public final class IconConfig implements Serializable {

  /** By default, icons will be of this type. */
  private static final PixelSize DEFAULT_ICON_TYPE = PixelSize.SVG_LIGHT;

  public final String label;

  public final PixelSize iconType;

  public final boolean autoMirror;

  @f.a.a_2 public final String contentDescription;

  @f.a.a_2 public final String fallbackUrl;

  public final Optional<Float> scale;

  /**
   * Chains through IconConfig(String), so label is null and every other field takes the chain's
   * defaults.
   */
  public IconConfig() {
    this(null);
  }

  public IconConfig(String label) {
    this(label, DEFAULT_ICON_TYPE);
  }

  private IconConfig(String label, PixelSize iconType) {
    this(label, iconType, false);
  }

  public IconConfig(
      String label,
      PixelSize iconType,
      boolean autoMirror) {
    // The raw Optional cast lets the absent value fit the Optional<Float> parameter.
    this(label, iconType, autoMirror, null, null, (Optional) Optional.absent());
  }

  public IconConfig(
      String label,
      PixelSize iconType,
      boolean autoMirror,
      @f.a.a_2 String contentDescription,
      @f.a.a_2 String fallbackUrl,
      Optional<Float> scale) {
    this.label = label;
    this.iconType = iconType;
    this.autoMirror = autoMirror;
    this.contentDescription = contentDescription;
    this.fallbackUrl = fallbackUrl;
    this.scale = scale;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    // Starts true so that comparing an object with itself skips the field checks; any
    // non-IconConfig, null included, gives false.
    boolean result = true;
    if (obj != this) {
      if (obj instanceof IconConfig) {
        IconConfig that = (IconConfig) obj;
        result = ba.a(this.label, that.label)
            && ba.a(this.iconType, that.iconType)
            && this.autoMirror == that.autoMirror
            && ba.a(this.fallbackUrl, that.fallbackUrl)
            && ba.a(this.scale, that.scale)
            && ba.a(contentDescription, that.contentDescription);
      } else {
        result = false;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // contentDescription is compared in equals but left out of the hash; hashing fewer fields than
    // equals compares still gives equal objects equal hashes.
    Object[] arr = {label, iconType, autoMirror, fallbackUrl, scale};
    return Arrays.hashCode(arr);
  }
}
