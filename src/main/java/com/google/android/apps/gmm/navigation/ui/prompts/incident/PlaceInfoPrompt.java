/*
 * Builds the navigation card for a place event: the title comes from the event, and an optional
 * secondary line warns that no traffic data is available. A circular category icon is chosen from
 * the callout type or the place types. The footer shows a gas price, a hotel price, callout text
 * or a star rating. Shared behaviour lives in AbstractPoiPrompt, which receives six aq elements
 * and the display duration. The constructor and getFooter apply the same gate: the item must be a
 * NavigationSession and, when the state requires a route, that route must be available and
 * non-null. initLoggingParams keys impressions to the item's logging id.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.ShapeDrawables;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.events.NavigationEvent;
import com.google.android.apps.gmm.navigation.events.NavigationSession;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.state.PromptState;
import com.google.android.apps.gmm.navigation.ui.common.callouts.CalloutType;
import com.google.android.apps.gmm.navigation.ui.common.callouts.CalloutUtil;
import com.google.android.apps.gmm.navigation.ui.common.callouts.StarType;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.nightmode.HasNightModeManager;
import com.google.android.apps.gmm.offline.resources.OfflineResources;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.preferences.UserPreferences;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DrawableSpan;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.text.StringSpanBuilder;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.ev;
import com.google.common.logging.aq;
import com.google.common.util.a.cg;

import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class PlaceInfoPrompt extends AbstractPoiPrompt<NavigationEvent> {
    // 18dp as a complex dimension value.
    private static final DimensionValue ICON_SIZE = new DimensionValue(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);

    public PlaceInfoPrompt(PromptState<NavigationEvent> promptState, long displayDurationMs, Optional<NavigationView> navigationViewOptional, UserPreferences userPreferences, ServerParameters networkClient, AlertManager alertController, Context context, Clock timeSource, EventLogger ue3Logger, cg listeningExecutor, Executor executor, PromptCallback promptCallback, OverlayManager directionsSource, DefaultBase viewFactory, boolean enabled) {
        super(promptState, navigationViewOptional, userPreferences, networkClient, alertController, context, context.getResources(), timeSource, ue3Logger, listeningExecutor, executor, promptCallback, directionsSource, viewFactory, aq.Fo, aq.Fp, aq.Fi, aq.Fj, aq.Fk, aq.Fl, enabled, true, displayDurationMs);
        this.title = promptState.item.getTitle();
        SpannableStringBuilder builder;
        if (((NavigationSession) promptState.item).noTrafficData) {
            SpannableHelper spannableHelper = new SpannableHelper(context.getResources());
            // ICON_SIZE converted to whole pixels for the current display; the value is used as
            // both width and height of the inline icon.
            float iconSize = TypedValue.complexToDimensionPixelSize(ICON_SIZE.complexValue, context.getResources().getDisplayMetrics());
            ColorValue2 grey = AndroidResource.color(R.color.qu_grey_600);
            // The offline no-data icon is tinted grey so it matches the secondary text.
            Drawable drawable = AndroidResource.tintedDrawable(OfflineResources.NO_DATA_ICON, grey).createDrawable(context);
            // The drawable is attached to a single non-breaking space, so it occupies one
            // character of the text.
            Spannable spannable = SpannableHelper.withSpan(new DrawableSpan(drawable, iconSize, iconSize), "\u00a0");
            SpanBuilder messageBuilder = new StringSpanBuilder(spannableHelper, spannableHelper.resources.getString(R.string.NO_TRAFFIC_DATA_NAVIGATION));
            SpanBuilder iconBuilder = new SpanBuilder(spannableHelper, spannable);
            // The line is assembled as icon, non-breaking space, then the localized message; each
            // step formats the current text, appends to the result and stores it back as the
            // builder's text, so the next step builds on it.
            SpannableStringBuilder withSpace = iconBuilder.format("%s");
            withSpace.append("\u00a0");
            iconBuilder.text = withSpace;
            SpannableStringBuilder withMessage = iconBuilder.format("%s");
            withMessage.append(messageBuilder.format("%s"));
            iconBuilder.text = withMessage;
            builder = iconBuilder.format("%s");
        } else {
            builder = null;
        }
        // Without the no-traffic flag, secondaryText keeps whatever the base class set.
        if (builder != null) {
            this.secondaryText = BasePrompt2.combineText(new CharSequence[]{builder});
        }
        NavigationEvent navigationEvent = promptState.item;
        DrawableValue iconValue;
        if (navigationEvent instanceof NavigationSession) {
            boolean requiresRoute = promptState.requiresRoute;
            // Gate for the icon: for example, requiresRoute true with routeAvailable true but
            // route null skips the icon, while requiresRoute false always passes.
            if (!(requiresRoute && !promptState.routeAvailable || requiresRoute && promptState.route == null)) {
                NavigationSession navigationSession = (NavigationSession) navigationEvent;
                CalloutType calloutType = CalloutUtil.getCalloutType(navigationSession);
                int iconId;
                int backgroundColorId;
                resolveIcon: {
                    // Price callouts take priority over place types: a gas price gets the gas
                    // station icon and a hotel price the hotel icon.
                    if (calloutType != CalloutType.GAS_PRICE) {
                        if (calloutType != CalloutType.HOTEL_PRICE) {
                            // Place types are scanned in list order and the first entry matching
                            // any keyword wins; within one entry the substring tests run in the
                            // order below. For example, ["bar_and_grill", "restaurant"] gives the
                            // bar icon from the first entry, and an empty list or no match gives
                            // the generic pin.
                            Iterator<String> it = navigationSession.placeTypes.iterator();
                            String next;
                            do {
                                if (!it.hasNext()) {
                                    iconId = R.drawable.ic_qu_place;
                                    backgroundColorId = R.color.nav_prompt_icon_bkgd_color_pin;
                                    break resolveIcon;
                                }
                                next = it.next();
                                if (next.contains("restaurant")) {
                                    iconId = R.drawable.ic_qu_local_restaurant;
                                    backgroundColorId = R.color.nav_prompt_icon_bkgd_color_restaurant;
                                    break resolveIcon;
                                }
                                if (next.contains("bar")) {
                                    iconId = R.drawable.ic_qu_local_bar;
                                    backgroundColorId = R.color.nav_prompt_icon_bkgd_color_bar;
                                    break resolveIcon;
                                }
                                if (next.contains("coffee_shop")) {
                                    iconId = R.drawable.ic_qu_local_cafe;
                                    backgroundColorId = R.color.nav_prompt_icon_bkgd_color_cafe;
                                    break resolveIcon;
                                }
                                if (next.contains("gas_station")) {
                                    iconId = R.drawable.ic_qu_local_gas_station;
                                    backgroundColorId = R.color.nav_prompt_icon_bkgd_color_gas_station;
                                    break resolveIcon;
                                }
                                if (next.contains("grocery")) {
                                    iconId = R.drawable.ic_qu_local_grocery_store;
                                    backgroundColorId = R.color.nav_prompt_icon_bkgd_color_grocery;
                                    break resolveIcon;
                                }
                                if (next.contains("shopping")) {
                                    iconId = R.drawable.ic_qu_local_mall;
                                    backgroundColorId = R.color.nav_prompt_icon_bkgd_color_mall;
                                    break resolveIcon;
                                }
                                if (next.contains("hotel")) {
                                    iconId = R.drawable.ic_qu_local_hotel;
                                    backgroundColorId = R.color.nav_prompt_icon_bkgd_color_hotel;
                                    break resolveIcon;
                                }
                                if (next.contains("parking")) {
                                    iconId = R.drawable.ic_qu_local_parking;
                                    backgroundColorId = R.color.nav_prompt_icon_bkgd_color_parking;
                                    break resolveIcon;
                                }
                                if (next.contains("post_office")) {
                                    iconId = R.drawable.ic_qu_local_post_office;
                                    backgroundColorId = R.color.nav_prompt_icon_bkgd_color_post_office;
                                    break resolveIcon;
                                }
                            } while (!next.contains("pharmacy"));
                            iconId = R.drawable.ic_qu_local_pharmacy;
                            backgroundColorId = R.color.nav_prompt_icon_bkgd_color_pharmacy;
                        } else {
                            iconId = R.drawable.ic_qu_local_hotel;
                            backgroundColorId = R.color.nav_prompt_icon_bkgd_color_hotel;
                        }
                    } else {
                        iconId = R.drawable.ic_qu_local_gas_station;
                        backgroundColorId = R.color.nav_prompt_icon_bkgd_color_gas_station;
                    }
                }
                // The chosen icon is tinted white and drawn over a circle in the category's
                // background colour.
                iconValue = ShapeDrawables.withCircleBackground(AndroidResource.tintedIcon(iconId,
                        AndroidResource.color(R.color.qu_grey_white_1000)),
                        0.5F, AndroidResource.color(backgroundColorId));
            } else {
                iconValue = null;
            }
        } else {
            iconValue = null;
        }
        // A null icon leaves the base class's icon untouched and skips the unbind.
        if (iconValue != null) {
            this.icon = iconValue;
            CurvularViews.unbind(this);
        }
    }

    @Override
    protected final void initLoggingParams() {
        // Impressions are tied to the item's logging id with client leaf aq.Fn; an invalid result
        // is logged but still stored.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builderFor(((PromptState) this.promptState).item.getLoggingId());
        paramsBuilder.clientLeafVe = aq.Fn;
        Ue3LoggingParams params = paramsBuilder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = params;
    }

    @Override
    protected final RouteDetails createRouteDetails(Waypoint start, Waypoint end) {
        // Every start and end pair gets RouteDetails with a fixed first argument of 1.
        return RouteDetails.create(1, start, end);
    }

    @Override
    @f.a.a_2
    public final CharSequence getFooter() {
        PromptState state = (PromptState) this.promptState;
        NavigationEvent navigationEvent = state.item;
        if (navigationEvent instanceof NavigationSession) {
            boolean requiresRoute = state.requiresRoute;
            // Same gate as the constructor's icon choice; a failing gate or a non-session item
            // returns null.
            if (!(requiresRoute && !state.routeAvailable || requiresRoute && state.route == null)) {
                NavigationSession navigationSession = (NavigationSession) navigationEvent;
                CalloutType calloutType = CalloutUtil.getCalloutType(navigationSession);
                SpannableHelper spannableHelper = new SpannableHelper(this.resources);
                // Night mode is looked up on each call and only affects which star bitmaps are
                // used.
                boolean nightMode = ComponentFactoryHolder.componentFactory.getComponent(HasNightModeManager.class)
                        .getNightModeManager().isNight();
                // Dispatch is on the enum's ordinal; any ordinal other than 0 to 3 yields a null
                // footer.
                switch (calloutType.ordinal()) {
                    case 0: {
                        // The gas price is shown in red; a null formatted price throws
                        // NullPointerException instead of producing an empty footer.
                        String price = CalloutUtil.formatPrice(navigationSession.gasPrice, this.resources);
                        if (price == null) {
                            throw new NullPointerException();
                        }
                        SpanBuilder priceBuilder = new SpanBuilder(spannableHelper, price);
                        SpanStyles styles = priceBuilder.styles;
                        int color = priceBuilder.helper.resources.getColor(R.color.qu_google_red_500);
                        styles.spans.add(new ForegroundColorSpan(color));
                        priceBuilder.styles = styles;
                        return priceBuilder.format("%s");
                    }
                    case 1: {
                        // The hotel price is returned as plain, unstyled text; a null formatted
                        // price throws.
                        String price = CalloutUtil.formatPrice(navigationSession.hotelPrice, this.resources);
                        if (price == null) {
                            throw new NullPointerException();
                        }
                        return price;
                    }
                    case 2: {
                        String calloutText = navigationSession.calloutText;
                        // Throws IllegalArgumentException when bf.a accepts the callout text;
                        // otherwise the text is returned unchanged.
                        if (bf.a(calloutText)) {
                            throw new IllegalArgumentException();
                        }
                        return calloutText;
                    }
                    case 3: {
                        // The rating is formatted to one decimal in the default locale, e.g. 4.0
                        // becomes "4.0", or "4,0" in a locale using a decimal comma.
                        Locale locale = Locale.getDefault();
                        Object[] formatArgs = new Object[1];
                        Float rating = navigationSession.starRating;
                        if (rating == null) {
                            throw new NullPointerException();
                        }
                        formatArgs[0] = rating;
                        String ratingText = String.format(locale, "%.1f", formatArgs);
                        List<StarType> stars = CalloutUtil.getStarIcons(navigationSession.starRating.floatValue(), false);
                        // One bitmap drawable per star type, day or night variant, built on each
                        // call and reused for every star of that type.
                        ev starDrawables = ev.a(StarType.FULL, new BitmapDrawable(StarType.FULL.getBitmap(this.resources, nightMode)),
                                StarType.HALF, new BitmapDrawable(StarType.HALF.getBitmap(this.resources, nightMode)),
                                StarType.EMPTY, new BitmapDrawable(StarType.EMPTY.getBitmap(this.resources, nightMode)));
                        SpanBuilder ratingBuilder = new SpanBuilder(spannableHelper, ratingText);
                        SpanStyles styles = ratingBuilder.styles;
                        int color = ratingBuilder.helper.resources.getColor(R.color.qu_orange_800);
                        styles.spans.add(new ForegroundColorSpan(color));
                        ratingBuilder.styles = styles;
                        // The result is orange rating text, a plain space, then one
                        // non-breaking-space character per star carrying that star's drawable,
                        // appended in the order getStarIcons returns.
                        SpannableStringBuilder withSpace = ratingBuilder.format("%s");
                        withSpace.append(" ");
                        ratingBuilder.text = withSpace;
                        for (StarType star : stars) {
                            Drawable drawable = (Drawable) starDrawables.get(star);
                            Spannable spannable = SpannableHelper.withSpan(new DrawableSpan(drawable, 1.0F), "\u00a0");
                            SpannableStringBuilder withStar = ratingBuilder.format("%s");
                            withStar.append(spannable);
                            ratingBuilder.text = withStar;
                        }
                        return ratingBuilder.format("%s");
                    }
                    default:
                        return null;
                }
            }
        }
        return null;
    }

    @Override
    protected final boolean showsEta() {
        // Prompts of this type never show an ETA.
        return false;
    }
}
