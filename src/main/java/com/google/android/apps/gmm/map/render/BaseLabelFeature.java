/*
 * Base for map label features that holds a feature id, its FeatureProto, a visible flag and the
 * TileSetManager queue that the feature joins and leaves. The visible flag is guarded by a private
 * stateLock, while stopping and readiness use the inherited state under this object's monitor. A
 * deferred feature asks the TaskCallback for a future and flushes pending work when that future
 * completes. scheduleAdd and scheduleRemove hand add and remove tasks to runWhenReady, and the
 * activation calls are forwarded to the LabelManager. hasVisibleElements checks the style table to
 * decide whether any layout element would draw at a given zoom.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.GestureType;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.internal.style.StyleEntry;
import com.google.android.apps.gmm.map.internal.style.ZoomStyleLookup;
import com.google.android.apps.gmm.map.render.api.FeatureBase;
import com.google.common.util.a.ax;
import com.google.common.util.a.cc;
import com.google.maps.rendering.FeatureExtension;
import com.google.maps.rendering.FeatureExtensionKey;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureProto;

class BaseLabelFeature extends DeferredPickable implements FeatureBase {
    /**
     * A single (0, 0) point shared by all instances and returned by getLocation.
     */
    private static final WorldPoint defaultAnchor = new WorldPoint(0, 0);
    /**
     * Guards only the visible flag; stopping and readiness use this object's monitor instead.
     */
    private final Object stateLock = new Object();
    private final long featureId;
    public final TileSetManager renderQueue;
    private boolean visible;
    private final FeatureProto labelData;
    public final int priority;
    private final LabelManager labelManager;

    /**
     * Reads the visible flag under stateLock; LabelFeature overrides this to mean that a renderer
     * is installed.
     */
    boolean isAttached() {
        synchronized (this.stateLock) {
            return this.visible;
        }
    }

    @Override
    protected final void onPick(GestureType gestureType) {
        dispatchPick(gestureType, this);
    }

    /**
     * Always false here, for any style manager and value.
     */
    boolean accepts(RenderStyleManager renderStyleManager, int i) {
        return false;
    }

    /**
     * When deferred, asks eventHandler for a future for data at this priority. A non-null future
     * runs flushPending when it completes, and a null one marks the feature flushed at once.
     * Non-deferred features do neither.
     */
    protected BaseLabelFeature(long featureId2, TileSetManager renderQueue2, TaskCallback eventHandler, FeatureProto data, boolean visible2, int priority2, boolean deferred, LabelManager labelManager2) {
        super(null);
        this.featureId = featureId2;
        this.renderQueue = renderQueue2;
        this.visible = visible2;
        this.labelData = data;
        this.priority = priority2;
        this.labelManager = labelManager2;
        if (deferred) {
            cc future = eventHandler.fetch(data, priority2);
            if (future != null) {
                future.a(this::flushPending, ax.INSTANCE);
            } else {
                this.flushed = true;
            }
        }
    }

    /**
     * Always starts visible with priority 1 and skips the deferred fetch.
     */
    BaseLabelFeature(long labelId, TileSetManager manager, TaskCallback eventHandler, FeatureProto data, int priority, LabelManager labelsView) {
        this(labelId, manager, eventHandler, data, true, 1, false, labelsView);
    }

    /**
     * Keeps the given visibility and priority and always takes the deferred fetch path.
     */
    BaseLabelFeature(long labelId, TileSetManager manager, TaskCallback eventHandler, FeatureProto data, boolean visible, int priority, LabelManager labelsView) {
        this(labelId, manager, eventHandler, data, visible, priority, true, labelsView);
    }

    @Override
    public void activate() {
        this.labelManager.removeRecord(this);
    }

    @Override
    public void deactivate() {
        this.labelManager.hideRecord(this);
    }

    @Override
    public void release() {
        this.labelManager.addRecord(this);
    }

    @Override
    public void scheduleAdd() {
        runWhenReady(new FeatureAddTask(this));
    }

    @Override
    public void scheduleRemove() {
        runWhenReady(new FeatureRemoveTask(this));
    }

    @Override
    public WorldPoint getLocation() {
        return defaultAnchor;
    }

    public FeatureProto getLabelData() {
        return this.labelData;
    }

    /**
     * Walks the layout elements, using the default layout when data.layout is null. Returns true
     * at the first element whose style at zoomLevel is not DEFAULT and has text or an icon; an
     * empty layout returns false.
     */
    protected static boolean hasVisibleElements(FeatureProto data, ZoomStyleLookup styleLookup, int zoomLevel) {
        for (int i = 0; i < (data.layout == null ? FeatureLayout.DEFAULT_INSTANCE : data.layout).elements.size(); i++) {
            FeatureLayoutElement featureLayoutElement = (data.layout == null ? FeatureLayout.DEFAULT_INSTANCE : data.layout).elements.get(i);
            // Throws IllegalArgumentException if the extension key was built for a message type
            // other than the element's.
            com.google.ag.bq extension = com.google.ag.bk.a(FeatureExtensionKey.FEATURE_EXTENSION);
            if (extension.a != (com.google.ag.bk) featureLayoutElement.a(com.google.ag.br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            com.google.ag.bd extensions = featureLayoutElement.D;
            com.google.ag.bp descriptor = extension.c;
            Object value = extensions.b.get(descriptor);
            if (value instanceof com.google.ag.ci) {
                value = com.google.ag.ci.a();
            }
            FeatureExtension featureExtension = (FeatureExtension) (value != null ? extension.a(value) : extension.b);
            StyleEntry styleEntry = null;
            // The style id is chosen in order: the element's FeatureExtension id when its bit 1 is
            // set, then the element's styleId (bit 4), then its styleIndex (bit 2).
            if ((featureExtension.bitField0 & 1) != 0) {
                styleEntry = styleLookup.getStyleForId(featureExtension.styleId);
            } else if ((featureLayoutElement.bitField0 & 4) == 4) {
                styleEntry = styleLookup.getStyleForId(featureLayoutElement.styleId);
            } else if ((featureLayoutElement.bitField0 & 2) == 2) {
                styleEntry = styleLookup.getStyleAtIndex(featureLayoutElement.styleIndex);
            }
            // Elements with no style entry, or with the EMPTY entry, are skipped.
            if (styleEntry != null && !styleEntry.equals(StyleEntry.EMPTY)) {
                Style style = styleEntry.forZoom(zoomLevel);
                if (!style.equals(Style.DEFAULT) && (style.textStyle != null || style.icon != null)) {
                    return true;
                }
            }
        }
        return false;
    }

    public long getFeatureId() {
        return this.featureId;
    }

    @Override
    public final com.google.ag.df getFeatureProto() {
        return getLabelData();
    }

    /**
     * Here visible means ready in the inherited state, not the flag set by setVisible.
     */
    @Override
    public synchronized boolean isVisible() {
        return isReady();
    }

    /**
     * Swaps in the new flag under stateLock and returns the old one, so calling setVisible(false)
     * on a visible feature returns true.
     */
    final boolean setVisible(boolean visible2) {
        boolean z;
        synchronized (this.stateLock) {
            z = this.visible;
            this.visible = visible2;
        }
        return z;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void dispose() {
        // Under this object's monitor, marks the feature stopped and clears pending work, so
        // synchronized callers see both changes together.
        synchronized (this) {
            this.stopped = true;
            clearPending();
        }
    }
}
