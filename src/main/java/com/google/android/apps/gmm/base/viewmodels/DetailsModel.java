/*
 * Details model that wraps a Details instance and adds flags, a family of dk colors, five optional
 * Ue3LoggingParams actions, optional strings and ag images, a max line count, and v values for
 * padding, margin and inset.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.v;

public interface DetailsModel extends di {

	/**
	 * Unlike most object getters here, getDetails carries no f.a.a_2 annotation; EmptyDetails is
	 * one Details implementation it can return.
	 */
	Details getDetails();

	Boolean isVisible();

	Boolean isCollapsed();

	Boolean isSelectable();

	Boolean isFocused();

	dk getPrimaryColor();

	dk getSecondaryColor();

	Boolean isBold();

	dk getTitleColor();

	dk getSubtitleColor();

	/**
	 * Every action getter here carries f.a.a_2, so an implementation can leave any of them unset.
	 */
	@f.a.a_2
	Ue3LoggingParams getPrimaryAction();

	@f.a.a_2
	Ue3LoggingParams getSecondaryAction();

	@f.a.a_2
	Ue3LoggingParams getTapAction();

	@f.a.a_2
	Ue3LoggingParams getLongTapAction();

	@f.a.a_2
	Ue3LoggingParams getOverflowAction();

	@f.a.a_2
	String getBadgeText();

	@f.a.a_2
	String getSpinner();

	@f.a.a_2
	String getFooter();

	@f.a.a_2
	String getPlaceholder();

	@f.a.a_2
	ag getIcon();

	@f.a.a_2
	ag getLeadingImage();

	@f.a.a_2
	ag getTrailingImage();

	Boolean isHeader();

	Integer getMaxLines();

	v getPadding();

	@f.a.a_2
	ag getOverlayImage();

	v getMargin();

	v getInset();

	@f.a.a_2
	ag getAccentImage();

}
