/*
 * Lays out a planning item as a place card inside a swipeable container. The container holds a
 * fixed UE3 logging parameter set, an included PlanItemLayout bound to the same PlanCard, and then
 * the base place-card layout at full width with a divider under it. The three empty*Section
 * overrides fill the base class's header, trailing and footer hooks with plan-specific content: a
 * labelled row, a chart, and an 80dp photo with a green top-voted label that collapses to zero
 * width. All sections share the inherited viewModel proxy, which is created lazily from the type
 * argument, and size their views from static dp constants assigned in the static initializer.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.personalplaces.constellations.details.view.SwipeableViewContainer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class PlanningItemLayout2 extends com.google.android.apps.gmm.search.placecards.layouts.PlacecardLayout<com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard> {

	/**
	 * Returns a ViewTypeNode of SwipeableViewContainer whose five properties are the width, a
	 * wrap-content height, the UE3 params binding, the included item layout, and a linear layout
	 * holding the place-card body followed by a divider.
	 */
	@Override
	public final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
		com.google.android.libraries.curvular.node.Node[] properties = new com.google.android.libraries.curvular.node.Node[5];
		// CONTAINER_WIDTH is the sum of a RelativeDimension term and 1dp.
		properties[0] = com.google.android.libraries.curvular.LayoutFactory.width((com.google.android.libraries.curvular.drawable.DimensionExpression) CONTAINER_WIDTH);
		properties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(Integer.valueOf(-2));
		// The builder is given only a client leaf VE, PLANNING_ITEM_CARD.
		EventCode veType = EventCode.PLANNING_ITEM_CARD;
		com.google.android.apps.gmm.ai.logging.ParamsBuilder2 builder = com.google.android.apps.gmm.ai.logging.Ue3LoggingParams.builder();
		builder.clientLeafVe = veType;
		com.google.android.apps.gmm.ai.logging.Ue3LoggingParams params = builder.build();
		// Params with none of server EI, server VED or client leaf VE are reported through
		// Logging.error, but building does not stop, and the params are still bound below.
		if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
			com.google.android.apps.gmm.shared.util.Logging.error("Attempted to build invalid UE3 params.");
		}
		properties[2] = Evaluators.bindProperty(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, params,
				com.google.android.libraries.curvular.BindingPolicy.DEFAULT);
		// PlanItemLayout is included with the same PlanCard proxy and no extra override nodes.
		PlanItemLayout itemLayout = new PlanItemLayout();
		// The view model proxy is created lazily from the layout's type argument.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		Class<SwipeableViewContainer> containerClass = SwipeableViewContainer.class;
		properties[3] = com.google.android.libraries.curvular.LayoutFactory.include(itemLayout,
				viewModel,
				new com.google.android.libraries.curvular.node.Node[0]);
		// super.getLayout() supplies the base place-card tree, and withProperty attaches a
		// RelativeDimension width to it; DividerViews.divider() follows as a sibling in the same
		// linear layout.
		properties[4] = com.google.android.libraries.curvular.LayoutFactory.linearLayout(super.getLayout()
				.withProperty(com.google.android.libraries.curvular.LayoutFactory.width((com.google.android.libraries.curvular.drawable.DimensionExpression) new com.google.android.libraries.curvular.drawable.RelativeDimension())),
				DividerViews.divider());
		return new ViewTypeNode(containerClass, properties);
	}

	/**
	 * Header: a vertical, full-width, wrap-content linear layout whose single child comes from
	 * PlanningItemLayout.buildRowWithLabel, which is given the proxy and the inherited
	 * layoutHelper.
	 */
	@Override
	protected final com.google.android.libraries.curvular.node.Node emptyHeaderSection() {
		com.google.android.libraries.curvular.node.Node[] properties = new com.google.android.libraries.curvular.node.Node[4];
		properties[0] = com.google.android.libraries.curvular.LayoutFactory.orientation(Integer.valueOf(1));
		properties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(Integer.valueOf(-1));
		properties[2] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(Integer.valueOf(-2));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		properties[3] = PlanningItemLayout.buildRowWithLabel(viewModel, layoutHelper);
		return com.google.android.libraries.curvular.LayoutFactory.linearLayout(properties);
	}

	/**
	 * Trailing: the same vertical, full-width container as the header, holding a ChartRenderer
	 * layout included with the PlanCard proxy.
	 */
	@Override
	protected final com.google.android.libraries.curvular.node.Node emptyTrailingSection() {
		com.google.android.libraries.curvular.node.Node[] properties = new com.google.android.libraries.curvular.node.Node[4];
		properties[0] = com.google.android.libraries.curvular.LayoutFactory.orientation(Integer.valueOf(1));
		properties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(Integer.valueOf(-1));
		properties[2] = com.google.android.libraries.curvular.LayoutFactory.layoutHeight(Integer.valueOf(-2));
		ChartRenderer chartLayout = new ChartRenderer();
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		properties[3] = com.google.android.libraries.curvular.LayoutFactory.include(chartLayout,
				viewModel,
				new com.google.android.libraries.curvular.node.Node[0]);
		return com.google.android.libraries.curvular.LayoutFactory.linearLayout(properties);
	}

	/**
	 * Footer: a relative layout holding the rounded photo frame and, added after it, the top-voted
	 * label. Both views are placed with the same two parent rules, so the label lines up with the
	 * photo's corner.
	 */
	@Override
	protected final com.google.android.libraries.curvular.node.Node emptyFooterSection() {
		com.google.android.libraries.curvular.node.Node[] properties = new com.google.android.libraries.curvular.node.Node[6];
		// The fixed height is SPACING_SMALL + PHOTO_SIZE, which is 4 + 80 = 84dp.
		com.google.android.libraries.curvular.drawable.DimensionTerm[] heightTerms = {SPACING_SMALL, PHOTO_SIZE};
		properties[0] = com.google.android.libraries.curvular.LayoutFactory.height((com.google.android.libraries.curvular.drawable.DimensionExpression) new com.google.android.libraries.curvular.drawable.SumDimension(heightTerms,
				heightTerms));
		Integer zero = 0;
		// Width 0 with weight 0.5 follows Android's LinearLayout convention, taking a 0.5 weight
		// share of the leftover width in a horizontal parent.
		properties[1] = com.google.android.libraries.curvular.LayoutFactory.layoutWidth(zero);
		properties[2] = com.google.android.libraries.curvular.LayoutFactory.layoutWeight(Float.valueOf(0.5F));
		// The minimum height is PADDING_16DP + PHOTO_SIZE, which is 16 + 80 = 96dp.
		com.google.android.libraries.curvular.drawable.DimensionTerm[] minHeightTerms = {PADDING_16DP, PHOTO_SIZE};
		properties[3] = com.google.android.libraries.curvular.LayoutFactory.minHeight(new com.google.android.libraries.curvular.drawable.SumDimension(minHeightTerms, minHeightTerms));
		// Photo pinned to the top end corner.
		com.google.android.libraries.curvular.node.Node[] photoFrame = new com.google.android.libraries.curvular.node.Node[5];
		// The frame has 8dp corners, 4dp padding around the photo and a 16dp margin.
		photoFrame[0] = RoundedFrameLayout.cornerRadius(PHOTO_CORNER_RADIUS);
		photoFrame[1] = com.google.android.libraries.curvular.LayoutFactory.padding(SPACING_SMALL);
		photoFrame[2] = com.google.android.libraries.curvular.LayoutFactory.margin(PADDING_16DP);
		photoFrame[3] = com.google.android.libraries.curvular.LayoutFactory.rules(new com.google.android.libraries.curvular.Rule(com.google.android.libraries.curvular.RuleVerb.of(10),
				null),
				new com.google.android.libraries.curvular.Rule(com.google.android.libraries.curvular.RuleVerb.of(21), null));
		com.google.android.libraries.curvular.node.Node[] photo = new com.google.android.libraries.curvular.node.Node[3];
		// An 80dp square image, center-cropped and loaded from getPhoto.
		photo[0] = com.google.android.libraries.curvular.LayoutFactory.size((com.google.android.libraries.curvular.drawable.DimensionExpression) PHOTO_SIZE);
		photo[1] = com.google.android.libraries.curvular.LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		photo[2] = WebImageView.webImage(viewModel.getPhoto());
		photoFrame[4] = WebImageView.webImageView(photo);
		properties[4] = RoundedFrameLayout.roundedFrameLayout(photoFrame);
		// Green label, collapsed to zero width when the item is not top voted.
		com.google.android.libraries.curvular.node.Node[] label = new com.google.android.libraries.curvular.node.Node[10];
		// animateLayoutChanges together with FadeLayoutTransition animates the label when its
		// width flips between wrap-content and zero.
		label[0] = com.google.android.libraries.curvular.LayoutFactory.animateLayoutChanges(Boolean.valueOf(true));
		label[1] = com.google.android.libraries.curvular.LayoutFactory.layoutTransition(new FadeLayoutTransition());
		label[2] = com.google.android.libraries.curvular.LayoutFactory.rules(new com.google.android.libraries.curvular.Rule(com.google.android.libraries.curvular.RuleVerb.of(10),
				null),
				new com.google.android.libraries.curvular.Rule(com.google.android.libraries.curvular.RuleVerb.of(21), null));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// selectNode picks a wrap-content width when isTopVoted holds and 0 otherwise, which hides
		// the label while keeping it in the tree.
		label[3] = Evaluators.selectNode(viewModel.isTopVoted(), com.google.android.libraries.curvular.LayoutFactory.layoutWidth(Integer.valueOf(-2)),
				com.google.android.libraries.curvular.LayoutFactory.layoutWidth(zero));
		// The 2dp corner radius packs to 513, that is 2 × 256 + 1.
		label[4] = RoundedFrameLayout.cornerRadius(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(2.0)
				? (com.google.common.math.DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
		label[5] = com.google.android.libraries.curvular.LayoutFactory.background(AndroidResource.cachedColor(R.color.google_green600));
		// The label is 24dp tall; its padding is LABEL_PADDING + SPACING_SMALL, which is 8 + 4 =
		// 12dp.
		label[6] = com.google.android.libraries.curvular.LayoutFactory.height((com.google.android.libraries.curvular.drawable.DimensionExpression) LABEL_HEIGHT);
		com.google.android.libraries.curvular.drawable.DimensionTerm[] paddingTerms = {LABEL_PADDING, SPACING_SMALL};
		label[7] = com.google.android.libraries.curvular.LayoutFactory.padding(new com.google.android.libraries.curvular.drawable.SumDimension(paddingTerms, paddingTerms));
		// 8dp elevation, packed as 2049.
		label[8] = com.google.android.libraries.curvular.LayoutFactory.elevation(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(8.0)
				? (com.google.common.math.DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// The label's text content comes from PlanningItemLayout.buildTopVotedLabel, which is
		// given the same proxy.
		label[9] = PlanningItemLayout.buildTopVotedLabel(viewModel);
		properties[5] = RoundedFrameLayout.roundedFrameLayout(label);
		return com.google.android.libraries.curvular.LayoutFactory.relativeLayout(properties);
	}

	/**
	 * Static dp constants, each assigned exactly once in the static initializer below, before any
	 * layout method can read them.
	 */
	private static final com.google.android.libraries.curvular.drawable.DimensionTerm CONTAINER_WIDTH;
	private static final com.google.android.libraries.curvular.drawable.DimensionValue PHOTO_SIZE;
	private static final com.google.android.libraries.curvular.drawable.DimensionValue PHOTO_CORNER_RADIUS;
	private static final com.google.android.libraries.curvular.drawable.DimensionValue SPACING_SMALL;
	private static final com.google.android.libraries.curvular.drawable.DimensionValue LABEL_HEIGHT;
	private static final com.google.android.libraries.curvular.drawable.DimensionValue PADDING_16DP;
	private static final com.google.android.libraries.curvular.drawable.DimensionValue LABEL_PADDING;

	// Dimension values are packed dp values; fractional ones use a fixed-point form.
	static {
		// CONTAINER_WIDTH sums a RelativeDimension with 1dp. Because 1.0 is whole, the packed
		// value is 257, that is 1 × 256 + 1. A fractional dp value would instead round value × 128
		// (128 here) and set the low byte to 0x11.
		com.google.android.libraries.curvular.drawable.DimensionTerm[] widthTerms = {new com.google.android.libraries.curvular.drawable.RelativeDimension(),
				new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(1.0)
				? (com.google.common.math.DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)};
		CONTAINER_WIDTH = new com.google.android.libraries.curvular.drawable.SumDimension(widthTerms, widthTerms);
		// 80dp packs to 80 × 256 + 1 = 20481. This size sets the photo and enters both footer
		// height sums.
		PHOTO_SIZE = new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(80.0)
				? (com.google.common.math.DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481);
		PHOTO_CORNER_RADIUS = new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(8.0)
				? (com.google.common.math.DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
		// 4dp packs to 1025; it is used as the photo padding and in the footer height and label
		// padding sums.
		SPACING_SMALL = new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(4.0)
				? (com.google.common.math.DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
		// 24dp packs to 6145 and is the label's fixed height.
		LABEL_HEIGHT = new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(24.0)
				? (com.google.common.math.DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
		// 16dp packs to 4097; it is the photo frame margin and part of the footer's minimum
		// height.
		PADDING_16DP = new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(16.0)
				? (com.google.common.math.DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
		// 8dp packs to 2049; it is the label's own padding, to which SPACING_SMALL is added.
		LABEL_PADDING = new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(8.0)
				? (com.google.common.math.DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
	}
}
