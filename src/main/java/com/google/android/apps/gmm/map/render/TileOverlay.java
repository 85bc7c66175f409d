/*
 * Turns route tiles into a polyline renderer and manages its life on the render thread. applyTiles
 * copies version data from the first tile into the shared TileSource, replaces any pending
 * renderer and calls scheduleUpdate. scheduleUpdate waits until every registered RenderContext has
 * reported from its render thread before calling refresh. refresh starts the pending renderer and
 * posts a RenderSwapTask to make it active. Show, hide and destroy each post a task to the render
 * thread. Every path stops once DestroyTask sets stopped, and any path that reaches the render
 * thread needs a non-null task runner.
 */
package com.google.android.apps.gmm.map.render;

import android.content.Context;

import com.google.ag.df;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.api.geo.Tile;
import com.google.android.apps.gmm.map.camera.GestureType;
import com.google.android.apps.gmm.map.camera.Listener;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.internal.style.RoadSegment;
import com.google.android.apps.gmm.map.internal.style.StyleProvider;
import com.google.android.apps.gmm.map.internal.style.ZoomStyleLookup;
import com.google.android.apps.gmm.map.render.overlay.ManagedOverlay;
import com.google.android.apps.gmm.map.polyline2.OverlayBase;
import com.google.android.apps.gmm.map.polyline2.PolylineRenderer;
import com.google.android.apps.gmm.map.polyline2.TileSource;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.concurrent.CompletionCounter;
import com.google.maps.rendering.PathRequest;
import com.google.maps.rendering.RouteFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TileOverlay extends DeferredPickable
		implements ManagedOverlay {
	
	/**
	 * Shared zero-length result; applyTiles ignores empty arrays, so it never feeds a renderer.
	 */
	private static final RoadSegment[] EMPTY_TILES = new RoadSegment[0];

 
  public final Map<RouteFormat, Tile> layerStyles;
  
  private final GlSceneRenderer renderHost;
  private final MapTaskRunner cacheManager;
  private final ResourceLoader owner;
  
  /**
   * scheduleUpdate iterates listeners while holding this lock.
   */
  public final Object lock = new Object();
  public final List<RenderContext> listeners = new ArrayList<>();
  
  private RoadSegment[] tiles;
  @f.a.a_2
  public PolylineRenderer pendingRenderer;
  public PolylineRenderer activeRenderer;
  public final TileSource renderState;
  public PathRequest routeProto;
  public boolean visible;

  TileOverlay(ResourceLoader owner, GlSceneRenderer renderHost, Map<RouteFormat,Tile> layerStyles, MapTaskRunner cacheManager, EventBus eventBus, Context context) {
  	super(cacheManager);
  	this.layerStyles = layerStyles;
  	this.renderHost = renderHost;
  	this.cacheManager = cacheManager;
  	this.owner = owner;
  	this.tiles= null;
  	this.routeProto = null;
    this.renderState = new TileSource(owner.resourceStore, renderHost, this, context.getResources().getDisplayMetrics().density, eventBus, false);
  }

  /**
   * Collects the road segments of one tile for the given zoom styles; a null entry throws
   * IllegalStateException, and no segments yields the shared empty array.
   */
  public static RoadSegment[] buildTiles(PathRequest pathRequest, Tile tile, ZoomStyleLookup zoomStyles) {
  	RoadSegment[] result;
  	try {
			if (false) {
				throw (IOException) null;
			}
					List<StyleProvider> segments = new ArrayList<>();
					RoadSegment.addRoadsForTile(pathRequest, tile, zoomStyles, segments);
					if (segments.isEmpty()) {
						result = EMPTY_TILES;
					}
					else {
						result = new RoadSegment[segments.size()];
						for (int i = 0; i < segments.size(); ++i) {
							StyleProvider provider = segments.get(i);
							if (provider == null) {
								throw new IllegalStateException();
							}
							result[i] = ((RoadSegment) provider);
						}
					}
		} catch (IOException e) {
  		result = EMPTY_TILES;
  		return result;
		}
  	
  	return result;
  }

  final void applyTiles(RoadSegment[] newTiles) {
  	if (newTiles==null) {
  		return;
  	}
  	if (newTiles.length==0) {
  		return;
  	}
  	TileSource state = renderState;
  	// Stamp, version and generation come from the first tile only.
  	long stamp = newTiles[0].resolveStamp(null);
  	long version = newTiles[0].getVersion();
  	long generation = newTiles[0].getGeneration();
  	// renderState's own lock is taken and released before this overlay's monitor.
  	synchronized (state.lock) {
  		state.stamp = stamp;
  		state.version = version;
    	state.generation = generation;
  	}
  	synchronized (this) {
  		if (stopped) {
  			return;
  		}
  		// Clearing flushed makes runWhenReady queue work again until RenderSwapTask installs the
  		// new renderer.
  		flushed = false;
  		// Only the newest tile set keeps a pending renderer, and a superseded one is stopped.
  		OverlayBase h = pendingRenderer;
  		if (h != null) {
  			h.stop();
  		}
  		tiles = newTiles;
  		pendingRenderer= new PolylineRenderer(newTiles, renderState, renderHost, cacheManager);
  		scheduleUpdate(true);
  	}
  }

  @Override
  public final void onIdle() {
  	synchronized (this) {
			if (stopped) {
				return;
			}
			scheduleUpdate(false);
		}
  }

  /**
   * With no pending renderer, the stored tiles are applied again, which builds one and schedules a
   * new update; with neither, nothing happens.
   */
  final void refresh(boolean show) {
  	synchronized (this) {
  		OverlayBase h = pendingRenderer;
  		if (h == null) {
  			RoadSegment[] tiles = this.tiles;
  			if (tiles != null) {
  				applyTiles(tiles);
  			}
  		} else {
  			h.start();
  			runOnRenderThread(new RenderSwapTask(this, show));
  		}
  	}
  }

  private final void scheduleUpdate(boolean show) {
  	boolean update;
  	synchronized (this) {
			if (stopped) {
				return;
			}

		}
  	synchronized (lock) {
  		if (!listeners.isEmpty()) {
  			// Refresh once every render context has run the counter's callback
  			CompletionCounter counter = new CompletionCounter(listeners.size(), () -> refresh(show));
  			for (RenderContext context : listeners) {
  				context.runOnRenderThread(counter::arrive);
  			}
  			update = false;
  		} else {
  			update = true;
  		}
  	}
  	if (update) {
			refresh(show);
		}
  }

  @Override
  public final void activate() {
    owner.register(this);
  }

  @Override
  public final void deactivate() {
    owner.unregister(this);
  }

  @Override
  public final void release() {
    owner.release(this);
  }

  /**
   * The stopped check only saves posting the task; the task checks again on the render thread.
   */
  @Override
  public final void show() {
  	synchronized (this) {
  		if (stopped) {
  			return;
  		}
  	}
  	runOnRenderThread(new ShowTilesTask(this));
  }

  @Override
  public final void hide() {
  	synchronized (this) {
  		if (stopped) {
  			return;
  		}
  	}
  	runOnRenderThread(new HideTilesTask(this));
  }

  @Override
  public final void destroy() {
  	synchronized (this) {
  		if (stopped) {
  			return;
  		}
  	}
  	runOnRenderThread(new DestroyTask(this));
  }

  /**
   * Besides storing the listener, this activates the shared TileSource.
   */
  @Override
  public final synchronized void addListener(Listener listener) {
  	super.addListener(listener);
  	renderState.activate();
  }

  @Override
  public final synchronized void update() {
  	super.update();
  	renderState.activate();
  }

  @Override
  protected final void onPick(GestureType pickType) {
  	dispatchPick(pickType, this);
  }
  
  @Override
  public final df getProto() {
  	// A missing route proto is reported as the default instance, never null.
  	PathRequest routeProto = this.routeProto;
  	if (routeProto == null ) {
  		routeProto = PathRequest.DEFAULT_INSTANCE;
  	}
  	return routeProto;
  }
  
}
