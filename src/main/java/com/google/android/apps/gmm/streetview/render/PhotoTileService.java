package com.google.android.apps.gmm.streetview.render;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.timing.StreetViewTimers;
import com.google.android.apps.gmm.util.webimageview.WebImageManager;
import com.google.common.a.bf;
import com.google.geodata.photo.proto.PhotoConfig;
import com.google.maps.gmm.render.photo.api.ConnectivityMode;
import com.google.maps.gmm.render.photo.api.Tile;
import com.google.maps.gmm.render.photo.api.TileRequest;
import com.google.maps.gmm.render.photo.api.TileRequestContainer;
import com.google.maps.gmm.render.photo.api.TileService;
import com.google.maps.gmm.render.photo.api.ViewState;
import com.google.maps.gmm.render.photo.service.PhotoRequestHelper;
import com.google.maps.entity.ExtraInfoType;

/**
 * Uses WebImageManager to load photo tiles for the photo rendering pipeline.
 */
final class PhotoTileService extends TileService {

  private final PhotoResponseHandler loader;
  private final PhotoConfig config;
  /**
   * TileImageCallback notifies this after every completed load, with or without an image.
   */
  public final PhotoRequestHelper source;


  /**
   * @param source Notified each time a tile request completes.
   */
  public PhotoTileService(PhotoRequestHelper source,
      WebImageManager imageManager,
      StreetViewTimers timers,
      PhotoConfig photoConfig,
      ExecutorProvider executors) {
    loader = new PhotoResponseHandler(imageManager, timers, executors);
    this.source = source;
    this.config = photoConfig;
  }

  /**
   * Picks the first URL template whose type matches the tile's connectivity mode and fills its
   * placeholders. Returns an empty string when no template matches or the config has no templates.
   */
  private static String buildUrl(Tile tile, PhotoConfig photoConfig) {
    // provide a default viewstate if not set
    ViewState viewState = tile.viewState == null ? ViewState.DEFAULT_INSTANCE : tile.viewState;

    // connectivity mode selects which url template is used for the download
    int connectivityMode = ConnectivityMode.forNumber(viewState.connectivityMode);
    // A mode number of 0 is treated as MODE_1. MODE_1, like any mode not listed below, requests
    // IMAGE_UNKNOWN templates.
    connectivityMode =
        connectivityMode == 0 ? ConnectivityMode.MODE_1 : connectivityMode;
    // we're going to use the urls in photoconfig that correspond to the
    // connectivity mode to download the image
    ExtraInfoType requestedImageType =
        connectivityMode == ConnectivityMode.MODE_2 ? ExtraInfoType.IMAGE_ALLEYCAT
            : connectivityMode == ConnectivityMode.MODE_3 ? ExtraInfoType.IMAGE_FIFE
                : connectivityMode == ConnectivityMode.MODE_4 ? ExtraInfoType.IMAGE_CONTENT_FIFE
                    : connectivityMode == ConnectivityMode.MODE_7
                        ? ExtraInfoType.MEDIA_GUESSABLE_FIFE
                        : ExtraInfoType.IMAGE_UNKNOWN;
    // loop through urlTemplates to find corresponding url pattern.
    String url = "";
    for (int i = 0; i < photoConfig.urlTemplates.size(); i++) {
      ExtraInfoType imageType =
          ExtraInfoType.forNumber(photoConfig.urlTemplates.get(i).type);
      // Template types with unrecognized numbers count as IMAGE_UNKNOWN, so they can match a
      // request that falls back to IMAGE_UNKNOWN.
      imageType = imageType == null ? ExtraInfoType.IMAGE_UNKNOWN : imageType;
      if (imageType == requestedImageType) {
        // Placeholders are replaced literally. For example, zoom 3, x 5 and y 2 turn
        // "{zoom}/{x}/{y}" into "3/5/2".
        url = photoConfig.urlTemplates.get(i).template
            .replace("{id}", viewState.id)
            .replace("{product_id}", photoConfig.productId)
            .replace("{zoom}", Integer.toString(tile.zoom))
            .replace("{x}", Integer.toString(tile.x))
            .replace("{y}", Integer.toString(tile.y));
        break;
      }
    }
    return url;

  }

  /* Requests an image from the image manager for the indicated tileRequest. */
  @Override
  public void request(final TileRequest request) {
    final TileRequestContainer container = new TileRequestContainer(request);
    final String url = buildUrl(container.getTile(), config);
    loader.load(new TileImageCallback(this, container), url);
  }

  @Override
  public void cancel(final Tile tile) {
    // Cancel rebuilds the URL from the same tile and config, so it yields the same string that
    // request passed to the loader.
    final String url = buildUrl(tile, config);
    if (!bf.a(url)) {
      loader.cancel(url);
    }
  }
}
