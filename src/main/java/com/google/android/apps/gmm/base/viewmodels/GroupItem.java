/*
 * Group model with an editable flag, a list of ToggleItem entries, a highlighted flag and an
 * optional trailing icon returned as a dk.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

public interface GroupItem extends di {
	Boolean isEditable();

	List<ToggleItem> getEntries();

	Boolean isHighlighted();

	@f.a.a_2
	dk getTrailingIcon();
}
