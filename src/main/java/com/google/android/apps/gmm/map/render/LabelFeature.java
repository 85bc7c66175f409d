/*
 * Callout label feature that works out an anchor position and screen offsets from its FeatureProto
 * when it is built. refreshLabel later builds a pooled LabelRenderer for the feature and publishes
 * it through stateHolder. The holder's lock guards the renderer, a held filter and the anchor.
 * refreshLabel and dispose both synchronize on the feature, and once dispose has set the stopped
 * flag, refreshLabel does nothing. isAttached means a renderer is installed rather than the base
 * visible flag.
 */
package com.google.android.apps.gmm.map.render;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.api.camera.LabelAnchor;
import com.google.android.apps.gmm.map.camera.LabelAnchorFilter;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.LabelStyle;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.gesture2.TextLabelPainter;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.style.LabelSpec;
import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.internal.style.StyleExtensions;
import com.google.android.apps.gmm.map.internal.style.StyleMessage;
import com.google.android.apps.gmm.map.internal.style.TextBoxStyle;
import com.google.android.apps.gmm.map.label.AbstractLabel;
import com.google.android.apps.gmm.map.label.EmptyGeometryHolder;
import com.google.android.apps.gmm.map.label.LabelFactory;
import com.google.android.apps.gmm.map.label.LabelGeometry;
import com.google.android.apps.gmm.map.label.LabelOptions;
import com.google.android.apps.gmm.map.label.LabelRenderer;
import com.google.android.apps.gmm.map.label.RenderContext;
import com.google.android.apps.gmm.map.label.RenderStateHolder;
import com.google.android.apps.gmm.map.label.mode.LabelMode;
import com.google.android.apps.gmm.map.label.layout.PathSpan;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.common.a.bw;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.LabelPositionEnum;

import javax.annotation.Nullable;

public final class LabelFeature extends BaseLabelFeature implements AnchoredLabel {
    /**
     * Holds the current renderer, a filter waiting for one, and anchor changes; this class reads
     * and writes them only under its lock.
     */
    public final RenderStateHolder stateHolder;
    /**
     * May be null; given to the renderer as its world position and returned by getPosition.
     */
    @Nullable
    private final WorldPoint anchor;
    @Nullable
    private final CalloutStyleProto style;
    private final LabelPositionEnum anchorPosition;
    /**
     * Both offsets are fixed at construction and passed to every renderer setUp call.
     */
    private final float xOffset;
    private final float yOffset;

    /**
     * Uses the base constructor that starts visible with priority 1 and no deferred fetch. An
     * unknown labelPosition number falls back to CENTER_LEFT_TO_CENTER_RIGHT.
     */
    LabelFeature(long featureId, TileSetManager renderQueue, TaskCallback taskCallback, FeatureProto data, @Nullable WorldPoint anchor, @Nullable CalloutStyleProto style, LabelManager labelManager) {
        super(featureId, renderQueue, taskCallback, data, 1, labelManager);
        this.stateHolder = new RenderStateHolder();
        this.anchor = anchor;
        this.style = style;
        LabelPositionEnum position = LabelPositionEnum.forNumber(data.labelPosition);
        this.anchorPosition = position == null ? LabelPositionEnum.CENTER_LEFT_TO_CENTER_RIGHT : position;
        // Throws IllegalArgumentException if STYLE_EXTENSION belongs to another message type, or
        // if it is repeated, because presence can only be checked on a singular field.
        com.google.ag.bq styleExtension = com.google.ag.bk.a(StyleExtensions.STYLE_EXTENSION);
        if (styleExtension.a != (com.google.ag.bk) data.a(com.google.ag.br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        com.google.ag.bd extensions = data.D;
        com.google.ag.be descriptor = styleExtension.c;
        if (descriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        int xOrder;
        // When the extension is set, its StyleMessage order seeds the x offset; otherwise the
        // order is 0.
        if (extensions.b.get(descriptor) != null) {
            com.google.ag.bq orderExtension = com.google.ag.bk.a(StyleExtensions.STYLE_EXTENSION);
            if (orderExtension.a != (com.google.ag.bk) data.a(com.google.ag.br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            com.google.ag.bd orderExtensions = data.D;
            com.google.ag.bp orderDescriptor = orderExtension.c;
            Object value = orderExtensions.b.get(orderDescriptor);
            if (value instanceof com.google.ag.ci) {
                value = com.google.ag.ci.a();
            }
            xOrder = ((StyleMessage) (value != null ? orderExtension.a(value) : orderExtension.b)).order;
        } else {
            xOrder = 0;
        }
        // Offsets are stored in eighths.
        int offsetX = data.offsetX;
        float x;
        // With order 0 or less, offsetX 12 gives 1.5. With order 2, offsetX 4 gives 2.5. With
        // order 3 and offsetX 0, the last branch gives 2.0.
        if (xOrder <= 0) {
            x = offsetX / 8.0F;
        } else if (offsetX != 0) {
            x = xOrder + offsetX / 8.0F;
        } else {
            xOrder--;
            x = xOrder;
        }
        this.xOffset = x;
        // The y offset reads the same STYLE_EXTENSION, so yOrder equals the x order as read,
        // before the x branch's decrement.
        com.google.ag.bq yExtension = com.google.ag.bk.a(StyleExtensions.STYLE_EXTENSION);
        if (yExtension.a != (com.google.ag.bk) data.a(com.google.ag.br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        com.google.ag.bd yExtensions = data.D;
        com.google.ag.be yDescriptor = yExtension.c;
        if (yDescriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        int yOrder;
        if (yExtensions.b.get(yDescriptor) != null) {
            com.google.ag.bq orderExtension = com.google.ag.bk.a(StyleExtensions.STYLE_EXTENSION);
            if (orderExtension.a != (com.google.ag.bk) data.a(com.google.ag.br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            com.google.ag.bd orderExtensions = data.D;
            com.google.ag.bp orderDescriptor = orderExtension.c;
            Object value = orderExtensions.b.get(orderDescriptor);
            if (value instanceof com.google.ag.ci) {
                value = com.google.ag.ci.a();
            }
            yOrder = ((StyleMessage) (value != null ? orderExtension.a(value) : orderExtension.b)).order;
        } else {
            yOrder = 0;
        }
        int offsetY = data.offsetY;
        // A nonzero offsetY adds eighths to the order, so order 1 with offsetY 16 gives 3.0. A
        // zero offsetY always gives 30.0 and ignores the order.
        this.yOffset = offsetY != 0 ? yOrder + offsetY / 8.0F : 30.0F;
    }

    @Override
    public final void onIdle() {
    }

    /**
     * Builds a renderer from labelSpec (primary) and the optional labelSpec2 (secondary), installs
     * it in stateHolder and then flushes pending work. A stopped feature is left untouched.
     */
    final synchronized void refreshLabel(LabelFactory labelFactory, float f, LabelSpec labelSpec, @Nullable LabelSpec labelSpec2, LabelMode labelMode) {
        if (!this.stopped) {
            int nextInt = bw.a.nextInt();
            // A spec with no style is drawn with Style.DEFAULT.
            Style style = labelSpec.multiZoomStyleInfo.style;
            if (style == null) {
                style = Style.DEFAULT;
            }
            LabelPositionEnum labelPositionEnum = this.anchorPosition;
            float f2 = this.xOffset;
            float f3 = this.yOffset;
            WorldPoint worldPoint = this.anchor;
            CalloutStyleProto calloutStyleProto = this.style;
            RenderContext renderContext = labelFactory.tileStore;
            PathSpan pathSpan = labelFactory.secondaryCache;
            TextLabelPainter textLabelPainter = labelFactory.resourceProvider;
            ResourceListener resourceListener = labelFactory.resourceHandle;
            Resources resources = labelFactory.resources;
            // Labels whose LabelStyle extension has visible set go on the layer above placemarks;
            // all others go on the plain callout layer.
            RenderLayer layerId = RenderLayer.CALLOUT_LABEL;
            LabelOptions fromBits = LabelOptions.fromBits(((FeatureProto) getFeatureProto()).flags);
            FeatureProto featureProto = (FeatureProto) getFeatureProto();
            com.google.ag.bq styleExtension = com.google.ag.bk.a(LabelExtensions.STYLE_EXTENSION);
            if (styleExtension.a != (com.google.ag.bk) featureProto.a(com.google.ag.br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            com.google.ag.bd extensions = featureProto.D;
            com.google.ag.bp descriptor = styleExtension.c;
            Object value = extensions.b.get(descriptor);
            if (value instanceof com.google.ag.ci) {
                value = com.google.ag.ci.a();
            }
            if (((LabelStyle) (value != null ? styleExtension.a(value) : styleExtension.b)).visible) {
                layerId = RenderLayer.CALLOUT_LABEL_OVER_PLACEMARKS;
            }
            // The label is taken from the render context's pool and keeps a reference to that
            // pool.
            AbstractLabel abstractLabel = (AbstractLabel) renderContext.labelPool.acquire();
            abstractLabel.pool = renderContext.labelPool;
            LabelRenderer labelRenderer = (LabelRenderer) abstractLabel;
            labelRenderer.setUp(fromBits, style, nextInt, f, f2, f3, textLabelPainter, pathSpan, resourceListener, layerId, resources, worldPoint, calloutStyleProto, labelPositionEnum, labelMode, this);
            // Geometry and mode change only while the renderer's lock is held, and the lock is
            // released in finally even if geometry creation throws.
            labelRenderer.lock.acquireUninterruptibly();
            try {
                int hashCode;
                // A null spec hashes to 0, so an absent secondary spec still compares.
                if (labelSpec == null) {
                    hashCode = 0;
                } else {
                    hashCode = labelSpec.hashCode();
                }
                int hashCode2;
                if (labelSpec2 == null) {
                    hashCode2 = 0;
                } else {
                    hashCode2 = labelSpec2.hashCode();
                }
                // Geometry is rebuilt unless an existing geometry has a non-null spec with a
                // matching hash. With both geometries null the rebuild always happens; a renderer
                // whose primaryGeometry is set and whose primaryHash equals labelSpec's hash skips
                // it.
                if ((labelRenderer.primaryGeometry == null || labelSpec == null || labelRenderer.primaryHash != hashCode) && (labelRenderer.secondaryGeometry == null || labelSpec2 == null || labelRenderer.secondaryHash != hashCode2)) {
                    LabelGeometry primary = LabelGeometry.create(labelSpec, labelRenderer.layoutParams, labelRenderer.glyphSource, labelRenderer.iconSource, labelRenderer.displayScale);
                    LabelGeometry secondary = LabelGeometry.create(labelSpec2, labelRenderer.layoutParams, labelRenderer.glyphSource, labelRenderer.iconSource, labelRenderer.displayScale);
                    // Each old geometry gives back its buffer and clears its entries before it is
                    // replaced.
                    LabelGeometry labelGeometry = labelRenderer.primaryGeometry;
                    if (labelGeometry != null) {
                        LabelGeometry.recycle(labelGeometry.state.getAndSet(EmptyGeometryHolder.EMPTY).buffer);
                        labelGeometry.entries.clear();
                    }
                    labelRenderer.primaryGeometry = primary;
                    labelRenderer.primaryHash = hashCode;
                    LabelGeometry labelGeometry2 = labelRenderer.secondaryGeometry;
                    if (labelGeometry2 != null) {
                        LabelGeometry.recycle(labelGeometry2.state.getAndSet(EmptyGeometryHolder.EMPTY).buffer);
                        labelGeometry2.entries.clear();
                    }
                    labelRenderer.secondaryGeometry = secondary;
                    labelRenderer.secondaryHash = hashCode2;
                    // The renderer stays dirty unless the layout below completes.
                    labelRenderer.dirty = true;
                    LabelGeometry currentPrimary = labelRenderer.primaryGeometry;
                    if (currentPrimary != null) {
                        LabelMode activeMode = labelRenderer.activeMode;
                        if (activeMode != null) {
                            // If either geometry cannot handle the active mode, the mode is
                            // cleared instead of laid out.
                            if (currentPrimary.supports(activeMode)) {
                                LabelGeometry currentSecondary = labelRenderer.secondaryGeometry;
                                if (currentSecondary == null || currentSecondary.supports(labelRenderer.activeMode)) {
                                    Style rendererStyle = labelRenderer.style;
                                    TextBoxStyle textBoxStyle;
                                    boolean contains;
                                    // Layout runs only when the style's text box attributes
                                    // contain the renderer's attribute key; a missing style or
                                    // text box counts as not containing it.
                                    if (rendererStyle != null && (textBoxStyle = rendererStyle.textBoxStyle) != null) {
                                        contains = textBoxStyle.getAttributes().contains(labelRenderer.attributeKey);
                                    } else {
                                        contains = false;
                                    }
                                    if (contains) {
                                        labelRenderer.layout();
                                        if (labelRenderer.isLayoutComplete()) {
                                            labelRenderer.dirty = false;
                                        }
                                    }
                                } else {
                                    labelRenderer.activeMode = null;
                                }
                            } else {
                                labelRenderer.activeMode = null;
                            }
                        }
                    }
                }
            } finally {
                labelRenderer.lock.release();
            }
            RenderStateHolder renderStateHolder = this.stateHolder;
            // Publishes the renderer with flag 64 set and passes it any filter that setFilter held
            // while no renderer existed.
            synchronized (renderStateHolder.lock) {
                if (labelRenderer != null) {
                    renderStateHolder.renderer = labelRenderer;
                    renderStateHolder.renderer.setFlag(64);
                    LabelRenderer labelRenderer2 = renderStateHolder.renderer;
                    LabelAnchorFilter labelAnchorFilter = renderStateHolder.pendingFilter;
                    labelRenderer2.lock.acquireUninterruptibly();
                    try {
                        labelRenderer2.anchorFilter = labelAnchorFilter;
                    } finally {
                        labelRenderer2.lock.release();
                    }
                }
            }
            // Pending work is flushed only after the renderer is published.
            flushPending();
        }
    }

    @Override
    public final void scheduleAdd() {
        // If runWhenReady reports false, the manager is still told with notifyChanged(false).
        if (!runWhenReady(new FeatureAddTask(this))) {
            this.renderQueue.notifyChanged(false);
        }
    }

    @Override
    protected final boolean isAttached() {
        synchronized (this.stateHolder.lock) {
            return this.stateHolder.renderer != null;
        }
    }

    @Override
    public final synchronized void dispose() {
        this.renderQueue.removeListener(this);
        RenderStateHolder renderStateHolder = this.stateHolder;
        synchronized (renderStateHolder.lock) {
            if (renderStateHolder.renderer != null) {
                renderStateHolder.renderer.clearFlag(64);
                renderStateHolder.renderer = null;
            }
        }
        super.dispose();
    }

    @Override
    public final void setAnchor(LabelAnchor anchor) {
        RenderStateHolder renderStateHolder = this.stateHolder;
        synchronized (renderStateHolder.lock) {
            renderStateHolder.anchors.set(anchor);
            renderStateHolder.anchorChanged = true;
        }
        this.renderQueue.checkRefresh();
    }

    @Override
    public final void setFilter(LabelAnchorFilter filter) {
        RenderStateHolder renderStateHolder = this.stateHolder;
        synchronized (renderStateHolder.lock) {
            if (renderStateHolder.renderer != null) {
                LabelRenderer labelRenderer = renderStateHolder.renderer;
                labelRenderer.lock.acquireUninterruptibly();
                try {
                    labelRenderer.anchorFilter = filter;
                } finally {
                    labelRenderer.lock.release();
                }
            } else {
                renderStateHolder.pendingFilter = filter;
            }
        }
    }

    @Override
    @Nullable
    public final WorldPoint getPosition() {
        return this.anchor;
    }

    @Override
    @Nullable
    public final CalloutStyleProto getAlignment() {
        return this.style;
    }
}
