/*
 * Gathers label state for map features and hands it to an attached LabelLayer through
 * PlacementState. notifyChanged snapshots the public feature sets and source maps under this
 * object's lock. When a layer is attached and no snapshot is already waiting, it also registers
 * this object as the layer's listener, and onStateChanged then copies the latest snapshots and
 * bucket options into the state. onLabelAdded and onLabelRemoved move hit-test registrations
 * between the pending and active sets. The ViewportWatcher built here drives a ListenerNotifier
 * that calls notifyChanged back.
 */
package com.google.android.apps.gmm.map.render;

import android.annotation.SuppressLint;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.AbsolutePosition;
import com.google.android.apps.gmm.map.label.LabelLayer;
import com.google.android.apps.gmm.map.label.PlacementListener;
import com.google.android.apps.gmm.map.label.PlacementState;
import com.google.android.apps.gmm.map.label.RenderStateHolder;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.camera.HitTestRegistrar;
import com.google.android.apps.gmm.map.camera.LabelBucketOptions;
import com.google.android.apps.gmm.map.camera.LabelSelector;
import com.google.android.apps.gmm.map.camera.Sorter;
import com.google.android.apps.gmm.map.model.geometry.Polyline;
import com.google.common.c.ev;
import com.google.common.c.mn;
import com.google.maps.rendering.FeatureProto;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

final class TileSetManager implements PlacementListener {

  /**
   * Registrations waiting for a layer. addTile and onLabelRemoved fill it, and onLabelAdded
   * replays it in insertion order.
   */
  public final Set<HitTestRegistrar> pendingRegistrations;

  /**
   * Registrations currently added to labelLayer; addTile checks this set to skip a registration
   * that was already added.
   */
  public final Set<HitTestRegistrar> activeRegistrations = new LinkedHashSet<>();

  public final RenderStyleManager styleManager;

  private final ViewportWatcher viewportWatcher;

  /**
   * removeListener takes a LabelFeature out of this set only, and takes any other feature out of
   * baseFeatures.
   */
  public final Set<LabelFeature> labelFeatures;

  public final Map<String, LabelBucketOptions> bucketOptions;

  /**
   * ListenerNotifier.run also reads this set under this object's lock.
   */
  public final Set<BaseLabelFeature> baseFeatures = new HashSet<>();

  /**
   * positionSource, styleSource and countSource are copied into their snapshots only on a rebuild.
   */
  @SuppressLint("UseSparseArrays")
  public final Map<Integer, AbsolutePosition> positionSource = new HashMap<>();

  public final mn<Integer> positionCounts = new com.google.common.c.dy<>(3);

  @SuppressLint("UseSparseArrays")
  public final Map<Integer, Polyline> styleSource = new HashMap<>();

  public final mn<Integer> styleCounts = new com.google.common.c.dy<>(3);

  @SuppressLint("UseSparseArrays")
  public final Map<Integer, Integer> countSource = new HashMap<>();

  @f.a.a_2
  public Sorter<FeatureProto> sorter;

  /**
   * Snapshotted on every notifyChanged call, whether or not it rebuilds.
   */
  public final Set<com.google.common.a.bi<FeatureProto>> pendingVisible = new HashSet<>();

  public final Set<RenderStateHolder> pendingStates = new HashSet<>();

  @f.a.a_2
  public LabelLayer labelLayer;

  @f.a.a_2
  private com.google.common.c.en<FeatureProto> featureSnapshot;

  @f.a.a_2
  private ev<Integer, AbsolutePosition> positionMap;

  @f.a.a_2
  private ev<Integer, Polyline> styleMap;

  @f.a.a_2
  private ev<Integer, Integer> countMap;

  @f.a.a_2
  private com.google.common.c.en<RenderStateHolder> iconSnapshot;

  @f.a.a_2
  private com.google.common.c.en<com.google.common.a.bi<FeatureProto>> visibleSnapshot;
  /**
   * True while a layer is attached and snapshots wait for onStateChanged; notifyChanged registers
   * a listener only when this was false.
   */
  private boolean dirty;

  private final MapTaskRunner taskRunner;

  public final Executor executor;

  @f.a.a_2
  public LabelSelector labelSelector;

  @SuppressLint("UseSparseArrays")
  TileSetManager(
      RenderStyleManager styleManager,
      Executor executor,
      MapCamera camera,
      MapTaskRunner taskRunner) {
    this.pendingRegistrations = new LinkedHashSet<>();
    this.styleManager = styleManager;
    this.executor = executor;
    this.taskRunner = taskRunner;
    this.labelFeatures = new HashSet<>();
    this.bucketOptions = new HashMap<>();
    this.viewportWatcher = new ViewportWatcher(camera, this, taskRunner, styleManager);
  }

  final void removeListener(BaseLabelFeature feature) {
    boolean removed;
    synchronized (this) {
      removed = feature instanceof LabelFeature
          ? labelFeatures.remove(feature)
          : baseFeatures.remove(feature);
    }

    // Notifies outside the lock, and only when the feature was actually in its set, with a rebuild
    // because the feature sets changed.
    if (removed) {
      notifyChanged(true);
    }
  }

  final void notifyChanged(boolean rebuild) {
    boolean wasDirty;
    LabelLayer labelLayer;
    synchronized (this) {
      // Read before dirty is overwritten below; it decides whether this call must register a
      // listener.
      wasDirty = dirty;
      if (rebuild) {
        // Label data of the attached base features.
        Set<BaseLabelFeature> baseFeatures = this.baseFeatures;
        com.google.common.c.cr features;
        if (!(baseFeatures instanceof com.google.common.c.cr)) {
          features = new com.google.common.c.cs(baseFeatures, baseFeatures);
        } else {
          features = (com.google.common.c.cr) baseFeatures;
        }
        // The feature snapshot is built by passing baseFeatures through IsReadyPredicate, which
        // tests isAttached, and then through RequestToTypeFunction, which reads getLabelData.
        IsReadyPredicate readyPredicate = new IsReadyPredicate();
        Iterable featureSource = (Iterable) features.a.a(features);
        // Throws NullPointerException here if the wrapper yields no iterable.
        if (featureSource == null) {
          throw new NullPointerException();
        }
        com.google.common.c.cr readyFeatures =
            (com.google.common.c.cr) new com.google.common.c.gy(featureSource, readyPredicate);

        RequestToTypeFunction toLabelData = new RequestToTypeFunction();
        Iterable readySource = (Iterable) readyFeatures.a.a(readyFeatures);
        if (readySource == null) {
          throw new NullPointerException();
        }
        com.google.common.c.cr labelData =
            (com.google.common.c.cr) new com.google.common.c.gz(readySource, toLabelData);
        featureSnapshot = com.google.common.c.en.a((Iterable) labelData.a.a(labelData));
        // These three maps are reassigned only on a rebuild. With rebuild false they keep the
        // values from the last rebuild, even if the source maps have changed since.
        positionMap = ev.a(positionSource);
        styleMap = ev.a(styleSource);
        countMap = ev.a(countSource);

        // State holders of the label features.
        Set<LabelFeature> labelFeatures = this.labelFeatures;
        com.google.common.c.cr labels;
        if (!(labelFeatures instanceof com.google.common.c.cr)) {
          labels = new com.google.common.c.cs(labelFeatures, labelFeatures);
        } else {
          labels = (com.google.common.c.cr) labelFeatures;
        }
        ExtractViewField toStateHolder = new ExtractViewField();
        Iterable labelSource = (Iterable) labels.a.a(labels);
        if (labelSource == null) {
          throw new NullPointerException();
        }
        com.google.common.c.cr stateHolders =
            (com.google.common.c.cr) new com.google.common.c.gz(labelSource, toStateHolder);
        iconSnapshot = com.google.common.c.en.a((Iterable) stateHolders.a.a(stateHolders));
      }
      // Unlike the snapshots above, the visibility filters are refreshed on every call.
      visibleSnapshot = com.google.common.c.en.a(pendingVisible);
      labelLayer = this.labelLayer;
      // With no layer attached, dirty stays false: snapshots are stored, but no listener is
      // registered until a later call finds a layer.
      this.dirty = labelLayer != null;
    }

    // Registration happens outside the lock and only when dirty goes from false to true, so two
    // calls before the next onStateChanged register only once.
    if ((labelLayer != null) && (!wasDirty)) {
      labelLayer.registerListener(this);
    }
  }

  final void checkRefresh() {
    // Refreshes without a rebuild unless a layer is attached and reports isReady; with no layer it
    // still refreshes the filter snapshot.
    boolean refresh = true;
    synchronized (this) {
      LabelLayer labelLayer = this.labelLayer;
      if ((labelLayer != null) && labelLayer.isReady()) {
        refresh = false;
      }
    }

    if (refresh) {
      notifyChanged(false);
    }
  }

  final void addTile(HitTestRegistrar registration) {
    synchronized (this) {
      // Without a layer, the registration is parked in pendingRegistrations, which is a set, so
      // repeated calls keep one copy.
      if (labelLayer != null) {
        if (activeRegistrations.contains(registration)) {
          return;
        }
        labelLayer.addRegistration(registration);
        activeRegistrations.add(registration);
      } else {
        pendingRegistrations.add(registration);
      }
    }
  }

  @Override
  public final void onStateChanged(PlacementState state) {
    com.google.common.c.en<FeatureProto> features;
    ev<Integer, AbsolutePosition> positions;
    ev<Integer, Polyline> styles;
    ev<Integer, Integer> counts;
    com.google.common.c.en<RenderStateHolder> stateHolders;
    com.google.common.c.en<com.google.common.a.bi<FeatureProto>> filters;

    // Snapshots are read and dirty is cleared in one locked block, so a notifyChanged arriving
    // afterwards sees dirty false and registers again.
    synchronized (this) {
      features = featureSnapshot;
      positions = positionMap;
      styles = styleMap;
      counts = countMap;
      stateHolders = iconSnapshot;
      filters = visibleSnapshot;

      dirty = false;
    }

    synchronized (this) {
      if (!bucketOptions.isEmpty()) {
        for (Map.Entry<String, LabelBucketOptions> entry : bucketOptions.entrySet()) {
          String key = entry.getKey();
          LabelBucketOptions icon = entry.getValue();

          // Empty keys are skipped. A null option removes its key from state.iconsByName, and any
          // other value replaces the entry.
          if (!key.isEmpty()) {
            if (icon == null) {
              if (state.iconsByName.containsKey(key)) {
                state.iconsByName.remove(key);
              }
            } else {
              state.iconsByName.put(key, icon);
            }
          }
        }
      }
    }

    // All four are assigned together only in notifyChanged's rebuild branch, so before the first
    // rebuild they are null and nothing is copied.
    if ((features != null) && (positions != null) && (counts != null) && (styles != null)) {
      state.labels.addAll(features);
      state.tileMap.putAll(positions);
      state.stylesById.putAll(styles);
      state.counts.putAll(counts);
    }

    if (filters != null) {
      state.filters.addAll(filters);
    }
    // iconSnapshot is also set only by a rebuild, while filters may come from a call that does not
    // rebuild.
    if (stateHolders != null) {
      state.listeners.addAll(stateHolders);
    }
  }

  @Override
  public final void onLabelAdded(LabelLayer layer) {
    synchronized (this) {
      // A new layer starts clean and gets the sorter if one is set. It also receives every pending
      // registration, each of which then moves to the active set.
      labelLayer = layer;
      dirty = false;
      if (sorter != null) {
        layer.setSorter(sorter);
      }

      for (HitTestRegistrar registration : pendingRegistrations) {
        layer.addRegistration(registration);
        activeRegistrations.add(registration);
      }
      pendingRegistrations.clear();

      taskRunner.post(viewportWatcher);
      taskRunner.postDelayed(viewportWatcher);
    }
  }

  @Override
  public final void onLabelRemoved(LabelLayer layer) {
    synchronized (this) {
      taskRunner.postToMain(viewportWatcher);
      if (sorter != null) {
        layer.setSorter(null);
      }

      // Every active registration is taken off the layer and parked as pending, so a later
      // onLabelAdded adds it again.
      for (HitTestRegistrar registration : activeRegistrations) {
        layer.removeRegistration(registration);
        pendingRegistrations.add(registration);
      }

      activeRegistrations.clear();
      dirty = false;
      // While labelLayer is null, addTile parks registrations and notifyChanged registers no
      // listener.
      labelLayer = null;
    }
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }
}
