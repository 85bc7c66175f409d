package com.google.android.apps.gmm.map.internal.style;

import com.google.ag.bk;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.ci;
import com.google.android.apps.gmm.map.camera.LabelDescriptors;
import com.google.android.apps.gmm.map.camera.LabelZoom;
import com.google.maps.rendering.StyleInfo;
import com.google.maps.proto.rendering.style.IconLayerProto;

import java.io.Serializable;

/**
 * An individual layer of an icon.
 */
public final class IconLayer implements Serializable {
  /**
   * May be a resolved URL when built by the indexed Icon factories.
   */
  public final String url;
  /**
   * Highlight color as ARGB, or {@code -16777216} if unset.
   */
  public final int highlightColor;

  /**
   * Filter color as ARGB, or {@code 0} if unset.
   */
  public final int filterColor;

  /**
   * Taken from the layer's zoom extension.
   */
  public final int insetX;

  /**
   * Taken from the layer's zoom extension.
   */
  public final int insetY;

  /**
   * Uses LabelZoom.DEFAULT_INSTANCE, so insetX and insetY take its defaults.
   */
  IconLayer(String url, int highlightColor, int filterColor) {
    this(url, highlightColor, filterColor, LabelZoom.DEFAULT_INSTANCE);
  }

  private IconLayer(String url, int highlightColor, int filterColor, LabelZoom labelZoom) {
    this.url = url;
    this.highlightColor = highlightColor;
    this.filterColor = filterColor;
    // insetX comes from endZoom and insetY from step.
    this.insetX = labelZoom.endZoom;
    this.insetY = labelZoom.step;
  }

  IconLayer(IconLayerProto layer) {
    this(
        layer.getUrl(), layer.highlight.hasValue? layer.highlight.value : -16777216,
        layer.filter.hasValue? layer.filter.value : 0);
  }

  /**
   * Bits 32 and 64 of colorMode gate fillColor and strokeWidth. Only this constructor reads the
   * zoom extension.
   */
  IconLayer(StyleInfo styleInfo) {
    this(
        styleInfo.fontName,
        (styleInfo.colorMode & 32) == 32? styleInfo.fillColor : -16777216,
        (styleInfo.colorMode & 64) == 64? styleInfo.strokeWidth : 0, zoomOf(styleInfo));
  }

  /**
   * Reads the "zoom" extension of the given style.
   * @param style Style info to retrieve zoom value.
   * @return value of the "zoom" extension field, or its default if it is not set.
   */
  private static LabelZoom zoomOf(StyleInfo style) {
    bq descriptor = bk.a(LabelDescriptors.ZOOM_DESCRIPTOR);
    // The descriptor must extend StyleInfo's message type, otherwise this throws.
    if (descriptor.a != (bk) style.a(br.b, null)) {
      throw new IllegalArgumentException(
          "This extension is for a different message type."
          + "  Please make sure that you are not suppressing any generics type warnings.");
    }
    Object value_ = style.D.b.get(descriptor.c);
    if (value_ instanceof ci) {
      value_ = ci.a();
    }
    // An unset extension yields the descriptor's default.
    return (LabelZoom) (value_ != null ? descriptor.a(value_) : descriptor.b);
  }

  /**
   * Only url and the two colors count, so layers differing only in insets are equal. url must be
   * non-null, since both methods dereference it.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = (31 * result) + url.hashCode();
    result = (31 * result) + highlightColor;
    result = (31 * result) + filterColor;
    return result;
  }

  @Override
  public boolean equals(@f.a.a_2 Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    IconLayer other = (IconLayer) obj;
    return url.equals(other.url)
        && highlightColor == other.highlightColor && filterColor == other.filterColor;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("IconLayer{");

    sb.append("url=").append(url);
    if (highlightColor != -16777216) {
      sb.append(", highlight=0x").append(Integer.toHexString(highlightColor));
    }
    if (filterColor != 0) {
      sb.append(", filter=0x").append(Integer.toHexString(filterColor));
    }
    sb.append('}');
    return sb.toString();
  }
}
