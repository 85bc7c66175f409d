/*
 * View model for one upcoming departure at a station, read through StationStatusInfo. The
 * constructor stores its arguments and precomputes a localized headline from the departure time
 * and an optional relative offset. It takes the line name from the icon config's label and derives
 * the stop list and polyline from the optional stop-times response. Getters return these stored
 * values. copyFrom is the only path that changes state afterwards: it fills in stops and polyline
 * from another model with the same key when this one was built without stop times.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.content.Context;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.format.DurationFormatter;
import com.google.android.apps.gmm.directions.station.view.StationStatusInfo;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.maps.R;
import com.google.au.proto.TransitStopDetails;
import com.google.au.proto.TransitTextSpan;
import com.google.maps.entity.ListItems;
import com.google.maps.proto.entity.StationInfo;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.Leg;
import com.google.maps.proto.routing.Trip;

import java.util.List;

public final class DepartureCardModel implements StationStatusInfo {

	@f.a.a_2 private final Runnable onRefresh;
	private final org.b.a.ah departureTime;
	@f.a.a_2 private final ListItems transitInfo;
	@f.a.a_2 private final ItineraryShiftStatus lineInfo;
	private final DirectionsView view;
	@f.a.a_2 private final Integer count;
	private final String key;
	@f.a.a_2 private final TransitStopDetails response;
	@f.a.a_2 public Trip place;
	@f.a.a_2 private final String subtitle;
	@f.a.a_2 private List<Address2> stops;
	@f.a.a_2 private final String headsign;
	@f.a.a_2 private final Leg routeInfo;
	@f.a.a_2 private Polyline latLng;
	@f.a.a_2 private final StationInfo stationInfo;
	private final CharSequence headline;
	@f.a.a_2 private final CoordinatePair stopInfo;
	@f.a.a_2 private final Integer limit;

	public DepartureCardModel(Context context, String key, DirectionsView view, @f.a.a_2 Integer limit,
	                          @f.a.a_2 Leg routeInfo, @f.a.a_2 String headsign, @f.a.a_2 CoordinatePair stopInfo,
	                          org.b.a.ah departureTime, @f.a.a_2 org.b.a.ag relativeTime,
	                          @f.a.a_2 ItineraryShiftStatus lineInfo,
	                          @f.a.a_2 StationInfo stationInfo, @f.a.a_2 ListItems transitInfo,
	                          @f.a.a_2 Trip place, @f.a.a_2 IconConfig iconConfig,
	                          @f.a.a_2 Integer count, @f.a.a_2 Runnable onRefresh,
	                          @f.a.a_2 TransitStopDetails response) {
		String headline;
		this.key = key;
		this.view = view;
		this.limit = limit;
		this.routeInfo = routeInfo;
		this.headsign = headsign;
		this.stopInfo = stopInfo;
		this.departureTime = departureTime;
		// Within an hour of now the headline shows relative minutes, otherwise the absolute departure time.
		if (relativeTime == null)
			headline = context.getString(R.string.TRANSIT_UPCOMING_DEPARTURE_ABSOLUTE,
					DurationFormatter.formatDuration(context, departureTime));
		else {
			// The offset is divided by 60000 and truncated toward zero, so 150000 gives 2, -30000
			// gives 0 (shown as now) and -3599999 gives -59.
			int minutes = (int)(relativeTime.a().b / 60000);
			// Ranges: -59 to -1 use the past plural with the positive count (-5 shows 5), 0 uses
			// the now string, 1 to 59 use the upcoming plural, and anything else, such as 60 or
			// -60, falls back to the absolute time.
			if (minutes >= -59 && minutes < 0)
				headline = context.getResources().getQuantityString(R.plurals.TRANSIT_PAST_DEPARTURE_MINUTES, -minutes, -minutes);
			else if (minutes == 0)
				headline = context.getString(R.string.TRANSIT_UPCOMING_DEPARTURE_NOW_STANDALONE);
			else if (minutes > 0 && minutes <= 59)
				headline = context.getResources().getQuantityString(R.plurals.TRANSIT_UPCOMING_DEPARTURE_MINUTES, minutes, minutes);
			else
				headline = context.getString(R.string.TRANSIT_UPCOMING_DEPARTURE_ABSOLUTE,
						DurationFormatter.formatDuration(context, departureTime));
		}
		this.headline = headline;
		this.lineInfo = lineInfo;
		this.stationInfo = stationInfo;
		// getLineName returns this label, not the headsign; a null iconConfig leaves it null.
		this.subtitle = iconConfig != null ? iconConfig.label : null;
		this.count = count;
		this.transitInfo = transitInfo;
		this.place = place;
		this.onRefresh = onRefresh;
		this.response = response;
		// Without stop times, stops and latLng both start null; copyFrom may fill them later,
		// which is why those two fields are not final.
		if (response != null) {
			this.stops = response.features;
			TransitTextSpan label = response.label;
			// A missing label is replaced by the default span, so Polyline.fromProto is never
			// handed null.
			this.latLng = Polyline.fromProto(label == null ? TransitTextSpan.DEFAULT_INSTANCE : label);
		} else {
			this.stops = null;
			this.latLng = null;
		}
	}

	/**
	 * Several getters return fields whose names differ from the getter: getPosition gives limit,
	 * getColor the Leg, getSubtitle the headsign, getLocation the CoordinatePair, getLineColor
	 * count and getOnClick the onRefresh runnable.
	 */
	@Override
	public final String getName() {
		return this.key;
	}

	@Override
	public final DirectionsView getView() {
		return this.view;
	}

	@Override
	@f.a.a_2 public final Integer getPosition() {
		return this.limit;
	}

	@Override
	@f.a.a_2 public final Leg getColor() {
		return this.routeInfo;
	}

	@Override
	@f.a.a_2 public final String getSubtitle() {
		return this.headsign;
	}

	@Override
	@f.a.a_2 public final StationInfo getStopInfo() {
		return this.stationInfo;
	}

	@Override
	@f.a.a_2 public final CoordinatePair getLocation() {
		return this.stopInfo;
	}

	@Override
	public final CharSequence getSummary() {
		return this.headline;
	}

	@Override
	public final org.b.a.ah getTime() {
		return this.departureTime;
	}

	@Override
	@f.a.a_2 public final ItineraryShiftStatus getAlert() {
		return this.lineInfo;
	}

	@Override
	@f.a.a_2 public final String getLineName() {
		return this.subtitle;
	}

	@Override
	@f.a.a_2 public final Integer getLineColor() {
		return this.count;
	}

	@Override
	@f.a.a_2 public final ListItems getRoute() {
		return this.transitInfo;
	}

	@Override
	@f.a.a_2 public final Trip getTrip() {
		return this.place;
	}

	@Override
	@f.a.a_2 public final Runnable getOnClick() {
		return this.onRefresh;
	}

	@Override
	@f.a.a_2 public final TransitStopDetails getStopTimes() {
		return this.response;
	}

	@Override
	@f.a.a_2 public final Polyline getMarker() {
		return this.latLng;
	}

	@Override
	@f.a.a_2 public final List<Address2> getLegs() {
		return this.stops;
	}

	/**
	 * Copies only the derived stops and polyline, and only when both models share a key, this one
	 * has no stop times of its own and the other does. The response field itself stays null, so a
	 * later copyFrom from another matching model can overwrite them again.
	 */
	@Override
	public final void copyFrom(StationStatusInfo other) {
		if (this.key.equals(other.getName())) {
			TransitStopDetails details = other.getStopTimes();
			if (this.response == null && details != null) {
				this.stops = details.features;
				TransitTextSpan label = details.label;
				this.latLng =
						(Polyline.fromProto(label == null ? TransitTextSpan.DEFAULT_INSTANCE : label));
			}
		}
	}
}
