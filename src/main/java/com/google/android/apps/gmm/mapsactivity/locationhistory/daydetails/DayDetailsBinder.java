/*
 * Builds a frame layout for one day-details card and picks which child bindings fill it. getLayout
 * sets six frame properties, all read through a view model proxy made on first use: the card's
 * visual element group for UE3 logging, its expandable flag for the background, and its timeline
 * info for an inner view binder. populateLayoutListAdapter adds a schematic binding and then
 * exactly one segment binding, chosen by the card's flags. Both methods cast the model to
 * DayDetailsCardViewModel, so any other model type throws ClassCastException.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DayDetailsBinder extends ViewModelBinder
{

	@Override
	protected final PropertyNode getLayout() {
		// One slot per property set below; adding a property needs a larger array, or the
		// assignment throws ArrayIndexOutOfBoundsException.
		Node[] properties = new Node[6];

		properties[0] = LayoutFactory.layoutWidth(-1);
		properties[1] = LayoutFactory.layoutHeight(-2);
		// The view model proxy is created lazily from the bound view model type.
		if (viewModelProxy == null) {
			// A parameterized model type is reduced to its raw class, since
			// ViewModelFactory.create is given a Class.
			Type type = resolveViewModelType();
			viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams visualElement = ((DayDetailsCardViewModel) viewModelProxy).getVisualElementGroup();
		properties[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, visualElement,
				NoOpBindingListener.noOpListener);
		// When the proxy is already set, as it is after the block above, this block and the
		// matching ones below do nothing.
		if (viewModelProxy == null) {
			Type type = resolveViewModelType();
			viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// selectNode picks between the two background nodes from isExpandable: a ColorValue of 0
		// for expandable cards, and the default typography background otherwise.
		properties[3] = Evaluators.selectNode(((DayDetailsCardViewModel) viewModelProxy).isExpandable(),
				LayoutFactory.backgroundDrawable((DrawableValue) new ColorValue(0)),
				LayoutFactory.backgroundDrawable(Typography.defaultBackground()));
		if (viewModelProxy == null) {
			Type type = resolveViewModelType();
			viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		properties[4] = LayoutFactory.viewBinder(((DayDetailsCardViewModel) viewModelProxy).getTimelineInfo());
		properties[5] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
		PropertyNode layout = LayoutFactory.frameLayoutBinder(properties);

		return layout;
	}

	@Override
	protected final void populateLayoutListAdapter(int propertyKey, ViewModel viewModel, Context context, BindingContext2 bindingContext)
	{
		DayDetailsCardViewModel card = (DayDetailsCardViewModel) viewModel;

		TimelineSchematicLayout schematicLayout = new TimelineSchematicLayout();
		SchematicStyle schematic = card.getSchematic();
		// A null schematic throws NullPointerException before anything is added, leaving
		// bindingSpecs unchanged.
		if (schematic == null) {
			throw new NullPointerException(String.valueOf("Null viewModel provided"));
		}
		BindingSpec b1 = LayoutFactory.viewBinding(schematicLayout, schematic);
		// The schematic binding is added first, so it precedes the segment binding.
		bindingContext.bindingSpecs.add(b1);

		// Flags are tested in order, so receipts win: a card with showsReceiptsSegment and
		// isExpandable both true still gets DayDetailsReceiptsSegmentBinder.
		if (card.showsReceiptsSegment()) {
			DayDetailsReceiptsSegmentBinder receiptsSegmentBinder = new DayDetailsReceiptsSegmentBinder();
			if (card == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			BindingSpec b2 = LayoutFactory.viewBinding(receiptsSegmentBinder, card);
			bindingContext.bindingSpecs.add(b2);
		}
		else if (card.isExpandable()) {
			// Expandable cards without receipts bind the whole card to a TimelineSegmentCard.
			TimelineSegmentCard segmentCard = new TimelineSegmentCard();
			if (card == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			BindingSpec b2 = LayoutFactory.viewBinding(segmentCard, card);
			bindingContext.bindingSpecs.add(b2);
		}
		else {
			// Every remaining card binds the whole card to DayDetailsSegmentBinder.
			DayDetailsSegmentBinder segmentBinder = new DayDetailsSegmentBinder();
			if (card == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			BindingSpec b2 = LayoutFactory.viewBinding(segmentBinder, card);
			bindingContext.bindingSpecs.add(b2);
		}
	}

}
