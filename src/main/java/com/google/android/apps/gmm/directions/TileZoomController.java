/*
 * Holds the state shared by tiled zooming: the executor for background and UI tasks, the ZoomView
 * whose changes reach zoomListener, the MosaicView the tiles go to, and the current
 * RegionTileSource.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.viewer.util.ChangeListener;
import com.google.android.apps.viewer.widget.MosaicView;
import com.google.android.apps.viewer.widget.ZoomState;
import com.google.android.apps.viewer.widget.ZoomView;

import javax.annotation.Nullable;

class TileZoomController {
  public final ChangeListener<ZoomState> zoomListener = new ZoomChangeListener(this);
  public final ExecutorProvider executor;
  public final ZoomView zoomView;
  public final MosaicView mosaicView;
  /**
   * Stays null until a source is assigned.
   */
  @Nullable public RegionTileSource tileLoader;
  /**
   * ZoomChangeListener ignores every zoom change while this is false, which it is from
   * construction.
   */
  public boolean enabled = false;

  TileZoomController(ExecutorProvider executor, ZoomView zoomView, MosaicView mosaicView) {
    this.executor = executor;
    this.zoomView = zoomView;
    this.mosaicView = mosaicView;
  }
}
