/*
 * A label feature at a fixed absolute position that keeps a merged label style and gives it to an
 * entity index while no style resolver is bound. updateStyle merges the incoming style over the
 * current one and marks it dirty. setResolver and releaseResolver move the feature between the
 * index's style entries and its resolver map. resolverBound and styleDirty are read and changed
 * under the instance lock. registerFeature records the position, visibility and z level in the
 * tile set manager, keyed by hashes of the label data.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.LabelStyle2;
import com.google.android.apps.gmm.map.camera.Polyline;
import com.google.android.apps.gmm.map.camera.StyleResolver;
import com.google.android.apps.gmm.map.internal.style.AbsolutePosition;
import com.google.android.apps.gmm.map.internal.style.ZoomStyleLookup;
import com.google.android.apps.gmm.map.label.PlacementState;
import com.google.maps.rendering.FeatureProto;

public final class PolylineFeature extends BaseLabelFeature implements Polyline {
    private final EntityIndex entityIndex;
    private LabelStyle2 labelStyle;
    private final AbsolutePosition position;
    private boolean resolverBound;
    private boolean styleDirty;

    /**
     * Registers the feature as non-vertical; the second constructor takes the vertical flag from
     * the caller.
     */
    PolylineFeature(long pickId, AbsolutePosition absPos, TileSetManager renderQueue, TaskCallback tileLifecycle, EntityIndex entityIndex, FeatureProto labelData, int zLevel, LabelManager labelManager) {
        super(pickId, renderQueue, tileLifecycle, labelData, false, zLevel, false, labelManager);
        this.labelStyle = LabelStyle2.DEFAULT_INSTANCE;
        this.position = absPos;
        this.entityIndex = entityIndex;
    }

    PolylineFeature(long pickId, AbsolutePosition absPos, TileSetManager renderQueue, TaskCallback tileLifecycle, EntityIndex entityIndex, FeatureProto labelData, boolean vertical, int zLevel, LabelManager labelManager) {
        super(pickId, renderQueue, tileLifecycle, labelData, vertical, zLevel, labelManager);
        this.labelStyle = LabelStyle2.DEFAULT_INSTANCE;
        this.position = absPos;
        this.entityIndex = entityIndex;
    }

    final void registerFeature() {
        TileSetManager tileSetManager = this.renderQueue;
        FeatureProto featureProto = (FeatureProto) getLabelData();
        int zLevel = this.priority;
        AbsolutePosition absPos = this.position;
        boolean hasStyleHash;
        // Registration requires presence bit 4 in the label data; without it the method throws
        // IllegalArgumentException and leaves the manager unchanged.
        if ((featureProto.presenceBits & 4) != 4) {
            hasStyleHash = false;
        } else {
            hasStyleHash = true;
        }
        if (hasStyleHash) {
            // The three manager collections are updated under the manager's own lock, so other
            // code that synchronizes on it sees the position, the visible entry and the count
            // change together.
            synchronized (tileSetManager) {
                int styleHash = PlacementState.STYLE_HASH.hash(featureProto);
                tileSetManager.tilePositions.put(Integer.valueOf(styleHash), absPos);
                tileSetManager.visibleTiles.add(Integer.valueOf(styleHash));
                tileSetManager.tileCounts.put(PlacementState.IDENTITY_HASH.hash(featureProto), zLevel);
            }
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final WorldPoint getPosition() {
        return this.position.position;
    }

    @Override
    public final void updateStyle(LabelStyle2 style) {
        boolean resolverBound;
        synchronized (this) {
            resolverBound = this.resolverBound;
            // Builds a new style starting from the current one and merges the argument into it, so
            // fields set in the argument replace earlier values and unset fields keep theirs.
            com.google.ag.bl builder = (com.google.ag.bl) this.labelStyle.a(com.google.ag.br.e, null);
            builder.G();
            com.google.ag.ds.a.a(builder.b_3.getClass()).b(builder.b_3, this.labelStyle);
            builder.G();
            com.google.ag.ds.a.a(builder.b_3.getClass()).b(builder.b_3, style);
            LabelStyle2 labelStyle2 = (LabelStyle2) builder.L();
            this.labelStyle = labelStyle2;
            style = labelStyle2;
            this.styleDirty = true;
        }
        // The index update runs outside the lock and uses the resolverBound value captured inside
        // it.
        if (!resolverBound) {
            this.entityIndex.put(this, style);
        }
        // notifyChanged(false) runs on every update, whether or not a resolver is bound.
        this.renderQueue.notifyChanged(false);
    }

    @Override
    public final void scheduleRemove() {
        synchronized (this) {
            // The index entry is removed only where one can exist, which is a dirty style put
            // while unbound.
            if (!this.resolverBound && this.styleDirty) {
                this.entityIndex.remove(this);
            }
            this.styleDirty = false;
        }
        // Because styleDirty was cleared first, releaseResolver does not put the style back into
        // the index during removal.
        releaseResolver();
        super.scheduleRemove();
    }

    @Override
    public final void setResolver(StyleResolver resolverData) {
        synchronized (this) {
            // When a resolver is bound, a dirty style placed in the index while unbound is
            // withdrawn first.
            if (!this.resolverBound && this.styleDirty) {
                this.entityIndex.remove(this);
            }
            this.entityIndex.tilesByKey.put(this, resolverData);
            this.renderQueue.notifyChanged(false);
            this.resolverBound = true;
        }
    }

    @Override
    public final void releaseResolver() {
        synchronized (this) {
            this.entityIndex.tilesByKey.remove(this);
            if (this.resolverBound && this.styleDirty) {
                // On release, a style that changed while a resolver was bound is put back into the
                // index, so the merged style stays in use without the resolver.
                this.entityIndex.put(this, this.labelStyle);
            }
            this.resolverBound = false;
        }
    }

    @Override
    public final boolean accepts(RenderStyleManager styleManager, int zLevel) {
        // The style set is looked up by priority, the same value registerFeature stores as the z
        // level.
        ZoomStyleLookup styleSet = styleManager.getLoaderNamespace(this.priority);
        boolean labelVisible = hasVisibleElements((FeatureProto) getLabelData(), styleSet, zLevel);
        return setVisible(labelVisible) != labelVisible;
    }

    @Override
    public final void onIdle() {
    }
}
