/*
 * Builds one fixed toolbar configuration for the parking-location sheet in the constructor, and
 * every onClose call returns that same object. The toolbar carries a navigation icon labelled with
 * the BACK_BUTTON string, the sheet header title read from the activity's resources, and a
 * BackButtonListener bound to the given activity.
 */
package com.google.android.apps.gmm.parkinglocation.viewmodelimpl;

import android.app.Activity;

import com.google.android.apps.gmm.base.icons.IconProperties;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;

public final class ParkingLocationToolbarProvider implements ViewHolderItem {
	private final ToolbarConfig toolbar;
	@Override
	public final ToolbarConfig onClose() {
		return toolbar;
	}
	public ParkingLocationToolbarProvider(Activity activity) {
		ToolbarBuilder ageConstructor = new ToolbarBuilder();
		ageConstructor.backgroundColor = new ColorValue(0);
		ageConstructor.navigationIcon = IconProperties.dividerProperty();
		ageConstructor.navigationStyle = AndroidResource.cachedString(
				R.string.BACK_BUTTON);
		ageConstructor.title = activity.getString(
				R.string.PARKING_LOCATION_SHEET_HEADER_TITLE);
		ageConstructor.navigationClickListener = new BackButtonListener(activity);
		// The config is built once here, so repeated onClose calls cost nothing and all return the
		// identical instance.
		toolbar = new ToolbarConfig(ageConstructor);
	}
}
