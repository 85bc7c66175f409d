package com.google.android.apps.gmm.map.internal.style;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.gmm.renderer.Dimensions;
import com.google.android.apps.gmm.renderer.FixedImageSize;
import com.google.common.a.ba;
import com.google.common.h.c_2;
import com.google.maps.rendering.RouteSummary;
import com.google.maps.rendering.StyleInfo;
import com.google.maps.proto.rendering.style.IconLayerProto;
import com.google.maps.proto.rendering.style.IntList;
import com.google.maps.proto.rendering.style.IntValue;
import com.google.maps.style.MapStyle;

import e.a.a.a.d.bx;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a map icon, defined either by one or more image layers, by a single URL, or by a
 * bitmap.
 */
public class Icon implements Serializable {

  /**
   * Only the bitmap constructor and the layer-based factories create icons; the string passed here
   * is used as it stands.
   */
  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/map/internal/c/t");
  /**
   * Empty size instance used when no size is provided.
   */
  private static final Dimensions DEFAULT_SIZE = new FixedImageSize(0, 0);

  /**
   * Always at least 1. Both ratio-taking constructors clamp it, and the bitmap constructor fixes
   * it at 1.
   */
  public final int superSampleRatio;

  @f.a.a_2
  public final String url;

  /**
   * Left out of default serialization. writeObject and readObject carry it as marshalled Parcel
   * bytes instead.
   */
  @f.a.a_2
  public transient Bitmap bitmap;

  /**
   * Null for URL and bitmap icons. Likewise, url is null for layered and bitmap icons.
   */
  @f.a.a_2
  public final List<IconLayer> layers;

  public final float scaleFactor = 1.0f;

  /**
   * Size of the icon, or a zero size if it is not known.
   */
  public final Dimensions defaultSize;

  /**
   * Creates a new icon of a single layer.
   *
   * @param url the url for this icon
   * @param defaultSize the default size of the icon
   * @param superSampleRatio the super sample ratio of icon
   */
  private Icon(String url, Dimensions defaultSize, int superSampleRatio) {
    // A non-positive ratio is only logged, not rejected. It is clamped to 1 below, so 0 or -3 both
    // become 1.
    if (superSampleRatio <= 0) {
      com.google.android.apps.gmm.shared.util.Logger.logMessage(
        "superSampleRatio must be greater than or equal to %s.", 1);
    }
    this.url = url;
    this.superSampleRatio = Math.max(superSampleRatio, 1);
    this.layers = null;
    this.bitmap = null;
    this.defaultSize = defaultSize;
  }

  /**
   * Creates a new icon using the supplied Bitmap image.
   * @param bitmap image
   */
  public Icon(Bitmap bitmap) {
    this.url = null;
    this.superSampleRatio = 1;
    this.layers = null;
    this.bitmap = bitmap;
    this.defaultSize = DEFAULT_SIZE;
  }

  /**
   * Creates a new icon from one or more layers.
   *
   * @param layers the layer(s) for this icon
   * @param superSampleRatio the super sample ratio of icon
   */
  private Icon(List<IconLayer> layers, int superSampleRatio) {
    if (superSampleRatio <= 0) {
      com.google.android.apps.gmm.shared.util.Logger.logMessage(
        "superSampleRatio must be greater than or equal to %s.", 1);
    }
    this.layers = layers;
    this.superSampleRatio = Math.max(superSampleRatio, 1);
    this.url = null;
    this.bitmap = null;
    this.defaultSize = DEFAULT_SIZE;
  }

  /**
   * Performs some simple analysis of the layers to determine if this can be reduced to a simpler
   * URL-based icon definition.
   *
   * @param layers the list of layers to include in the icon
   * @return the new icon
   */
  public static Icon fromLayerProtos(Iterable<IconLayerProto> layers) {
    Dimensions defaultSize = DEFAULT_SIZE;
    List<IconLayer> layerList = new ArrayList<IconLayer>();
    // -1 means no ratio found yet. The first layer that carries one wins, and later values are
    // ignored.
    int superSampleRatio = -1;

    for (IconLayerProto layer : layers) {
      layerList.add(new IconLayer(layer));
      if (superSampleRatio == -1) {
        if (layer.superSampleRatio.hasValue) {
          superSampleRatio = layer.superSampleRatio.value;
        }
      }
      // The size comes from the first layer that has both width and height. A layer with only one
      // of them is skipped.
      if (defaultSize.getWidth() <= 0 || defaultSize.getHeight() <= 0) {
        if (layer.width.hasValue && layer.height.hasValue) {
          defaultSize = new FixedImageSize(layer.width.value, layer.height.value);
        }
      }
    }
    // If no layer gave a ratio, -1 becomes 1. A given 0 or negative value is also raised to 1
    // here, so the constructor never logs on this path.
    superSampleRatio = Math.max(superSampleRatio, 1);
    // Only a single layer whose URL is a data: URI, protocol-relative or has a scheme collapses to
    // a URL icon. Otherwise defaultSize is dropped, because the layered constructor uses
    // DEFAULT_SIZE. An empty input gives a layered icon with an empty list.
    if (layerList.size() == 1) {
      String url = layerList.get(0).url;
      if (url.startsWith("data:") || url.startsWith("//") || url.contains("://")) {
        return new Icon(url, defaultSize, superSampleRatio);
      }
    }
    return new Icon(layerList, superSampleRatio);
  }

  /**
   * Creates an icon using LayerID. If layerCache is not null, and it already contains an
   * IconLayer value for this layer, then it will use it, else it will create a new IconLayer.
   * If layerCache is non-null, and it doesn't contain this layer, then after creating the new
   * IconLayer, it also saves it in layerCache using layerID as the key.
   * @param layerIds layerID of the layer to be used.
   * @param remainingLayers additional icon layers appended after the indexed ones.
   * @param layerCache used when caching the icon's IconLayer.
   * @param mapStyle the style definition table
   * @return icon
   */
  public static Icon fromIndexedProtos(
      IntList layerIds, Iterable<IconLayerProto> remainingLayers, bx<IconLayer> layerCache,
      MapStyle mapStyle) {
    // Unlike fromLayerProtos, this never reduces to a URL icon and never records a size.
    List<IconLayer> layerList = new ArrayList<IconLayer>();
    int superSampleRatio = -1;

    for (int i = 0; i < layerIds.size; i++) {
      int layerId = layerIds.values[i];
      IconLayerProto layer = mapStyle.getIconStyleTable(layerId);
      IconLayer iconLayer;
      // The cache is keyed by layerId alone, so a hit reuses the URL resolved against whichever
      // mapStyle came first. The proto is still fetched for its ratio.
      if (layerCache != null && layerCache.b(layerId)) {
        iconLayer = layerCache.d(layerId);
      } else {
        String url = layer.getUrl();
        IntValue resolvable = layer.urlParameter;
        String resolvedUrl = StyleValueResolver.resolve(url, resolvable.hasValue, resolvable.value,
            mapStyle);
        iconLayer = new IconLayer(
            resolvedUrl, layer.highlight.hasValue? layer.highlight.value : -16777216,
            layer.filter.hasValue? layer.filter.value : 0);
        if (layerCache != null) {
          layerCache.a(layerId, iconLayer);
        }
      }
      layerList.add(iconLayer);
      if (superSampleRatio == -1) {
        if (layer.superSampleRatio.hasValue) {
          superSampleRatio = layer.superSampleRatio.value;
        }
      }
    }

    // Remaining layers are never cached and always follow the indexed ones. They supply the ratio
    // only if no indexed layer did.
    for (IconLayerProto layer : remainingLayers) {
      String url = layer.getUrl();
      IntValue resolvable = layer.urlParameter;
      String resolvedUrl = StyleValueResolver.resolve(url, resolvable.hasValue, resolvable.value,
          mapStyle);
      layerList.add(new IconLayer(
          resolvedUrl, layer.highlight.hasValue? layer.highlight.value : -16777216,
          layer.filter.hasValue? layer.filter.value : 0));
      if (superSampleRatio == -1) {
        if (layer.superSampleRatio.hasValue) {
          superSampleRatio = layer.superSampleRatio.value;
        }
      }
    }

    superSampleRatio = Math.max(superSampleRatio, 1);
    return new Icon(layerList, superSampleRatio);
  }

  /**
   * Creates a new icon from one or more layers.
   *
   * @param layers the layers for this icon
   * @return the new icon
   */
  public static Icon fromStyleProtos(Iterable<StyleInfo> layers) {
    Dimensions defaultSize = DEFAULT_SIZE;
    List<IconLayer> layerList = new ArrayList<IconLayer>();
    int superSampleRatio = -1;

    for (StyleInfo style : layers) {
      layerList.add(new IconLayer(style));
      if (superSampleRatio == -1) {
        // Bit 4 of colorMode marks lineStyle as holding the ratio.
        if ((style.colorMode & 4) == 4) {
          superSampleRatio = style.lineStyle;
        }
      }
      if (defaultSize.getWidth() <= 0 || defaultSize.getHeight() <= 0) {
        // Both bits 8 and 16 must be set. zIndex then gives the width and opacity the height.
        if ((style.colorMode & 8) == 8 && (style.colorMode & 16) == 16) {
          defaultSize = new FixedImageSize(style.zIndex, style.opacity);
        }
      }
    }
    superSampleRatio = Math.max(superSampleRatio, 1);
    if (layerList.size() == 1) {
      String url = layerList.get(0).url;
      if (url.startsWith("data:") || url.startsWith("//") || url.contains("://")) {
        return new Icon(url, defaultSize, superSampleRatio);
      }
    }
    return new Icon(layerList, superSampleRatio);
  }

  /**
   * Creates an icon using the icons from route summary, using the layerIds to get the particular
   * one's with the given ids.
   *
   * @param layerIds list of layer ids from the route summary.
   * @param remainingLayers additional icon layers appended after the indexed ones.
   * @param layerCache used when caching the icon's IconLayer.
   * @param routeSummary the route summary holding the indexed layers.
   * @return the new icon
   */
  public static Icon fromIndexedStyleProtos(
      List<Integer> layerIds, Iterable<StyleInfo> remainingLayers, bx<IconLayer> layerCache,
      RouteSummary routeSummary) {
    List<IconLayer> layerList = new ArrayList<IconLayer>();
    int superSampleRatio = -1;

    for (int i = 0; i < layerIds.size(); i++) {
      int layerId = layerIds.get(i);
      // List.get throws IndexOutOfBoundsException for an id outside sections.
      StyleInfo style = routeSummary.sections.get(layerId);
      IconLayer iconLayer;
      if (layerCache != null && layerCache.b(layerId)) {
        iconLayer = layerCache.d(layerId);
      } else {
        // Bit 2 passes fillAlpha as the URL parameter. Unlike IconLayer(StyleInfo), this keeps the
        // default zoom, so the insets differ.
        iconLayer = new IconLayer(
            StyleValueResolver.resolve(style.fontName, (style.colorMode & 2) == 2,
                style.fillAlpha, routeSummary),
            (style.colorMode & 32) == 32? style.fillColor : -16777216,
            (style.colorMode & 64) == 64? style.strokeWidth : 0);
        if (layerCache != null) {
          layerCache.a(layerId, iconLayer);
        }
      }
      layerList.add(iconLayer);
      if (superSampleRatio == -1) {
        if ((style.colorMode & 4) == 4) {
          superSampleRatio = style.lineStyle;
        }
      }
    }

    for (StyleInfo style : remainingLayers) {
      layerList.add(new IconLayer(
          StyleValueResolver.resolve(style.fontName, (style.colorMode & 2) == 2,
              style.fillAlpha, routeSummary),
          (style.colorMode & 32) == 32 ? style.fillColor : -16777216,
          (style.colorMode & 64) == 64 ? style.strokeWidth : 0));
      if (superSampleRatio == -1) {
        if ((style.colorMode & 4) == 4) {
          superSampleRatio = style.lineStyle;
        }
      }
    }

    superSampleRatio = Math.max(superSampleRatio, 1);
    return new Icon(layerList, superSampleRatio);
  }

  @Override
  public final int hashCode() {
    // Null members are skipped rather than hashed. scaleFactor is left out because it is always
    // 1.0f, which keeps hashCode consistent with equals.
    int result = 1;
    if (url != null) {
      result = (31 * result) + url.hashCode();
    }
    if (layers != null) {
      result = (31 * result) + layers.hashCode();
    }
    if (bitmap != null) {
      result = (31 * result) + bitmap.hashCode();
    }
    result = (31 * result) + superSampleRatio;
    result = (31 * result) + defaultSize.hashCode();
    return result;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class comparison means a subclass instance never equals a plain Icon.
    if (getClass() != obj.getClass()) {
      return false;
    }
    Icon other = (Icon) obj;
    return (ba.a(url, other.url) && ba.a(layers, other.layers)
        && ba.a(bitmap, other.bitmap) && superSampleRatio == other.superSampleRatio
        && ba.a(defaultSize, other.defaultSize) &&
        scaleFactor == other.scaleFactor);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Icon{");

    sb.append("superSampleRatio=").append(superSampleRatio).append(", scaleFactor=")
        .append(scaleFactor);

    if (url != null) {
      sb.append(", url=").append(url);
    }

    if (layers != null) {
      for (IconLayer layer : layers) {
        sb.append(", layer=").append(layer);
      }
    }

    // The size is printed only when both dimensions are positive, so DEFAULT_SIZE is omitted.
    if (defaultSize.getWidth() > 0 && defaultSize.getHeight() > 0) {
      sb.append(", iconWidth=").append(defaultSize.getWidth()).append(", iconHeight=")
          .append(defaultSize.getHeight());
    }

    sb.append('}');
    return sb.toString();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Must run first to mirror writeObject: default fields, then an int length, then that many
    // Parcel bytes.
    in.defaultReadObject();

    int numBytes = in.readInt();
    // A length of 0 means no bitmap, matching what writeObject writes for null.
    if (numBytes == 0) {
      bitmap = null;
    } else {
      byte[] bytes = new byte[numBytes];
      in.readFully(bytes);
      // The class loader lets the Parcel locate the Bitmap creator while reading.
      ClassLoader classLoader = (this.getClass()).getClassLoader();
      Parcel parcel = Parcel.obtain();
      parcel.unmarshall(bytes, 0, bytes.length);
      // unmarshall leaves the position at the end, so it must be rewound before reading.
      parcel.setDataPosition(0);
      Parcelable parcelable = parcel.readParcelable(classLoader);
      parcel.recycle();
      bitmap = (Bitmap) parcelable;
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    // The order here must match readObject exactly.
    out.defaultWriteObject();
    if (bitmap == null) {
      out.writeInt(0);
    } else {
      Parcel parcel = Parcel.obtain();
      parcel.writeParcelable(bitmap, 0);
      // The bytes are taken before recycle returns the Parcel to its pool.
      byte[] bytes = parcel.marshall();
      parcel.recycle();

      out.writeInt(bytes.length);
      out.write(bytes);
    }
  }
}
