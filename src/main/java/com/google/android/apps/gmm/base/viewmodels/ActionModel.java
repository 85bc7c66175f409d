/*
 * Action model with up to five optional Ue3LoggingParams actions (primary, secondary, tertiary,
 * quaternary and tap), an optional c_2 span and an optional ExpandableItem. It also has dk colors
 * and tint, Boolean state flags, title and subtitle, and boxed Integer width, height and minimum
 * height.
 */
package com.google.android.apps.gmm.base.viewmodels;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ActionModel extends di {
	@f.a.a_2
	c_2 getSpan();

	dk getColor3();

	dk getBackground();

	dk getIconColor();

	Boolean isVisible();

	Boolean isEnabled();

	@f.a.a_2
	Ue3LoggingParams getAction();

	@f.a.a_2
	Ue3LoggingParams getSecondaryAction();

	@f.a.a_2
	Ue3LoggingParams getTertiaryAction();

	@f.a.a_2
	Ue3LoggingParams getQuaternaryAction();

	Boolean isDivided();

	/**
	 * Width, height and minimum height are boxed Integers, so unboxing a null result throws a
	 * NullPointerException.
	 */
	Integer getWidth();

	CharSequence getTitle();

	CharSequence getSubtitle();

	Integer getHeight();

	Integer getMinHeight();

	@f.a.a_2
	ExpandableItem getExpandable();

	Boolean isFocusable();

	@f.a.a_2
	Ue3LoggingParams getTapAction();

	Boolean isSelected();

	dk getTint();
}
