/*
 * Serves as the search manager for result markers. It builds the marker state once, when the
 * controller is injected, and passes every update and clear to a SearchResultMarkers instance. The
 * constructor resolves the injected providers and builds a tile request from the configured base
 * URL and a badge color chosen by service level. It wraps that request in a SearchTileState and
 * gives that state, together with flags and justification settings, to the markers object.
 */
package com.google.android.apps.gmm.search.markers;

import android.content.res.Resources;

import com.google.android.apps.gmm.hotels.markers.HotelMarkerManager;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.geometry.MapFeature;
import com.google.android.apps.gmm.map.internal.style.AdBadgeColors;
import com.google.android.apps.gmm.map.internal.tiles.TileRequest;
import com.google.android.apps.gmm.search.api.SearchManager;
import com.google.au.proto.FeatureFlags;
import com.google.au.proto.JustificationSettings;
import com.google.au.proto.ServiceLevel;
import com.google.au.proto.config.TileRequestProto;
import com.google.au.proto.TransitConfig;

import java.util.List;

import dagger.Lazy;

/**
 * Forwards search result marker updates to {@link SearchResultMarkers}.
 */
public final class TileLayerController implements SearchManager {

  /**
   * The state for this set of markers.
   */
  private final SearchTileState state;

  /**
   * The search result markers.
   */
  private final SearchResultMarkers scroller;

  @f.b.a_2
  public TileLayerController(
      Lazy<LabelManager> labelManager,
      Lazy<LabelBitmapFactory> labelBitmapFactory,
      f.b.b_2<TileRequestProto> tileRequestSpec,
      f.b.b_2<TransitConfig> transitConfig,
      f.b.b_2<FeatureFlags> flags,
      f.b.b_2<JustificationSettings> justify,
      HotelMarkerManager hotelMarkerManager,
      Resources resources) {
    // Calling get on the lazy providers here creates the label manager and bitmap factory when the
    // controller is constructed rather than on first use.
    LabelManager labels = labelManager.get();
    LabelBitmapFactory labelFactory = labelBitmapFactory.get();
    TransitConfig config = transitConfig.a();
    TileRequestProto tileRequestProto = tileRequestSpec.a();
    String url = tileRequestProto.baseUrl;
    // A level of zero falls back to the default level.
    int level = ServiceLevel.fromNumber(config.version);
    // The level passed to badgeColor is never zero. For example, a version mapping to 0 becomes
    // ServiceLevel.DEFAULT_LEVEL, while one mapping to 3 stays 3.
    this.state = new SearchTileState(
        new TileRequest(url, AdBadgeColors.badgeColor(
            level == 0 ? ServiceLevel.DEFAULT_LEVEL : level, resources)),
        labels, labelFactory);
    // The markers object receives the same state instance built above, so both read one tile
    // request and one pair of label objects.
    this.scroller = new SearchResultMarkers(
        state, hotelMarkerManager, labelManager.get(), labelBitmapFactory.get(),
        flags.a(), justify.a());
  }

  @Override
  public final void updateMarkers(final List<MapFeature> items) {
    // The list is handed over as is, with no copying or filtering here.
    scroller.updateMarkers(items);
  }

  @Override
  public final void clear() {
    scroller.clear();
  }
}
