/*
 * Produces one TransitVehicleItem icon view for a single station, used for each station in the
 * overflow row.
 */
package com.google.android.apps.gmm.directions.nearbystations.layout;

import android.view.Gravity;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.StationItemModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A layout for a Station to use inside of StationGroup
 *
 */
class StationRowLayout extends ViewModelBinder<StationItemModel> {
	@Override
	protected final PropertyNode getLayout() {
		// Unlike the other binders here, it returns the icon view itself as the root node. Because
		// it is typed to StationItemModel, the cached model needs no cast.
		Node[] attributes = new Node[4];
		attributes[0] = Typography.enabledStyle();
		// The end margin spaces successive icons apart, where NearbyStationsLayout puts a start
		// margin on its single icon.
		attributes[1] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
		attributes[2] = LayoutFactory.gravity(Integer.valueOf(Gravity.CENTER_VERTICAL));
		// The model is created once, from the raw class of the view model type, when none is
		// cached.
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (StationItemModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Class<TransitVehicleItem> iconViewClass = TransitVehicleItem.class;
		IconConfig icon = cachedViewModel.getIcon();
		// DIRECTIONS_ICON takes getIcon() with ScrollToBinding.SCROLL_TO_BINDER as the listener,
		// the same binding NearbyStationsLayout uses for its icon.
		attributes[3] = Evaluators.createExpression(DirectionsBindingKey.DIRECTIONS_ICON, icon,
				ScrollToBinding.SCROLL_TO_BINDER);
		return new ViewTypeNode(iconViewClass, attributes);
	}
}
