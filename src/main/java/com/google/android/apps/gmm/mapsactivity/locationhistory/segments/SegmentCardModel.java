/*
 * Read-only view-model contract for one segment card. SegmentsListLayout reads the action group,
 * footer items, child visits and photo getters to decide which parts to bind. SegmentHeaderLayout
 * reads the layout spec, logging parameters and row model to build the header.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.mapsactivity.api.SegmentCard;
import com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits.ChildVisitViewModel;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.c.en;

/**
 * Model for a single segment card.
 */
public abstract interface SegmentCardModel extends SegmentCard,
	ViewModel {

	/**
	 * SegmentsListLayout leaves out the child-visits part when this returns null.
	 */
	public abstract @f.a.a_2 ChildVisitViewModel getChildVisits();

	public abstract SegmentRowModel getSegmentRow();

	/**
	 * SegmentsListLayout unboxes this value, so returning null throws there.
	 */
	public abstract Boolean isPhotosVisible();

	public abstract en<PhotoGalleryModel> getPhotos();

	public abstract ItemGroup getActionModel();

	public abstract DefaultInstanceHolder getLayoutSpec();

	public abstract Ue3LoggingParams getLoggingParams();
	
	public abstract en<ExtendedItem> getFooterItems();
}
