/*
 * Shows a segment card as a recycler view. Filling the adapter appends one binding per card part,
 * in order: header, top divider, action buttons, middle divider, footer items, then an optional
 * bottom divider, child visits and photos. The card model controls the optional parts through its
 * footer items, child visits and photo visibility.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.actionbar.ActionButtonContainerSpec;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithIcon;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits.ChildVisitLayout;
import com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits.ChildVisitViewModel;
import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailRowLayout;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.util.List;

/**
 * Recycler view layout listing the parts of a segment card.
 */
public class SegmentsListLayout extends ViewModelBinder {

	/**
	 * Static, so every instance binds the same placeholder object.
	 */
	public static final Placeholder placeholder = new Placeholder();

	@Override
	protected final PropertyNode getLayout() {
		Node[] arrayOfNode = new Node[1];
		arrayOfNode[0] = LayoutFactory.imageBinding(placeholder);

		// The list content is not declared here; it comes from populateLayoutListAdapter.
		return GmmRecyclerView.createView(new LayoutBinding(this, 0), arrayOfNode);
	}

	@Override
	protected final void populateLayoutListAdapter(int layoutId, ViewModel viewModel, Context context,
			BindingContext2 bindingContext) {
		// The cast assumes a SegmentCardModel; any other ViewModel type throws ClassCastException
		// here.
		final SegmentCardModel viewModelCast = (SegmentCardModel) viewModel;
		SegmentHeaderLayout headerLayout = new SegmentHeaderLayout();
		if (viewModelCast == null) {
			throw new NullPointerException("Null viewModel provided");
		}
		bindingContext.bindingSpecs.add(LayoutFactory.viewBinding(headerLayout, viewModelCast));

		bindingContext.bindingSpecs.add(
				LayoutFactory.viewBinding(new DefaultDividerLayout(), new SegmentDividerTop()));
		ActionButtonContainerSpec actionLayout = new ActionButtonContainerSpec();
		// The action group is required: a null ItemGroup throws after the header and top divider
		// have already been added.
		ItemGroup actionModel = viewModelCast.getActionModel();
		if (actionModel == null) {
			throw new NullPointerException("Null viewModel provided");
		}
		bindingContext.bindingSpecs.add(LayoutFactory.viewBinding(actionLayout, actionModel));
		bindingContext.bindingSpecs.add(LayoutFactory.viewBinding(new DefaultDividerLayout(),
				new SegmentDividerMiddle()));

		// The footer list binding is added even when it is empty. The bottom divider follows only
		// when there is at least one item.
		List items = viewModelCast.getFooterItems();
		bindingContext.addListBinding(new FooterWithIcon(), items);
		if (!items.isEmpty()) {
			bindingContext.bindingSpecs.add(LayoutFactory.viewBinding(new DefaultDividerLayout(),
					new SegmentDividerBottom()));
		}

		// Null means the card has no child visits, so that part is skipped.
		ChildVisitViewModel childViewModel = viewModelCast.getChildVisits();
		if (childViewModel != null) {
			ChildVisitLayout childVisitLayout = new ChildVisitLayout();
			if (childViewModel == null) {
				throw new NullPointerException("Null viewModel provided");
			}
			bindingContext.bindingSpecs.add(LayoutFactory.viewBinding(
					childVisitLayout, childViewModel));
		}
		// The Boolean is unboxed, so null throws. When true, the photos header cell is bound to
		// the card itself and the thumbnails follow as a list binding over getPhotos().
		if (viewModelCast.isPhotosVisible()) {
			SegmentPhotosLayout photosLayout = new SegmentPhotosLayout();
			if (viewModelCast == null) {
				throw new NullPointerException("Null viewModel provided");
			}
			bindingContext.bindingSpecs.add(LayoutFactory.viewBinding(
					photosLayout, viewModelCast));
			bindingContext.addListBinding(new PhotoThumbnailRowLayout(),
					((SegmentCardModel) viewModelCast).getPhotos());
		}
	}
}
