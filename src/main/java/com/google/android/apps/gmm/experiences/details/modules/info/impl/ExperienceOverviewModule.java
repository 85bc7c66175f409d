/*
 * Holds the header of an experience detail sheet: updateFromProto copies a response into display
 * fields (header image, title, summary, rating, review count text and a categories line) and then
 * forwards the response to the directions action model, and the getters return those cached
 * values. Header and expand clicks open a place page built from the cached title, summary, rating,
 * review count and categories, with its header in the requested sheet state; a header click when
 * there is no description instead collapses the sheet and pauses the details loader. Route
 * availability and directions clicks are delegated to the directions action model. All fields keep
 * their values until the next updateFromProto.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import android.app.Activity;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.util.DistanceTextUtil;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.experiences.details.common.ExperienceDetailsUtil;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoDetailsModel;
import com.google.android.apps.gmm.experiences.details.refresh.DirectionsActionModel;
import com.google.android.apps.gmm.experiences.sheet.ExperienceSheetLifecycle;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.PlaceInfo3;
import com.google.au.proto.PlaceInfoBuilder3;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.common.a.at;
import com.google.common.a.bf;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.entity.LatLngPoint;

import java.util.ArrayList;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Overview heading of the experience details sheet.
 */
public final class ExperienceOverviewModule implements InfoDetailsModel {
	private final Activity activity;
	private final LocationProvider locationProvider;
	private final DistanceFormatter unitFormatter;
	private final ExperienceSheetLifecycle detailsLoader;
	private final DirectionsActionModel infoState;
	private final SheetController sheetController;
	private final PlacePresenter placeSheet;

	/**
	 * Null when the response has no usable prefix; hasContent depends only on this, so a sheet
	 * without a header image shows no overview.
	 */
	@Nullable
	private ImageModel headerImage;
	/**
	 * True only when there is exactly one notice and its title is non-empty.
	 */
	private boolean hasDescription;
	private String title = "";
	private String summary = "";
	@Nullable
	private Float rating;
	@Nullable
	private Integer reviewCount;
	private String reviewCountText = "";
	private String categoriesText = "";

	@Override
	public final Boolean hasContent() {
		return this.headerImage != null;
	}

	@Override
	@Nullable
	public final ImageModel getHeaderImage() {
		return this.headerImage;
	}

	@Override
	public final DefaultInstanceHolder onHeaderClick() {
		// COLLAPSED here versus EXPANDED from onExpandClick sets how the opened place page shows
		// its header.
		if (this.hasDescription) {
			this.openInfoPanel(SheetState.COLLAPSED);
		} else {
			this.sheetController.collapse();
			this.detailsLoader.onPause();
		}
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final DefaultInstanceHolder onExpandClick() {
		this.openInfoPanel(SheetState.EXPANDED);
		return DefaultInstanceHolder.INSTANCE;
	}

	/**
	 * Rebuilds a Place from the cached fields rather than from the response, so it shows what the
	 * last updateFromProto stored; the title check guards the whole body, so nothing opens when
	 * that check fails.
	 */
	private final void openInfoPanel(SheetState state) {
		if (!bf.a(this.title)) {
			PlaceMarkBuilder builder = new PlaceMarkBuilder();
			String str = this.title;
			builder.builder.title = str == null ? "" : str;
			PlaceInfoBuilder3 create = (PlaceInfoBuilder3) PlaceInfo3.DEFAULT_INSTANCE.a(br.e, null);
			// Writes the rating into weight with bit 1 of rank set, the same bit and field
			// updateFromProto reads it from.
			if (this.rating != null) {
				float floatValue = this.rating;
				create.G();
				PlaceInfo3 placeInfo3 = (PlaceInfo3) create.b_3;
				placeInfo3.rank = 1 | placeInfo3.rank;
				placeInfo3.weight = floatValue;
			}
			// Writes the review count into distance with bit 16 of rank set, matching the bit
			// updateFromProto tests.
			if (this.reviewCount != null) {
				int intValue = this.reviewCount;
				create.G();
				PlaceInfo3 placeInfo32 = (PlaceInfo3) create.b_3;
				placeInfo32.rank = 16 | placeInfo32.rank;
				placeInfo32.distance = intValue;
			}
			String str2 = this.summary;
			builder.builder.description = str2;
			RouteDetailsBuilder create2 = (RouteDetailsBuilder) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
			String str3 = this.categoriesText;
			create2.G();
			RouteDetails routeDetails = (RouteDetails) create2.b_3;
			// categoriesText starts as "" and updateFromProto only assigns non-null strings, so
			// this throw is reached only if that changes.
			if (str3 == null) {
				throw new NullPointerException();
			}
			if (!routeDetails.copyrights.a()) {
				routeDetails.copyrights = bk.a(routeDetails.copyrights);
			}
			routeDetails.copyrights.add(str3);
			create2.G();
			((RouteDetails) create2.b_3).ferryInfo = (PlaceInfo3) create.L();
			RouteDetailsBuilder builder3 = create2;
			RouteDetails routeDetails2 = (RouteDetails) builder3.b_3;
			// Sets bit 131072 of the route details presenceFlags before the entity is applied to
			// the place.
			routeDetails2.presenceFlags = 131072 | routeDetails2.presenceFlags;
			builder.applyEntity((RouteDetails) builder3.L());
			PlacePresenter presenter = this.placeSheet;
			PlaceLaunchParamsBuilder params = new PlaceLaunchParamsBuilder();
			Place place = builder.build();
			params.placePageMark = new ResultCallback<>(null, place, true, true);
			params.showHeader = true;
			params.headerAction = state;
			presenter.showPageAnimated(params, false, null);
		}
	}

	@Override
	public final String getSummary() {
		return this.summary;
	}

	@Nullable
	@Override
	public final Float getRating() {
		return this.rating;
	}

	@Override
	public final String getRatingText() {
		// Formats with one decimal in the default locale, for example a rating of 4.0 becomes
		// "4.0" (or "4,0" where comma is the decimal mark); no rating gives an empty string.
		return this.rating != null ? String.format(Locale.getDefault(), "%.1f", this.rating) : "";
	}

	@Override
	public final String getReviewCountText() {
		return this.reviewCountText;
	}

	@Override
	public final String getCategoriesText() {
		return this.categoriesText;
	}

	@Override
	public final Boolean isRouteAvailable() {
		return this.infoState.routeOptional.isAvailable();
	}

	@Override
	public final Boolean hasDescription() {
		return this.hasDescription;
	}

	@Override
	public final DefaultInstanceHolder onDirectionsClick() {
		this.infoState.execute();
		return DefaultInstanceHolder.INSTANCE;
	}

	@Inject
	public ExperienceOverviewModule(Activity activity, LocationProvider locationProvider, DistanceFormatter distanceFormatter, PlacePresenter placeSheet, SheetController sheetController, ExperienceSheetLifecycle detailsLoader, DirectionsActionModel infoState) {
		this.activity = activity;
		this.locationProvider = locationProvider;
		this.unitFormatter = distanceFormatter;
		this.placeSheet = placeSheet;
		this.sheetController = sheetController;
		this.detailsLoader = detailsLoader;
		this.infoState = infoState;
	}

	@Override
	public final void updateFromProto(RouteResponse data) {
		String prefix = data.prefix;
		// The prefix is used as a fully qualified image URL with zero width and height arguments.
		this.headerImage = !bf.a(prefix) ? new ImageModel(prefix, FifeImageMode.FULLY_QUALIFIED, 0, 0) : null;
		// For example one notice titled "Tour" gives true, while two notices give false even if
		// both have titles, and no notices give false.
		this.hasDescription = data.notices.size() == 0x1 ? !(data.notices.size() > 0 ? data.notices.get(0).title : "").isEmpty() : false;
		this.summary = ExperienceDetailsUtil.getDisplayName(data);
		this.title = data.notices.size() > 0 ? data.notices.get(0).title : "";
		if (data.notices.size() > 0) {
			PlaceInfo3 plc = data.notices.get(0).placeInfo;
			if (plc == null) {
				plc = PlaceInfo3.DEFAULT_INSTANCE;
			}
			// Bit 1 of rank marks weight as a rating; a missing placeInfo reads as the default
			// instance.
			boolean p = (plc.rank & 1) == 1;
			this.rating = p ? Float.valueOf(plc.weight) : null;
			String str = "";
			if ((plc.rank & 16) == 0x10) {
				this.reviewCount = plc.distance;
				int i = this.reviewCount.intValue();
				// The short plural form is chosen when a rating is also shown, the long one
				// otherwise.
				int i2 = !p ? R.plurals.REVIEW_COUNT_LONG : R.plurals.REVIEW_COUNT_SHORT;
				// For example a count of 12 gives the plural string for 12, while 0 or a negative
				// count gives the REVIEW_COUNT_ZERO string.
				if (i > 0) {
					str = this.activity.getResources().getQuantityString(i2, i, new Object[]{Integer.valueOf(i)});
				} else {
					str = this.activity.getString(R.string.REVIEW_COUNT_ZERO);
				}
			} else {
				this.reviewCount = null;
			}
			this.reviewCountText = str;
		} else {
			this.rating = null;
			this.reviewCount = null;
			this.reviewCountText = "";
		}
		// Parts are collected in order: first notice's subtitle, its placeInfo label, then the
		// distance to the origin.
		ArrayList<CharSequence> categories = new ArrayList<>();
		if (data.notices.size() > 0) {
			String str = data.notices.get(0).subtitle;
			if (!bf.a(str)) {
				categories.add(str);
			}
			PlaceInfo3 f = data.notices.get(0).placeInfo;
			if (f == null) {
				f = PlaceInfo3.DEFAULT_INSTANCE;
			}
			String str2 = f.label;
			if (!bf.a(str2)) {
				categories.add(str2);
			}
		}
		// Distance is added only when bit 0x400 of the origin's presenceFlags is set; it runs from
		// the last known location to the origin's rating point.
		if (((data.origin == null ? SearchResult2.DEFAULT_INSTANCE : data.origin).presenceFlags & 0x400) == 1024) {
			LocationFix lastLocation = this.locationProvider.getLastLocation();
			LatLngPoint point = (data.origin == null ? SearchResult2.DEFAULT_INSTANCE : data.origin).rating;
			if (point == null) {
				point = LatLngPoint.DEFAULT_INSTANCE;
			}
			String formatDistance = DistanceTextUtil.formatDistance(lastLocation, new LatLng2(point.latitude, point.longitude), this.unitFormatter);
			if (!bf.a(formatDistance)) {
				categories.add(formatDistance);
			}
		}
		// With no collected parts the line is empty; otherwise it is built from the parts with a
		// space-dot-space separator.
		if (categories.isEmpty()) {
			this.categoriesText = "";
		} else {
			at joiner = new at(" \u00b7 ");
			this.categoriesText = joiner.a(new StringBuilder(), categories.iterator()).toString();
		}
		// Called last so the directions model sees the same response this module just displayed.
		this.infoState.updateFromProto(data);
	}
}
