/*
 * Rewrites transit feature labels by splicing in layout elements from layer records that pass an
 * excluded-id filter, then logs what kind of change was made. applyCounterfactual filters and
 * deduplicates layerInfoList, groups the kept layers by time-range start and bounds id, and
 * matches each feature's stop-override layerId to one of those groups. For a feature that has a
 * placement index and a ranking tag, applyToCandidate tries the tag's ids in order against a
 * builder holding the feature's layout. Changed features replace their entries in the caller's
 * list. Outside record-only mode at most one event is logged at the end; record-only mode also
 * records segment markers in the polyline extension.
 */
package com.google.android.apps.gmm.map.label;

import android.util.LongSparseArray;
import android.util.SparseArray;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.ci;
import com.google.ag.ds;
import com.google.ag.fv;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.camera.settings.CameraSettings;
import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.internal.style.TextStyle;
import com.google.android.apps.gmm.map.labeling.resolver.FeatureResolver;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.kc;
import com.google.common.j.o;
import com.google.common.j.p;
import com.google.common.j.q;
import com.google.common.logging.EventCode;
import com.google.common.logging.VisibilityState;
import com.google.maps.rendering.Bounds;
import com.google.maps.rendering.ColorSet;
import com.google.maps.rendering.ElementList;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.FeatureProtoBuilder;
import com.google.maps.rendering.LayerInfo;
import com.google.maps.rendering.MatchMode;
import com.google.maps.rendering.Segment;
import com.google.maps.rendering.SegmentBuilder;
import com.google.maps.rendering.Tag;
import com.google.maps.rendering.TimeRange;
import com.google.maps.rendering.TransitExtensions;
import com.google.maps.rendering.TransitInfo;
import com.google.maps.rendering.TransitPolyline;
import com.google.maps.rendering.TransitPolylineBuilder;

import f.provide.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CounterfactualLogger {
  /**
   * Source of hashers for layers that have no explicit id; a fresh one is taken from it for each
   * such layer.
   */
  private static final o hashers = q.a(64);
  /**
   * Logged when the last feature rewritten outside record-only mode differs from its original.
   * Both params objects are built once in the static block below.
   */
  public static final Ue3LoggingParams regularParams;
  /**
   * Same base settings as regularParams but with visibility state
   * VISIBILITY_REPRESSED_COUNTERFACTUAL. Logged when the last rewritten feature equals its
   * original.
   */
  public static final Ue3LoggingParams counterfactualParams;

  static {
    // regularParams carries only the MAP_LABEL_COUNTERFACTUAL client leaf VE. If the validity
    // check fails here, only an error is logged; the params are still stored and class
    // initialisation goes on.
    EventCode eventCode = EventCode.MAP_LABEL_COUNTERFACTUAL;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Ue3LoggingParams paramsOfRegular = params;
    regularParams = paramsOfRegular;
    // Starts from regularParams through toBuilder, so it keeps the same settings and then changes
    // only the visibility state.
    ParamsBuilder2 builder2 = Ue3LoggingParams.toBuilder(paramsOfRegular);
    VisibilityState repressedCode = VisibilityState.VISIBILITY_REPRESSED_COUNTERFACTUAL;
    builder2.visualElementParams.setEventCode(repressedCode);
    Ue3LoggingParams params2 = builder2.build();
    if (bf.a(params2.serverEi) && bf.a(params2.serverVed) && params2.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Ue3LoggingParams paramsOfCounterfactual = params2;
    counterfactualParams = paramsOfCounterfactual;
  }

  /**
   * Resolves per-zoom styles for features and layout elements. It is used both to detect
   * candidates and to test element visibility during insertion.
   */
  private final FeatureResolver featureResolver;
  /**
   * Queried through a() at each use rather than cached, so isRecordOnly is read again for each
   * candidate and once more before logging.
   */
  private final b_2<CameraSettings> modelProvider;
  /**
   * Receives at most one params object per applyCounterfactual call.
   */
  private final EventLogger loggerSink;

  CounterfactualLogger(FeatureResolver resolver, b_2<CameraSettings> settings,
      EventLogger logger) {
    this.featureResolver = resolver;
    this.modelProvider = settings;
    this.loggerSink = logger;
  }

  /**
   * Changes list in place: each feature that gets a rebuilt version is replaced at the same index,
   * so callers must pass a modifiable list. placementIndex maps PlacementState.IDENTITY_HASH keys
   * to the index used for style resolution. Nothing happens when the settings report isEnabled().
   */
  public final void applyCounterfactual(List<FeatureProto> list, int zoom,
      Map<Integer, Integer> placementIndex, List<LayerInfo> layerInfoList) {
    // These settings supply the excluded ids both for the layer filter below and for
    // applyToCandidate.
    CameraSettings model = this.modelProvider.a();
    if (!model.isEnabled()) {
      List<Integer> exclude = model.getExcludedIds();
      int capacity = layerInfoList.size();
      // Keys of the layers already kept; the first layer seen with a given key wins, and later
      // ones with the same key are dropped.
      Set<Long> hashSet = new HashSet<>(kc.a(capacity));
      ArrayList list2 = new ArrayList(layerInfoList.size());
      for (LayerInfo layer : layerInfoList) {
        ColorSet colorSet = layer.colors;
        if (colorSet == null) {
          colorSet = ColorSet.DEFAULT_INSTANCE;
        }
        // Layer filter, worked with excluded ids {5}. If names contain 5, the layer is dropped
        // outright. Otherwise a layer with no labels is kept, and so is one whose labels contain
        // 5. Failing both, it is kept only if its values contain 5. So names {1}, labels {2},
        // values {5} is kept, while names {5} never is.
        boolean contains = containsAny(colorSet.names, exclude);
        boolean shouldAddLayer;
        if (contains) {
          shouldAddLayer = false;
        } else if (colorSet.labels.size() == 0) {
          shouldAddLayer = true;
        } else if (containsAny(colorSet.labels, exclude)) {
          shouldAddLayer = true;
        } else {
          shouldAddLayer = containsAny(colorSet.values, exclude);
        }
        if (shouldAddLayer) {
          long id;
          // Bit 8 of type marks an explicit id. Layers with equal ids, or with equal hashes when
          // hashed, collapse to the first one seen.
          if ((layer.type & 8) == 8) {
            id = layer.id;
          } else {
            // Layers without an explicit id are keyed by a hash of their serialized form.
            p digest = hashers.a();
            digest.a(layer.G());
            id = digest.a().c();
          }
          Long idObj = id;
          if (!hashSet.contains(idObj)) {
            hashSet.add(idObj);
            list2.add(layer);
          }
        }
      }
      // Groups kept layers as time-range start -> (bounds id -> layer), with a missing range or
      // bounds read as the default instance. A later layer with the same start and bounds id
      // overwrites the earlier one. For example, two layers at start 7 with bounds id 3 leave only
      // the second.
      LongSparseArray<SparseArray<LayerInfo>> map2 = new LongSparseArray<>();
      int layerListSize = list2.size();
      for (int l = 0; l < layerListSize; l++) {
        LayerInfo layer = (LayerInfo) list2.get(l);
        TimeRange timeRange = layer.range;
        if (timeRange == null) {
          timeRange = TimeRange.DEFAULT_INSTANCE;
        }
        long start = timeRange.start;
        SparseArray<LayerInfo> groupList = map2.get(start);
        // Creates the inner array the first time this start is seen, then reads it back so that
        // groupList is the stored instance.
        if (groupList == null) {
          map2.put(start, new SparseArray<>());
          groupList = map2.get(start);
        }
        Bounds bounds = layer.bounds;
        if (bounds == null) {
          bounds = Bounds.DEFAULT_INSTANCE;
        }
        int boundsId = bounds.id;
        LayerInfo oldLayer = groupList.get(boundsId);
        Bounds bounds2 = layer.bounds;
        if (bounds2 == null) {
          bounds2 = Bounds.DEFAULT_INSTANCE;
        }
        int boundsId2 = bounds2.id;
        groupList.put(boundsId2, layer);
      }
      int featureListSize = list.size();
      // Holds the kind of the last feature rewritten outside record-only mode. It stays NONE,
      // which logs nothing, when no feature is rewritten.
      LoggingMode mode = LoggingMode.NONE;
      for (int f = 0; f < featureListSize; f++) {
        FeatureProto feature = list.get(f);
        // Reads the feature's stopOverride extension. A descriptor that belongs to a different
        // message type throws IllegalArgumentException.
        bq castExtension = bk.a(TransitExtensions.stopOverride);
        if (castExtension.a != (bk) feature.a(br.b, null)) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = feature.D;
        bp key = castExtension.c;
        Object value = extensionSet.b.get(key);
        if ((value instanceof ci)) {
          value = ci.a();
        }
        Object castValue = value != null ? castExtension.a(value) : castExtension.b;
        TransitInfo transitInfo = (TransitInfo) castValue;
        long layerId = transitInfo.layerId;
        SparseArray<LayerInfo> layerListSparse;
        // A layerId of 0, or one that matches no group start, leaves the feature unchanged.
        if (layerId != 0L) {
          layerListSparse = map2.get(layerId);
        } else {
          layerListSparse = null;
        }
        if (layerListSparse == null) {
          continue;
        }
        // Features with no entry in placementIndex get -1 and never become candidates.
        Integer placementIndexVal = placementIndex.get(PlacementState.IDENTITY_HASH.keyOf(feature));
        int idx;
        if (placementIndexVal != null) {
          idx = placementIndexVal;
        } else {
          idx = -1;
        }
        Candidate candidate;
        // A candidate needs three things: a placement index, a ranking tag on the resolved style,
        // and a subtitleAnnotate value that maps to a non-zero match mode. Otherwise candidate
        // stays null and the feature is skipped.
        if (idx != -1) {
          // Styles are resolved with this feature's placement index and the pass's zoom. The same
          // index is reused later in applyToCandidate through candidate.index.
          Style style = this.featureResolver.resolveStyle(feature, idx, zoom);
          Tag tag = style.annotationRankingOptions;
          if (tag != null) {
            Integer val = style.subtitleAnnotate;
            int matchMode;
            if (val != null) {
              matchMode = MatchMode.forNumber(val.intValue());
            } else {
              matchMode = 0;
            }
            if (matchMode != 0) {
              FeatureLayout layout = feature.layout;
              if (layout == null) {
                layout = FeatureLayout.DEFAULT_INSTANCE;
              }
              // anyVisible becomes true at the first layout element whose resolved text style
              // exists and is not off. An empty layout yields false.
              Iterator<FeatureLayoutElement> iter2 = layout.elements.iterator();
              boolean anyVisible;
              while (true) {
                if (!iter2.hasNext()) {
                  anyVisible = false;
                  break;
                }
                FeatureLayoutElement element = iter2.next();
                FeatureResolver resolver = this.featureResolver;
                FeatureLayout layout2 = feature.layout;
                if (layout2 == null) {
                  layout2 = FeatureLayout.DEFAULT_INSTANCE;
                }
                Style style2 = resolver.resolveStyle(element, layout2, feature, idx, zoom);
                TextStyle textStyle = style2.textStyle;
                if (textStyle != null) {
                  boolean off = textStyle.isOff();
                  if (!off) {
                    anyVisible = true;
                    break;
                  }
                }
              }
              // The tag's ids later pick layers from this feature's group, in the tag's order.
              candidate = new Candidate(idx, tag, matchMode, anyVisible);
            } else {
              candidate = null;
            }
          } else {
            candidate = null;
          }
        } else {
          candidate = null;
        }
        if (candidate != null) {
          // Both branches may replace the layout. The record-only branch after this block also
          // writes segment markers and never changes mode.
          if (!this.modelProvider.a().isRecordOnly()) {
            ApplyResult applyResult = ApplyResult.NOT_APPLIED;
            bk layout = feature.layout;
            if (layout == null) {
              layout = FeatureLayout.DEFAULT_INSTANCE;
            }
            // applyToCandidate edits the layout held in mu3. The feature itself is rebuilt from it
            // only when some layer gives a result other than NOT_APPLIED.
            bl mu = (bl) layout.a(br.e, null);
            mu.G();
            bk copy = mu.b_3;
            ds.a.a(copy.getClass()).b(copy, layout);
            FeatureLayoutBuilder mu3 = (FeatureLayoutBuilder) mu;
            // Tries the tag's ids in order. Ids with no layer in the group are skipped, layers
            // without bit 2 in bounds.flags are not applied, and the loop stops at the first
            // result other than NOT_APPLIED. For example, ids [4, 9], where layer 4 lacks bit 2
            // and layer 9 applies, give APPLIED from layer 9.
            Iterator<Integer> iter2 = candidate.matchList.ids.iterator();
            while (iter2.hasNext()) {
              int index = ((Integer) iter2.next()).intValue();
              SparseArray<LayerInfo> list2Sparse = layerListSparse;
              LayerInfo layer2 = list2Sparse.get(index);
              if (layer2 == null) {
                continue;
              }
              Bounds bounds = layer2.bounds;
              if (bounds == null) {
                bounds = Bounds.DEFAULT_INSTANCE;
              }
              int mask = bounds.flags;
              if ((mask & 2) == 2) {
                applyResult = applyToCandidate(layer2, feature, candidate, mu3, zoom, model);
              }
              if (!applyResult.equals(ApplyResult.NOT_APPLIED)) {
                break;
              }
            }
            Optional optional;
            // A NOT_APPLIED_COUNTERFACTUAL result also rebuilds the feature. Its layout then comes
            // from mu3, in which applyToCandidate inserted nothing, and bit 2 is set in flags.
            if (!applyResult.equals(ApplyResult.NOT_APPLIED)) {
              bl featureMsg = (bl) feature.a(br.e, null);
              featureMsg.G();
              bk copy1 = featureMsg.b_3;
              ds.a.a(copy1.getClass()).b(copy1, feature);
              FeatureProtoBuilder mu6 = (FeatureProtoBuilder) featureMsg;
              mu6.G();
              FeatureProto featureProto = (FeatureProto) mu6.b_3;
              // The rebuilt feature takes the edited layout and gains flag bit 2; every other
              // field is merged from the original.
              featureProto.layout = (FeatureLayout) (bk) mu3.L();
              int mask = featureProto.flags | 2;
              featureProto.flags = mask;
              FeatureProto copy3 = (FeatureProto) (bk) mu6.L();
              if (copy3 == null) {
                NullPointerException npe = new NullPointerException();
                throw npe;
              }
              optional = Optional.of(copy3);
            } else {
              optional = Optional.absent();
            }
            if (optional.isPresent()) {
              FeatureProto fp2 = feature;
              mode = LoggingMode.REGULAR;
              // Equality with the original selects COUNTERFACTUAL, otherwise REGULAR, and the last
              // rewritten feature decides. For example, feature 0 rewritten with a new element and
              // then feature 3 rebuilt equal to itself ends the pass in COUNTERFACTUAL.
              boolean sham = fp2.equals(optional.get());
              if (sham) {
                LoggingMode loggingMode = LoggingMode.COUNTERFACTUAL;
                mode = loggingMode;
              }
              Object optionalValue = optional.get();
              // Writes the rebuilt feature back at index f, so the caller's list holds it after
              // the call.
              list.set(f, (FeatureProto) optionalValue);
            }
            continue;
          }
          // Record-only branch: layers are applied as above, and a Segment is also collected for
          // the layer that produced a result.
          ApplyResult applyResult3 = ApplyResult.NOT_APPLIED;
          bk layout4 = feature.layout;
          if (layout4 == null) {
            layout4 = FeatureLayout.DEFAULT_INSTANCE;
          }
          bl mu8 = (bl) layout4.a(br.e, null);
          mu8.G();
          bk copy4 = mu8.b_3;
          ds.a.a(copy4.getClass()).b(copy4, layout4);
          FeatureLayoutBuilder mu9 = (FeatureLayoutBuilder) mu8;
          // Loads the polyline extension into builder mu11, which receives the segment below. The
          // same type check as for stopOverride applies.
          bq castExt2 = bk.a(TransitExtensions.polyline);
          if (castExt2.a != (bk) feature.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          bd extSet2 = feature.D;
          bp key2 = castExt2.c;
          Object value2 = extSet2.b.get(key2);
          if ((value2 instanceof ci)) {
            value2 = ci.a();
          }
          bk polyline = (TransitPolyline) (value2 != null ? castExt2.a(value2) : castExt2.b);
          bl transitPoly = (bl) polyline.a(br.e, null);
          transitPoly.G();
          bk copy5 = transitPoly.b_3;
          ds.a.a(copy5.getClass()).b(copy5, polyline);
          TransitPolylineBuilder mu11 = (TransitPolylineBuilder) transitPoly;
          // At most one segment is added per feature. A segment is added only when the result is
          // not NOT_APPLIED, and that same result ends the loop.
          Iterator<Integer> iter3 = candidate.matchList.ids.iterator();
          boolean wasRecorded = false;
          int mask2 = 0;
          while (iter3.hasNext()) {
            int index2 = ((Integer) iter3.next()).intValue();
            SparseArray<LayerInfo> layerA = layerListSparse;
            LayerInfo layer3 = layerA.get(index2);
            if (layer3 == null) {
              continue;
            }
            Bounds bounds3 = layer3.bounds;
            if (bounds3 == null) {
              bounds3 = Bounds.DEFAULT_INSTANCE;
            }
            int mask3 = bounds3.flags;
            if ((mask3 & 2) == 2) {
              applyResult3 = applyToCandidate(layer3, feature, candidate, mu9, zoom, model);
            }
            // APPLIED adds a segment to appliedSegments, with flag bit 1 and index set to the tag
            // id, and sets mask2. NOT_APPLIED_COUNTERFACTUAL adds the same kind of segment to
            // counterfactualSegments and leaves mask2 at 0.
            if (applyResult3 != ApplyResult.APPLIED) {
              if (applyResult3 == ApplyResult.NOT_APPLIED_COUNTERFACTUAL) {
                SegmentBuilder mu13 = (SegmentBuilder) (bl) Segment.DEFAULT_INSTANCE.a(br.e, null);
                mu13.G();
                Segment segment = (Segment) mu13.b_3;
                int mask6 = segment.flags;
                int mask7 = mask6 | 1;
                segment.flags = mask7;
                segment.index = index2;
                Segment copy8 = (Segment) (bk) mu13.L();
                mu11.G();
                TransitPolyline polyline3 = (TransitPolyline) mu11.b_3;
                if (copy8 == null) {
                  NullPointerException npe = new NullPointerException();
                  throw npe;
                }
                if (!polyline3.counterfactualSegments.a()) {
                  polyline3.counterfactualSegments = bk.a(polyline3.counterfactualSegments);
                }
                polyline3.counterfactualSegments.add(copy8);
                wasRecorded = true;
              }
            } else {
              SegmentBuilder mu13 = (SegmentBuilder) (bl) Segment.DEFAULT_INSTANCE.a(br.e, null);
              mu13.G();
              Segment segment = (Segment) mu13.b_3;
              int mask4 = segment.flags;
              int mask5 = mask4 | 1;
              segment.flags = mask5;
              segment.index = index2;
              Segment copy6 = (Segment) (bk) mu13.L();
              mu11.G();
              TransitPolyline polyline2 = (TransitPolyline) mu11.b_3;
              if (copy6 == null) {
                NullPointerException npe = new NullPointerException();
                throw npe;
              }
              if (!polyline2.appliedSegments.a()) {
                polyline2.appliedSegments = bk.a(polyline2.appliedSegments);
              }
              polyline2.appliedSegments.add(copy6);
              wasRecorded = true;
              mask2 = 1;
            }
            if (!applyResult3.equals(ApplyResult.NOT_APPLIED)) {
              break;
            }
          }
          Optional optional2;
          // Rebuilds the feature only when a segment was recorded. Only an applied layer replaces
          // the layout and sets flag bit 2, while any recorded segment rewrites the polyline
          // extension.
          if (mask2 != 0 || wasRecorded) {
            bl featureMsg2 = (bl) feature.a(br.e, null);
            featureMsg2.G();
            bk copy9 = featureMsg2.b_3;
            ds.a.a(copy9.getClass()).b(copy9, feature);
            FeatureProtoBuilder mu7 = (FeatureProtoBuilder) featureMsg2;
            if (mask2 != 0) {
              mu7.G();
              FeatureProto featureProto3 = (FeatureProto) mu7.b_3;
              featureProto3.layout = (FeatureLayout) (bk) mu9.L();
              int mask9 = featureProto3.flags | 2;
              featureProto3.flags = mask9;
            }
            if (wasRecorded) {
              bq ex3 = TransitExtensions.polyline;
              Object val4 = (TransitPolyline) (bk) mu11.L();
              bq polyCast = bk.a(ex3);
              // Checks the extension type again, this time against the feature builder. For
              // enum-typed keys, the value passes through bv.a before it is set.
              if (polyCast.a != mu7.a) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
              }
              mu7.G();
              bd ext = mu7.a();
              bp key4 = polyCast.c;
              boolean isEnum = key4.e.k == fv.ENUM;
              if (isEnum) {
                val4 = ((com.google.ag.bv) val4).a();
              }
              ext.a(key4, val4);
            }
            FeatureProto copy11 = (FeatureProto) (bk) mu7.L();
            if (copy11 == null) {
              NullPointerException npe = new NullPointerException();
              throw npe;
            }
            optional2 = Optional.of(copy11);
          } else {
            optional2 = Optional.absent();
          }
          if (optional2.isPresent()) {
            Object optionalValue = optional2.get();
            list.set(f, (FeatureProto) optionalValue);
          }
        }
      }
      // Settings are read again here, so logging follows the record-only flag at the end of the
      // pass. NONE carries null params, so nothing is logged.
      CameraSettings model3 = this.modelProvider.a();
      if (!model3.isRecordOnly()) {
        Ue3LoggingParams ue3Params = mode.params;
        if (ue3Params != null) {
          this.loggerSink.logParams(ue3Params);
        }
      }
    }
  }

  /**
   * Splices the visible elements of layerInfo's element list into the builder's layout for one
   * candidate. Only candidate mode 2 can do work, and it also needs anyVisible and at least one
   * element with bit 1 in the layout. Returns APPLIED if at least one element was inserted.
   * Returns NOT_APPLIED_COUNTERFACTUAL if visible elements were found but the layer's values hit
   * an excluded id, and NOT_APPLIED otherwise. The exclusion test depends only on the layer, so
   * one call never both inserts and withholds elements.
   */
  private final ApplyResult applyToCandidate(LayerInfo layerInfo, FeatureProto featureProto,
      Candidate candidate, FeatureLayoutBuilder builder, int zoom, CameraSettings settings) {
    ApplyResult applyResult;
    int mode = candidate.mode;
    if (mode == 0) {
      applyResult = ApplyResult.NOT_APPLIED;
    } else {
      // mode is shifted down by one, so case 1 means mode 2. Mode 1 and modes 3 and up fall to the
      // default and return NOT_APPLIED.
      int enumPos = mode - 1;
      switch (enumPos) {
        case 1:
          if (!candidate.anyVisible) {
            applyResult = ApplyResult.NOT_APPLIED;
          } else {
            List<FeatureLayoutElement> list = Collections.unmodifiableList(((FeatureLayout) builder.b_3).elements);
            // Insertion point: just after the last element with bit 1 set, or -1 if there is none.
            int i = list.size() - 1;
            // Worked example: with element flags [1, 0, 1, 0], the scan stops at index 2 and i
            // becomes 3, so new elements go just before the trailing element. Flags [0, 0] give
            // -1.
            while (true) {
              if (i < 0) {
                i = -1;
                break;
              }
              int oldE = ((FeatureLayoutElement) list.get(i)).flags;
              int flag = oldE & 1;
              if (flag != 0) {
                i++;
                break;
              }
              i--;
            }
            if (i == -1) {
              applyResult = ApplyResult.NOT_APPLIED;
            } else {
              applyResult = ApplyResult.NOT_APPLIED;
              Bounds bounds = layerInfo.bounds;
              if (bounds == null) {
                bounds = Bounds.DEFAULT_INSTANCE;
              }
              ElementList list2 = bounds.elementList;
              if (list2 == null) {
                list2 = ElementList.DEFAULT_INSTANCE;
              }
              // Elements keep their list order in the layout because i grows after each insertion.
              // With i = 3 and visible elements A then B, A's marked copy lands at 3 and B at 4.
              Iterator<FeatureLayoutElement> iterator = list2.elements.iterator();
              // Only the first inserted element is copied and marked.
              boolean first = true;
              while (iterator.hasNext()) {
                FeatureLayoutElement elem = (FeatureLayoutElement) iterator.next();
                FeatureLayout layout = featureProto.layout;
                if (layout == null) {
                  layout = FeatureLayout.DEFAULT_INSTANCE;
                }
                FeatureResolver resolver = this.featureResolver;
                // Each element is styled against the feature's current layout, using the
                // candidate's placement index and the pass's zoom.
                Style style = resolver.resolveStyle(elem, layout, featureProto, candidate.index, zoom);
                boolean visible;
                // Visibility test: an element with bit 1 needs a resolved text style that is not
                // off, and any other element needs a resolved icon. Hidden elements are skipped
                // and don't change the result.
                int o = elem.flags;
                boolean flag2 = (o & 1) != 0;
                if (flag2) {
                  TextStyle textStyle = style.textStyle;
                  if (textStyle != null) {
                    visible = !textStyle.isOff();
                  } else {
                    visible = false;
                  }
                } else if (style.icon != null) {
                  visible = true;
                } else {
                  visible = false;
                }
                if (!visible) {
                  continue;
                }
                ColorSet pats = layerInfo.colors;
                if (pats == null) {
                  pats = ColorSet.DEFAULT_INSTANCE;
                }
                // Only the layer's values are checked against the excluded ids. This does not
                // depend on elem, so every visible element of the layer gets the same outcome.
                List<Integer> include = settings.getExcludedIds();
                boolean crashCheck = containsAny(pats.values, include);
                // On a hit, the layout is left untouched for this element and the result becomes
                // NOT_APPLIED_COUNTERFACTUAL.
                if (crashCheck) {
                  applyResult = ApplyResult.NOT_APPLIED_COUNTERFACTUAL;
                } else {
                  if (first) {
                    bl elemMsg = (bl) elem.a(br.e, null);
                    elemMsg.G();
                    bk copy = elemMsg.b_3;
                    ds.a.a(copy.getClass()).b(copy, elem);
                    FeatureLayoutElementBuilder mu4 = (FeatureLayoutElementBuilder) elemMsg;
                    mu4.G();
                    FeatureLayoutElement builds = (FeatureLayoutElement) mu4.b_3;
                    int mask = builds.flags;
                    int mask2 = mask | 8;
                    builds.flags = mask2;
                    builds.inserted = true;
                    FeatureLayoutElement copy2 = (FeatureLayoutElement) (bk) mu4.L();
                    builder.G();
                    FeatureLayout layout5 = (FeatureLayout) builder.b_3;
                    if (copy2 == null) {
                      NullPointerException npe = new NullPointerException();
                      throw npe;
                    }
                    if (!layout5.elements.a()) {
                      layout5.elements = bk.a(layout5.elements);
                    }
                    // Adding at i shifts the element currently at i, and every element after it,
                    // one place to the right.
                    layout5.elements.add(i, copy2);
                    first = false;
                  } else {
                    // Later elements are inserted as they are, without flag bit 8 or the inserted
                    // mark.
                    builder.G();
                    FeatureLayout builds2 = (FeatureLayout) builder.b_3;
                    if (elem == null) {
                      NullPointerException npe = new NullPointerException();
                      throw npe;
                    }
                    if (!builds2.elements.a()) {
                      builds2.elements = bk.a(builds2.elements);
                    }
                    builds2.elements.add(i, elem);
                  }
                  i++;
                  applyResult = ApplyResult.APPLIED;
                }
              }
            }
          }
          break;
        default:
          applyResult = ApplyResult.NOT_APPLIED;
          break;
      }
    }
    return applyResult;
  }

  /**
   * Returns true as soon as any entry of patterns appears in exclude, and false for an empty
   * patterns list. It uses List.contains, so the cost is the size of patterns times the size of
   * exclude.
   */
  private static boolean containsAny(List<Integer> patterns, List<Integer> exclude) {
    boolean contains2 = false;
    Iterator<Integer> iterator = patterns.iterator();
    while (iterator.hasNext()) {
      Integer pattern = (Integer) iterator.next();
      if (exclude.contains(pattern)) {
        contains2 = true;
        break;
      }
    }
    return contains2;
  }
}
