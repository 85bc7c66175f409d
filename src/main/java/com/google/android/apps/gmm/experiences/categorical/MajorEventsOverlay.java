/*
 * Turns an experiences response into map overlays, one RouteOverlay for each result summary with
 * flag bits 1 and 2 both set. When a summary's route carries stop info (bit 0x20), the stop info
 * is rebuilt with every feature styled by RouteExtensions.styleFeature. Features with bit 4 whose
 * id was already rendered are dropped, and the route is rebuilt around the new stop info.
 * seenFeatures and seenFeatureIds persist across calls, and FeatureFilter reads seenFeatures. Each
 * overlay gets an EventTapListener bound to the summary's name and type, is shown, and is kept in
 * overlays.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.ag.ds;
import com.google.android.apps.gmm.majorevents.cards.model.CardActionListener;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.overlay.Overlay;
import com.google.android.apps.gmm.map.overlay.OverlayFactory;
import com.google.android.apps.gmm.map.overlay.RouteOverlay;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.maps.fuel.ExperiencesResponseProto;
import com.google.maps.fuel.RouteSummary2;
import com.google.maps.entity.AddressDefaults;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.route.model.FeatureProtoBuilder;
import com.google.maps.rendering.RouteInfo;
import com.google.maps.rendering.RouteInfoBuilder;
import com.google.maps.rendering.RouteStopInfo;
import com.google.maps.route.model.RouteStopInfoBuilder;
import com.google.maps.rendering.StepDetail;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/** Overlay points for major events in the mix. */
public final class MajorEventsOverlay {
  public final Lazy<MapController> mapProvider;

  /**
   * Every overlay made by processResponse is appended here, and this class never removes one.
   */
  public final List<Overlay> overlays = new ArrayList<>();

  /**
   * Styled features already placed into a rebuilt stop info. FeatureFilter rejects any feature
   * equal to one of these.
   */
  public final Set<FeatureProto> seenFeatures = new HashSet<>();
  /**
   * Ids of bit-4 features that have been rendered. Only those features are deduplicated by id,
   * here and across later responses.
   */
  public final Set<StepDetail> seenFeatureIds = new HashSet<>();

  /**
   * Built with this overlay so the filter reads the current seenFeatures at each test.
   */
  public final com.google.common.a.bi<FeatureProto> featureFilter = new FeatureFilter(this);

  public final Lazy<PersonalPlacesStore> personalPlacesProvider;
  public final CardActionListener cardsController;


  @Inject
  public MajorEventsOverlay(
      Lazy<MapController> mapProvider,
      OverlayFactory overlayFactory,
      CardActionListener cardsController,
      Lazy<PersonalPlacesStore> personalPlacesStore) {
    this.mapProvider = mapProvider;
    this.cardsController = cardsController;
    this.personalPlacesProvider = personalPlacesStore;
  }

  /** Process the list response to render the overlay with listener callbacks. */
  final void processResponse(ExperiencesResponse response) {
    // Returns early on the empty placeholder and on error responses, since neither has an
    // unwrappable proto.
    if (!(response.response.isPresent() || response.error.isPresent()) || !response.unwrapResponse().isPresent()) {
      return;
    }

    for (RouteSummary2 summary :
        ((ExperiencesResponseProto) response.unwrapResponse().get()).results) {
      int flags = summary.flags;
      // Both bit 1 and bit 2 must be set; flags 3 renders, while flags 1 or 2 is skipped.
      if ((flags & 1) == 0 || (flags & 2) != 2) {
        continue;
      }
      // forNumber returns null for an unknown number, so MAJOR_EVENT is the fallback type.
      AddressDefaults resultTypeForCards = AddressDefaults.forNumber(summary.version);
      EventTapListener listener = new EventTapListener(
          this,
          summary.name,
          (resultTypeForCards == null) ? AddressDefaults.MAJOR_EVENT : resultTypeForCards);

      RouteInfo route = summary.mode == null
          ? RouteInfo.DEFAULT_INSTANCE
          : summary.mode;

      // Only routes with bit 0x20 have their stop info rewritten. Other routes are drawn as
      // received.
      if ((route.flags & 0x20) == 32) {
        RouteStopInfo stopInfo = route.stopInfo == null
            ? RouteStopInfo.DEFAULT_INSTANCE
            : route.stopInfo;
        // Copies the stop info into a builder and replaces its features list, so features are
        // re-added below only after the dedup and styling steps.
        com.google.ag.bl stopInfoBuilderUntyped =
            (com.google.ag.bl) stopInfo.a(com.google.ag.br.e, null);
        stopInfoBuilderUntyped.G();
        com.google.ag.bk stopInfoInstance = stopInfoBuilderUntyped.b_3;
        ds.a.a(stopInfoInstance.getClass()).b(stopInfoInstance, stopInfo);
        RouteStopInfoBuilder stopInfoBuilder = (RouteStopInfoBuilder) stopInfoBuilderUntyped;
        stopInfoBuilder.G();
        ((RouteStopInfo) stopInfoBuilder.b_3).features = RouteStopInfo.O();

        // Iterates the original stop info, because the builder's features were replaced above.
        RouteStopInfo originalStopInfo = route.stopInfo == null
            ? RouteStopInfo.DEFAULT_INSTANCE
            : route.stopInfo;
        for (FeatureProto feature : originalStopInfo.features) {
          // Features without bit 4 skip the id check and are always styled and included.
          if ((feature.flags & 4) == 4) {
            // Render each feature ID only once.
            StepDetail id = feature.id == null
                ? StepDetail.DEFAULT_INSTANCE
                : feature.id;
            // A repeated id leaves the feature out of this route and out of seenFeatures.
            if (seenFeatureIds.contains(id)) {
              continue;
            }
            seenFeatureIds.add(id);
          }
          com.google.ag.bl featureBuilder = (com.google.ag.bl) feature.a(com.google.ag.br.e, null);
          featureBuilder.G();
          com.google.ag.bk featureInstance = featureBuilder.b_3;
          ds.a.a(featureInstance.getClass()).b(featureInstance, feature);
          FeatureProto styledFeature = (FeatureProto) (com.google.ag.bk) RouteExtensions
              .styleFeature((FeatureProtoBuilder) featureBuilder)
              .L();
          stopInfoBuilder.G();
          RouteStopInfo stopInfoInProgress = (RouteStopInfo) stopInfoBuilder.b_3;
          if (styledFeature == null) {
            throw new NullPointerException();
          }
          if (!stopInfoInProgress.features.a()) {
            stopInfoInProgress.features = com.google.ag.bk.a(stopInfoInProgress.features);
          }
          stopInfoInProgress.features.add(styledFeature);
          // Recorded so that FeatureFilter rejects this styled feature from now on.
          seenFeatures.add(styledFeature);
        }

        // Copies the route into a builder, attaches the rebuilt stop info, reasserts bit 0x20, and
        // replaces the local route used for the overlay.
        com.google.ag.bl routeBuilderUntyped = (com.google.ag.bl) route.a(com.google.ag.br.e, null);
        routeBuilderUntyped.G();
        com.google.ag.bk routeInstance = routeBuilderUntyped.b_3;
        ds.a.a(routeInstance.getClass()).b(routeInstance, route);
        RouteInfoBuilder routeBuilder = (RouteInfoBuilder) routeBuilderUntyped;
        routeBuilder.G();
        RouteInfo routeInProgress = (RouteInfo) routeBuilder.b_3;
        routeInProgress.stopInfo = (RouteStopInfo) (com.google.ag.bk) stopInfoBuilder.L();
        routeInProgress.flags |= 0x20;
        route = (RouteInfo) (com.google.ag.bk) routeBuilder.L();
      }

      // The Lazy MapController is resolved on the first summary that reaches this point.
      MapController mapController = mapProvider.get();
      Overlay overlay = new RouteOverlay(route, mapController);
      // Attached before show so the listener is in place once the overlay is visible.
      overlay.addListener(listener);
      overlays.add(overlay);
      overlay.show();
    }
  }
}
