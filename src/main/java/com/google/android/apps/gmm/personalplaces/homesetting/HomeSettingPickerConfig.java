/*
 * Configures the map point picker with two ListItem binders, HomeSettingPrimaryLayout as primary
 * and HomeSettingLayout as secondary, and asks for full-screen display. Each getter returns a new
 * binder instance.
 */
package com.google.android.apps.gmm.personalplaces.homesetting;

import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.mappointpicker.api.MapPointPickerConfig;
import com.google.android.libraries.curvular.ViewModelBinder;

public final class HomeSettingPickerConfig implements MapPointPickerConfig {
	@Override
	public final ViewModelBinder<ListItem> getPrimaryLayout() {
		return new HomeSettingPrimaryLayout();
	}

	@Override
	public final ViewModelBinder<ListItem> getSecondaryLayout() {
		return new HomeSettingLayout();
	}

	@Override
	public final boolean isFullScreen() {
		return true;
	}
}
