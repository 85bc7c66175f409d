/*
 * Supplies the map point picker's row layouts: a new ChooseLocationLayout for the normal row and a
 * new EmptyLayout for the empty state, with the feature always enabled.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.mappointpicker.api.MapPointPickerLayouts;
import com.google.android.libraries.curvular.ViewModelBinder;

import javax.annotation.Nullable;

public final class LayoutProvider implements MapPointPickerLayouts {
	@Override
	public final boolean isEnabled() {
		return true;
	}

	@Override
	@Nullable
	public final ViewModelBinder<ListItem> getLayout() {
		return new ChooseLocationLayout();
	}

	@Override
	public final ViewModelBinder<ListItem> getEmptyLayout() {
		return new EmptyLayout();
	}
}
