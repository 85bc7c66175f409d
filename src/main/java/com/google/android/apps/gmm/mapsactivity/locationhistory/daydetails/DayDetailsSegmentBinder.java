/*
 * Lays out the vertical body that DayDetailsBinder uses for cards that neither show receipts nor
 * are expandable. getLayout returns a GmmLinearLayout with medium padding and spacing, plus a
 * LayoutBinding of this binder with key 0. populateLayoutListAdapter adds bindings in a fixed
 * order: the stop segment first, then child visits, photos and receipts. Each of the last three is
 * added only when its flag is set.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits.ChildVisitsListLayout;
import com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits.ChildVisitsListModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoListViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptListLayout;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsSource;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

public class DayDetailsSegmentBinder extends ViewModelBinder
{

	@Override
	protected final PropertyNode getLayout() {
		// Orientation 1 is the value DayDetailsReceiptsSegmentBinder names vertical.
		Node[] properties = new Node[5];
		properties[0] = LayoutFactory.orientation(1);
		properties[1] = LayoutFactory.paddingTop(Dimensions.mediumSize());
		properties[2] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
		properties[3] = GmmLinearLayout.spacing(Dimensions.mediumSize());
		properties[4] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
		PropertyNode layout = new ViewTypeNode(GmmLinearLayout.class, properties);

		return layout;
	}

	@Override
	protected final void populateLayoutListAdapter(int propertyKey, ViewModel viewModel, Context context, BindingContext2 bindingContext)
	{
		// Casts to DayDetailsCardViewModel, so any other model type throws ClassCastException.
		DayDetailsCardViewModel card = (DayDetailsCardViewModel) viewModel;
		DayDetailsStopSegmentBinder stopSegmentBinder = new DayDetailsStopSegmentBinder();
		StopSegmentViewModel segment = card.getSegmentViewModel();
		// The stop segment is required: null throws before any binding is added, so no section is
		// bound.
		if (segment == null) {
			throw new NullPointerException(String.valueOf("Null viewModel provided"));
		}
		BindingSpec b1 = LayoutFactory.viewBinding(stopSegmentBinder, segment);
		bindingContext.bindingSpecs.add(b1);
		// Each optional section is tested on its own; for example, a last card with photos but no
		// child visits gets stop segment, photos and receipts, in that order.
		if (card.isChildVisitsPresent()) {
			ChildVisitsListLayout childVisitsLayout = new ChildVisitsListLayout();
			ChildVisitsListModel childVisits = card.getChildVisits();
			// A set flag with a null model throws NullPointerException, and bindings already added
			// in this call stay in bindingSpecs.
			if (childVisits == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			BindingSpec b2 = LayoutFactory.viewBinding(childVisitsLayout, childVisits);
			bindingContext.bindingSpecs.add(b2);
		}
		if (card.isPhotosPresent()) {
			DayPhotosBinder photosBinder = new DayPhotosBinder();
			PhotoListViewModel photos = card.getPhotos();
			if (photos == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			BindingSpec b3 = LayoutFactory.viewBinding(photosBinder, photos);
			bindingContext.bindingSpecs.add(b3);
		}
		// Receipts go only under the last card, the same rule DayDetailsReceiptsSegmentBinder
		// applies.
		if (card.isLast())
		{
			ReceiptListLayout receiptListLayout = new ReceiptListLayout();
			ReceiptViewModelsSource receipts = card.getReceipts();
			if (receipts == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			BindingSpec b4 = LayoutFactory.viewBinding(receiptListLayout, receipts);
			bindingContext.bindingSpecs.add(b4);
		}
	}

}
