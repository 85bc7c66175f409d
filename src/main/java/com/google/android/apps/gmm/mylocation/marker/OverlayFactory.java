/*
 * createOverlay resolves the spec's icon id through the current idProvider and fetches that icon
 * from layerFactory. It wraps the icon, the spec's label and its zoom in a StyledDotOverlay that
 * keeps a reference to the spec. idProvider is public and mutable, so each call uses whatever
 * provider is set at that moment.
 */
package com.google.android.apps.gmm.mylocation.marker;

/**
 * Responsible for creating new overlays from overlay specs.
 *
 */
public class OverlayFactory {
  public ChevronStyle idProvider;

  public final LocationIconProvider layerFactory;

  public OverlayFactory(ChevronStyle bitmapIdProvider, LocationIconProvider overlayFactory) {
    idProvider = bitmapIdProvider;
    layerFactory = overlayFactory;
  }

  final StyledDotOverlay createOverlay(OverlaySpec spec) {
    LocationIconProvider factory = layerFactory;
    int iconId = spec.resolveIcon(idProvider);
    String contentDescription = spec.label;
    int alphaZoom = spec.zoom;
    DotIcon resId = factory.getIcon(iconId);
    return new StyledDotOverlay(factory.mapDataService, contentDescription, resId, alphaZoom, spec);
  }
}
