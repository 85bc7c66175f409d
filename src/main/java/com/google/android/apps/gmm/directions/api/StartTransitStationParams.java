/*
 * Describes how to open a transit station view and round-trips those settings through an Android
 * Bundle. builder() presets the defaults, toBundle writes each field under a fixed key prefixed
 * with StartTransitStationParams, and fromBundle reads the same keys back into a builder. Plain
 * values use typed Bundle entries, while protos travel as serialized bytes. The transit station
 * goes in a nested bundle, the coordinate pair and logging params go directly in the outer bundle,
 * and the filtered legs go in a ParcelableProtoList. A change to a key or encoding in one method
 * needs the matching change in the other.
 */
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

public abstract class StartTransitStationParams {
	/**
	 * Returns null for a null bundle. It also returns null when the stored values set a transit
	 * station together with a title or station feature id.
	 */
	@f.a.a_2
	public static StartTransitStationParams fromBundle(@f.a.a_2 Bundle bundle) {
		// Stays null unless the bundle exists and the station rule below passes.
		StartTransitStationParams startTransitStationParamsImpl = null;
		if (bundle != null) {
			StartTransitStationParamsBuilder builder = builder();
			builder.setTitleWhileLoading(bundle.getString("StartTransitStationParams.twl"));
			builder.setStationFeatureId(bundle.getString("StartTransitStationParams.sfi"));
			ArrayList<String> stringArrayList = bundle.getStringArrayList("StartTransitStationParams.fdt");
			// A missing fdt list leaves the builder's empty-list default in place.
			if (stringArrayList != null) {
				builder.setFilteredDeparturesTokens(stringArrayList);
			}
			// The builder default is always overwritten here, either with forNumber of the stored
			// number or with forNumber(0) when the dts key is absent.
			builder.setDepartureTimeStrategy(TransitDepartureTimeStrategy.forNumber(bundle.getInt("StartTransitStationParams.dts", 0)));
			// The key check is needed because getLong returns 0 for a missing key, which would
			// turn an unset line group key into 0.
			if (bundle.containsKey("StartTransitStationParams.slgk")) {
				builder.setSelectedLineGroupKey(Long.valueOf(bundle.getLong("StartTransitStationParams.slgk")));
			}
			// toBundle stores the transit station in a nested bundle keyed by the proto class name.
			Bundle bundle2 = bundle.getBundle("StartTransitStationParams.ts");
			if (bundle2 != null) {
				dp parser = (dp) TileDetails.defaultInstance.a(com.google.ag.br.d, null);
				// The lookup key is TileDetails.class.getName(), which matches what toBundle
				// writes when the stored station's runtime class is TileDetails.
				builder.setTransitStation((TileDetails) ProtoParsers.parseFromBundle(bundle2, TileDetails.class.getName(), parser, null));
			}
			ParcelableProtoList parcelableProtoList = (ParcelableProtoList) bundle.getParcelable("StartTransitStationParams.fl");
			if (parcelableProtoList != null) {
				// Stored legs are parsed with the Leg parser and passed to a fresh
				// LineRenderableSet, which derives its lines again and logs when that list is
				// empty.
				builder.setFilteredLine(new LineRenderableSet(parcelableProtoList.parseItems((dp) Leg.defaultInstance.a(com.google.ag.br.d, null))));
			}
			// The fallback of true matches builder()'s default, so an absent key behaves like an
			// unset value.
			builder.setShowMoreInfoButton(bundle.getBoolean("StartTransitStationParams.mi", true));
			// Unlike the station, the coordinate pair is read straight from the outer bundle under
			// lff; a stored pair becomes a LatLng2 built from its latitude and longitude.
			CoordinatePair coordinatePair = (CoordinatePair) ProtoParsers.parseFromBundle(bundle, "StartTransitStationParams.lff", (dp) CoordinatePair.defaultInstance.a(com.google.ag.br.d, null), null);
			if (coordinatePair != null) {
				builder.setStationLocationForFallback(new LatLng2(coordinatePair.latitude, coordinatePair.longitude));
			}
			// getBoolean's false for a missing key matches builder()'s fromShortcut default.
			builder.setFromShortcut(bundle.getBoolean("StartTransitStationParams.ifs"));
			UserActionEvent userActionEvent = (UserActionEvent) ProtoParsers.parseFromBundle(bundle, "StartTransitStationParams.lp", (dp) UserActionEvent.defaultInstance.a(com.google.ag.br.d, null), null);
			if (userActionEvent != null) {
				builder.setLoggingParams(userActionEvent);
			}
			// autoBuild skips the IllegalStateException that build() throws, so a bundle that
			// breaks the rule below comes back as null.
			StartTransitStationParams startTransitStationParams = builder.autoBuild();
			// A transit station may only be combined with neither title nor station feature id set.
			if (startTransitStationParams.getTransitStation() == null || (startTransitStationParams.getStationFeatureId() == null && startTransitStationParams.getTitleWhileLoading() == null)) {
				startTransitStationParamsImpl = startTransitStationParams;
			}
		}
		return startTransitStationParamsImpl;
	}

	/**
	 * Defaults: no filtered departure tokens, unknown departure time strategy, more-info button
	 * shown, no selected line group, not from a shortcut.
	 */
	public static StartTransitStationParamsBuilder builder() {
		return new StartTransitStationParamsBuilderImpl().setFilteredDeparturesTokens(Collections.emptyList()).setDepartureTimeStrategy(TransitDepartureTimeStrategy.UNKNOWN_TRANSIT_DEPARTURE_TIME_STRATEGY).setShowMoreInfoButton(true).setSelectedLineGroupKey((Long) null).setFromShortcut(false);
	}

	@f.a.a_2
	public abstract String getStationFeatureId();

	@f.a.a_2
	public abstract Long getSelectedLineGroupKey();

	@f.a.a_2
	public abstract TileDetails getTransitStation();

	@f.a.a_2
	public abstract String getTitleWhileLoading();

	@f.a.a_2
	public abstract UserActionEvent getLoggingParams();

	@f.a.a_2
	public abstract LatLng2 getStationLocationForFallback();

	@f.a.a_2
	public abstract LineRenderableSet getFilteredLine();

	public abstract List<String> getFilteredDeparturesTokens();

	public abstract TransitDepartureTimeStrategy getDepartureTimeStrategy();

	public abstract boolean isFromShortcut();

	public abstract boolean isShowMoreInfoButton();

	/**
	 * The title and station feature id are written even when null. The line group key, transit
	 * station, filtered line, fallback location and logging params are left out when null, and fromBundle treats their absence as unset.
	 */
	public final Bundle toBundle() {
		Bundle bundle = new Bundle();
		bundle.putString("StartTransitStationParams.twl", getTitleWhileLoading());
		bundle.putString("StartTransitStationParams.sfi", getStationFeatureId());
		List<String> departureFilters = getFilteredDeparturesTokens();
		// putStringArrayList needs an ArrayList, so any other list type is copied into one; an
		// ArrayList is stored as is.
		bundle.putStringArrayList("StartTransitStationParams.fdt", departureFilters instanceof ArrayList ? (ArrayList) departureFilters : new ArrayList(departureFilters));
		// Stores the strategy's numeric value, which fromBundle maps back with forNumber.
		bundle.putInt("StartTransitStationParams.dts", getDepartureTimeStrategy().value);
		Long startTimeMillis = getSelectedLineGroupKey();
		if (startTimeMillis != null) {
			// The selected line group key is unboxed for putLong and written only when it is
			// non-null.
			bundle.putLong("StartTransitStationParams.slgk", startTimeMillis);
		}
		df transitTimeProto = getTransitStation();
		if (transitTimeProto != null) {
			Bundle bundle2 = new Bundle();
			// The key is the runtime class name of the station proto, and the value is its
			// serialized bytes.
			bundle2.putByteArray(transitTimeProto.getClass().getName(), transitTimeProto.G());
			bundle.putBundle("StartTransitStationParams.ts", bundle2);
		}
		LineRenderableSet lineRenderables = getFilteredLine();
		if (lineRenderables != null) {
			// The filtered line's legs are stored, not the set itself; fromBundle wraps them in a
			// new LineRenderableSet.
			bundle.putParcelable("StartTransitStationParams.fl", new ParcelableProtoList<>(lineRenderables.lines));
		}
		bundle.putBoolean("StartTransitStationParams.mi", isShowMoreInfoButton());
		LatLng2 transitLocation = getStationLocationForFallback();
		if (transitLocation != null) {
			// Builds a CoordinatePair from the fallback location. Each coordinate write also sets
			// its own bit in flags: 1 for latitude and 2 for longitude.
			CoordinatePairBuilder coordinatePairBuilder = (CoordinatePairBuilder) CoordinatePair.defaultInstance.a(com.google.ag.br.e, null);
			double d = transitLocation.latitude;
			coordinatePairBuilder.G();
			CoordinatePair coordinatePair = (CoordinatePair) coordinatePairBuilder.b_3;
			coordinatePair.flags |= 1;
			coordinatePair.latitude = d;
			d = transitLocation.longitude;
			coordinatePairBuilder.G();
			CoordinatePair coordinatePair2 = (CoordinatePair) coordinatePairBuilder.b_3;
			coordinatePair2.flags |= 2;
			coordinatePair2.longitude = d;
			// The finished pair is stored as raw bytes in the outer bundle under lff, which is
			// where fromBundle looks for it.
			bundle.putByteArray("StartTransitStationParams.lff", ((CoordinatePair) (com.google.ag.bk) coordinatePairBuilder.L()).G());
		}
		bundle.putBoolean("StartTransitStationParams.ifs", isFromShortcut());
		df locationProto = getLoggingParams();
		if (locationProto != null) {
			// Logging params are likewise stored as raw bytes directly under lp.
			bundle.putByteArray("StartTransitStationParams.lp", locationProto.G());
		}
		return bundle;
	}
}
