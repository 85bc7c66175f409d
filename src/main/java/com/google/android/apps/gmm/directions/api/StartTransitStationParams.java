package com.google.android.apps.gmm.directions.api;

import android.os.Bundle;

import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.proto.ParcelableProtoList;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TransitDepartureTimeStrategy;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.routing2.Leg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parameters for opening a transit station view. toBundle and fromBundle must use the same key
 * strings and encodings, or values are lost on the round trip.
 */
public abstract class StartTransitStationParams {
	/**
	 * Returns null for a null bundle. It also returns null when the stored values set a transit
	 * time together with an origin or destination station id.
	 */
	@f.a.a_2
	public static StartTransitStationParams fromBundle(@f.a.a_2 Bundle bundle) {
		StartTransitStationParams startTransitStationParamsImpl = null;
		if (bundle != null) {
			StartTransitStationParamsBuilder builder = builder();
			builder.setOriginStationId(bundle.getString("StartTransitStationParams.twl"));
			builder.setDestinationStationId(bundle.getString("StartTransitStationParams.sfi"));
			// A missing list keeps the empty default from builder().
			ArrayList<String> stringArrayList = bundle.getStringArrayList("StartTransitStationParams.fdt");
			if (stringArrayList != null) {
				builder.setDepartureFilters(stringArrayList);
			}
			// A missing key reads as 0 before the enum lookup.
			builder.setDepartureTimeStrategy(TransitDepartureTimeStrategy.forNumber(bundle.getInt("StartTransitStationParams.dts", 0)));
			// The key check is needed because getLong returns 0 for a missing key, which would
			// turn an unset start time into 0.
			if (bundle.containsKey("StartTransitStationParams.slgk")) {
				builder.setStartTimeMillis(Long.valueOf(bundle.getLong("StartTransitStationParams.slgk")));
			}
			// toBundle stores the transit time in a nested bundle keyed by the proto class name.
			Bundle bundle2 = bundle.getBundle("StartTransitStationParams.ts");
			if (bundle2 != null) {
				dp parser = (dp) TileDetails.defaultInstance.a(com.google.ag.br.d, null);
				builder.setTransitTime((TileDetails) ProtoParsers.parse(bundle2, TileDetails.class.getName(), parser, null));
			}
			ParcelableProtoList parcelableProtoList = (ParcelableProtoList) bundle.getParcelable("StartTransitStationParams.fl");
			if (parcelableProtoList != null) {
				builder.setLineRenderables(new LineRenderableSet(parcelableProtoList.getMessages((dp) Leg.defaultInstance.a(com.google.ag.br.d, null))));
			}
			// Defaults to true when the key is absent, matching builder().
			builder.setMinimalItinerary(bundle.getBoolean("StartTransitStationParams.mi", true));
			// The location is stored as serialized CoordinatePair bytes and rebuilt here as a
			// LatLng2.
			CoordinatePair coordinatePair = (CoordinatePair) ProtoParsers.parse(bundle, "StartTransitStationParams.lff", (dp) CoordinatePair.defaultInstance.a(com.google.ag.br.d, null), null);
			if (coordinatePair != null) {
				builder.setLocation(new LatLng2(coordinatePair.latitude, coordinatePair.longitude));
			}
			// Reads false when the key is absent, matching builder().
			builder.setIgnoreFirstStop(bundle.getBoolean("StartTransitStationParams.ifs"));
			UserActionEvent userActionEvent = (UserActionEvent) ProtoParsers.parse(bundle, "StartTransitStationParams.lp", (dp) UserActionEvent.defaultInstance.a(com.google.ag.br.d, null), null);
			if (userActionEvent != null) {
				builder.setLocationProto(userActionEvent);
			}
			// autoBuild skips the check in build(), so invalid bundle data yields null here
			// instead of an IllegalStateException.
			StartTransitStationParams startTransitStationParams = builder.autoBuild();
			// A transit time may only be combined with neither station id set.
			if (startTransitStationParams.getTransitTime() == null || (startTransitStationParams.getDestinationStationId() == null && startTransitStationParams.getOriginStationId() == null)) {
				startTransitStationParamsImpl = startTransitStationParams;
			}
		}
		return startTransitStationParamsImpl;
	}

	/**
	 * Defaults: no departure filters, unknown departure time strategy, minimal itinerary on, no
	 * start time, first stop not ignored.
	 */
	public static StartTransitStationParamsBuilder builder() {
		return new StartTransitStationParamsBuilderImpl().setDepartureFilters(Collections.emptyList()).setDepartureTimeStrategy(TransitDepartureTimeStrategy.UNKNOWN_TRANSIT_DEPARTURE_TIME_STRATEGY).setMinimalItinerary(true).setStartTimeMillis((Long) null).setIgnoreFirstStop(false);
	}

	@f.a.a_2
	public abstract String getDestinationStationId();

	@f.a.a_2
	public abstract Long getStartTimeMillis();

	@f.a.a_2
	public abstract TileDetails getTransitTime();

	@f.a.a_2
	public abstract String getOriginStationId();

	@f.a.a_2
	public abstract UserActionEvent getLocationProto();

	@f.a.a_2
	public abstract LatLng2 getTransitLocation();

	@f.a.a_2
	public abstract LineRenderableSet getLineRenderables();

	public abstract List<String> getDepartureFilters();

	public abstract TransitDepartureTimeStrategy getDepartureTimeStrategy();

	public abstract boolean isIgnoreFirstStop();

	public abstract boolean isMinimalItinerary();

	/**
	 * Station ids are written even when null. The start time, transit time, line set, location and
	 * location proto are left out when null, and fromBundle treats their absence as unset.
	 */
	public final Bundle toBundle() {
		Bundle bundle = new Bundle();
		bundle.putString("StartTransitStationParams.twl", getOriginStationId());
		bundle.putString("StartTransitStationParams.sfi", getDestinationStationId());
		List<String> departureFilters = getDepartureFilters();
		// putStringArrayList requires an ArrayList, so other list types are copied into one.
		bundle.putStringArrayList("StartTransitStationParams.fdt", departureFilters instanceof ArrayList ? (ArrayList) departureFilters : new ArrayList(departureFilters));
		// The strategy is stored by enum number so fromBundle can map it back with forNumber.
		bundle.putInt("StartTransitStationParams.dts", getDepartureTimeStrategy().number);
		Long startTimeMillis = getStartTimeMillis();
		if (startTimeMillis != null) {
			bundle.putLong("StartTransitStationParams.slgk", startTimeMillis);
		}
		df transitTimeProto = getTransitTime();
		if (transitTimeProto != null) {
			Bundle bundle2 = new Bundle();
			// fromBundle looks these bytes up by the TileDetails class name, so the key must stay
			// the class name.
			bundle2.putByteArray(transitTimeProto.getClass().getName(), transitTimeProto.G());
			bundle.putBundle("StartTransitStationParams.ts", bundle2);
		}
		LineRenderableSet lineRenderables = getLineRenderables();
		if (lineRenderables != null) {
			bundle.putParcelable("StartTransitStationParams.fl", new ParcelableProtoList<>(lineRenderables.lines));
		}
		bundle.putBoolean("StartTransitStationParams.mi", isMinimalItinerary());
		LatLng2 transitLocation = getTransitLocation();
		if (transitLocation != null) {
			CoordinatePairBuilder coordinatePairBuilder = (CoordinatePairBuilder) CoordinatePair.defaultInstance.a(com.google.ag.br.e, null);
			double d = transitLocation.latitude;
			// Each field write also sets its presence bit in flags: 1 for latitude, 2 for
			// longitude.
			coordinatePairBuilder.G();
			CoordinatePair coordinatePair = (CoordinatePair) coordinatePairBuilder.b_3;
			coordinatePair.flags |= 1;
			coordinatePair.latitude = d;
			d = transitLocation.longitude;
			coordinatePairBuilder.G();
			CoordinatePair coordinatePair2 = (CoordinatePair) coordinatePairBuilder.b_3;
			coordinatePair2.flags |= 2;
			coordinatePair2.longitude = d;
			// Raw bytes under this key are what fromBundle parses with the CoordinatePair parser.
			bundle.putByteArray("StartTransitStationParams.lff", ((CoordinatePair) (com.google.ag.bk) coordinatePairBuilder.L()).G());
		}
		bundle.putBoolean("StartTransitStationParams.ifs", isIgnoreFirstStop());
		df locationProto = getLocationProto();
		if (locationProto != null) {
			bundle.putByteArray("StartTransitStationParams.lp", locationProto.G());
		}
		return bundle;
	}
}
