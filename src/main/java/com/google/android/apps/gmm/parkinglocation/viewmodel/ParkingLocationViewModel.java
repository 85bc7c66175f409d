/*
 * Declares the inner parking-location model: a label, an icon and a photo value that may be
 * absent, the sheet header details, a visibility flag and a close handler, implemented by
 * ParkingLocationViewModelImpl.
 */
package com.google.android.apps.gmm.parkinglocation.viewmodel;

import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface ParkingLocationViewModel extends ViewModel {
	public abstract String getLabel();
	@f.a.a_2
	public abstract DrawableValue getIcon();
	@f.a.a_2
	public abstract String getPhotoUrl();
	public abstract DetailsModel getSheetHeader();
	public abstract Boolean getVisible();
	public abstract DefaultInstanceHolder onCloseClicked();
}
