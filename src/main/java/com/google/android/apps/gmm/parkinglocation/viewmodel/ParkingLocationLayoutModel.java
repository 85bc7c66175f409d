/*
 * Declares what the parking-location sheet layout reads and triggers: text, flags, heights and a
 * density scale to display, plus the toolbar action group and the photo source. It also declares
 * handlers for editing the title, clearing it, expanding the sheet, resetting the location and
 * opening the time picker. ParkingLocationPresenter implements it.
 */
package com.google.android.apps.gmm.parkinglocation.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.place.parkinglocation.ParkingLocationPhotoSource;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ParkingLocationLayoutModel extends ViewModel {
	public abstract DefaultInstanceHolder onClearText();
	public abstract Float getDensityScale();
	public abstract DefaultInstanceHolder onExpandChanged(Boolean isExpanded);
	public abstract Boolean hasAddress();
	public abstract String getHeaderText();
	public abstract Float getMaxHeight();
	public abstract Boolean isExpired();
	public abstract Boolean isShared();
	public abstract String getTimeText();
	public abstract Float getPeekHeight();
	public abstract ItemGroup getToolbarActions();
	public abstract DefaultInstanceHolder onExpandSheet();
	public abstract ParkingLocationPhotoSource getSheetBehavior();
	public abstract DefaultInstanceHolder onTitleChanged(CharSequence newTitle);
	@f.a.a_2
	public abstract String getAddress();
	public abstract DefaultInstanceHolder onResetLocation();
	public abstract DefaultInstanceHolder onShowTimePicker();
	/**
	 * Exposes the inner model that carries the label, icon, photo value and sheet header.
	 */
	public abstract ParkingLocationViewModel getViewModel();
}
