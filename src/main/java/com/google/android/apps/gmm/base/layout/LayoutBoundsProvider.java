/*
 * Answers LayoutBounds queries by looking up the MainLayout with id mainmap_container in the
 * activity and turning areas it computes for a given ScreenMode into Rects. The lookup is repeated
 * on every call, so results follow the current view hierarchy. When the container is absent, each
 * Rect method returns an empty Rect, or an empty array, instead of failing. The overlay controller
 * is consulted only by isHorizontal, and the lazily provided MapCamera is resolved only in
 * getOffset.
 */
package com.google.android.apps.gmm.base.layout;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.renderer.Viewport;
import com.google.android.apps.gmm.renderer.ViewportImpl;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Implements {@link LayoutBounds}. */
public final class LayoutBoundsProvider implements LayoutBounds {
  private final Activity activity;
  private final OverlayController displayMode;
  private final Lazy<MapCamera> mapProvider;

  @Inject
  public LayoutBoundsProvider(Activity activity, OverlayController displayMode,
                              Lazy<MapCamera> mapProvider) {
    this.activity = activity;
    this.displayMode = displayMode;
    this.mapProvider = mapProvider;
  }

  @Override
  public Rect getContentBounds() {
    MainLayout mapLayout = (MainLayout) activity.findViewById(R.id.mainmap_container);
    if (mapLayout == null) {
      return new Rect();
    }
    // Portrait orientation maps to PORTRAIT; any other configuration value, including undefined or
    // square, maps to LANDSCAPE.
    ScreenMode mode =
        mapLayout.getContext().getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_PORTRAIT
            ? ScreenMode.PORTRAIT
            : ScreenMode.LANDSCAPE;

    return mapLayout.toRect(mapLayout.computeArea(mode, true));
  }

  @Override
  public Rect[] getTouchTargets() {
    MainLayout mainLayout = (MainLayout) activity.findViewById(R.id.mainmap_container);
    if (mainLayout == null) {
      return new Rect[0];
    }
    // Fixed order: landscape then portrait with the flag true, followed by landscape then portrait
    // with the flag false.
    return new Rect[] { mainLayout.toRect(mainLayout.computeArea(ScreenMode.LANDSCAPE, true)),
        mainLayout.toRect(mainLayout.computeArea(ScreenMode.PORTRAIT, true)),
        mainLayout.toRect(mainLayout.computeArea(ScreenMode.LANDSCAPE, false)),
        mainLayout.toRect(mainLayout.computeArea(ScreenMode.PORTRAIT, false)) };
  }

  @Override
  public Rect getPaddingRect() {
    MainLayout mapLayout = (MainLayout) activity.findViewById(R.id.mainmap_container);
    return mapLayout != null
        ? mapLayout.toRect(mapLayout.computeArea(ScreenMode.PORTRAIT, true))
        : new Rect();
  }

  @Override
  public Rect getMarginRect() {
    MainLayout mapLayout = (MainLayout) activity.findViewById(R.id.mainmap_container);
    return mapLayout == null
        ? new Rect()
        : mapLayout.toRect(mapLayout.computeArea(ScreenMode.EXPANDED, true));
  }

  @Override
  public Rect getWindowRect() {
    MainLayout mapLayout = (MainLayout) activity.findViewById(R.id.mainmap_container);
    if (mapLayout == null) {
      return new Rect();
    }
    ScreenMode mode =
        mapLayout.getContext().getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_PORTRAIT
            ? ScreenMode.PORTRAIT
            : ScreenMode.LANDSCAPE;
    // Logs on each call made outside portrait, yet still builds and returns a rectangle.
    if (mode != ScreenMode.PORTRAIT) {
      Logger.error("Map is updated to expanded view in landscape mode.");
    }
    int x = 0;
    int y = mapLayout.getTopOffset(false);
    int h = mapLayout.getHeight() - mapLayout.getBottomOffset() - y + y;
    int w = mapLayout.mapCamera.get().width;
    // Android's Rect constructor takes left, top, right and bottom, so w and h here become the
    // right and bottom edges.
    return new Rect(x, y, w, h);
  }

  @Override
  @Nullable
  public View getAnchorView() {
    return (MainLayout) activity.findViewById(R.id.mainmap_container);
  }

  @Deprecated
  @Override
  public boolean isHorizontal() {
    return displayMode.isShowing();
  }

  @Override public Point getOffset() {
    ProjectionCamera camera = mapProvider.get();
    // Wraps the camera's width and height in a viewport and reads them back, so the point holds
    // the camera's width and height.
    Viewport viewport = new ViewportImpl(camera.width, camera.height);
    return new Point(viewport.getWidth(), viewport.getHeight());
  }
}
