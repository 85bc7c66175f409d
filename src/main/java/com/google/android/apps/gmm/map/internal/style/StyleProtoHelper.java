package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.ag.bd;
import com.google.ag.be;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.ci;
import com.google.maps.rendering.FeatureProto;

/**
 * Helpers for reading the style extension of feature protos.
 */
public class StyleProtoHelper {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/map/internal/c/af");

  /**
   * Convenience method for extracting the style extension of a feature proto.
   * @param featureProto proto containing the message
   * @return message if present, null if absent
   */
  @f.a.a_2
  private static StyleMessage getStyleMessage(FeatureProto featureProto) {
    Object value;
    bq extension = bk.a(StyleExtensions.styleExtension);
    // The style extension must belong to the FeatureProto message type. Otherwise
    // IllegalArgumentException is thrown.
    if (extension.a != (bk) featureProto.a(br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    bd allSetFields = featureProto.D;
    be descriptor = extension.c;
    // The presence test only works for non-repeated fields.
    if (descriptor.d()) {
        throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
    }
    if (allSetFields.b.get(descriptor) != null) {
      // The extension's message type is checked again before the value is read.
      extension = bk.a(StyleExtensions.styleExtension);
      if (extension.a != (bk) featureProto.a(br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      allSetFields = featureProto.D;
      bp field = extension.c;
      value = allSetFields.b.get(field);
      if (value instanceof ci)
      {
        value = ci.a();
      }
      value = (value != null) ? extension.a(value) : extension.b;
    } else {
      // An absent extension yields null. Callers turn that into their own defaults.
      value = null;
    }
    return (StyleMessage) value;
  }

  /**
   * Returns the grade of the style extension, or 0 if the extension is absent.
   */
  public static int getGrade(FeatureProto featureProto) {
    StyleMessage styleMessage = getStyleMessage(featureProto);
    // A missing extension gives grade 0.
    return styleMessage == null ? 0 : styleMessage.order;
  }

  /**
   * Returns true if the style extension names the realtime layer, or if the extension is absent.
   */
  public static boolean isRealtime(FeatureProto featureProto) {
    StyleMessage styleMessage = getStyleMessage(featureProto);
    if (styleMessage == null) {
      // A feature without the extension counts as realtime.
      return true;
    }
    String layerString = styleMessage.label;
    if (layerString.isEmpty()) {
      // An empty label is treated as LayerType.BASE and compared with REALTIME like a parsed name.
      return LayerType.BASE == LayerType.REALTIME;
    }
    try {
      return LayerType.fromString(layerString) == LayerType.REALTIME;
    } catch (IllegalArgumentException e) {
      Logger.logThrowable(e);
      return false;
    }
  }

  /**
   * Returns true if the feature proto has no style extension.
   */
  public static boolean isMissing(FeatureProto featureProto) {
    // This is the same type check and presence test that getStyleMessage performs.
    bq extension = bk.a(StyleExtensions.styleExtension);
    if (extension.a != (bk) featureProto.a(br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    bd allSetFields = featureProto.D;
    be descriptor = extension.c;
    if (descriptor.d()) {
      throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
    }
    return allSetFields.b.get(descriptor) == null;
  }

}
