/*
 * Builds the status line and delay icon for a station card from a route step. refresh must run
 * before the getters give anything useful. It first works out connectivity and finds the first
 * transit step. It then formats the departure time and station name into styled spans and, when
 * online, picks a realtime wording. The text, icon and icon visibility are stored in fields that
 * the getters return unchanged. Before the first refresh the text and icon are null and the
 * visibility flag is false.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.directions.departure.RealtimeStatus;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.directions.views.RealtimeStatusLabel;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.TransitInfo;
import com.google.android.apps.gmm.shared.state.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.apps.maps.R;
import com.google.maps.routing2.Address2;
import com.google.maps.routing.transit.ScheduleStatus;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.routing.transit.TripAvailability;
import com.google.maps.routing2.TripInfoProto;

import javax.annotation.Nullable;

final class StationCardModel implements StationCardState {
    private final Route2 step;
    private final DepartureViewParams directionsView;
    private final PreferenceStore connectivity;
    /**
     * Null when there is no transit step, when the station name is empty or when the time formats
     * to empty text.
     */
    @Nullable
    private CharSequence statusText;
    /**
     * Set only when online and a delay status exists; otherwise it is cleared to null on each
     * refresh.
     */
    @Nullable
    private DrawableValue icon;
    private boolean iconVisible;

    StationCardModel(Route2 step, DepartureViewParams directionsView, PreferenceStore connectivity) {
        this.step = step;
        this.directionsView = directionsView;
        this.connectivity = connectivity;
    }

    @Override
    public final void refresh(Context context) {
        LargeScreenDrawable delayIcon = null;
        Route2 step = this.step;
        PreferenceStore connectivity = this.connectivity;
        boolean connected;
        // Offline mode counts as disconnected even if the network is up, and missing network info
        // also counts as disconnected.
        if (!connectivity.offlineMode.isEnabled()) {
            NetworkInfo networkInfo = connectivity.networkInfo;
            connected = networkInfo != null ? networkInfo.isConnected() : false;
        } else {
            connected = false;
        }

        TransitInfo transitInfo = TransitDisplays.getFirstTransitStep(step);
        CharSequence statusText = null;
        if (transitInfo != null) {
            TransitRouteDetails details = transitInfo.proto.transitDetails;
            // Missing proto messages fall back to default instances, so the name and time reads
            // below never see null.
            Address2 departureStop = (details == null ? TransitRouteDetails.DEFAULT_INSTANCE : details).departureStop;
            if (departureStop == null) {
                departureStop = Address2.DEFAULT_INSTANCE;
            }
            String stationName = departureStop.name;
            // An empty station name skips all formatting and leaves statusText null, which is what
            // refresh then stores.
            if (!stationName.isEmpty()) {
                TimeInfo time;
                // When bit 8 of the stop's bit field is set, the stop's own departure time is
                // formatted; otherwise the scheduled departure time is used.
                if ((departureStop.bitField0 & 8) == 8) {
                    time = departureStop.departureTime;
                    if (time == null) {
                        time = TimeInfo.DEFAULT_INSTANCE;
                    }
                } else {
                    time = departureStop.scheduledDepartureTime;
                    if (time == null) {
                        time = TimeInfo.DEFAULT_INSTANCE;
                    }
                }

                String timeText = TimeFormatter.formatTimeProto(context, time);
                // A null or empty formatted time also leaves statusText null.
                if (timeText != null && timeText.length() != 0) {
                    SpannableHelper helper = new SpannableHelper(context.getResources());
                    TripInfoProto tripInfo = step.tripInfo;
                    // Availability stays AVAILABLE when the trip's flag bit is unset or when the
                    // stored number maps to no known value, so only an explicit CANCELLED value
                    // triggers the struck-through styling.
                    TripAvailability availability = TripAvailability.AVAILABLE;
                    if ((tripInfo.bitField0 & 0x200) == 512) {
                        TripAvailability parsed = TripAvailability.forNumber(tripInfo.availability);
                        if (parsed != null) {
                            availability = parsed;
                        }
                    }

                    SpannableStringBuilder timeSpan;
                    if (availability == TripAvailability.CANCELLED) {
                        // Cancelled departures are shown greyed out and struck through
                        SpanBuilder timeBuilder = new SpanBuilder(helper, timeText);
                        int grey = AndroidResource.cachedColor(R.color.qu_black_alpha_54).getColor(context);
                        SpanStyles styles = timeBuilder.styles;
                        styles.spans.add(new ForegroundColorSpan(grey));
                        timeBuilder.styles = styles;
                        SpanStyles strikeStyles = timeBuilder.styles;
                        strikeStyles.spans.add(new StrikethroughSpan());
                        timeBuilder.styles = strikeStyles;
                        timeSpan = timeBuilder.build("%s");
                    } else {
                        // Times that are not cancelled get only the grey color span, with no
                        // strikethrough.
                        SpanBuilder timeBuilder = new SpanBuilder(helper, timeText);
                        int grey = AndroidResource.cachedColor(R.color.qu_black_alpha_54).getColor(context);
                        SpanStyles styles = timeBuilder.styles;
                        styles.spans.add(new ForegroundColorSpan(grey));
                        timeBuilder.styles = styles;
                        timeSpan = timeBuilder.build("%s");
                    }

                    // The station name is substituted into the localized from-station template and
                    // greyed with the same color as the time.
                    SpanBuilder stationBuilder = new SpanFormatter(helper,
                            helper.resources.getString(R.string.TRANSIT_FROM_STATION)).format(new Object[]{stationName});
                    int grey = AndroidResource.cachedColor(R.color.qu_black_alpha_54).getColor(context);
                    SpanStyles stationStyles = stationBuilder.styles;
                    stationStyles.spans.add(new ForegroundColorSpan(grey));
                    stationBuilder.styles = stationStyles;
                    SpannableStringBuilder stationSpan = stationBuilder.build("%s");

                    // Realtime status is consulted only when connected; offline, the switch sees
                    // UNKNOWN and goes to the default branch. Cases match by enum ordinal, so the
                    // wording chosen depends on the declaration order of the ScheduleStatus
                    // constants.
                    switch ((connected ? TransitDisplays.getRealtimeStatus(step) : ScheduleStatus.UNKNOWN).ordinal()) {
                        case 1:
                            // On-time trips get a green accent; the early and delayed cases below
                            // both use red.
                            statusText = TransitDisplays.buildSeparatedText(context,
                                    R.string.TRANSIT_REALTIME_INFORMATION_TRIP_ON_TIME,
                                    AndroidResource.cachedColor(R.color.qu_google_green_500).getColor(context),
                                    timeSpan, stationSpan);
                            break;
                        case 2:
                            statusText = TransitDisplays.buildSeparatedText(context,
                                    R.string.TRANSIT_REALTIME_INFORMATION_TRIP_EARLY,
                                    AndroidResource.cachedColor(R.color.qu_google_red_500).getColor(context),
                                    timeSpan, stationSpan);
                            break;
                        case 3:
                            statusText = TransitDisplays.buildSeparatedText(context,
                                    R.string.TRANSIT_REALTIME_INFORMATION_TRIP_DELAYED,
                                    AndroidResource.cachedColor(R.color.qu_google_red_500).getColor(context),
                                    timeSpan, stationSpan);
                            break;
                        default: {
                            // No realtime information: the time followed by the station
                            SpanBuilder combined = new SpanBuilder(helper, timeSpan);
                            // Each build result is appended to and fed back as the builder's
                            // value, so the final text is the time span, one space, then the
                            // station span.
                            SpannableStringBuilder withSpace = combined.build("%s");
                            withSpace.append(" ");
                            combined.value = withSpace;
                            SpannableStringBuilder withStation = combined.build("%s");
                            withStation.append(stationSpan);
                            combined.value = withStation;
                            statusText = combined.build("%s");
                            break;
                        }
                    }
                }
            }
        }

        // Stored unconditionally, so a refresh that finds no usable data clears text left by an
        // earlier refresh.
        this.statusText = statusText;
        DepartureViewParams directionsView = this.directionsView;
        PreferenceStore connectivityState = this.connectivity;
        boolean online;
        // Connectivity is evaluated again, with the same offline-mode and network-info rules as
        // above.
        if (!connectivityState.offlineMode.isEnabled()) {
            NetworkInfo networkInfo = connectivityState.networkInfo;
            online = networkInfo != null ? networkInfo.isConnected() : false;
        } else {
            online = false;
        }

        RealtimeStatus delayStatus;
        if (online) {
            delayStatus = TransitDisplays.getDelayStatus(this.step);
        } else {
            delayStatus = null;
        }

        if (delayStatus != null) {
            // The delay label is created with the view parameters' UI context and wrapped as the
            // card's drawable.
            RealtimeStatusLabel label = new RealtimeStatusLabel(directionsView.uiContext, delayStatus);
            delayIcon = new LargeScreenDrawable(new Object[]{label}, label);
        }

        this.icon = delayIcon;
        // Visibility comes from the step's delay status directly, without the connectivity check
        // used when building the icon.
        this.iconVisible = TransitDisplays.getDelayStatus(this.step) != null;
    }

    @Override
    @Nullable
    public final DrawableValue getIcon() {
        // Each getter returns what the last refresh stored and does no recomputation.
        return this.icon;
    }

    @Override
    public final boolean isIconVisible() {
        return this.iconVisible;
    }

    @Override
    @Nullable
    public final CharSequence getStatusText() {
        return this.statusText;
    }
}
