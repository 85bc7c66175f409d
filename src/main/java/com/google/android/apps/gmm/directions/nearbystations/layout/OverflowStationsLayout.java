/*
 * Builds the row that follows a group's first two stations: a frame with tiny vertical padding, a
 * click and logging binding for the group's more action, a chip wrapper, and a strip of station
 * icons. populateLayoutListAdapter fills that strip with a StationRowLayout for each station from
 * index 2 onward. It relies on NearbyStationsListLayout having already shown stations 0 and 1 and
 * binding this layout to the whole group.
 */
package com.google.android.apps.gmm.directions.nearbystations.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.StationGroupModel;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.StationItemModel;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.StationStyles;
import com.google.android.apps.gmm.directions.station.layout.StationChipsLayout;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

class OverflowStationsLayout extends ViewModelBinder {
	/*
	 * An extra row shown when a StationGroup has more than two stations; it
	 * lists the remaining stations.
	 */

	@Override
	protected final PropertyNode getLayout() {
		Node[] attributes = new Node[7];
		attributes[0] = LayoutFactory.paddingTop(Dimensions.tinySize());
		attributes[1] = LayoutFactory.paddingBottom(Dimensions.tinySize());
		attributes[2] = LayoutFactory.background(Typography.primaryTextProperty());
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Clicking calls the group's onMoreClick() rather than onClick(), and logging uses the
		// separate getMoreLoggingParams().
		attributes[3] = LayoutFactory.onClick(((StationGroupModel) cachedViewModel).onMoreClick());
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams loggingParams = ((StationGroupModel) cachedViewModel).getMoreLoggingParams();
		attributes[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
				NoOpBindingListener.INSTANCE);
		// wrapChips receives the enabled style and a medium start margin.
		attributes[5] = StationChipsLayout.wrapChips(
				Typography.enabledStyle(),
				LayoutFactory.layoutMarginStart(Dimensions.mediumSize()));
		Node[] rowAttributes = new Node[4];
		// The icon strip starts stationStyle from the leading edge, the same offset as the chips
		// in NearbyStationsLayout, and both of its sizes are WRAP_CONTENT (-2).
		rowAttributes[0] = LayoutFactory.layoutMarginStart(StationStyles.stationStyle);
		Integer wrapContent = -2;
		rowAttributes[1] = LayoutFactory.layoutWidth(wrapContent);
		rowAttributes[2] = LayoutFactory.layoutHeight(wrapContent);
		rowAttributes[3] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
		attributes[6] = LayoutFactory.linearLayoutBinder(rowAttributes);
		return LayoutFactory.frameLayoutBinder(attributes);
	}

	@Override
	protected final void populateLayoutListAdapter(int i, ViewModel viewModel,
			Context context, BindingContext2 bc) {
		StationGroupModel group = (StationGroupModel) viewModel;
		List<StationItemModel> stations = group.getItems();
		// Example: with four stations, subList(2, 4) adds rows for stations 2 and 3. With two or
		// fewer the guard adds nothing, which also keeps subList from getting a start index past
		// the end of the list.
		if (stations.size() > 2) {
			StationRowLayout binder = new StationRowLayout();
			bc.addLayouts(binder, stations.subList(2, stations.size()));
		}
	}
}
