/*
 * Model for picking a home or work address: a place model plus a history flag, an optional caption
 * and a toolbar config.
 */
package com.google.android.apps.gmm.personalplaces.homesetting;

import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;

import javax.annotation.Nullable;

public interface HomeSettingViewModel extends PlaceModel {
	Boolean getBasedOnHistory();
	
	@Nullable
	String getLocationHistoryText();
	
	ToolbarConfig getHeaderModel();
}
