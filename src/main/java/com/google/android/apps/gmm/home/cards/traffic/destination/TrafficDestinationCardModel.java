/*
 * Turns one route proto into the display state of a traffic destination card. That state covers
 * the destination waypoint, title, justification line, icon, the time, via-roads and distance
 * text, and three sets of logging params. create runs the private constructor, which builds the
 * formatters and the fixed parts, then updateFromRoute, which fills the route-dependent text and
 * may be called again with a newer route. Two button actions hold a reference back to this model.
 * onClick and DestinationRoutesAction.getColor4 both call startNavigation, which picks a
 * directions mode from cardType and the destination's entity type.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.directions.api.DirectionsSpec;
import com.google.android.apps.gmm.directions.commute.api.CommuteApi;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.cards.style.api.CardStyleProvider;
import com.google.android.apps.gmm.map.decoration.format.TransitStepFormatter;
import com.google.android.apps.gmm.map.decoration.TransitStepInfo;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;
import com.google.maps.routing2.bx;
import com.google.maps.routing2.dn;
import com.google.maps.routing2.Tags;
import com.google.maps.routing2.mn;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing.summary.u;
import com.google.maps.routing.guidance.mode.TravelMode;
import com.google.maps.proto.pj;
import com.google.maps.proto.pl;
import com.google.maps.proto.pn;
import com.google.maps.proto.pp;
import com.google.maps.proto.pr;
import com.google.maps.proto.pt;

import dagger.Lazy;

import java.util.List;

public final class TrafficDestinationCardModel extends CardModel implements TrafficDestinationCard {

    /**
     * Read only by startNavigation: values 3 to 6 get special handling, and any other value gives
     * DEFAULT.
     */
    private final int cardType;
    public final Context context;
    public final Lazy<DirectionsApi> directionsApiProvider;
    private final Lazy<CommuteApi> commuteApiProvider;
    public final boolean isCompact;
    /**
     * Fixed at construction and reversed for compact cards; getRouteButtons exposes it only while
     * hasRoutes is true.
     */
    private final List<TrafficDestinationAction> routeButtons;
    private final CharSequence justificationText;
    private final ag iconStyle;
    private final String titleText;
    public final Waypoint entityLabel;

    public pr route;
    public final String routeId;
    /**
     * Time, via and distance text start empty. They stay so until updateFromRoute sees a main
     * route with both flag bits 4 and 8 set.
     */
    public CharSequence timeText = "";
    private String viaRoads = "";
    public CharSequence distanceText = "";
    /**
     * Color resource id for the time text; 0 means formatTime adds no color span.
     */
    private int textColor = 0;
    public boolean isSelected = false;
    /**
     * Starts false, so getRouteButtons returns an empty list until it is set true.
     */
    public boolean hasRoutes = false;
    public final TransitStepFormatter routeFormatter;
    private final SpannableHelper textFormatter;
    private final Boolean isRouteHidden;
    /**
     * These three are built by setUe3Params from the same server values, differing only in the
     * leaf value.
     */
    private Ue3LoggingParams cardParams;
    public Ue3LoggingParams alternatesParams;
    public Ue3LoggingParams immersiveParams;

    /**
     * Order matters. The constructor must build the formatters before updateFromRoute formats time
     * and distance. isSelected is set after updateFromRoute, so the final ed.a call runs with the
     * selection in place.
     */
    public static TrafficDestinationCardModel create(pr route, Context context,
                                                     Lazy<DirectionsApi> directionsApiProvider,
                                                     Lazy<CommuteApi> commuteApiProvider,
                                                     CardStyleProvider cardStyleProvider, int cardType,
                                                     boolean isCompact, boolean isSelected) {
        TrafficDestinationCardModel model = new TrafficDestinationCardModel(
                route,
                context,
                directionsApiProvider,
                commuteApiProvider,
                cardStyleProvider,
                cardType,
                isCompact);
        model.updateFromRoute(route);
        model.isSelected = isSelected;
        ed.a(model);
        return model;
    }

    private TrafficDestinationCardModel(
            pr route,
            Context context,
            Lazy<DirectionsApi> directionsApiProvider,
            Lazy<CommuteApi> commuteApiProvider,
            CardStyleProvider cardStyleProvider,
            int cardType,
            boolean isCompact) {
        this.context = context;
        this.directionsApiProvider = directionsApiProvider;
        this.commuteApiProvider = commuteApiProvider;
        this.cardType = cardType;
        this.isCompact = isCompact;
        ImmutableList<TrafficDestinationAction> buttons =
                ImmutableList.of(new DestinationRoutesAction(this), new NavigationFooterButton(this));
        // Compact cards show the buttons in reverse order.
        this.routeButtons = this.isCompact ? buttons.reverse() : buttons;

        // A missing destination falls back to mn.a, so entityLabel is built from a default entity
        // rather than null.
        mn destination = route.d;
        this.entityLabel = Waypoint.fromEntity(destination == null ? mn.a : destination, context);
        u options = route.c;
        // routeId comes from the route options, or from the default u.a when route.c is null.
        this.routeId = (options == null ? u.a : options).c;

        mn details = route.d;
        if (details == null) {
            details = mn.a;
        }
        pj justification = route.f;
        if (justification == null) {
            justification = pj.a;
        }
        CharSequence justificationText = "";
        // Justification text is computed only for destinations that are neither home nor work. An
        // unknown type number, where forNumber returns null, counts as the default type and so
        // still gets a justification.
        EntityType homeType = EntityType.forNumber(details.e);
        if ((homeType == null ? EntityType.ENTITY_TYPE_DEFAULT : homeType) != EntityType.ENTITY_TYPE_HOME) {
            EntityType workType = EntityType.forNumber(details.e);
            if ((workType == null ? EntityType.ENTITY_TYPE_DEFAULT : workType) != EntityType.ENTITY_TYPE_WORK) {
                // A raw value of 0 is replaced by pl.a before the switch.
                int source = pl.a(justification.c);
                if (source == 0) {
                    source = pl.a;
                }
                // The switch is on source minus 1. For example, source 3 gives case 2 and the
                // calendar-event string, and source 5 gives case 4 and the recent-history string.
                // Any other value leaves the text empty. The strings come from the style
                // provider's context, not the context argument.
                switch (source - 1) {
                    case 1:
                        justificationText = cardStyleProvider.context.getString(R.string.DESTINATION_JUSTIFICATION_EMAIL_EVENT);
                        break;
                    case 2:
                        justificationText = cardStyleProvider.context.getString(R.string.DESTINATION_JUSTIFICATION_CALENDAR_EVENT);
                        break;
                    case 3:
                        justificationText = cardStyleProvider.context.getString(R.string.DESTINATION_JUSTIFICATION_LOCATION_HISTORY);
                        break;
                    case 4:
                        justificationText = cardStyleProvider.context.getString(R.string.DESTINATION_JUSTIFICATION_RECENT_HISTORY);
                        break;
                    default:
                        break;
                }
            }
        }
        this.justificationText = justificationText;

        this.isRouteHidden = false;
        if (this.isRouteHidden) {
            pn via = route.g;
            int kind = pp.a((via == null ? pn.a : via).c);
            if (kind == 0) {
                kind = pp.a;
            }
            switch (kind - 1) {
                default:
                    break;
            }
        }
        Waypoint entityLabel = this.entityLabel;
        EntityType entityType = entityLabel.entityType;
        // The title falls back from the waypoint's name to its query and then to its display text,
        // each tried only when the previous one is null.
        String title = entityLabel.getName(context.getResources());
        if (title == null) {
            title = entityLabel.getQuery();
            if (title == null) {
                title = entityLabel.getDisplayText(true);
            }
        }
        this.titleText = title;

        // Compact cards tint the icon with google_blue600, the same color resource the compact
        // routes button uses.
        this.iconStyle = !isCompact
                ? CardStyleProvider.getIcon(entityType)
                : CardStyleProvider.getIcon(entityType, b_2.a(R.color.google_blue600));

        // Both formatters are built here, before create calls updateFromRoute, because formatTime
        // and the distance formatting use them.
        TransitStepInfo data = new TransitStepInfo();
        data.resources = context.getResources();
        this.routeFormatter = new TransitStepFormatter(data);
        this.textFormatter = new SpannableHelper(context.getResources());

        // Logging params are set once from route.h here; updateFromRoute rebuilds them.
        this.setUe3Params("", route.h);
    }

    /**
     * Replaces the stored route and refreshes the route-dependent text. If the main route lacks
     * either flag bit, the previous time, via and distance values remain.
     */
    public final void updateFromRoute(pr route) {
        this.route = route;
        pt mainRoute = route.e;
        if (mainRoute == null) {
            mainRoute = pt.a;
        }
        int flags = mainRoute.b;
        // Both bits are needed. For example, flags 12 passes, while flags 4 or 8 alone skips the
        // whole block, textColor included.
        if ((flags & 4) == 4 && (flags & 8) == 8) {
            Tags delay = Tags.forNumber(mainRoute.e);
            // textColor is set before formatTime runs because formatTime reads it to color the
            // time. An unknown delay tag maps to DELAY_NODATA.
            this.textColor =
                    TransitDisplays.getTrafficColorRes(
                            delay == null ? Tags.DELAY_NODATA : delay,
                            0,
                            false);
            bx duration = mainRoute.f;
            this.timeText = this.formatTime(this.context,
                    (duration == null ? bx.a : duration).e);
            // No road names yields an empty via string, which getTitle and isViaHidden both test
            // for.
            this.viaRoads = mainRoute.g.isEmpty() ? "" : this.context.getString(R.string.VIA_ROADS, mainRoute.g);
            dn distance = mainRoute.d;
            this.distanceText = this.routeFormatter.formatDistance(
                    (distance == null ? dn.a : distance).m);
        }
        // Logging params are rebuilt on every update, whether or not the text changed.
        this.setUe3Params("", route.h);
        ed.a(this);
    }

    /**
     * One builder is reused, and only clientLeafVe changes between the three builds: card params
     * use uL, alternates params uN, immersive params uM, each with the same server values. A set
     * with empty server strings and a null leaf is only logged, and is stored anyway.
     */
    private final void setUe3Params(String serverEi, String serverVed) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.serverEi = Strings.nullToEmpty(serverEi);
        builder.serverVed = Strings.nullToEmpty(serverVed);

        builder.clientLeafVe = aq.uL;
        Ue3LoggingParams params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.cardParams = params;

        builder.clientLeafVe = aq.uN;
        params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.alternatesParams = params;

        builder.clientLeafVe = aq.uM;
        params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.immersiveParams = params;
    }

    /**
     * The plain title is returned unless the card is compact and has via text. Compact home and
     * work cards show only the time inside their own title string; other destinations get both
     * time and title. For example, a compact work card with via text yields TIME_TO_WORK formatted
     * with timeText.
     */
    @Override
    public final CharSequence getTitle() {
        CharSequence title = titleText;
        if (!isCompact || TextUtils.isEmpty(viaRoads)) {
            return title;
        }

        if (entityLabel.entityType == EntityType.ENTITY_TYPE_HOME) {
            return new SpanFormatter(
                    textFormatter,
                    this.textFormatter.resources.getString(R.string.TIME_TO_HOME))
                    .format(timeText)
                    .build("%s");
        } else if (entityLabel.entityType == EntityType.ENTITY_TYPE_WORK) {
            return new SpanFormatter(
                    textFormatter,
                    this.textFormatter.resources.getString(R.string.TIME_TO_WORK))
                    .format(timeText)
                    .build("%s");
        } else {
            return new SpanFormatter(
                    textFormatter,
                    this.textFormatter.resources.getString(R.string.DESTINATION_CARD_TITLE))
                    .format(timeText, title)
                    .build("%s");
        }
    }

    @Override
    public final ag getIcon() {
        return iconStyle;
    }

    @Override
    public final CharSequence getSubtitle() {
        return timeText;
    }

    @Override
    public final String getViaText() {
        return viaRoads;
    }

    @Override
    public final CharSequence getDetails() {
        return distanceText;
    }

    @Override
    public final CharSequence getJustification() {
        return justificationText;
    }

    /**
     * True only when the card is selected and has no via text; an unselected card reports false
     * even with an empty via string.
     */
    @Override
    public final Boolean isViaHidden() {
        return isSelected && TextUtils.isEmpty(viaRoads);
    }

    @Override
    public final dk onClick() {
        this.startNavigation();
        return dk.a;
    }

    /**
     * Starts from DEFAULT and switches to COMMUTE_IMMERSIVE as follows: always for type 3, for
     * home or work destinations with type 4, when commute settings are enabled with type 5, and
     * when both hold with type 6. For example, type 6 with a work destination and commute disabled
     * stays DEFAULT. The commute API is fetched only for types 5 and 6, and for type 6 only after
     * the home-or-work test passes.
     */
    final void startNavigation() {
        DirectionsMode routingPreference = DirectionsMode.DEFAULT;
        switch (this.cardType) {
            case 3:
                routingPreference = DirectionsMode.COMMUTE_IMMERSIVE;
                break;
            case 4:
                if (this.entityLabel.entityType == EntityType.ENTITY_TYPE_HOME
                        || this.entityLabel.entityType == EntityType.ENTITY_TYPE_WORK) {
                    routingPreference = DirectionsMode.COMMUTE_IMMERSIVE;
                }
                break;
            case 5:
                if (this.commuteApiProvider.get().getSettings().isEnabled()) {
                    routingPreference = DirectionsMode.COMMUTE_IMMERSIVE;
                }
                break;
            case 6:
                if ((this.entityLabel.entityType == EntityType.ENTITY_TYPE_HOME
                        || this.entityLabel.entityType == EntityType.ENTITY_TYPE_WORK)
                        && this.commuteApiProvider.get().getSettings().isEnabled()) {
                    routingPreference = DirectionsMode.COMMUTE_IMMERSIVE;
                }
                break;
            default:
                break;
        }

        this.directionsApiProvider.get().startDirections(this.buildNavigationParams(routingPreference));
    }

    /**
     * Wraps the formatted duration in a span builder. It adds a foreground color when textColor is
     * non-zero and bold when the card is not compact, so compact cards show plain-weight time.
     */
    final CharSequence formatTime(Context context, int seconds) {
        Spanned duration = TimeFormatter.formatDurationSpanned(context.getResources(), seconds, 2);
        SpanBuilder result = new SpanBuilder(this.textFormatter, duration);
        if (this.textColor != 0) {
            SpanStyles styles = result.styles;
            // textColor holds a resource id, so it is resolved to an actual color value here.
            int color = result.helper.resources.getColor(this.textColor);
            styles.spans.add(new ForegroundColorSpan(color));
            result.styles = styles;
        }
        if (!this.isCompact) {
            SpanStyles styles = result.styles;
            styles.spans.add(new StyleSpan(Typeface.BOLD));
            result.styles = styles;
        }
        return result.build("%s");
    }

    @Override
    public final Ue3LoggingParams getCardStyle() {
        return cardParams;
    }

    /**
     * Always a drive request starting at the user's location. The waypoint list holds entityLabel,
     * or is empty if entityLabel is null.
     */
    final DirectionsSpec buildNavigationParams(DirectionsMode routingPreference) {
        DirectionsOptionsBuilder builder = DirectionsOptions.defaults()
                .setRoutingPreference(routingPreference)
                .setTravelMode(TravelMode.DRIVE)
                .setStart(Waypoint.myLocation(this.context));

        Waypoint label = this.entityLabel;
        return builder.setWaypoints(label != null ? ImmutableList.of(label) : ImmutableList.of()).build();
    }

    @Override
    public final List<TrafficDestinationAction> getRouteButtons() {
        return hasRoutes ? routeButtons : ImmutableList.of();
    }
}
