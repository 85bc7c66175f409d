/*
 * Lays out a station card for a CardStationViewModel. A container carries UE3 logging params, a
 * click handler, model-supplied gravity and a walking row, followed by a TransitVehiclesList of
 * the line's cards. The binder extends the raw ViewModelBinder, so cachedViewModel is typed as
 * ViewModel and cast to CardStationViewModel at each read. The list gets a BinderDelegate adapter,
 * and populateLayoutListAdapter fills a BindingContext2 with TransitCardBuilder's line-card
 * bindings followed by one EllipsisLayout binding.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.cardui.viewmodel.CardStationViewModel;
import com.google.android.apps.gmm.directions.layout.library.EllipsisLayout;
import com.google.android.apps.gmm.directions.views.TransitVehiclesList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BinderDelegate;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.BindingType;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitVehiclesCardLayout extends ViewModelBinder {
	@Override
	protected final PropertyNode getLayout() {
		// Nine slots: size, orientation, logging, click, gravity, background, walking row and,
		// last, the vehicles list.
		Node[] cardProperties = new Node[9];
		Integer matchParent = -1;
		cardProperties[0] = LayoutFactory.layoutWidth(matchParent);
		Integer wrapContent = -2;
		cardProperties[1] = LayoutFactory.layoutHeight(wrapContent);
		cardProperties[2] = LayoutFactory.orientation(Integer.valueOf(1));
		// Lazily create the view model proxy the layout is recorded against.
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The cast succeeds only if the object the factory built implements CardStationViewModel;
		// otherwise it throws ClassCastException here.
		Ue3LoggingParams loggingParams = ((CardStationViewModel) cachedViewModel).getUe3Params();
		cardProperties[3] = Evaluators.bindValue(ViewPropertyKey.UE3_PARAMS, loggingParams,
				BindingType.VALUE);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// onCardClick is called with ViewModelFactory.placeholder() as its argument while the
		// layout is being built.
		cardProperties[4] = LayoutFactory.onClick(((CardStationViewModel) cachedViewModel)
				.onCardClick(ViewModelFactory.placeholder()));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		cardProperties[5] = LayoutFactory.gravity(((CardStationViewModel) cachedViewModel).getGravity());
		cardProperties[6] = LayoutFactory.background(Typography.primaryTextProperty());
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The line name is read first and then passed with the walking duration to
		// StationCardLayout.createWalkingRow, whose node fills the slot just before the vehicles
		// list.
		String lineName = ((CardStationViewModel) cachedViewModel).getStation().getLineInfo().getName();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		cardProperties[7] = StationCardLayout.createWalkingRow(lineName, ((CardStationViewModel) cachedViewModel).getStation().getWalkingDuration());
		Node[] vehiclesListProperties = new Node[9];
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The list is gone when getLineCards() is an empty list, so a station with no line cards
		// shows the walking row without the list.
		vehiclesListProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmptyList(((CardStationViewModel) cachedViewModel)
				.getStation().getLineInfo().getLineCards()));
		vehiclesListProperties[1] = LayoutFactory.layoutWidth(matchParent);
		vehiclesListProperties[2] = LayoutFactory.layoutHeight(wrapContent);
		vehiclesListProperties[3] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
		vehiclesListProperties[4] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
		// 12dp, packed as a complex dimension value
		int bottomPadding = !DoubleMath.isMathematicalInteger(12.0)
				? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
		// 12.0 is whole, so 3073 is used; the same ternary with 4.0 below yields 1025 for the
		// minimum item margin.
		vehiclesListProperties[5] = LayoutFactory.paddingBottom(new DimensionValue(bottomPadding));
		Integer ellipsisViewId = R.id.ellipsis_view;
		// The ellipsis view id and the minimum item margin are bound by ViewPropertyKey as plain
		// values on the list view.
		vehiclesListProperties[6] = Evaluators.bindValue(ViewPropertyKey.ELLIPSIS_VIEW_ID,
				ellipsisViewId, BindingType.VALUE);
		// 4dp, packed as a complex dimension value
		int minimumMargin = !DoubleMath.isMathematicalInteger(4.0)
				? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
		Class<TransitVehiclesList> viewType = TransitVehiclesList.class;
		DimensionValue minimumMarginValue = new DimensionValue(minimumMargin);
		vehiclesListProperties[7] = Evaluators.bindValue(ViewPropertyKey.ITEM_MARGINS_MINIMUM,
				minimumMarginValue, BindingType.VALUE);
		// This binder is passed to BinderDelegate with 0; populateLayoutListAdapter is the
		// override in this class that adds item bindings to a BindingContext2.
		vehiclesListProperties[8] = LayoutFactory.listAdapter(new BinderDelegate(this, 0));
		// ViewTypeNode fixes the list's view class to TransitVehiclesList and applies the nine
		// list properties to it.
		cardProperties[8] = new ViewTypeNode(viewType, vehiclesListProperties);
		return LayoutFactory.linearLayoutBinder(cardProperties);
	}

	@Override
	protected final void populateLayoutListAdapter(int pos, ViewModel vm, Context c, BindingContext2 b) {
		// vm must be a CardStationViewModel, or this cast throws.
		CardStationViewModel viewModel = (CardStationViewModel) vm;
		// Line-card bindings are added to b first, so they come before the ellipsis binding
		// appended below.
		TransitCardBuilder.addLineCards(viewModel.getStation().getLineInfo().getLineCards(), b);
		EllipsisLayout ellipsisLayout = new EllipsisLayout();
		if (viewModel == null) {
			throw new NullPointerException(String.valueOf("Null viewModel provided"));
		}
		// The EllipsisLayout binding uses the same station view model as the line cards.
		BindingSpec binding = LayoutFactory.viewBinding(ellipsisLayout, viewModel);
		b.bindings.add(binding);
	}
}
