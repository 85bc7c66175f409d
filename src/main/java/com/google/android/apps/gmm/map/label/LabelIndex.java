/*
 * Tracks label buckets by text key and answers per-feature questions about them, and also offers a
 * screen-space collision test. getLabelKey reads a feature's placement extension to derive the
 * key. isLabelShown and markLabelUsed use that key to find a LabelBucket in labelsByKey. tmpPoint
 * and tmpCorners are public scratch buffers that checkCollision and LabelDistanceComparator
 * overwrite on every projection, so their values hold only until the next call.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelText;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.internal.style.AbsolutePosition;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.android.apps.gmm.map.labeling.collision.ItemBounds;
import com.google.maps.rendering.FeatureProto;

import java.util.HashMap;
import java.util.Map;

public final class LabelIndex {
  private final FloatBox collisionChecker = new FloatBox();
  // Scratch storage for projected screen positions.
  public final Vector2 tmpPoint = new Vector2();
  /**
   * Receives the projection output; LabelIndex and LabelDistanceComparator read only indices 0 and
   * 1, the screen x and y.
   */
  public final float[] tmpCorners = new float[8];
  /**
   * Maps each label key, as produced by getLabelKey, to its bucket.
   */
  public Map<String, LabelBucket> labelsByKey = new HashMap<>();

  final boolean checkCollision(AbsolutePosition anchor,
      ItemBounds localBounds, MapCamera drawParameters, int labelSize) {
    boolean hasCollision = false;
    boolean projected = MapProjection.projectPoint(drawParameters, anchor.position, tmpCorners);
    float px = tmpCorners[0];
    float py = tmpCorners[1];
    tmpPoint.x = px;
    tmpPoint.y = py;
    if (projected) {
      // The box uses half the label size with integer division: 40 gives 20, and 41 also gives 20.
      // When projection fails, no box is built and the method returns false.
      labelSize /= 2;
      collisionChecker.set(tmpPoint.x, tmpPoint.y, 0.0, labelSize, labelSize);
      hasCollision = collisionChecker.intersects(localBounds);
    }
    return hasCollision;
  }

  public final boolean isLabelShown(FeatureProto forFeature) {
    final String key = getLabelKey(forFeature);
    // Returns false when the key is null or has no bucket; otherwise the bucket's options decide.
    return key != null
        && labelsByKey.containsKey(key)
        && labelsByKey.get(key).feature.isShown();
  }

  public final void markLabelUsed(FeatureProto forFeature) {
    final String key = getLabelKey(forFeature);
    if (key != null && labelsByKey.containsKey(key)) {
      LabelBucket bucket = labelsByKey.get(key);
      // knownIds is never added to here, so repeated calls with the same unknown feature raise
      // pendingCount each time.
      if (!bucket.knownIds.contains(forFeature)) {
        bucket.pendingCount++;
      }
      // visibleIds grows only when the bucket's options record visibility, and as a set it ignores
      // duplicates.
      if (bucket.feature.recordsVisible()) {
        bucket.visibleIds.add(forFeature);
      }
    }
  }

  // Each read of the placement extension checks the message type and unwraps lazily parsed values.
  static String getLabelKey(FeatureProto forFeature) {
    com.google.ag.bq flagsExtension = com.google.ag.bk.a(LabelExtensions.PLACEMENT_EXTENSION);
    if (flagsExtension.a != (com.google.ag.bk) forFeature.a(com.google.ag.br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    com.google.ag.bd flagsFields = forFeature.D;
    com.google.ag.bp flagsDescriptor = flagsExtension.c;
    Object flagsValue = flagsFields.b.get(flagsDescriptor);
    if (flagsValue instanceof com.google.ag.ci) {
      flagsValue = com.google.ag.ci.a();
    }
    // Bit 0x2000 (8192) of the placement's presence bits gates the whole lookup; without it the
    // empty string is returned.
    if ((((LabelPlacement) (flagsValue != null ? flagsExtension.a(flagsValue)
        : flagsExtension.b)).presenceBits & 0x2000) == 8192) {
      com.google.ag.bq textExtension = com.google.ag.bk.a(LabelExtensions.PLACEMENT_EXTENSION);
      if (textExtension.a != (com.google.ag.bk) forFeature.a(com.google.ag.br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      com.google.ag.bd textFields = forFeature.D;
      com.google.ag.bp textDescriptor = textExtension.c;
      Object textValue = textFields.b.get(textDescriptor);
      if (textValue instanceof com.google.ag.ci) {
        textValue = com.google.ag.ci.a();
      }
      LabelText text = ((LabelPlacement) (textValue != null ? textExtension.a(textValue)
          : textExtension.b)).labelText;
      // A missing labelText is replaced by LabelText.DEFAULT_INSTANCE, and its presence bit 1 must
      // be set before any text is returned.
      if (((text == null ? LabelText.DEFAULT_INSTANCE : text).presenceBits & 1) != 0) {
        // The extension is read a third time, with the same type check, to fetch the text that
        // becomes the key.
        com.google.ag.bq keyExtension = com.google.ag.bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (keyExtension.a != (com.google.ag.bk) forFeature.a(com.google.ag.br.b, null)) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        com.google.ag.bd keyFields = forFeature.D;
        com.google.ag.bp keyDescriptor = keyExtension.c;
        Object keyValue = keyFields.b.get(keyDescriptor);
        if (keyValue instanceof com.google.ag.ci) {
          keyValue = com.google.ag.ci.a();
        }
        LabelText keyText = ((LabelPlacement) (keyValue != null
            ? keyExtension.a(keyValue) : keyExtension.b)).labelText;
        return (keyText == null ? LabelText.DEFAULT_INSTANCE : keyText).text;
      }
    }
    return "";
  }
}
