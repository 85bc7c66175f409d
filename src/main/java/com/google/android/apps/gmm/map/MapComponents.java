package com.google.android.apps.gmm.map;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.animation.CameraSource;
import com.google.android.apps.gmm.map.internal.vector.SubscriberChain;
import com.google.android.apps.gmm.map.layer.MapLayerController;
import com.google.android.apps.gmm.map.model.MapProjection;
import com.google.android.apps.gmm.map.rendering.tile.layout.TileSourceProvider;

import dagger.Lazy;

/**
 * Abstract accessors for the map's parts. getDaggerProvider returns a dagger Lazy, so the
 * TileSourceProvider is only obtained when get is called.
 */
public abstract class MapComponents {

  public abstract Lazy<TileSourceProvider> getDaggerProvider();

  public abstract MapProjection getCameraController();

  public abstract CameraSource getConfig();

  public abstract SubscriberChain getVectorLayer();

  public abstract MapLayerController getOverlayManager();

  public abstract MapView getMapView();

  public abstract MapCamera getPresenter();
}
