package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.StringSpec;

/**
 * Model for a single segment row, with an icon, a title, a subtitle and a
 * summary.
 */
public abstract interface SegmentRowModel extends ViewModel {

	public abstract String getTitle();

	public abstract ColorValue2 getTextColor();

	public abstract String getSubtitle();

	public abstract CharSequence getSummary();

	public abstract ImageModel getHeaderLayout();

	/**
	 * Expanded rows hide the subtitle, use the expanded icon and never show the action.
	 */
	public abstract Boolean isExpanded();

	public abstract StringSpec getIcon();

	/**
	 * Chooses between the header image and the segment dot.
	 */
	public abstract Boolean isHighlighted();

	public abstract Boolean shouldShowAction();
}
