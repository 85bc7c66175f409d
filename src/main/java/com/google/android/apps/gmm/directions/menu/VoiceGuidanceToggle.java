/*
 * A floating map button that shows whether transit voice guidance is on. Its icon, accessibility
 * label, logging params, expanded state and button style are all computed in the constructor from
 * the guidance session, the experiment flags and the current route. The map-layer dimension is a
 * fixed 20dp value. Clicking the button calls stop on the guidance manager.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.ButtonStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.directions.model.DirectionsMapLayerModel;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.transit.go.GuidanceManager;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.apps.maps.R;
import com.google.ag.br;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bc;
import com.google.common.logging.directions.bd;
import com.google.common.logging.directions.be;
import com.google.common.math.DoubleMath;
import com.google.maps.routing.common.modes.TravelMode;

import java.math.RoundingMode;

public final class VoiceGuidanceToggle extends FabButtonBase implements DirectionsMapLayerModel {
    private final GuidanceManager transitGuidance;

    public VoiceGuidanceToggle(Activity activity, ModExperiments experiments, GuidanceManager transitGuidance,
            Supplier<Optional<Route>> routeSupplier) {
        // The helpers are static because they run before the superclass constructor returns, so
        // they take the guidance manager as an argument instead of reading the field. Grid mode
        // selects the grid button style.
        super(TintStyle.NO_TINT_ON_WHITE, createIcon(experiments, transitGuidance), createLabel(activity, transitGuidance),
                createParams(transitGuidance, routeSupplier),
                isExpanded(activity, transitGuidance, routeSupplier).booleanValue(), 0,
                !experiments.gridModeEnabled ? ButtonStyle.STANDARD : ButtonStyle.GRID);
        this.transitGuidance = transitGuidance;
    }

    private static DrawableValue createIcon(ModExperiments experiments, GuidanceManager guidance) {
        // Grid mode uses volume icons tinted dark grey, and the other mode uses untinted grey
        // variants; in both, the volume-up icon means voice is on.
        boolean voiceOn = Boolean.valueOf(guidance.getSession().isVoiceEnabled()).booleanValue();
        DrawableValue icon;
        if(experiments.gridModeEnabled) {
            if(voiceOn) {
                icon = AndroidResource.tintedDrawable(R.drawable.quantum_ic_volume_up_black_24,
                        AndroidResource.cachedColor(R.color.google_grey800));
            } else {
                icon = AndroidResource.tintedDrawable(R.drawable.quantum_ic_volume_off_black_24,
                        AndroidResource.cachedColor(R.color.google_grey800));
            }
        } else if(voiceOn) {
            icon = AndroidResource.cachedDrawable(R.drawable.quantum_ic_volume_up_grey600_24);
        } else {
            icon = AndroidResource.cachedDrawable(R.drawable.quantum_ic_volume_off_grey600_24);
        }

        return icon;
    }

    private static String createLabel(Activity activity, GuidanceManager guidance) {
        // The label is the opposite of the current state: with voice on it reads the voice-off
        // string, and with voice off the voice-on string.
        return Boolean.valueOf(guidance.getSession().isVoiceEnabled()).booleanValue()
                ? activity.getString(R.string.ACCESSIBILITY_TRANSIT_GUIDANCE_VOICE_OFF)
                : activity.getString(R.string.ACCESSIBILITY_TRANSIT_GUIDANCE_VOICE_ON);
    }

    private static Ue3LoggingParams createParams(GuidanceManager guidance, Supplier<Optional<Route>> routeSupplier) {
        boolean voiceOn = Boolean.valueOf(guidance.getSession().isVoiceEnabled()).booleanValue();
        Optional<Route> route = routeSupplier.get();
        ParamsBuilder2 builder;
        // Without a route, params start from an empty builder; with one, they start from the
        // visual element info derived from the route data.
        if(!route.isPresent()) {
            builder = Ue3LoggingParams.builder();
        } else {
            builder = Ue3LoggingParams.fromVeType(TransitDisplays.getRouteInfo(route.get().routeData));
        }

        builder.clientLeafVe = aq.ahG;
        bd detailsBuilder = (bd) bc.a.a(br.e, null);
        int state;
        if(voiceOn) {
            state = be.b;
        } else {
            state = be.a;
        }

        detailsBuilder.G();
        bc details = (bc) detailsBuilder.b_3;
        // The stored value is the state constant minus one; a state of zero throws
        // NullPointerException before the flag bit or value is written.
        if(state == 0) {
            throw new NullPointerException();
        }
        details.b |= 1;
        int stateNumber = state - 1;
        if(state == 0) {
            throw null;
        }
        details.c = stateNumber;
        builder.clientVisualElement = (bc) detailsBuilder.L();
        Ue3LoggingParams params = builder.build();
        // Logs when the params have no server identifiers and no leaf element, but still returns
        // them.
        if(Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    private static Boolean isExpanded(Activity activity, GuidanceManager guidance, Supplier<Optional<Route>> routeSupplier) {
        Optional<Route> route = routeSupplier.get();
        Boolean expanded;
        // Without a route the button is never expanded, and the map container is not looked up.
        if(!route.isPresent()) {
            expanded = Boolean.FALSE;
        } else {
            View mapContainer = activity.findViewById(R.id.mainmap_container);
            // 360dp as a complex dimension value
            int minHeight = TypedValue.complexToDimensionPixelSize(new DimensionValue(!DoubleMath.isMathematicalInteger(360.0)
                    ? (DoubleMath.roundToInt(46080.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 92161).value,
                    activity.getResources().getDisplayMetrics());
            // Expanded only when the map container is at least that tall, the route's mode is
            // TRANSIT and the session is guiding this exact route. The container must exist in the
            // activity, because its height is read directly.
            expanded = mapContainer.getHeight() < minHeight ? Boolean.valueOf(false)
                    : Boolean.valueOf(route.get().travelMode == TravelMode.TRANSIT
                            ? guidance.getSession().isGuidingRoute(route.get()) : false);
        }

        return expanded;
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        // A tap stops guidance through the manager and returns the shared holder instance.
        this.transitGuidance.stop();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Dimension getTransitLayer() {
        // 20dp as a complex dimension value
        return new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
    }
}
