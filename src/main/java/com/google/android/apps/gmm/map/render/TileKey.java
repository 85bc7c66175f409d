/*
 * Identifies a style by its StyleTable id, level and key, and resolves it to a StyleEntry on
 * demand. Equality and the cached hash use only those three values. A readiness gate lets callers
 * queue work through runOnRenderThread until setReady opens it, and then flushes the queue. The
 * key also fills protobuf builders with either its level or its key, compares the rendering of two
 * keys across style indices, and collects the texture keys its styles reference.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.internal.style.StrokeStyle;
import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.internal.style.StyleEntry;
import com.google.android.apps.gmm.map.internal.vector.gl.TextureKey;
import com.google.android.apps.gmm.map.model.api.RenderStyle;
import com.google.android.apps.gmm.map.render.api.TileStyle;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.ob;
import com.google.common.c.qm;
import com.google.maps.rendering.FeatureExtension;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.proto.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.proto.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.proto.FeatureProtoBuilder;
import com.google.maps.rendering.RenderingMode;
import com.google.maps.rendering.RouteStep2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class TileKey implements TileStyle {
    /**
     * Once true, runOnRenderThread runs tasks immediately instead of queueing them; runIfReady and
     * setReady set it.
     */
    public boolean done = false;
    @f.a.a_2
    private final StyleEntry data;
    /**
     * Computed once in the constructors; it is 0 when tile is null.
     */
    private final int hash;
    public final StyleTable tile;
    /**
     * -1 means the style is found through data or level rather than by id; getTileData and the
     * builder methods branch on it.
     */
    private final long key;
    private final int level;
    /**
     * Set by setReady; the gate opens only when this is set and a style resolves.
     */
    private boolean ready;
    /**
     * Tasks held until the gate opens; guarded by this object's monitor.
     */
    private final List<Runnable> pending = new ArrayList<>();
    public final AtomicReference<gb<TextureKey>> layers = new AtomicReference<>(ob.a);

    /** Creates a key for a style that is looked up by its id. */
    public TileKey(StyleTable tile, long key) {
        this.tile = tile;
        this.key = key;
        // With level -1 and no data, a key of -1 resolves to StyleEntry.EMPTY.
        this.level = -1;
        this.data = null;
        this.hash = computeHash();
    }

    /** Creates a key for a style given by its entry and level. */
    public TileKey(StyleTable tile, StyleEntry data, int level, long key) {
        this(tile, data, level, key, (gb) ob.a);
    }

    /** Creates a key for a style whose texture layers are already known. */
    public TileKey(StyleTable tile, StyleEntry data, int level, long key, gb<TextureKey> layers) {
        this.tile = tile;
        this.data = data;
        this.key = key;
        this.level = level;
        this.hash = computeHash();
        this.layers.set(layers);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean equals(@f.a.a_2 Object obj) {
        if (!(obj instanceof TileKey)) {
            return false;
        }
        TileKey tileKey = (TileKey) obj;
        // data and layers are ignored, so two keys with the same table id, key and level are equal
        // even if they were built from different entries.
        if (this.tile.id.equals(tileKey.tile.id) && this.key == tileKey.key && this.level == tileKey.level) {
            return true;
        }
        return false;
    }

    private final int computeHash() {
        return this.tile != null ? Arrays.hashCode(new Object[]{this.tile.id, Integer.valueOf(this.level), Long.valueOf(this.key)}) : 0;
    }

    public StyleEntry getTileData() {
        StyleEntry styleEntry;
        synchronized (this) {
            // Resolution order: a key other than -1 uses getStyleById; otherwise data, unless it
            // is null or EMPTY; otherwise getStyleByIndex(level) when level is not -1; otherwise
            // EMPTY.
            if (this.key != -1) {
                return this.tile.getStyleById(this.key);
            }
            styleEntry = this.data;
            if (styleEntry != null && styleEntry != StyleEntry.EMPTY) {
                return styleEntry;
            }
        }
        StyleTable styleTable = this.tile;
        if (styleTable != null) {
            int level = this.level;
            if (level != -1) {
                return styleTable.getStyleByIndex(level);
            }
        }
        styleEntry = StyleEntry.EMPTY;
        return styleEntry;
    }

    /**
     * Returns true when the caller should run its task now. That holds when done is already set,
     * or when a style resolves and ready is set, in which case done is set here. Otherwise the
     * task goes to enqueue, which still returns true if done was set in between.
     */
    private final boolean runIfReady(@f.a.a_2 Runnable runnable) {
        synchronized (this) {
            if (this.done) {
                return true;
            }
        }
        if (getTileData() != null) {
            if (!this.ready) {
                return enqueue(runnable);
            }
            synchronized (this) {
                this.done = true;
            }
            return true;
        }
        return enqueue(runnable);
    }

    private final synchronized boolean enqueue(@f.a.a_2 Runnable runnable) {
        if (this.done) {
            return true;
        }
        // A null runnable is never stored; setReady passes null to test the gate without queueing
        // anything.
        if (runnable != null) {
            this.pending.add(runnable);
        }
        return false;
    }

    @Override
    public final void runOnRenderThread(Runnable runnable) {
        // When the gate is open the task runs on the calling thread; otherwise it waits in pending
        // for setReady.
        if (runIfReady(runnable)) {
            runnable.run();
        }
    }

    @Override
    public final boolean sameRendering(RenderStyle other, boolean useArea) {
        // Compares the per-level styles of both keys.
        int i = 0;
        // Checks style indices 0 through 21 and stops at the first difference; a non-TileKey other
        // always yields false.
        while (i < 22) {
            if (!(other instanceof TileKey)) {
                return false;
            }
            Style style = getTileData().styleAt(i);
            Style otherStyle = ((TileKey) other).getTileData().styleAt(i);
            // useArea picks z-plane index 0 and the area strokes; otherwise index 2 and the line
            // strokes.
            int plane = useArea ? 0 : 2;
            if (style.zPlanes[plane] != otherStyle.zPlanes[plane]) {
                return false;
            }
            int spriteBit = RenderingMode.STROKE_RENDERING_WITH_POINT_SPRITES.number;
            // Both styles must agree on whether the point-sprite bit of priority is set.
            if (((style.priority & spriteBit) != 0) != ((otherStyle.priority & spriteBit) != 0)) {
                return false;
            }
            StrokeStyle[] strokes = useArea ? style.areaStrokes : style.lineStrokes;
            StrokeStyle[] otherStrokes = useArea ? otherStyle.areaStrokes : otherStyle.lineStrokes;
            if (strokes.length != otherStrokes.length) {
                return false;
            }
            for (int j = 0; j < strokes.length; j++) {
                StrokeStyle stroke = strokes[j];
                StrokeStyle otherStroke = otherStrokes[j];
                // A zero width on either side skips the texture and dash checks; for example,
                // widths 0 and 3 pass even with different stamp textures.
                if (stroke.width != 0.0f && otherStroke.width != 0.0f
                        && (!stroke.stampTextureKey.equals(otherStroke.stampTextureKey)
                        || !stroke.startCapMaskTextureKey.equals(otherStroke.startCapMaskTextureKey)
                        || !stroke.endCapMaskTextureKey.equals(otherStroke.endCapMaskTextureKey)
                        || stroke.dashTotal != otherStroke.dashTotal
                        || stroke.dashUnit != otherStroke.dashUnit)) {
                    return false;
                }
            }
            i++;
        }
        return true;
    }

    @Override
    public int getZoom() {
        // -1 for keys built with the id-only constructor.
        return this.level;
    }

    @Override
    @f.a.a_2
    public final FeatureExtension getViewport() {
        return null;
    }

    @Override
    public FeatureLayoutElementBuilder getCamera() {
        FeatureLayoutElementBuilder builder;
        // A key of -1 writes getZoom() into the level field; any other key writes the key field.
        // Each branch also sets its own bit in bitField0.
        if (this.key == -1) {
            builder = (FeatureLayoutElementBuilder) (com.google.ag.bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            int zoom = getZoom();
            builder.G();
            FeatureLayoutElement element = (FeatureLayoutElement) builder.b_3;
            element.bitField0 |= 2;
            element.level = zoom;
        } else {
            builder = (FeatureLayoutElementBuilder) (com.google.ag.bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            long key = this.key;
            builder.G();
            FeatureLayoutElement element = (FeatureLayoutElement) builder.b_3;
            element.bitField0 |= 4;
            element.key = key;
        }
        return builder;
    }

    @Override
    public FeatureLayoutBuilder getScene() {
        FeatureLayoutBuilder builder;
        // Same level-or-key choice as getCamera, using this message's own flag bits.
        if (this.key == -1) {
            builder = (FeatureLayoutBuilder) (com.google.ag.bl) FeatureLayout.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            int zoom = getZoom();
            builder.G();
            FeatureLayout featureLayout = (FeatureLayout) builder.b_3;
            featureLayout.bitField0 |= 1;
            featureLayout.level = zoom;
        } else {
            builder = (FeatureLayoutBuilder) (com.google.ag.bl) FeatureLayout.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            long key = this.key;
            builder.G();
            FeatureLayout featureLayout = (FeatureLayout) builder.b_3;
            featureLayout.bitField0 |= 2;
            featureLayout.key = key;
        }
        return builder;
    }

    @Override
    public FeatureProtoBuilder getTiles() {
        FeatureProtoBuilder builder;
        // Same level-or-key choice, recorded in bitField1.
        if (this.key == -1) {
            builder = (FeatureProtoBuilder) (com.google.ag.bl) FeatureProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            int zoom = getZoom();
            builder.G();
            FeatureProto featureProto = (FeatureProto) builder.b_3;
            featureProto.bitField1 |= 0x800;
            featureProto.level = zoom;
        } else {
            builder = (FeatureProtoBuilder) (com.google.ag.bl) FeatureProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            long key = this.key;
            builder.G();
            FeatureProto featureProto = (FeatureProto) builder.b_3;
            featureProto.bitField1 |= 0x1000;
            featureProto.key = key;
        }
        return builder;
    }

    @Override
    public RouteStep2 getProjection() {
        return RouteStep2.DEFAULT_INSTANCE;
    }

    /**
     * ready is written first so that runIfReady(null) sees it. If the gate opens, done is set and
     * pending is taken through en.a and cleared under the lock; the tasks then run after the
     * monitor is released. Passing false leaves done as is, and if done was already true the
     * pending tasks are still flushed.
     */
    public final void setReady(boolean isReady) {
        ef pendingCopy;
        this.ready = isReady;
        synchronized (this) {
            // runIfReady enters this object's monitor again, which Java allows for the thread that
            // already holds it.
            if (runIfReady(null)) {
                this.done = true;
                pendingCopy = en.a(this.pending);
                this.pending.clear();
            } else {
                return;
            }
        }
        Iterator iterator = (qm) pendingCopy.iterator();
        while (iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }
    }

    /**
     * Walks every style in the resolved entry and adds each stroke's stamp, start-cap and end-cap
     * texture keys, line strokes before area strokes, then the area fill texture. Keys whose names
     * are empty are skipped.
     */
    final gb<TextureKey> collectLayers() {
        int i;
        gc<TextureKey> builder = new gc<>();
        StyleEntry tileData = getTileData();
        for (i = 0; i < tileData.styles.length; i++) {
            Style style = tileData.styles[Math.max(0, Math.min(i, tileData.styles.length - 1))];
            for (StrokeStyle lineStroke : style.lineStrokes) {
                addLayers(lineStroke, builder);
            }
            for (StrokeStyle areaStroke : style.areaStrokes) {
                addLayers(areaStroke, builder);
            }
            if (!style.areaFillTextureKey.getName().isEmpty()) {
                builder.b(style.areaFillTextureKey);
            }
        }
        return (gb) builder.a();
    }

    private static void addLayers(StrokeStyle strokeStyle, gc<TextureKey> builder) {
        if (!strokeStyle.stampTextureKey.getName().isEmpty()) {
            builder.b(strokeStyle.stampTextureKey);
        }
        if (!strokeStyle.startCapMaskTextureKey.getName().isEmpty()) {
            builder.b(strokeStyle.startCapMaskTextureKey);
        }
        if (!strokeStyle.endCapMaskTextureKey.getName().isEmpty()) {
            builder.b(strokeStyle.endCapMaskTextureKey);
        }
    }

    /** Hook for subclasses; does nothing by default. */
    void reset() {}
}
