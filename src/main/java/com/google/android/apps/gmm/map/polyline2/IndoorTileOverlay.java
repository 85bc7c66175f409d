/*
 * Draws the indoor map layer as a tile overlay and fades tiles in or out according to which indoor
 * level has focus. The constructor wraps the given strategy factory in TileSourceWrapper, so the
 * strategy passed to attachListener is a FocusedTileProvider, and that provider is kept in
 * listener. onFocusChanged stores each new FocusState in cachedState and in the provider, both
 * under lock, and then asks for a render. collectTiles later reads cachedState to set each tile's
 * fade direction. getTile falls back to a base-layer style that it builds lazily and that
 * onViewportChanged discards so it gets rebuilt.
 */
package com.google.android.apps.gmm.map.polyline2;

import com.google.android.apps.gmm.events.Events;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.focus.FocusListener;
import com.google.android.apps.gmm.map.focus.FocusState;
import com.google.android.apps.gmm.map.focus.FocusedTileProvider;
import com.google.android.apps.gmm.map.focus.OverlayFadeTask;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.map.internal.store.TileStore;
import com.google.android.apps.gmm.map.internal.style.Feature;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.android.apps.gmm.map.internal.style.MapTileCache;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.tiles.StrategyFactory;
import com.google.android.apps.gmm.map.internal.tiles.TileStrategy;
import com.google.android.apps.gmm.map.model.MapFeatureFlags;
import com.google.android.apps.gmm.map.model.geometry.LayerInfo;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.overlay.SeriesPoint;
import com.google.android.apps.gmm.map.util.LongBitSet;
import com.google.android.apps.gmm.map.rendering.tile.layout.LabelLayout;
import com.google.android.apps.gmm.map.area.AreaMath;
import com.google.android.apps.gmm.map.vector.tile.render.entity.base.IndoorTile;
import com.google.android.apps.gmm.map.vector.tile.style.IndoorStyle;
import com.google.android.apps.gmm.map.vector.tile.style.IndoorStyleProvider;
import com.google.android.apps.gmm.map.loading.tile.loader.MapTileLoader;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Executor;

public class IndoorTileOverlay extends BaseOverlay implements FocusListener {
    /**
     * Base-layer style built on first need in getTile from the fetcher's style provider. It stays
     * null while that provider is null, and onViewportChanged resets it so the next getTile builds
     * it again.
     */
    @f.meta.RuntimeMarker
    private volatile IndoorStyleProvider baseTiles = null;
    /**
     * Set by attachListener. Every method that reads it checks for null first, so nothing
     * focus-related happens before a strategy is attached.
     */
    @f.meta.RuntimeMarker
    private FocusedTileProvider listener;
    /**
     * Last state given to onFocusChanged, guarded by lock. While it is null, collectTiles leaves
     * every tile's fade untouched.
     */
    @f.meta.RuntimeMarker
    private FocusState cachedState;
    private final Object lock = new Object();
    /**
     * Scratch list reused on each collectTiles call and cleared at its start, so retained tiles
     * from one frame never leak into the next.
     */
    private final Collection<TileCoord> pendingTiles = new ArrayList<>();

    public IndoorTileOverlay(GlSceneRenderer renderer, MapCamera camera, LabelLayout labels, StrategyFactory styles, int tiltLimit, int resolution, int edgeCount, LongBitSet visibleSet, TileCacheMetrics metrics,
                             MapTileLoader mapTileLoader, TileStore tileStore, Executor executor, MapTileCache mapTileCache, @f.meta.RuntimeMarker Events events,
                             MapFeatureFlags mapFeatureFlags, FeatureSpec spec) {
        // Registers as the INDOOR layer; layerInfo throws if that layer has no entry. The factory
        // is wrapped so the strategies it creates are FocusedTileProvider instances, which matches
        // the cast in attachListener.
        super(renderer, camera,
                layerInfo(LayerType.INDOOR), spec, labels,
                new TileSourceWrapper(styles, tiltLimit, mapTileCache),
                null, tiltLimit, 4, 256, 256,
                false, true,
                visibleSet, metrics, mapTileLoader,
                tileStore,
                executor,
                null, events, null,
                mapFeatureFlags, null);
    }

    // The layer info for the type must be registered.
    private static LayerInfo layerInfo(LayerType type) {
        // Fails with NullPointerException instead of returning null, so construction stops at once
        // when the type has no entry.
        LayerInfo info = LayerInfo.byType.get(type);
        if (info == null) {
            throw new NullPointerException();
        }
        return info;
    }

    @Override
    public final void onFocusChanged(FocusState focusState) {
        // Before attachListener has run, the change is dropped completely: cachedState is not
        // updated and no render is requested.
        if (listener != null) {
            synchronized (lock) {
                cachedState = focusState;
                FocusedTileProvider provider = listener;
                // The provider's own stateLock is taken while lock is held. The dirty flag is set
                // after focusState has been written.
                synchronized (provider.stateLock) {
                    provider.focusState = focusState;
                }
                provider.dirty = true;
            }
            BaseOverlay.requestRender();
        }
    }

    @Override
    protected final void attachListener(TileStrategy strategy) {
        // The cast throws ClassCastException for any other strategy type. TileSourceWrapper makes
        // sure the overlay's own factory produces this type.
        listener = (FocusedTileProvider) strategy;
        super.attachListener(strategy);
    }

    @Override
    protected final void notifyTiles(Set<TileCoord> tiles) {
        FocusedTileProvider provider = listener;
        if (provider != null) {
            // Hands the requested tile set to the provider. Nothing happens until a strategy is
            // attached.
            provider.getMissingTiles(tiles);
        }
    }

    @Override
    @f.meta.RuntimeMarker
    protected final IndoorTile getTile(TileCoord coord, long timestamp) {
        // A tile the base class already has loaded is returned as is. Otherwise the tile is
        // fetched with the base-layer style.
        IndoorTile tile = super.getTile(coord, timestamp);
        if (tile != null && tile.isLoaded()) {
            return tile;
        }
        // The style is built once and reused until onViewportChanged clears it. If the fetcher has
        // no style provider, baseTiles stays null and fetch receives null.
        if (baseTiles == null) {
            IndoorStyleProvider provider = tileFetcher.styleProvider;
            if (provider != null) {
                // The BASE layer must have a LayerInfo entry, as layerInfo requires for INDOOR.
                LayerInfo baseLayer = LayerInfo.byType.get(LayerType.BASE);
                if (baseLayer == null) {
                    throw new NullPointerException();
                }
                FeatureSpec f = provider.getSpec();
                Feature style = provider.getFeature();
                LongBitSet nonRoad = provider.getVisibleSet();
                Integer layer = provider.getOrder();
                baseTiles = new IndoorStyle(baseLayer, f, nonRoad, style, layer);
            }
        }
        return tileFetcher.fetch(coord, baseTiles, timestamp);
    }

    @Override
    protected final boolean collectTiles(Collection<TileCoord> baseRequests, int tiltLimit, WorldPoint worldPoint, long currentTimestamp, Set<IndoorTile> target) {
        // Tiles the provider wants kept are added to baseRequests before the base collection runs,
        // so they are requested along with the visible ones.
        pendingTiles.clear();
        FocusedTileProvider provider = listener;
        if (provider != null) {
            provider.getRetainedTiles(pendingTiles);
        }
        baseRequests.addAll(pendingTiles);
        boolean result = super.collectTiles(baseRequests, tiltLimit, worldPoint, currentTimestamp, target);
        synchronized (lock) {
            if (cachedState == null) {
                return result;
            }
        }
        // focusedLevel may come back null. In that case every tile that has a level id is set to
        // fade out.
        IndoorLevel focusedLevel;
        synchronized (lock) {
            FocusState state = cachedState;
            focusedLevel = state.resolveLevel(state.focused);
        }
        for (IndoorTile tile : target) {
            IndoorLevelId actualId = tile.getMetadata().levelId;
            // Example: if the focused level's point equals this tile's level point, fadeIn becomes
            // true; any other tile with a level id gets false. Tiles with no level id are skipped.
            boolean focused = false;
            if (actualId != null) {
                if (focusedLevel != null) {
                    focused = focusedLevel.levelId.point.equals(actualId.point);
                }
                // The fade task is reached through the tile's AreaMath view. Tiles without a fade
                // task are left alone.
                OverlayFadeTask overlay = ((AreaMath) tile).fadeTask;
                if (overlay != null) {
                    boolean previous = overlay.fadeIn;
                    overlay.fadeIn = focused;
                    // The task is queued on every pass, but the queue is woken only when the
                    // direction flips, for example from false to true when this tile's level gains
                    // focus.
                    overlay.renderQueue.enqueue(overlay);
                    if (previous != focused) {
                        overlay.renderQueue.wake();
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final void onViewportChanged(SeriesPoint point, boolean force) {
        // The comparison is by identity: only a different SeriesPoint object updates the base
        // class and drops baseTiles. Passing the same object again does nothing.
        if (tileFetcher.bidiFormatter != point) {
            super.onViewportChanged(point, force);
            baseTiles = null;
        }
    }
}
