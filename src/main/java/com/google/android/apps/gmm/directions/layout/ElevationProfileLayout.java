/*
 * Builds the elevation section of a directions summary: a vertical column with a summary row on
 * top and, beneath it, a frame holding an ElevationProfileView that is shown when the model
 * reports selected. getLayout supplies default side margins, a 20-unit bottom margin and no
 * listener holder, and passes them to createLayout. createSummaryRow shows either a single "mostly
 * flat" string or an ascent · descent row, switched by one isVisible binding with opposite
 * visibility toggles. Every entry point creates the view-model proxy if it is missing, so any of
 * them can be called first.
 */
package com.google.android.apps.gmm.directions.layout;

import static com.google.android.apps.gmm.base.components.Typography.black54Color;
import static com.google.android.apps.gmm.base.components.Typography.body1Style;
import static com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle;
import static com.google.android.libraries.curvular.Evaluators.evaluatorBinder;
import static com.google.android.libraries.curvular.Evaluators.selectNode;
import static com.google.android.libraries.curvular.LayoutFactory.backgroundDrawable;
import static com.google.android.libraries.curvular.LayoutFactory.drawablePadding;
import static com.google.android.libraries.curvular.LayoutFactory.drawableStart;
import static com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginBottom;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginEnd;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginStart;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginTop;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.linearLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.orientation;
import static com.google.android.libraries.curvular.LayoutFactory.text;
import static com.google.android.libraries.curvular.LayoutFactory.textResource;
import static com.google.android.libraries.curvular.LayoutFactory.textViewBinder;
import static com.google.android.libraries.curvular.LayoutFactory.visibilityToggleGone;
import static com.google.android.libraries.curvular.LayoutFactory.visibilityToggleVisible;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ElevationProfileView;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.binding.MethodRefs;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.ListenerBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Binds a DirectionsSummaryModel; the inherited viewModel field is shared by all three methods,
 * and whichever runs first creates it.
 */
public class ElevationProfileLayout extends ViewModelBinder<DirectionsSummaryModel> {
	/**
	 * The bottom margin 20 is whole, so it packs to (20 << 8) | 1 = 5121. Passing null for the
	 * holder leaves the offset-change listener without a method reference.
	 */
	@Override
	public PropertyNode getLayout() {
		// Packed dimension: whole dp as (value << 8) | 1, otherwise a fixed-point value with flags 0x11.
		return createLayout(Dimensions.defaultPaddings(), Dimensions.defaultPaddings(),
				new DimensionValue(!DoubleMath.isMathematicalInteger(20.0) ?
						((DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11 : 5121), null);
	}
	/**
	 * The frame's visibility comes from isSelected and its height from getMinWidth. The
	 * ElevationProfileView gets getIcon as its background and an evaluator binding under
	 * ELEVATION_PROFILE_DETAIL_LEVEL fed by getWeight. The three margin arguments and the listener
	 * are added to that view, not to the frame. When defaultInstanceHolder is non-null,
	 * MethodRefs.create wraps it for a single Integer argument, and the
	 * ON_TRIP_ELEVATION_DISTANCE_OFFSET_CHANGE binding calls it; when null, the binding carries
	 * null.
	 */
	public final PropertyNode createLayout(Dimension marginStart,
			Dimension marginEnd, Dimension marginBottom,
			@Nullable DefaultInstanceHolder defaultInstanceHolder) {
		// Lazily creates the view model proxy that the bindings are recorded against.
		if (this.viewModel == null) {
			Type type = getViewModelType();
			// Stored in the inherited field, so the createSummaryRow call in the tree below finds
			// it set and skips its own creation.
			this.viewModel = (DirectionsSummaryModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Orientation 1 stacks the summary row above the profile frame; the column matches its
		// parent's width (-1) and wraps its height (-2).
		return linearLayoutBinder(new Node[] { orientation(Integer.valueOf(1)),
				layoutWidth(Integer.valueOf(-1)),
				layoutHeight(Integer.valueOf(-2)), createSummaryRow(),
				frameLayoutBinder(new Node[] { visibilityToggleVisible(this.viewModel.isSelected()),
						layoutHeight(this.viewModel.getMinWidth()),
						new ViewTypeNode(ElevationProfileView.class,
								backgroundDrawable(this.viewModel.getIcon())).addAll(new Node[] {
								evaluatorBinder(DirectionsBindingKey.ELEVATION_PROFILE_DETAIL_LEVEL,
										this.viewModel.getWeight(), ScrollToBinding.SCROLL_TO_BINDER),
						layoutMarginStart(marginStart),
						layoutMarginEnd(marginEnd),
						layoutMarginBottom(marginBottom),
						new ListenerBinding<>(
								DirectionsBindingKey.ON_TRIP_ELEVATION_DISTANCE_OFFSET_CHANGE,
								defaultInstanceHolder != null ?
										MethodRefs.create(defaultInstanceHolder, new Class[] {Integer.class}) : null,
										ScrollToBinding.SCROLL_TO_BINDER, true) }) }) });
	}
	public Node createSummaryRow() {
		// Repeated here because createSummaryRow is public and may run before createLayout has
		// created the proxy.
		if (this.viewModel == null) {
			Type type = getViewModelType();
			this.viewModel = (DirectionsSummaryModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// isVisible serves as the mostly-flat flag. visibilityToggleVisible on the plain string
		// and visibilityToggleGone on the ascent/descent row are driven by this one value in
		// opposite directions.
		Boolean mostlyFlat = this.viewModel.isVisible();
		// The primary text is placed beside the up arrow and the secondary text beside the down
		// arrow.
		CharSequence ascentText = this.viewModel.getPrimaryText();
		CharSequence descentText = this.viewModel.getSecondaryText();
		// The frame's children overlap, so visibility decides which one appears. Drawable padding
		// 4 packs to (4 << 8) | 1 = 1025, and the dot separator and the descent text each get a
		// tiny start margin. Appended to the frame afterwards are a top margin of 18, packed to
		// (18 << 8) | 1 = 4609, and a start margin that selectNode chooses by isSelected between
		// default paddings and large paddings.
		return frameLayoutBinder(new Node[] {
				
				textViewBinder(new Node[] {
						visibilityToggleVisible(mostlyFlat),
						body1Style(),
						singleLineEllipsisStyle(),
						black54Color(),
						textResource(AndroidResource.cachedString(R.string.MOSTLY_FLAT_ROUTE))}),
						
				linearLayoutBinder(new Node[] {
						visibilityToggleGone(mostlyFlat),
						
						textViewBinder(new Node[] {
								drawableStart(AndroidResource.cachedDrawable(R.drawable.elevation_up_arrow)),
								drawablePadding(new DimensionValue(
										!DoubleMath.isMathematicalInteger(4.0) ? 
												((DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11 : 1025)),
								body1Style(),
								singleLineEllipsisStyle(),
								black54Color(),
								text(ascentText) }),
						
						textViewBinder(new Node[] {
								layoutMarginStart(Dimensions.tinySize()),
								body1Style(),
								singleLineEllipsisStyle(),
								black54Color(),
								text("\u00b7") }),
						
						textViewBinder(new Node[] {
								layoutMarginStart(Dimensions.tinySize()),
								drawableStart(AndroidResource.cachedDrawable(R.drawable.elevation_down_arrow)),
								drawablePadding(new DimensionValue(
										!DoubleMath.isMathematicalInteger(4.0) ? 
												((DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11 : 1025)),
								body1Style(),
								black54Color(),
								text(descentText) }) })}) .addAll(
								
										layoutMarginTop(new DimensionValue(
												!DoubleMath.isMathematicalInteger(18.0) ?
														((DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11 : 4609)),
										selectNode(this.viewModel.isSelected(),
												layoutMarginStart(Dimensions.defaultPaddings()),
												layoutMarginStart(Dimensions.largePaddings())));
	}
}
