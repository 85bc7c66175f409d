/*
 * Resolves style references to RenderContext objects and manages the lifetimes of the textures
 * behind them. Namespaces live in a map keyed by integer id: 0 is the root, 1 the injected
 * namespace, 2 the numeric one, and ids from 3 upward come from an atomic counter for table-backed
 * sources and named namespaces. applyRequest loads every texture a TileKey needs through a
 * counting callback, then releases the textures the request held before. The manager's own monitor
 * guards the texture cache and the tile table, while the renderers map is guarded by its own
 * monitor.
 */
package com.google.android.apps.gmm.map.render;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.map.camera.BitmapCache;
import com.google.android.apps.gmm.map.camera.ConfigListener;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.style.Feature;
import com.google.android.apps.gmm.map.internal.style.FeatureStore;
import com.google.android.apps.gmm.map.internal.style.IconResolver;
import com.google.android.apps.gmm.map.internal.style.StyleEntry;
import com.google.android.apps.gmm.map.internal.style.StyleEntryTable;
import com.google.android.apps.gmm.map.internal.style.ZoomStyleLookup;
import com.google.android.apps.gmm.map.internal.vector.gl.TextureKey;
import com.google.android.apps.gmm.map.internal.vector.gl.TextureKeyResolver;
import com.google.android.apps.gmm.map.internal.vector.gl.WrapMode;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.overlay.OverlayStyleProvider;
import com.google.android.apps.gmm.renderer.BitmapSource;
import com.google.android.apps.gmm.renderer.BitmapSourceImpl;
import com.google.android.apps.gmm.renderer.TextureData;
import com.google.android.apps.gmm.renderer.Texture;
import com.google.common.c.gb;
import com.google.common.c.ob;
import com.google.maps.rendering.LayerStyle;
import com.google.maps.rendering.RouteLegs;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.render.proto.StyleReference;
import com.google.maps.render.config.MapType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Manages the styles used to render map objects. Styles are grouped into {@link BitmapCache}
 * namespaces; they can also be fetched by numeric keys.
 */
public class RenderStyleManager implements LabelBitmapFactory, IconResolver, TextureKeyResolver,
        OverlayStyleProvider {

    /**
     * NULL_RESULT is this same object typed as RenderContext, so both names compare equal by
     * reference.
     */
    public static final Marker DEFAULT_STYLE_SOURCE = new DefaultStyleProvider();
    public static final RenderContext NULL_RESULT = DEFAULT_STYLE_SOURCE;
    /**
     * Returned by getTileInfoByIndexOrEmpty when an id is unregistered or its namespace is not a
     * ZoomStyleLookup.
     */
    private static final NullZoomStyleLookup NULL_TILE_INFO = new NullZoomStyleLookup();

    public final TileStyleCache styleCache;
    public final FeatureStore config;
    private final boolean alwaysRefresh;
    private final boolean convertBitmaps;
    public final StyleNamespace rootNamespace;
    public final StyleNamespace injectedNamespace;
    public final NumericStyleNamespace numericNamespace;

    @f.a.a_2
    public StyleEntryTable tileStore;
    public final Object lock;
    /**
     * Starts at 3 because the constructor takes ids 0, 1 and 2. load and createNamedNamespace draw
     * from this one counter, so the two kinds never share an id.
     */
    private final AtomicInteger idCounter = new AtomicInteger(3);
    /**
     * Guarded by its own monitor, not by the manager's.
     */
    private final Map<Integer, BitmapCache> renderers = new HashMap<>();
    public final List<TileKey> pendingRequests = new ArrayList<TileKey>();
    public MapType mapType = MapType.ROADMAP;
    public final List<ConfigListener> listeners;

    public RenderStyleManager(FeatureStore config, MapTaskRunner taskRunner,
            ResourceStore localTileCache, boolean alwaysRefresh, boolean convertBitmaps) {
        this.lock = new Object();
        this.listeners = new ArrayList<ConfigListener>();
        this.config = config;
        this.styleCache = new TileStyleCache(taskRunner, localTileCache);
        this.alwaysRefresh = alwaysRefresh;
        this.convertBitmaps = convertBitmaps;

        // The fixed ids 0, 1 and 2 used below must stay under the counter's starting value of 3.
        this.rootNamespace = new RootStyleNamespace(this, alwaysRefresh);
        renderers.put(0, rootNamespace);
        this.injectedNamespace = new StyleNamespace(
              this, "GMM-CLIENT-INJECTED-STYLE-NAMESPACE", 1, alwaysRefresh);
        renderers.put(1, injectedNamespace);
        this.numericNamespace = new NumericStyleNamespace(this);
        renderers.put(2, numericNamespace);
    }

    final StyleEntry getTileInfo(int index) {
        synchronized (this) {
            return (tileStore != null) ? tileStore.getByIndex(index) : StyleEntry.NULL_ENTRY;
        }
    }

    final StyleEntry findTileInfo(long id) {
        synchronized (this) {
            return (tileStore != null) ? tileStore.get(id) : StyleEntry.NULL_ENTRY;
        }
    }

    final synchronized Feature getMapTypeKey() {
        return Feature.of(mapType);
    }

    @Override
    public synchronized @f.a.a_2 Texture getTexture(TextureKey key) {
        Texture texture = styleCache.get(key);
        if (!key.getName().isEmpty() && null == texture) {
            key.getName();
        }

        return texture;
    }

    /**
     * Loads the textures of the given request and releases the ones it held before.
     */
    final void applyRequest(TileKey request, boolean invalidate) {
        gb<TextureKey> layers = request.collectLayers();
        // With invalidate, readiness is cleared before reloading and comes back only through the
        // countdown or the empty case.
        if (invalidate) {
            request.setReady(false);
        }
        // There is nothing to wait for, and StyleLoadCallback rejects a size of zero, so the
        // request is marked ready at once.
        if (layers.isEmpty()) {
            request.setReady(true);
        } else {
            // One callback sized to layers.size(), which every load below reports to through
            // countDown.
            StyleLoadCallback listener = new StyleLoadCallback(this, request, layers.size());
            synchronized (this) {
                // acquire before release:
                for (TextureKey textureKey : layers) {
                    if (invalidate) {
                        styleCache.invalidate(textureKey);
                    }
                    styleCache.load(textureKey, listener);
                }
                // getAndSet stores the new layers and returns the old ones, and those are released
                // only after the new loads. Example: old {A,B}, new {B,C} loads B and C, then
                // releases A and B, so B is loaded again before its old hold is released.
                for (TextureKey textureKey : request.layers.getAndSet(layers)) {
                    styleCache.release(textureKey);
                }
            }
        }
    }

    /**
     * Never returns null: an unknown id and a namespace that is not a ZoomStyleLookup both give
     * NULL_TILE_INFO.
     */
    final ZoomStyleLookup getTileInfoByIndexOrEmpty(int namespaceId) {
        synchronized (renderers) {
            if (!renderers.containsKey(namespaceId)) {
                return NULL_TILE_INFO;
            }

            BitmapCache namespace = renderers.get(namespaceId);
            if (namespace instanceof ZoomStyleLookup) {
                return (ZoomStyleLookup) namespace;
            } else {
                return NULL_TILE_INFO;
            }
        }
    }

    @f.a.a_2
    final BitmapCache getNamespace(int namespaceId) {
        synchronized (renderers) {
            return renderers.get(namespaceId);
        }
    }

    @Override
    public RenderContext getStyleById(StyleReference reference) {
        // The int id is widened to long and takes the same numeric-namespace path as
        // getNumericStyle.
        int id = reference.styleId;
        return numericNamespace.getStyle((long) id);
    }

    @Override
    public RenderContext getNumericStyle(long configKey) {
        return numericNamespace.getStyle(configKey);
    }

    @Override
    public Marker getStyleSource(RouteStep2 styleProjection) {
        return injectedNamespace.addStyle(styleProjection);
    }

    @Override
    public RenderContext getBitmapStyle(Bitmap bitmap) {
        return injectedNamespace.createBitmapStyle(bitmap);
    }

    public @Override RenderContext createBitmapStyle(
        LayerStyle style, int priority, @f.a.a_2 Bitmap bitmap) {
        // Stays null when no bitmap is given, and the injected style is then created without a
        // texture.
        TextureKey texture = null;
        synchronized (this) {
            if (null != bitmap) {
                // When convertBitmaps is false, the bitmap is padded to power-of-two dimensions in
                // ARGB_8888 before use; when it is true, the bitmap is used unchanged.
                Bitmap processedBitmap = (convertBitmaps) ? bitmap :
                    TextureData.padToPowerOfTwo(bitmap, Bitmap.Config.ARGB_8888, true);
                texture = styleCache.create(WrapMode.WRAP_T, new BitmapSourceImpl(processedBitmap));
            }
        }
        return injectedNamespace.createStyle(style, priority, texture, null, null);
    }

    public @Override RenderContext createRendererStyle(
        BitmapSource source, int priority) {
        TextureKey texture;
        synchronized (this) {
            texture = styleCache.create(WrapMode.NO_WRAP, source);
        }
        return injectedNamespace.createStyle(texture, 0, priority, false, null);
    }

    public @Override RenderContext getFallbackStyle(int priority, @f.a.a_2 RenderContext fallback) {
        // Creates a style with no texture in the injected namespace, carrying the given fallback.
        return injectedNamespace.createStyle(null, priority, 1000, false, fallback);
    }

    final RenderContext getTileStyle(long id) {
        // tileStore is copied under the lock and read outside it, so a later change of the field
        // does not affect this lookup. A found entry gives a new TileKey in the root namespace; a
        // missing table or entry gives NULL_RESULT.
        StyleEntryTable snapshotTable;
        synchronized (this) {
            snapshotTable = tileStore;
        }
        if (null != snapshotTable) {
            StyleEntry info = snapshotTable.get(id);
            if (null != info) {
                return new TileKey(rootNamespace, info, -1, id);
            }
        }
        return NULL_RESULT;
    }

    @Override
    public BitmapCache getInjectedNamespace() {
        return injectedNamespace;
    }

    @Override
    public BitmapCache load(StyleEntryTable provider) {
        // Each table gets a fresh id from the shared counter. For example, the first call after
        // construction, with no named namespaces created yet, gets 3.
        int id = idCounter.getAndIncrement();
        InjectedStyleSource tss = new InjectedStyleSource(id, provider);
        synchronized (renderers) {
            renderers.put(id, tss);
        }
        return tss;
    }

    @Override
    public void release(BitmapCache renderer) {
        // Any other BitmapCache type fails this cast with ClassCastException; null passes the cast
        // and is ignored.
        InjectedStyleSource js = (InjectedStyleSource) renderer;
        if (js != null) {
            removeNamespace(js);
        }
    }

    @Override
    public BitmapCache createNamespaceWithStyles(String name, RouteLegs tileStyle) {
        Iterable<RouteStep2> projections = tileStyle.steps;
        // The namespace is registered before its styles are added, so getNamespace can already
        // return it while it is still being filled.
        StyleNamespace namespace = (StyleNamespace) createNamedNamespace(name);
        for (RouteStep2 step : projections) {
            namespace.addStyle(step);
        }
        return namespace;
    }

    private BitmapCache createNamedNamespace(String name) {
        int namespaceId = idCounter.getAndIncrement();
        StyleNamespace namespace = new StyleNamespace(this, name, namespaceId, alwaysRefresh);
        synchronized (renderers) {
            renderers.put(namespaceId, namespace);
        }
        return namespace;
    }

    private void removeNamespace(BitmapCache renderer) {
        synchronized (renderers) {
            renderers.remove(Integer.valueOf(renderer.getId()));
        }
    }

    @Override
    public void clearNamespace(BitmapCache namespace) {
        // The namespace is unregistered first so getNamespace no longer finds it. Then each of its
        // requests is reset and the request map is emptied under that map's lock.
        StyleNamespace rn = (StyleNamespace) namespace;
        if (rn != null) {
            removeNamespace(namespace);
            synchronized (rn.requests) {
                for (TileKey request : rn.requests.values()) {
                    request.reset();
                }
                rn.requests.clear();
            }
        }
    }

    @Override
    public void releaseStyle(RenderContext renderContext) {
        // Only TileKey contexts hold textures; any other context, such as NULL_RESULT, is ignored.
        if (renderContext instanceof TileKey) {
            TileKey request = (TileKey) renderContext;
            synchronized (this) {
                // The held layers are replaced by ob.a, and each previously held key is released
                // once under the manager's monitor.
                for (TextureKey layer : request.layers.getAndSet(ob.a)) {
                    styleCache.release(layer);
                }
            }
            // The owning tile is then asked to release the context as well.
            request.tile.releaseStyle(renderContext);
        }
    }

    @Override
    public void refreshAllStyles() {
        synchronized (renderers) {
            for (BitmapCache renderer : renderers.values()) {
                if (renderer instanceof StyleNamespace) {
                    StyleNamespace namespace = (StyleNamespace) renderer;
                    synchronized (namespace.requests) {
                        for (TileKey r : namespace.requests.values()) {
                            if (r instanceof LineFeature) {
                                LineFeature lineFeature = (LineFeature) r;
                                synchronized (lineFeature) {
                                    RenderStyleManager owner = lineFeature.manager;
                                    if (owner != null) {
                                        // Only LineFeature requests that have a manager are
                                        // reloaded. loaded is cleared, and applyRequest runs with
                                        // invalidate, which also clears readiness until the
                                        // textures report back.
                                        lineFeature.loaded = false;
                                        owner.applyRequest(lineFeature, true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
