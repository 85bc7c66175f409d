/*
 * Builds the fixed header cell shown above a segment's photo thumbnails: a grey-tinted photos icon
 * next to a string resource, in body2 typography with a translucent black text color.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.PrimaryTextLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Layout for the photos header of segment cards.
 */
public class SegmentPhotosLayout extends ViewModelBinder<SegmentCardModel> {

	@Override
	protected final PropertyNode getLayout() {
		// No view-model getter is read here, so the cell is the same for every card whose photos
		// are visible.
		return PrimaryTextLayout.createCell(Boolean.valueOf(false), null, AndroidResource.tintedDrawable(
				R.drawable.quantum_ic_photos_black_24, AndroidResource.cachedColor(R.color.qu_grey_500)),
				Evaluators.resolveString(Integer.valueOf(R.string.MAPS_ACTIVITY_PHOTOS_FROM_GOOGLE_PHOTOS)), Typography.body2Style(),
				AndroidResource.cachedColor(R.color.qu_black_alpha_54), null);
	}
}
