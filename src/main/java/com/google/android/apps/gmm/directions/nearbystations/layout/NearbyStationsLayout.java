/*
 * Lays out one station as a full-width row: a transit vehicle icon at the start and, offset by
 * StationStyles.stationStyle, a chips area built by StationChipsLayout. The static block derives
 * one shared row width and builds three ColumnSizer objects that differ only in their line name
 * width resource. The row width is the full width less the station offset and a medium margin,
 * plus one chip gap. populateLayoutListAdapter picks one of those sizers from the model's line
 * name length and binds a new StationChipsLayout to the station model. getLayout supplies click,
 * logging and icon bindings from the cached model.
 */
package com.google.android.apps.gmm.directions.nearbystations.layout;

import android.content.Context;
import android.view.Gravity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.StationItemModel;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.StationStyles;
import com.google.android.apps.gmm.directions.station.layout.ColumnSizer;
import com.google.android.apps.gmm.directions.station.layout.StationChipsLayout;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.FullWidthDimension;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A layout for rendering a single Nearby Station.
 */
public class NearbyStationsLayout extends ViewModelBinder {

	private static final Dimension stationRowSpacing;
	private static final ColumnSizer shortLineNameWidth;
	private static final ColumnSizer mediumLineNameWidth;
	private static final ColumnSizer longLineNameWidth;
	static {
		// stationRowSpacing is a SumFloatSpec over two widths: the width left after the station
		// offset and a medium margin, and chipDistance. Example: full width 360, stationStyle 72,
		// medium 16 and chipDistance 8 give 360 - 72 - 16 + 8 = 280.
		Dimension[] widths = new Dimension[2];
		Dimension fullWidth = new FullWidthDimension();
		Dimension stationStyle = StationStyles.stationStyle;
		Dimension[] subtractedWidths = { Dimensions.mediumSize() };
		// operands holds fullWidth, stationStyle and then the subtracted widths, in the same order
		// as the separate constructor arguments, and is handed to the superclass.
		Dimension[] operands = new Dimension[3];
		operands[0] = fullWidth;
		operands[1] = stationStyle;
		System.arraycopy(subtractedWidths, 0, operands, 2, 1);
		widths[0] = new AvailableWidthDimension(operands, fullWidth, stationStyle, subtractedWidths);
		widths[1] = StationChipsLayout.chipDistance;
		stationRowSpacing = new SumFloatSpec(widths, widths);
		// All three sizers share chipDistance and stationRowSpacing, so changing either affects
		// every line name length.
		shortLineNameWidth = new ColumnSizer(AndroidResource.cachedDimen(
				R.dimen.directions_nearby_stations_short_line_name_width),
				StationChipsLayout.chipDistance, stationRowSpacing);
		mediumLineNameWidth = new ColumnSizer(AndroidResource.cachedDimen(
				R.dimen.directions_nearby_stations_medium_line_name_width),
				StationChipsLayout.chipDistance, stationRowSpacing);
		longLineNameWidth = new ColumnSizer(AndroidResource.cachedDimen(
				R.dimen.directions_nearby_stations_long_line_name_width),
				StationChipsLayout.chipDistance, stationRowSpacing);

	}

	@Override
	protected final PropertyNode getLayout() {
		// Nine attributes: width -1 (MATCH_PARENT), height -2 (WRAP_CONTENT), two paddings,
		// background, click, logging, the icon view and the chips container.
		Node[] attributes = new Node[9];
		attributes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		attributes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		attributes[2] = LayoutFactory.paddingTop(Dimensions.tinySize());
		Dimension rowSpacing = Dimensions.tinySize();
		Dimension chipDistance = StationChipsLayout.chipDistance;
		// Bottom padding is tinySize minus chipDistance. With tinySize 8 and chipDistance 4 it is
		// 4.
		attributes[3] = LayoutFactory.paddingBottom(
				new DifferenceFloatSpec(new Object[] { rowSpacing, chipDistance }, rowSpacing, chipDistance));
		attributes[4] = LayoutFactory.background(Typography.primaryTextProperty());
		// The model is created once, from the raw class of a parameterized type, and every getter
		// below reads that same cached instance.
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		attributes[5] = LayoutFactory.onClick(((StationItemModel) cachedViewModel).onClick());
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams loggingParams = ((StationItemModel) cachedViewModel).getLoggingParams();
		// UE3_PARAMS is bound to the model's logging params with a listener that does nothing.
		attributes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
				NoOpBindingListener.INSTANCE);
		Node[] iconAttributes = new Node[4];
		iconAttributes[0] = Typography.enabledStyle();
		iconAttributes[1] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
		iconAttributes[2] = LayoutFactory.gravity(Integer.valueOf(Gravity.CENTER_VERTICAL));
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Class<TransitVehicleItem> iconViewClass = TransitVehicleItem.class;
		IconConfig icon = ((StationItemModel) cachedViewModel).getIcon();
		// The icon view is a TransitVehicleItem whose DIRECTIONS_ICON property takes getIcon(),
		// with ScrollToBinding.SCROLL_TO_BINDER as the binding listener.
		iconAttributes[3] = Evaluators.createExpression(DirectionsBindingKey.DIRECTIONS_ICON, icon,
				ScrollToBinding.SCROLL_TO_BINDER);
		attributes[7] = new ViewTypeNode(iconViewClass, iconAttributes);
		// The chips container starts stationStyle from the leading edge, the same offset
		// subtracted in stationRowSpacing. Its children come from the LayoutBinding back to this
		// binder with index 0.
		attributes[8] = LayoutFactory.frameLayoutBinder(
				LayoutFactory.layoutMarginStart(StationStyles.stationStyle),
				LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
		return LayoutFactory.frameLayoutBinder(attributes);
	}

	@Override
	protected final void populateLayoutListAdapter(int i, ViewModel viewModel,
			Context context, BindingContext2 bc) {
		StationItemModel stationModel = (StationItemModel) viewModel;
		ColumnSizer lineNameWidth;
		// Picks the line name column width from the model's line name length category.
		switch (stationModel.getLineNameLength().ordinal()) {
			case 0:
				lineNameWidth = shortLineNameWidth;
				break;
			case 1:
				lineNameWidth = mediumLineNameWidth;
				break;
			// Every ordinal other than 0 and 1 uses the long width, so any later category shares
			// it.
			default:
				lineNameWidth = longLineNameWidth;
				break;
		}
		// A new StationChipsLayout is made per station, carrying the chosen sizer.
		StationChipsLayout stationChipsLayout = new StationChipsLayout(2, 14, lineNameWidth);

		if (stationModel == null) {
			throw new NullPointerException(String.valueOf("Null viewModel provided"));
		}
		// The chips layout is bound to the station model and appended straight to bc.bindings
		// rather than added through addLayouts.
		BindingSpec bindingSpec = LayoutFactory.viewBinding(stationChipsLayout, stationModel);

		bc.bindings.add(bindingSpec);
	}
}
