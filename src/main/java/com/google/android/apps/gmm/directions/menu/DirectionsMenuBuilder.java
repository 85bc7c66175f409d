/*
 * Fills a header menu with action buttons for the active route. Every call adds a share-directions
 * button whose UE3 logging params carry a place event that records the route's travel mode and
 * whose click goes to a RouteShareClickListener. A share-location button with its own logging
 * params and a LocationSharingClickListener is added after it only when the server's feature
 * parameters enable it. Each button is described by an ActionButtonBuilder and wrapped in an
 * ActionButtonModel before it is added.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.directions.loader.RouteLoader;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LoggedPlaceEvent;
import com.google.common.logging.directions.LoggedPlaceEventBuilder;
import com.google.common.logging.proto2.ViewportState;
import com.google.common.logging.proto2.ViewportStateBuilder;
import com.google.maps.proto.entity.travel.TravelMode;

public class DirectionsMenuBuilder {
    /**
     * activeRoute must be non-null and have a travel mode; otherwise a NullPointerException is
     * thrown before any button is added to menuItems.
     */
    public static void buildMenuItems(android.support.v4.app.z fragmentManager,
            com.google.common.c.eo<ActionButtonModel> menuItems, Route activeRoute, Resources resources,
                                      DistanceFormatter distanceFormatter, dagger.b_2<ActivityDependencies> shareDependencies,
                                      RouteSharer routeSharer, ServerParameters serverParameters, @f.meta.RuntimeMarker RouteLoader routeLoader) {
        ActionButtonBuilder shareDirectionsItem = new ActionButtonBuilder();
        shareDirectionsItem.title = resources.getString(R.string.SHARE_DIRECTIONS_MENU_ITEM);
        Ue3LoggingParams loggingParams;
        {
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = EventCode.SHARE_DIRECTIONS_MENU_ITEM;

            // Both builders start from their message's default instance; the viewport message is
            // finished first because its result is nested into the place event.
            LoggedPlaceEventBuilder placeEventBuilder = (LoggedPlaceEventBuilder) (bl) LoggedPlaceEvent.DEFAULT_INSTANCE.a(
                    br.e, null);
            ViewportStateBuilder viewportBuilder = (ViewportStateBuilder) (bl) ViewportState.DEFAULT_INSTANCE.a(
                    br.e, null);
            TravelMode travelMode = activeRoute.travelMode;
            viewportBuilder.G();
            ViewportState viewportState = (ViewportState) viewportBuilder.b_3;

            // A null travel mode throws here, so no share button is built for such a route.
            if (travelMode == null) {
                throw new NullPointerException();
            } else {
                // The logged viewport records the route's travel mode by its proto number,
                // together with bit 1 set in width.
                viewportState.width |= 1;
                viewportState.height = travelMode.number;

                placeEventBuilder.G();
                LoggedPlaceEvent placeEvent = (LoggedPlaceEvent) placeEventBuilder.b_3;
                placeEvent.source = (ViewportState) (bk) viewportBuilder.L();
                // Along with the nested source message, bit 8 of sequence is set.
                placeEvent.sequence |= 8;
                LoggedPlaceEvent builtPlaceEvent = (LoggedPlaceEvent) (bk) placeEventBuilder.L();
                // A null built event leaves the logged details null instead of wrapping it.
                paramsBuilder.loggedDetails.set(builtPlaceEvent != null ? new SerializableProto<>(builtPlaceEvent) : null);

                loggingParams = paramsBuilder.build();
                // A message is logged only when both server fields pass bf.a and no client leaf VE
                // is set; the params are used either way.
                if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
                        && loggingParams.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
            }
        }
        shareDirectionsItem.loggingParams = loggingParams;
        shareDirectionsItem.onClick = new RouteShareClickListener(activeRoute, routeLoader, resources,
                fragmentManager, distanceFormatter, routeSharer);
        menuItems.b(new ActionButtonModel(shareDirectionsItem));

        // shareDependencies.a() is called only inside this branch, so the dependencies are not
        // fetched when the item is disabled.
        if (serverParameters.getEnableFeatureParameters().enableShareYourLocationMenuItem) {
            ActivityDependencies dependencies = shareDependencies.a();
            ActionButtonBuilder shareLocationItem = new ActionButtonBuilder();
            shareLocationItem.title = resources.getString(R.string.SHARE_YOUR_LOCATION_MENU_ITEM);
            {
                Ue3LoggingParams loggingParams2;
                {
                    EventCode eventCode = EventCode.SHARE_YOUR_LOCATION_MENU_ITEM;
                    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.clientLeafVe = eventCode;
                    // Same validity check as for the share-directions params, but these params
                    // have no logged details.
                    loggingParams2 = paramsBuilder.build();
                    if (bf.a(loggingParams2.serverEi)
                            && bf.a(loggingParams2.serverVed) && loggingParams2.clientLeafVe
                            == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                }
                shareLocationItem.loggingParams = loggingParams2;
                shareLocationItem.onClick = new LocationSharingClickListener(dependencies);
                menuItems.b(new ActionButtonModel(shareLocationItem));
            }
        }
    }

}
