/*
 * Picks which map features to place when several crowd together, and merges the label of one
 * feature into another where needed. begin fills the shared PlacementState from a bucket: features
 * with a non-zero transit cluster id go to keyed, and the rest of those carrying transit info go
 * to unkeyed. place is then called once per group: it clusters the group by the distance between
 * viewport centers and appends each cluster's chosen features to its output list. finish hands the
 * keyed and unkeyed features to the state and appends what the state has placed. place reads the
 * map that begin fills, so begin has to run first for each bucket; getKey, mergeFeatures,
 * allowsMerge and getPriority are helpers with no state of their own.
 */
package com.google.android.apps.gmm.map.labels;

import com.google.ag.bd;
import com.google.ag.be;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bo;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.ci;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.fv;
import com.google.ag.q;
import com.google.android.apps.gmm.map.camera.Bucket;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelFormatList;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.camera.Sorter;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.StyleExtensions;
import com.google.android.apps.gmm.map.internal.style.StyleMessage;
import com.google.common.c.bf;
import com.google.maps.metadata.FeatureMetadata;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.render.features.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.render.features.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.render.features.FeatureProtoBuilder;
import com.google.maps.rendering.LabelPositionEnum;
import com.google.maps.render.features.SeriesExtensions;
import com.google.maps.render.features.SeriesKey;
import com.google.maps.rendering.StepDetail;
import com.google.maps.render.features.TextJustify;
import com.google.maps.rendering.TransitExtensions;
import com.google.maps.rendering.TransitInfo;
import com.google.maps.rendering.TransitInfoBuilder;
import com.google.maps.rendering.Vector2;
import com.google.maps.rendering.ViewportConfig;
import com.google.maps.shared.MetadataOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Groups nearby features into clusters and decides which features of each cluster get placed.
 */
public final class LabelPlacer implements Sorter {

  /** The state needed for sorting. */
  private final PlacementState state;

  /**
   * Static, so every LabelPlacer writes the same two points; place sets x, y and z of both before
   * each distance check, so no value from one comparison carries into the next.
   */
  private static WorldPoint scratchA = new WorldPoint();
  private static WorldPoint scratchB = new WorldPoint();
  /**
   * Reused by place to hold the incoming group plus the keyed feature found by timestamp, so the
   * caller's list is never modified.
   */
  private final List<FeatureProto> scratchList = new ArrayList<>(5);
  /**
   * Reused between place calls: each call trims it to one cluster and clears that one, and within
   * a cluster the first member is the one that later features are measured against.
   */
  private final ArrayList<ArrayList<FeatureProto>> clusters = new ArrayList<>();
  /**
   * Per-cluster buffer for features that have a layer priority; of these, only the ones equal to
   * the cluster's highest priority are emitted.
   */
  private final List<FeatureProto> pendingFeatures = new ArrayList<>(3);

  /**
   * Each instance owns one PlacementState, so begin, place and finish on the same instance all
   * work on it.
   */
  public LabelPlacer() {
    state = new PlacementState();
  }

  /**
   * Returns a key only for features with bit 4 of fieldBits set. It tries three sources in order:
   * a positive time offset, then a non-zero timestamp, then a non-empty hex id. Anything else
   * yields null. For example, an offset of 255 gives "ff".
   */
  @Override
  @f.a.a_2
  public String getKey(Object obj) {
    FeatureProto feature = (FeatureProto) obj;
    if ((feature.fieldBits & 4) == 4) {
      if (RouteExtensions.hasPositiveTimeOffset(feature)) {
        return Long.toHexString(RouteExtensions.getTimeOffset(feature));
      }
      // Reached only when the time offset is not positive; a zero timestamp falls through to the
      // hex id.
      long timestamp = RouteExtensions.getTimestamp(feature);
      if (timestamp != 0L) {
        // These lookups throw IllegalArgumentException before the presence test if the metadata
        // extension belongs to another message type or is repeated.
        bq extension = bk.a(TransitExtensions.metadata);
        if (extension.a != (bk) feature.a(br.b, null)) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensions = feature.D;
        be descriptor = extension.c;
        if (descriptor.d()) {
          throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        if (extensions.b.get(descriptor) != null) {
          bq metadataExtension = bk.a(TransitExtensions.metadata);
          if (metadataExtension.a != (bk) feature.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          bd metadataExtensions = feature.D;
          bp metadataDescriptor = metadataExtension.c;
          Object value = metadataExtensions.b.get(metadataDescriptor);
          if (value instanceof ci) {
            value = ci.a();
          }
          FeatureMetadata metadata = (FeatureMetadata) (value != null ? metadataExtension.a(value) : metadataExtension.b);
          // A timestamp feature whose metadata options are marked excluded gets no key at all; it
          // does not fall back to the hex id.
          if ((metadata.fieldBits & 1) != 0) {
            MetadataOptions options = metadata.options;
            if ((options == null ? MetadataOptions.DEFAULT_INSTANCE : options).excluded) {
              return null;
            }
          }
        }
        // Features with no metadata extension, or without options set, use the timestamp; for
        // example, 4096 becomes "1000".
        return Long.toHexString(timestamp);
      }
      String hex = RouteExtensions.getHexId(feature);
      if (!hex.isEmpty()) {
        return hex;
      }
    }
    return null;
  }

  /**
   * Resets the shared state for a new bucket and clamps the limit at zero, so -3 becomes 0. Each
   * feature carrying the transit info extension goes to keyed under its cluster id, or to unkeyed
   * when that id is 0. Features without that extension land in neither set. placed is cleared
   * last, so results from the previous bucket are gone before place runs.
   */
  @Override
  public void begin(Bucket bucket) {
    PlacementState state = this.state;
    int limit = bucket.limit;
    List features = bucket.features;
    state.limit = Math.max(0, limit);
    state.keyed.clear();
    state.unkeyed.clear();
    for (int i = 0; i < features.size(); i++) {
      FeatureProto feature = (FeatureProto) features.get(i);
      bq extension = bk.a(TransitExtensions.transitInfo);
      if (extension.a != (bk) feature.a(br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      bd extensions = feature.D;
      be descriptor = extension.c;
      if (descriptor.d()) {
        throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
      }
      if (extensions.b.get(descriptor) != null) {
        bq infoExtension = bk.a(TransitExtensions.transitInfo);
        if (infoExtension.a != (bk) feature.a(br.b, null)) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd infoExtensions = feature.D;
        bp infoDescriptor = infoExtension.c;
        Object value = infoExtensions.b.get(infoDescriptor);
        if (value instanceof ci) {
          value = ci.a();
        }
        long clusterId = ((TransitInfo) (value != null ? infoExtension.a(value) : infoExtension.b)).clusterId;
        if (clusterId != 0L) {
          state.keyed.put(clusterId, feature);
        } else {
          state.unkeyed.add(feature);
        }
      }
    }
    state.placed.clear();
  }

  /**
   * Hands every keyed feature to addFeature, then every unkeyed one, in that order, and appends
   * whatever placed then holds to list. list is only added to and never cleared, so its earlier
   * contents stay ahead of the placed features.
   */
  @Override
  public void finish(List list) {
    PlacementState state = this.state;
    Iterator iterator = state.keyed.values().iterator();
    while (iterator.hasNext()) {
      state.addFeature((FeatureProto) iterator.next());
    }
    for (FeatureProto feature : state.unkeyed) {
      state.addFeature(feature);
    }
    list.addAll(state.placed.values());
  }

  /**
   * Chooses which features of one incoming group go into list2 and returns how many it added.
   * list2 is only appended to, so the result is its growth: growing from 4 to 7 returns 3. The
   * group must have a first element, since its timestamp is read unconditionally. A single-feature
   * group is decided directly. Larger groups are split into clusters by distance, and each cluster
   * emits its chosen feature plus, in some cases, its top-priority pending features.
   */
  @Override
  public int place(List list, List list2) {
    int initialState = list2.size();
    PlacementState state = this.state;
    // The first feature's timestamp is used as a lookup into the map that begin filled by cluster
    // id; a null result leaves the group as given.
    long timestamp = RouteExtensions.getTimestamp((FeatureProto) list.get(0));
    FeatureProto keyedFeature = state.keyed.get(timestamp);
    if (keyedFeature != null) {
      // The keyed feature goes last, so it is never the first member of cluster 0.
      scratchList.clear();
      scratchList.addAll(list);
      scratchList.add(keyedFeature);
      list = scratchList;
    }
    // A lone feature for which isStyleTypeA holds is handed to the state, nothing is emitted and 0
    // is returned; any other lone feature is emitted as is and 1 is returned.
    if (list.size() == 1) {
      FeatureProto feature = (FeatureProto) list.get(0);
      if (RouteExtensions.isStyleTypeA(feature)) {
        this.state.addFeature(feature);
        return 0;
      }
      list2.add(feature);
      return 1;
    }
    // Only cluster 0's list object is kept across calls; any others are dropped and rebuilt below.
    while (clusters.size() > 1) {
      clusters.remove(clusters.size() - 1);
    }
    if (clusters.isEmpty()) {
      // ensureCapacity sizes cluster 0 for the case in which every feature of the group joins it.
      clusters.add(new ArrayList(list.size()));
    } else {
      clusters.get(0).clear();
      clusters.get(0).ensureCapacity(list.size());
    }
    // The first feature always opens cluster 0, even when it lacks bit 4.
    clusters.get(0).add((FeatureProto) list.get(0));
    nextFeature: for (int i1 = 1; i1 < list.size(); i1++) {
      FeatureProto feature2;
      Vector2 vector1, vector2;
      StepDetail stepDetail, stepDetail2;
      ViewportConfig viewConfig1, viewConfig2;
      feature2 = (FeatureProto) list.get(i1);
      // A feature joins the first cluster, in creation order, whose first member is close enough.
      // Features without bit 4, or far from every cluster, start a new cluster of their own.
      // Clusters created earlier in this same call are candidates too.
      if (feature2 != null && (feature2.fieldBits & 4) == 4) {
        for (int i2 = 0; i2 < clusters.size(); i2++) {
          ArrayList<FeatureProto> arrayList = clusters.get(i2);
          FeatureProto feature3 = arrayList.get(0);
          if (feature3 != null && (feature3.fieldBits & 4) == 4) {
            stepDetail = feature2.stepDetail;
            stepDetail = stepDetail == null ? StepDetail.DEFAULT_INSTANCE : stepDetail;
            viewConfig1 = stepDetail.viewport == null ? ViewportConfig.DEFAULT_INSTANCE : stepDetail.viewport;
            vector1 = viewConfig1.center == null ? Vector2.DEFAULT_INSTANCE : viewConfig1.center;
            stepDetail2 = feature3.stepDetail;
            stepDetail2 = stepDetail2 == null ? StepDetail.DEFAULT_INSTANCE : stepDetail2;
            viewConfig2 = stepDetail2.viewport == null ? ViewportConfig.DEFAULT_INSTANCE : stepDetail2.viewport;
            vector2 = viewConfig2.center == null ? Vector2.DEFAULT_INSTANCE : viewConfig2.center;
            // Viewport centers are rounded to whole units and compared in the plane, with z forced
            // to 0 on both points.
            scratchA.x = Math.round(vector1.x);
            scratchA.y = Math.round(vector1.y);
            scratchA.z = 0;
            scratchB.x = Math.round(vector2.x);
            scratchB.y = Math.round(vector2.y);
            scratchB.z = 0;
            // The distance is divided by scratchB's meters-per-pixel and must come out under 100.
            // Centers (0,0) and (30,40) are 50 apart: if getMetersPerPixel returns 1, the ratio is
            // 50 and the feature joins; if it returns 0.25, the ratio is 200 and the feature does
            // not join.
            float f = (float) Math.sqrt(scratchB.distanceSquaredTo(scratchA));
            if (f / scratchB.getMetersPerPixel() < 100) {
              arrayList.add(feature2);
              continue nextFeature;
            }
          }
        }
      }
      // Builds a new singleton cluster with room for a few more members.
      FeatureProto[] features = new FeatureProto[1];
      features[0] = feature2;
      bf.a(1, "arraySize");
      ArrayList<FeatureProto> members = new ArrayList<>(1 + 5 + 0);
      Collections.addAll(members, features);
      clusters.add(members);
    }

    for (int i1 = 0; i1 < clusters.size(); i1++) {
      ArrayList<FeatureProto> arrayList = clusters.get(i1);
      // Each cluster is decided on its own; the category slots, the selection flag and the highest
      // layer all reset per cluster.
      pendingFeatures.clear();
      FeatureProto selectedFeature = null;
      FeatureProto overlayFeature = null;
      FeatureProto priorityFeature = null;
      FeatureProto shadowedFeature = null;
      FeatureProto offsetFeature = null;
      FeatureProto styleAFeature = null;
      FeatureProto laneFeature = null;
      FeatureProto labelFeature = null;
      FeatureProto regionFeature = null;
      boolean isSelected = false;
      int highestLayer = -1;
      // Each feature with bit 4 lands in exactly one slot, tested in the order below. For most
      // slots a later feature replaces an earlier one. The region slot keeps the higher
      // getPriority and the offset slot keeps the higher rank, and in both a tie keeps the earlier
      // feature. Features without bit 4 are skipped and never emitted.
      for (int i = 0; i < arrayList.size(); i++) {
        FeatureProto feature = arrayList.get(i);
        if (!((feature.fieldBits & 4) == 4)) {
          continue;
        }
        if (RouteExtensions.getLaneInfo(feature) != null) {
          laneFeature = feature;
        } else if (RouteExtensions.isStyleTypeA(feature)) {
          styleAFeature = feature;
        } else if (RouteExtensions.isSelectedFlag(feature)) {
          isSelected = true;
          selectedFeature = feature;
        } else if (RouteExtensions.hasRegionName(feature)) {
          if (regionFeature == null) {
            regionFeature = feature;
          } else if (getPriority(regionFeature) < getPriority(feature)) {
            regionFeature = feature;
          }
        } else if (RouteExtensions.hasPositiveTimeOffset(feature)) {
          if (offsetFeature == null) {
            offsetFeature = feature;
          } else if (offsetFeature.rank < feature.rank) {
            offsetFeature = feature;
          }
        } else if (RouteExtensions.isOverlayEnabled(feature)) {
          overlayFeature = feature;
        } else if (RouteExtensions.getLabelInfo(feature) != null) {
          labelFeature = feature;
        } else if (RouteExtensions.isPriorityFlag(feature)) {
          priorityFeature = feature;
        } else if (RouteExtensions.isShadowEnabled(feature)) {
          shadowedFeature = feature;
        } else {
          // A feature that matches no earlier test is kept as pending when it has a layer
          // priority. When getPriority gives -1 it is emitted straight away, ahead of the
          // cluster's chosen feature.
          int priority = getPriority(feature);
          if (priority != -1) {
            highestLayer = Math.max(priority, highestLayer);
            pendingFeatures.add(feature);
          } else {
            list2.add(feature);
          }
        }
      }

      // Leaving this block early skips the selection check and goes straight to the pending features.
      choice: {
        // At most one candidate is picked by this ladder, in this order of precedence: offset,
        // overlay, selected (merged with the style-A feature), label, lane, region (merged),
        // style-A, priority, shadowed. Lane takes precedence over region only when there is no
        // style-A feature, and in that case the region feature is emitted as well.
        if (offsetFeature != null) {
          list2.add(offsetFeature);
        } else if (overlayFeature != null) {
          list2.add(overlayFeature);
        } else if (selectedFeature != null) {
          // mergeFeatures returns the selected feature unchanged when no style-A feature exists.
          list2.add(mergeFeatures(styleAFeature, selectedFeature));
        } else if (labelFeature != null) {
          list2.add(labelFeature);
        } else {
          if (styleAFeature == null && laneFeature != null) {
            list2.add(laneFeature);
            if (regionFeature != null) {
              list2.add(regionFeature);
            }
            break choice;
          }
          if (regionFeature != null) {
            list2.add(mergeFeatures(styleAFeature, regionFeature));
          } else if (styleAFeature != null) {
            // When both exist, the style-A feature is rebuilt with transit info whose arrival time
            // and time flag come from the priority feature's detail info; the priority feature
            // itself is not emitted.
            if (priorityFeature != null) {
              TransitInfo styleATransitInfo = RouteExtensions.getDetailInfo(styleAFeature);
              TransitInfo priorityTransitInfo = RouteExtensions.getDetailInfo(priorityFeature);
              bl infoBuilder = (bl) styleATransitInfo.a(br.e, null);
              infoBuilder.G();
              bk infoInstance = infoBuilder.b_3;
              ds.a.a(infoInstance.getClass()).b(infoInstance, styleATransitInfo);
              TransitInfoBuilder d = (TransitInfoBuilder) infoBuilder;
              long arrivalTime = priorityTransitInfo.arrivalTime;
              d.G();
              TransitInfo detailInfo = (TransitInfo) d.b_3;
              detailInfo.fieldBits |= 8;
              detailInfo.arrivalTime = arrivalTime;
              boolean flag = priorityTransitInfo.timeFlag;
              d.G();
              detailInfo = (TransitInfo) d.b_3;
              detailInfo.fieldBits |= 256;
              detailInfo.timeFlag = flag;
              Object mergedInfo = (TransitInfo) (bk) d.L();
              bl featureBuilder = (bl) styleAFeature.a(br.e, null);
              featureBuilder.G();
              bk feat = featureBuilder.b_3;
              ds.a.a(feat.getClass()).b(feat, styleAFeature);
              FeatureProtoBuilder detailInfoFeat = (FeatureProtoBuilder) featureBuilder;
              bq extension = bk.a(TransitExtensions.transitInfo);
              if (extension.a != detailInfoFeat.a) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
              }
              detailInfoFeat.G();
              bd<bp> feat1 = detailInfoFeat.a();
              bp p1 = extension.c;
              if (p1.e.k == fv.ENUM) {
                mergedInfo = ((bv) mergedInfo).a();
              }
              feat1.a(p1, mergedInfo);
              list2.add((FeatureProto) (bk) detailInfoFeat.L());
            } else {
              list2.add(styleAFeature);
            }
          } else if (priorityFeature != null) {
            list2.add(priorityFeature);
          } else {
            // When there is no candidate at all, the block is left early so that the pending
            // features are still considered.
            if (shadowedFeature == null) {
              break choice;
            }
            list2.add(shadowedFeature);
          }
        }
        // If a candidate was emitted and the cluster has no selected feature, the pending features
        // are skipped. A selected feature lets them through, even when an offset or overlay
        // feature was the one emitted.
        if (!isSelected) {
          continue;
        }
      }
      // Only pending features whose priority equals the cluster maximum are emitted, in scan
      // order; priorities 2, 5, 5 emit both features with 5.
      if (highestLayer != -1) {
        for (int i2 = 0; i2 < pendingFeatures.size(); i2++) {
          if (getPriority(pendingFeatures.get(i2)) == highestLayer) {
            list2.add(pendingFeatures.get(i2));
          }
        }
      }
    }
    return list2.size() - initialState;
  }

  /**
   * Merges the label layout of the target feature into a copy of the source feature.
   *
   * @param source the source feature
   * @param target the target feature
   * @return a feature that has been merged between source and target
   */
  private static FeatureProto mergeFeatures(@f.a.a_2 FeatureProto source, FeatureProto target) {
    // With no source, the target itself is the result.
    if (source == null) {
      return target;
    }
    // The early return needs both features to pass a gate: the 0x800 bit is set, or allowsMerge
    // holds for the primary layout or, failing that, for the label layout. If both pass, no layout
    // is merged, and the target is returned when selected, otherwise the source. If either fails,
    // a merged feature is built from source below.
    needsMerge: {
      if ((source.fieldBits & 0x800) != 2048) {
        FeatureLayout primary = source.primaryLayout;
        if (!allowsMerge(primary == null ? FeatureLayout.DEFAULT_INSTANCE : primary)) {
          FeatureLayout label = source.labelLayout;
          if (!allowsMerge(label == null ? FeatureLayout.DEFAULT_INSTANCE : label)) {
            break needsMerge;
          }
        }
      }
      if ((target.fieldBits & 0x800) != 2048) {
        FeatureLayout primary = target.primaryLayout;
        if (!allowsMerge(primary == null ? FeatureLayout.DEFAULT_INSTANCE : primary)) {
          FeatureLayout label = target.labelLayout;
          if (!allowsMerge(label == null ? FeatureLayout.DEFAULT_INSTANCE : label)) {
            break needsMerge;
          }
        }
      }
      if (RouteExtensions.isSelectedFlag(target)) {
        return target;
      }
      return source;
    }
    // The merge path requires bit 4 on both features and throws IllegalStateException otherwise.
    if ((target.fieldBits & 4) != 4) {
      throw new IllegalStateException();
    }
    if ((source.fieldBits & 4) != 4) {
      throw new IllegalStateException();
    }
    ArrayList merged = new ArrayList<>();
    FeatureLayout targetLayout;
    // The target layout is the primary one when target has bit 1 and some primary element has bit
    // 1. Otherwise it is the label layout if that has elements, else null. Either chosen layout
    // has at least one element, so reading element 0 below is in range.
    chooseLayout: {
      if ((target.fieldBits & 1) != 0) {
        targetLayout = target.primaryLayout;
        if (targetLayout == null) {
          targetLayout = FeatureLayout.DEFAULT_INSTANCE;
        }
        for (int i = 0; i < targetLayout.elements.size(); i++) {
          if ((targetLayout.elements.get(i).fieldBits & 1) != 0) {
            break chooseLayout;
          }
        }
      }
      FeatureLayout labelLayout = target.labelLayout;
      if ((labelLayout == null ? FeatureLayout.DEFAULT_INSTANCE : labelLayout).elements.size() > 0) {
        targetLayout = target.labelLayout;
        if (targetLayout == null) {
          targetLayout = FeatureLayout.DEFAULT_INSTANCE;
        }
      } else {
        targetLayout = null;
      }
    }
    FeatureLayoutElement key;
    if (targetLayout != null) {
      key = targetLayout.elements.get(0);
    } else {
      key = FeatureLayoutElement.DEFAULT_INSTANCE;
    }
    // Elements of the target layout after the first one that does not share the key of its first element.
    List<FeatureLayoutElement> differing;
    // The split applies only when the first element has a group index other than -1, a group id
    // other than -1, or a series key; otherwise nothing counts as differing. Comparison uses group
    // index when both have one, else group id when both have one, else series keys; an element
    // lacking a shared kind of key does not match. Elements without bit 1 match while the run
    // lasts. Once one bit-1 element fails, it and every element after it are differing: keys 1, 1,
    // 2, 1 give the last two as differing.
    if (targetLayout != null) {
      int keyBits = key.fieldBits;
      if ((keyBits & 2) == 2 && key.groupIndex != -1 || (keyBits & 4) == 4 && key.groupId != -1L || SeriesPoint.hasSeriesKey(key)) {
        differing = new ArrayList<>();
        Iterator<FeatureLayoutElement> iterator = targetLayout.elements.iterator();
        boolean matching = true;
        while (iterator.hasNext()) {
          FeatureLayoutElement element = iterator.next();
          if (matching) {
            int elementBits = element.fieldBits;
            if ((elementBits & 1) != 0) {
              int bits = key.fieldBits;
              if ((bits & 2) == 2 && key.groupIndex != -1 && (elementBits & 2) == 2 && element.groupIndex != -1) {
                matching = key.groupIndex == element.groupIndex;
              } else if ((bits & 4) == 4 && key.groupId != -1L && (elementBits & 4) == 4 && element.groupId != -1L) {
                matching = key.groupId == element.groupId;
              } else if (!SeriesPoint.hasSeriesKey(key)) {
                matching = false;
              } else if (!SeriesPoint.hasSeriesKey(element)) {
                matching = false;
              } else {
                bq keyExtension = bk.a(SeriesExtensions.seriesKey);
                if (keyExtension.a != (bk) key.a(br.b, null)) {
                  throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bd keyExtensions = key.D;
                bp keyDescriptor = keyExtension.c;
                Object keyValue = keyExtensions.b.get(keyDescriptor);
                if (keyValue instanceof ci) {
                  keyValue = ci.a();
                }
                bk seriesKey = (SeriesKey) (keyValue != null ? keyExtension.a(keyValue) : keyExtension.b);
                bq elementExtension = bk.a(SeriesExtensions.seriesKey);
                if (elementExtension.a != (bk) element.a(br.b, null)) {
                  throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bd elementExtensions = element.D;
                bp elementDescriptor = elementExtension.c;
                Object elementValue = elementExtensions.b.get(elementDescriptor);
                if (elementValue instanceof ci) {
                  elementValue = ci.a();
                }
                matching = seriesKey.equals(elementValue != null ? elementExtension.a(elementValue) : elementExtension.b);
              }
            } else {
              matching = true;
            }
          } else {
            matching = false;
          }
          if (!matching) {
            differing.add(element);
          }
        }
      } else {
        differing = Collections.emptyList();
      }
    } else {
      differing = Collections.emptyList();
    }
    // Source label elements feed merged only when source has a label layout with elements.
    // Otherwise merged stays empty and the target's label layout is reused.
    FeatureLayout sourceLabel = source.labelLayout;
    if ((sourceLabel == null ? FeatureLayout.DEFAULT_INSTANCE : sourceLabel).elements.size() != 0) {
      FeatureLayout sourceLayout = source.labelLayout;
      if (sourceLayout == null) {
        sourceLayout = FeatureLayout.DEFAULT_INSTANCE;
      }
      FeatureLayoutElement targetKey;
      if (targetLayout != null) {
        targetKey = targetLayout.elements.get(0);
      } else {
        targetKey = FeatureLayoutElement.DEFAULT_INSTANCE;
      }
      boolean keyed = false;
      // Re-keying needs a target layout, at least one differing element and a key on the target's
      // first element; otherwise the source elements are copied unchanged.
      if (targetLayout != null && !differing.isEmpty()) {
        int keyBits = targetKey.fieldBits;
        keyed = (keyBits & 2) == 2 && targetKey.groupIndex != -1
            || (keyBits & 4) == 4 && targetKey.groupId != -1L
            || SeriesPoint.hasSeriesKey(targetKey);
      }
      if (keyed) {
        // Text elements of the source take over the key of the target layout.
        for (int i = 0; i < sourceLayout.elements.size(); i++) {
          FeatureLayoutElement element = sourceLayout.elements.get(i);
          if ((element.fieldBits & 1) != 0) {
            // Each copy keeps only the text plus one key from the target's first element, tried as
            // group index, then group id, then series key; no other field of the source element
            // carries over. A null text throws NullPointerException.
            FeatureLayoutElementBuilder elementBuilder = (FeatureLayoutElementBuilder) (bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
            String text = element.text;
            elementBuilder.G();
            FeatureLayoutElement copy = (FeatureLayoutElement) elementBuilder.b_3;
            if (text == null) {
              throw new NullPointerException();
            }
            copy.fieldBits |= 1;
            copy.text = text;
            int keyBits = targetKey.fieldBits;
            if ((keyBits & 2) == 2 && targetKey.groupIndex != -1) {
              int groupIndex = targetKey.groupIndex;
              elementBuilder.G();
              FeatureLayoutElement keyedCopy = (FeatureLayoutElement) elementBuilder.b_3;
              keyedCopy.fieldBits |= 2;
              keyedCopy.groupIndex = groupIndex;
            } else if ((keyBits & 4) == 4 && targetKey.groupId != -1L) {
              long groupId = targetKey.groupId;
              elementBuilder.G();
              FeatureLayoutElement keyedCopy = (FeatureLayoutElement) elementBuilder.b_3;
              keyedCopy.fieldBits |= 4;
              keyedCopy.groupId = groupId;
            } else if (SeriesPoint.hasSeriesKey(targetKey)) {
              bq seriesExtension = SeriesExtensions.seriesKey;
              bq keyExtension = bk.a(SeriesExtensions.seriesKey);
              if (keyExtension.a != (bk) targetKey.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
              }
              bd keyExtensions = targetKey.D;
              bp keyDescriptor = keyExtension.c;
              Object keyValue = keyExtensions.b.get(keyDescriptor);
              if (keyValue instanceof ci) {
                keyValue = ci.a();
              }
              Object seriesKey = (SeriesKey) (keyValue != null ? keyExtension.a(keyValue) : keyExtension.b);
              bq builderExtension = bk.a(seriesExtension);
              if (builderExtension.a != elementBuilder.a) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
              }
              elementBuilder.G();
              bd<bp> builderExtensions = elementBuilder.a();
              bp builderDescriptor = builderExtension.c;
              if (builderDescriptor.e.k == fv.ENUM) {
                seriesKey = ((bv) seriesKey).a();
              }
              builderExtensions.a(builderDescriptor, seriesKey);
            }
            merged.add((FeatureLayoutElement) (bk) elementBuilder.L());
          } else {
            // Source elements without bit 1 are kept as they are.
            merged.add(element);
          }
        }
      } else {
        for (int i = 0; i < sourceLayout.elements.size(); i++) {
          merged.add((FeatureLayoutElement) sourceLayout.elements.get(i));
        }
      }
    }
    FeatureLayout mergedLayout;
    if (!merged.isEmpty()) {
      // A separator element, with only its separator field set, sits between the two parts. The
      // result reads: source elements, then the separator, then the differing target elements.
      if (!differing.isEmpty()) {
        FeatureLayoutElementBuilder separatorBuilder = (FeatureLayoutElementBuilder) (bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
        separatorBuilder.G();
        FeatureLayoutElement separatorElement = (FeatureLayoutElement) separatorBuilder.b_3;
        separatorElement.fieldBits |= 8;
        separatorElement.separator = true;
        merged.add((FeatureLayoutElement) (bk) separatorBuilder.L());
        merged.addAll(differing);
      }
      TextJustify justify;
      // Justification follows the target layout, and an unknown number maps to center. With no
      // target layout the result is left-justified.
      if (targetLayout != null) {
        justify = TextJustify.forNumber(targetLayout.justification);
        if (justify == null) {
          justify = TextJustify.CENTER_JUSTIFY;
        }
      } else {
        justify = TextJustify.LEFT_JUSTIFY;
      }
      FeatureLayoutBuilder layoutBuilder = (FeatureLayoutBuilder) (bl) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
      layoutBuilder.G();
      FeatureLayout layout = (FeatureLayout) layoutBuilder.b_3;
      if (!layout.elements.a()) {
        layout.elements = bk.a(layout.elements);
      }
      List elements = layout.elements;
      com.google.ag.bt.a(merged);
      // Every appended value is checked. On a null, the elements this call already appended are
      // removed and NullPointerException is thrown naming the index; for example, a null third
      // value removes the first two and reports index 2.
      if (merged instanceof cn) {
        List values = ((cn) merged).c();
        cn stringList = (cn) elements;
        int start = elements.size();
        for (Object value : values) {
          if (value == null) {
            int size = stringList.size();
            String message = new StringBuilder(37).append("Element at index ").append(size - start)
                    .append(" is null.").toString();
            for (int i = stringList.size() - 1; i >= start; i--) {
              stringList.remove(i);
            }
            throw new NullPointerException(message);
          }
          if (value instanceof q) {
            stringList.a((q) value);
            continue;
          }
          stringList.add((String) value);
        }
      } else if (merged instanceof dq) {
        elements.addAll((Collection) merged);
      } else {
        if (elements instanceof ArrayList) {
          ArrayList elementArray = (ArrayList) elements;
          int size = elements.size();
          elementArray.ensureCapacity(((Collection) merged).size() + size);
        }
        int start = elements.size();
        for (Object value : merged) {
          if (value == null) {
            int size = elements.size();
            String message = new StringBuilder(37).append("Element at index ").append(size - start)
                    .append(" is null.").toString();
            for (int i = elements.size() - 1; i >= start; i--) {
              elements.remove(i);
            }
            throw new NullPointerException(message);
          }
          elements.add(value);
        }
      }
      layoutBuilder.G();
      FeatureLayout builtLayout = (FeatureLayout) layoutBuilder.b_3;
      if (justify == null) {
        throw new NullPointerException();
      }
      builtLayout.fieldBits |= 4;
      builtLayout.justification = justify.number;
      mergedLayout = (FeatureLayout) (bk) layoutBuilder.L();
    } else {
      // With nothing merged, the target's label layout, or the default layout, is used unchanged.
      mergedLayout = target.labelLayout;
      if (mergedLayout == null) {
        mergedLayout = FeatureLayout.DEFAULT_INSTANCE;
      }
    }
    // The result is built on source. Of target's flags only the 1 bit survives, and 0x10 is always
    // set: target flags of 3 give 17, and target flags of 6 give 16.
    int secondFlags = target.flags;
    TransitInfo targetInfo = RouteExtensions.getDetailInfo(target);
    bl sourceBuilder = (bl) source.a(br.e, null);
    sourceBuilder.G();
    bk sourceInstance = sourceBuilder.b_3;
    ds.a.a(sourceInstance.getClass()).b(sourceInstance, source);
    FeatureProtoBuilder builder = (FeatureProtoBuilder) sourceBuilder;
    builder.G();
    FeatureProto result = (FeatureProto) builder.b_3;
    result.fieldBits |= 0x20;
    result.flags = secondFlags & 1 | 0x10;
    builder.G();
    result = (FeatureProto) builder.b_3;
    if (mergedLayout == null) {
      throw new NullPointerException();
    }
    result.labelLayout = mergedLayout;
    result.fieldBits |= 2;
    // The label position comes from target and maps to CENTER_LEFT_TO_CENTER_RIGHT when its number
    // is unknown.
    LabelPositionEnum position = LabelPositionEnum.forNumber(target.labelPosition);
    if (position == null) {
      position = LabelPositionEnum.CENTER_LEFT_TO_CENTER_RIGHT;
    }
    builder.G();
    result = (FeatureProto) builder.b_3;
    if (position == null) {
      throw new NullPointerException();
    }
    result.fieldBits |= 0x10;
    result.labelPosition = position.number;
    // When target has detail info, the result's transit info is source's, with only displayFlag
    // taken from target.
    if (targetInfo != null) {
      bq infoExtension = bk.a(TransitExtensions.transitInfo);
      if (infoExtension.a != (bk) source.a(br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      bd sourceExtensions = source.D;
      bp infoDescriptor = infoExtension.c;
      Object infoValue = sourceExtensions.b.get(infoDescriptor);
      if (infoValue instanceof ci) {
        infoValue = ci.a();
      }
      bk sourceInfo = (TransitInfo) (infoValue != null ? infoExtension.a(infoValue) : infoExtension.b);
      bl infoBuilder = (bl) sourceInfo.a(br.e, null);
      infoBuilder.G();
      bk infoInstance = infoBuilder.b_3;
      ds.a.a(infoInstance.getClass()).b(infoInstance, sourceInfo);
      TransitInfoBuilder transitBuilder = (TransitInfoBuilder) infoBuilder;
      boolean displayFlag = targetInfo.displayFlag;
      transitBuilder.G();
      TransitInfo info = (TransitInfo) transitBuilder.b_3;
      info.fieldBits |= 0x40;
      info.displayFlag = displayFlag;
      bq transitExtension = TransitExtensions.transitInfo;
      Object mergedInfo = (TransitInfo) (bk) transitBuilder.L();
      bq builderExtension = bk.a(transitExtension);
      if (builderExtension.a != builder.a) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      builder.G();
      bd<bp> builderExtensions = builder.a();
      bp builderDescriptor = builderExtension.c;
      builderExtensions.a(builderDescriptor, builderDescriptor.e.k == fv.ENUM ? Integer.valueOf(((bv) mergedInfo).a()) : mergedInfo);
    }
    // The placement starts from source's and gains the region flag when target has a region name,
    // and the selected flag when target is selected. It is written back only if at least one flag
    // was set; otherwise the result keeps source's placement untouched.
    bq placementExtension = bk.a(LabelExtensions.labelPlacement);
    if (placementExtension.a != (bk) source.a(br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    bd placementExtensions = source.D;
    bp placementDescriptor = placementExtension.c;
    Object placementValue = placementExtensions.b.get(placementDescriptor);
    if (placementValue instanceof ci) {
      placementValue = ci.a();
    }
    bk sourcePlacement = (LabelPlacement) (placementValue != null ? placementExtension.a(placementValue) : placementExtension.b);
    bl placementBuilder = (bl) sourcePlacement.a(br.e, null);
    placementBuilder.G();
    bk placementInstance = placementBuilder.b_3;
    ds.a.a(placementInstance.getClass()).b(placementInstance, sourcePlacement);
    LabelPlacementBuilder labelBuilder = (LabelPlacementBuilder) placementBuilder;
    boolean region;
    if (RouteExtensions.hasRegionName(target)) {
      labelBuilder.G();
      LabelPlacement placement = (LabelPlacement) labelBuilder.b_3;
      placement.fieldBits |= 0x800;
      placement.regionFlag = true;
      region = true;
    } else {
      region = false;
    }
    setPlacement: {
      if (RouteExtensions.isSelectedFlag(target)) {
        labelBuilder.G();
        LabelPlacement placement = (LabelPlacement) labelBuilder.b_3;
        placement.fieldBits |= 0x200;
        placement.selectedFlag = true;
      } else if (!region) {
        break setPlacement;
      }
      bq labelExtension = LabelExtensions.labelPlacement;
      Object builtPlacement = (LabelPlacement) (bk) labelBuilder.L();
      bq builderExtension = bk.a(labelExtension);
      if (builderExtension.a != builder.a) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      builder.G();
      bd<bp> builderExtensions = builder.a();
      bp builderDescriptor = builderExtension.c;
      builderExtensions.a(builderDescriptor, builderDescriptor.e.k == fv.ENUM ? Integer.valueOf(((bv) builtPlacement).a()) : builtPlacement);
    }
    bq formatExtension = LabelExtensions.formatList;
    // This check reads the same object the earlier setters wrote to; target's format list is
    // copied in only when the result has none of its own.
    bo pending = (bo) builder.b_3;
    bq pendingExtension = bk.a(formatExtension);
    if (pendingExtension.a != (bk) pending.a(br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    bd pendingExtensions = pending.D;
    be pendingDescriptor = pendingExtension.c;
    if (pendingDescriptor.d()) {
      throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
    }
    if (pendingExtensions.b.get(pendingDescriptor) == null) {
      bq targetExtension = bk.a(LabelExtensions.formatList);
      if (targetExtension.a != (bk) target.a(br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      bd targetExtensions = target.D;
      be targetDescriptor = targetExtension.c;
      if (targetDescriptor.d()) {
        throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
      }
      if (targetExtensions.b.get(targetDescriptor) != null) {
        bq copyExtension = LabelExtensions.formatList;
        bq formatValueExtension = bk.a(LabelExtensions.formatList);
        if (formatValueExtension.a != (bk) target.a(br.b, null)) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd formatExtensions = target.D;
        bp formatDescriptor = formatValueExtension.c;
        Object formatValue = formatExtensions.b.get(formatDescriptor);
        if (formatValue instanceof ci) {
          formatValue = ci.a();
        }
        Object formats = (LabelFormatList) (formatValue != null ? formatValueExtension.a(formatValue) : formatValueExtension.b);
        bq builderExtension = bk.a(copyExtension);
        if (builderExtension.a != builder.a) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        builder.G();
        bd<bp> builderExtensions = builder.a();
        bp builderDescriptor = builderExtension.c;
        builderExtensions.a(builderDescriptor, builderDescriptor.e.k == fv.ENUM ? Integer.valueOf(((bv) formats).a()) : formats);
      }
    }
    return (FeatureProto) (bk) builder.L();
  }

  /**
   * Returns true when the layout has its first field set or contains an element with its second
   * field set.
   *
   * @param layout The feature layout
   * @return true if the feature layout allows for merge
   */
  private static boolean allowsMerge(FeatureLayout layout) {
    // Returns at the first match. A layout without bit 1 and without elements yields false.
    boolean hasIcon = (layout.fieldBits & 1) == 1;
    if (hasIcon) {
      return true;
    }
    for (int i = 0; i < layout.elements.size(); i++) {
      FeatureLayoutElement e = layout.elements.get(i);
      if (((e.fieldBits & 2) != 2)) {
        continue;
      }
      return true;
    }
    return false;
  }

  /**
   * Returns the layer placement priority
   *
   * @param feature the feature to get priority for
   * @return the layer placement priority, -1 if undefined
   */
  private static int getPriority(FeatureProto feature) {
    bq placementExtension = bk.a(LabelExtensions.labelPlacement);
    if (placementExtension.a != (bk) feature.a(br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    bd extensions = feature.D;
    bp descriptor = placementExtension.c;
    Object value = extensions.b.get(descriptor);
    if (value instanceof ci) {
      value = ci.a();
    }
    LabelPlacement labelPlacement = (LabelPlacement) (value != null ? placementExtension.a(value) : placementExtension.b);
    // A mode of case 10 holding true forces -1. Otherwise the style extension's priority is
    // returned when that extension is present, and -1 when it is not. place treats -1 as having no
    // layer and emits such features at once, instead of letting them compete for the highest
    // layer.
    if (labelPlacement.modeCase != 10 || !(Boolean) labelPlacement.mode) {
      bq styleExtension = bk.a(StyleExtensions.style);
      if (styleExtension.a != (bk) feature.a(br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      bd styleExtensions = feature.D;
      be styleDescriptor = styleExtension.c;
      if (styleDescriptor.d()) {
        throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
      }
      if (styleExtensions.b.get(styleDescriptor) != null) {
        bq styleValueExtension = bk.a(StyleExtensions.style);
        if (styleValueExtension.a != (bk) feature.a(br.b, null)) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd valueExtensions = feature.D;
        bp valueDescriptor = styleValueExtension.c;
        Object styleValue = valueExtensions.b.get(valueDescriptor);
        if (styleValue instanceof ci) {
          styleValue = ci.a();
        }
        return ((StyleMessage) (styleValue != null ? styleValueExtension.a(styleValue) : styleValueExtension.b)).priority;
      }
    }
    return -1;
  }
}
