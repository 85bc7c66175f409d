/*
 * Backs the inner parking-location view model with values mostly fixed at construction: a label
 * formatted once from the parking location, the clock and formatter, and a sheet header passed in.
 * Icon and photo values are read live from the ad model and are returned only while it reports
 * itself expanded. Closing calls reset on the sheet controller.
 */
package com.google.android.apps.gmm.parkinglocation.viewmodelimpl;

import android.content.Context;

import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.android.apps.gmm.parkinglocation.util.ParkingLocationFormatter;
import com.google.android.apps.gmm.parkinglocation.viewmodel.ParkingLocationViewModel;
import com.google.android.apps.gmm.place.searchbox.AdModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.time.Clock;

public final class ParkingLocationViewModelImpl implements ParkingLocationViewModel {

	/**
	 * Delegates to the static ParkingLocationFormatter.formatLabel with the context, clock and
	 * location, the same call the constructor makes.
	 */
	public static String formatLabel(
			ParkingLocation parkingLocation, ParkingLocationFormatter formatter,
			Context context, Clock clock) {
		return ParkingLocationFormatter.formatLabel(context, clock, parkingLocation);
	}

	private final AdModel adModel;
	public final Clock clock;
	private final SheetController sheet;
	public final Context context;
	/**
	 * Computed once in the constructor; it does not follow later clock ticks unless a caller
	 * assigns it.
	 */
	public String label;
	public final ParkingLocationFormatter formatter;
	private final DetailsModel sheetHeader;

	/**
	 * Returned by getVisible; it starts false and is untouched by getIcon and getPhotoUrl, whose
	 * local enabled variables shadow it.
	 */
	public boolean enabled = false;
	public ParkingLocationViewModelImpl(
			Context context, Clock clock, SheetController sheet,
			ParkingLocation parkingLocation, AdModel adModel,
			DetailsModel sheetHeader, ParkingLocationFormatter formatter) {
		this.context = context;
		this.clock = clock;
		this.sheet = sheet;
		this.adModel = adModel;
		this.sheetHeader = sheetHeader;
		this.formatter = formatter;
		label = ParkingLocationFormatter.formatLabel(context, clock, parkingLocation);
	}
	@Override
	public final String getLabel() {
		return label;
	}
	@Override
	@f.a.a_2
	public final DrawableValue getIcon() {
		boolean enabled;
		// isExpanded is unboxed here, so a null from the ad model would throw; when it is false
		// the method returns null.
		if (adModel.isExpanded().booleanValue()) {
			enabled = true;
		}
		else {
			enabled = false;
		}
		DrawableValue icon = null;
		if (enabled) {
			icon = adModel.getIcon();
		}
		return icon;
	}
	@Override
	@f.a.a_2
	public final String getPhotoUrl() {
		boolean enabled;
		if (adModel.isExpanded().booleanValue()) {
			enabled = true;
		}
		else {
			enabled = false;
		}
		String title = null;
		if (enabled) {
			title = adModel.getTitle();
		}
		return title;
	}
	@Override
	public final DetailsModel getSheetHeader() {
		return sheetHeader;
	}
	@Override
	public final Boolean getVisible() {
		return enabled;
	}
	@Override
	public final DefaultInstanceHolder onCloseClicked() {
		sheet.reset();
		return DefaultInstanceHolder.INSTANCE;
	}
}
