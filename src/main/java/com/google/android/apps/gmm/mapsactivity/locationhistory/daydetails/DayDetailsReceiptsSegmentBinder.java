/*
 * Builds the vertical body of a day-details card that shows receipts: a colored card holding the
 * stop segment and content, then a divider, then a footer. getLayout reads the segment view model,
 * the content, the model itself and isLast through a view model proxy created on first use. It
 * nests two GmmLinearLayout nodes in an outer linear layout. The footer ends with a LayoutBinding
 * of this binder with key 0. populateLayoutListAdapter adds a receipt list binding only for the
 * last card.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptListLayout;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsSource;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DayDetailsReceiptsSegmentBinder extends ViewModelBinder {

	@Override
	protected final PropertyNode getLayout() {
		// Outer properties, in order: orientation, card node, divider binding, footer node.
		Node[] properties = new Node[4];
		Integer vertical = 1;

		properties[0] = LayoutFactory.orientation(vertical);
		// The card's six properties: orientation, background color, top and bottom padding, then
		// the stop segment and content bindings.
		Node[] allProperties = new Node[6];
		allProperties[0] = LayoutFactory.orientation(vertical);
		allProperties[1] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.maps_activity_timeline_platinum_edit_segment_card_background));
		allProperties[2] = LayoutFactory.paddingTop(Dimensions.mediumSize());
		allProperties[3] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
		DayDetailsStopSegmentBinder stopSegmentBinder = new DayDetailsStopSegmentBinder();
		// The view model proxy is created lazily from the bound view model type.
		if (viewModelProxy == null) {
			Type type = resolveViewModelType();
			viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The stop segment binder is bound to the card's segment view model rather than to the
		// card itself, with no extra properties.
		allProperties[4] = LayoutFactory.bindingWithSource(stopSegmentBinder, ((DayDetailsCardViewModel) viewModelProxy).getSegmentViewModel(),
				new Node[0]);
		DayDetailsContentSpec contentSpec = new DayDetailsContentSpec();
		if (viewModelProxy == null) {
			Type type = resolveViewModelType();
			viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Class<GmmLinearLayout> cardType = GmmLinearLayout.class;
		// Content is bound through DayDetailsContentSpec to the card's content.
		allProperties[5] = LayoutFactory.bindingWithSource(contentSpec, ((DayDetailsCardViewModel) viewModelProxy).getContent(),
				new Node[0]);
		properties[1] = new ViewTypeNode(cardType, allProperties);
		DayDetailsDividerView dividerView = new DayDetailsDividerView();
		if (viewModelProxy == null) {
			Type type = resolveViewModelType();
			viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The divider gets the whole card model.
		properties[2] = LayoutFactory.bindingWithSource(dividerView, viewModelProxy, new Node[0]);
		Node[] footerProperties = new Node[6];
		Boolean alwaysTrue = Evaluators.value(Boolean.valueOf(true));
		if (viewModelProxy == null) {
			Type type = resolveViewModelType();
			viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Class<GmmLinearLayout> footerType = GmmLinearLayout.class;
		// Footer height is built by orPair from a true value and the card's isLast flag.
		footerProperties[0] = LayoutFactory.layoutHeight(Evaluators.orPair(alwaysTrue,
				Evaluators.value(((DayDetailsCardViewModel) viewModelProxy).isLast())));
		footerProperties[1] = LayoutFactory.orientation(vertical);
		footerProperties[2] = LayoutFactory.paddingTop(Dimensions.mediumSize());
		footerProperties[3] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
		// Spacing between footer children equals the footer's top and bottom padding, the medium
		// size.
		footerProperties[4] = GmmLinearLayout.spacing(Dimensions.mediumSize());
		footerProperties[5] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
		properties[3] = new ViewTypeNode(footerType, footerProperties);
		// The four nodes are wrapped, in slot order, into one linear layout.
		PropertyNode layout = LayoutFactory.linearLayoutBinder(properties);

		return layout;
	}

	@Override
	protected final void populateLayoutListAdapter(int propertyKey, ViewModel viewModel,
			Context context, BindingContext2 bindingContext) {
		// Casts to DayDetailsCardViewModel, so any other type throws ClassCastException.
		DayDetailsCardViewModel card = (DayDetailsCardViewModel) viewModel;
		// Cards that are not last get no binding here, leaving bindingSpecs unchanged.
		if (card.isLast())
		{
			ReceiptListLayout receiptListLayout = new ReceiptListLayout();
			ReceiptViewModelsSource receipts = card.getReceipts();
			// A last card must supply receipts; null throws NullPointerException before anything
			// is added.
			if (receipts == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			BindingSpec b = LayoutFactory.viewBinding(receiptListLayout, receipts);
			bindingContext.bindingSpecs.add(b);
		}
	}
}
