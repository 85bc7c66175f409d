/*
 * Gives the render order of active labels. After the shared layer, group, index and priority
 * comparison, ties go to the lower score first, then to the smaller priority extension value, then
 * to sort key and hash.
 */
package com.google.android.apps.gmm.map.label;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.ci;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.maps.rendering.FeatureProto;

import java.util.Comparator;

/**
 * Compares labels by hierarchy, then score, then the priority extension of their features, and
 * finally by sort key and hash.
 */
final class LabelPriorityComparator implements Comparator<Label> {
  @Override
  public int compare(Label a, Label b) {
    // compareByPriority calls ensureFeature on both labels, so that happens before getFeature is
    // read below.
    int val = LabelManager2.compareByPriority(a, b);
    if (val == 0) {
      val = Float.compare(a.getScore(), b.getScore());
      if (val == 0) {
        int aPriority = 0;
        // A label without a feature counts as extension priority 0. Otherwise the feature's
        // extension value is used, or a fallback held by the extension when the value is null. A
        // feature of another message type raises IllegalArgumentException.
        if (a.getFeature() != null) {
          FeatureProto feature = a.getFeature();
          bq extension = bk.a(LabelExtensions.PRIORITY_EXTENSION);
          if (extension.a != (bk) feature.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          bd extensions = feature.extensions;
          bp descriptor = extension.c;
          Object value = extensions.b.get(descriptor);
          if (value instanceof ci) {
            value = ci.a();
          }
          aPriority = (Integer) (value != null ? extension.a(value) : extension.b);
        }

        int bPriority = 0;
        if (b.getFeature() != null) {
          FeatureProto feature = b.getFeature();
          bq extension = bk.a(LabelExtensions.PRIORITY_EXTENSION);
          if (extension.a != (bk) feature.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          bd extensions = feature.extensions;
          bp descriptor = extension.c;
          Object value = extensions.b.get(descriptor);
          if (value instanceof ci) {
            value = ci.a();
          }
          bPriority = (Integer) (value != null ? extension.a(value) : extension.b);
        }

        val = Integer.compare(aPriority, bPriority);
        if (val == 0) {
          val = LabelManager2.compareByHash(a, b);
        }
      }
    }
    return val;
  }
}
