/*
 * Binds a SegmentRowModel to a linear layout with parts in a fixed order: a check-in header image,
 * a segment dot, a tinted icon, a title row with a checkmark, a hint subtitle and a summary. The
 * model's isHighlighted flag drives both the header image and the dot. isExpanded drives the
 * subtitle, and shouldShowAction feeds both the title and the checkmark. Each getter call uses the
 * same lazy view-model creation as SegmentHeaderLayout.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.CheckinLayouts;
import com.google.android.apps.gmm.mapsactivity.views.SchematicLayouts;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a single segment row of a segment card.
 */
public class SegmentRowLayout extends ViewModelBinder<SegmentRowModel> {

	@Override
	protected final PropertyNode getLayout() {
		// There are fourteen slots, and each index from 0 to 13 is filled once below. The array
		// order is the order passed to linearLayoutBinder, so inserting a part means growing the
		// array and shifting the later indices.
		Node[] arrayOfNode = new Node[14];
		arrayOfNode[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		arrayOfNode[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		arrayOfNode[2] = LayoutFactory.orientation(Integer.valueOf(1));
		// This value is boxed once and reused for both the outer layout and the inner title row,
		// so the two share one gravity value.
		Integer centerGravity = 17;
		arrayOfNode[3] = LayoutFactory.gravity(centerGravity);
		arrayOfNode[4] = LayoutFactory.clipChildren(Boolean.valueOf(false));
		arrayOfNode[5] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
		arrayOfNode[6] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
		arrayOfNode[7] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
		// If no view model is set, one is created from the declared type argument, using the raw
		// class of a parameterized type. The repeated checks below then find it set and do
		// nothing.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (SegmentRowModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		ImageModel headerImage = viewModel.getHeaderLayout();
		Node[] headerNodes = new Node[1];
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (SegmentRowModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The header image gets visibilityToggleGone on isHighlighted, while the dot below gets
		// visibilityToggleVisible on the same flag, so one value drives both.
		headerNodes[0] = LayoutFactory.visibilityToggleGone(viewModel.isHighlighted());
		arrayOfNode[8] = CheckinLayouts.checkinImage(headerImage, headerNodes);
		// 40dp, packed as a complex dimension value.
		PropertyContainer dotLayout = SchematicLayouts.createSegmentDotLayout(new DimensionValue(!a_2.a(40.0)
				? (a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
		// The dot container is built first and its visibility node is then appended with addAll,
		// so slot 9 holds the container with that node included.
		Node[] dotNodes = new Node[1];
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (SegmentRowModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		dotNodes[0] = LayoutFactory.visibilityToggleVisible(viewModel.isHighlighted());
		arrayOfNode[9] = dotLayout.addAll(dotNodes);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (SegmentRowModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// SegmentRowModelImpl picks the expanded or collapsed icon based on isExpanded. The icon
		// is tinted with the black54 typography color and given a tiny top padding.
		arrayOfNode[10] = CheckinLayouts.checkinRowTinted(viewModel.getIcon(),
				Typography.black54Color(),
				LayoutFactory.paddingTop(Dimensions.tinySize()));
		// Title row: centered text colored by getTextColor(), followed by a checkmark. Both
		// receive shouldShowAction(), which SegmentRowModelImpl makes true only for a collapsed
		// item that has an action.
		Node[] titleNodes = new Node[3];
		titleNodes[0] = LayoutFactory.gravity(centerGravity);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (SegmentRowModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		String title = viewModel.getTitle();
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (SegmentRowModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		ColorValue2 textColor = viewModel.getTextColor();
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (SegmentRowModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		titleNodes[1] = CheckinLayouts.colorizedText(title, textColor, viewModel.shouldShowAction());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (SegmentRowModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		titleNodes[2] = CheckinLayouts.checkmarkLayout(viewModel.shouldShowAction());
		arrayOfNode[11] = LayoutFactory.linearLayoutBinder(titleNodes);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (SegmentRowModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The subtitle becomes hint text whose second node applies visibilityToggleGone to
		// isExpanded().
		String subtitle = viewModel.getSubtitle();
		Node[] subtitleNodes = new Node[2];
		subtitleNodes[0] = Typography.black54Color();
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (SegmentRowModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		subtitleNodes[1] = LayoutFactory.visibilityToggleGone(viewModel.isExpanded());
		arrayOfNode[12] = CheckinLayouts.hintText(subtitle, subtitleNodes);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (SegmentRowModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The summary is a CharSequence that SegmentRowModelImpl formats on first use and caches.
		arrayOfNode[13] = CheckinLayouts.subtitleText(viewModel.getSummary(),
				Typography.black54Color());
		return LayoutFactory.linearLayoutBinder(arrayOfNode);
	}
}
