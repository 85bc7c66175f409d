/*
 * Builds a declarative view tree that shows a step's note in a full-width grey box. getLayout
 * first makes sure a view-model proxy exists and then reads getNote() from it. It returns a frame
 * whose outer margins and padding are chosen by isCompact. The frame wraps a horizontal linear
 * layout holding one weighted, non-focusable text view bound to that note.
 */
package com.google.android.apps.gmm.directions.layout;

import static com.google.android.apps.gmm.base.components.Typography.black54Color;
import static com.google.android.apps.gmm.base.components.Typography.body1Style;
import static com.google.android.libraries.curvular.LayoutFactory.backgroundDrawable;
import static com.google.android.libraries.curvular.LayoutFactory.focusable;
import static com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginBottom;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginTop;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.orientation;
import static com.google.android.libraries.curvular.LayoutFactory.paddingBottom;
import static com.google.android.libraries.curvular.LayoutFactory.paddingEnd;
import static com.google.android.libraries.curvular.LayoutFactory.paddingStart;
import static com.google.android.libraries.curvular.LayoutFactory.paddingTop;
import static com.google.android.libraries.curvular.LayoutFactory.textAlignment;
import static com.google.android.libraries.curvular.LayoutFactory.textAndVisibility;
import static com.google.android.libraries.curvular.LayoutFactory.textViewBinder;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.icons.ThemeColors;
import com.google.android.apps.gmm.directions.model.DirectionsStepModel2;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a DirectionsStepModel2 to the note layout; its one field is set in the constructor and
 * read only inside getLayout.
 */
final class ElevationProfileDetailLayout extends ViewModelBinder<DirectionsStepModel2> {
	ElevationProfileDetailLayout(Object[] args, boolean compact) {
		super(args);
		this.isCompact = false;
	}
	/**
	 * Selects the spacing used in getLayout: when true, top and bottom margins of -4 and start and
	 * end padding of 8 in packed units; when false, 0 for all four.
	 */
	private final boolean isCompact;

    /**
     * Each spacing literal passes the isMathematicalInteger check, so the whole-number branch is
     * always the one taken: 8 gives (8 << 8) | 1 = 2049, -4 gives -1024 | 1 = -1023, and 0 gives
     * 1. The frame matches its parent's width (-1), wraps its height (-2) and draws GREY_200
     * behind. Inside, a row with orientation 0 holds the text view. That view takes weight 1,
     * default paddings at the sides, medium top and tiny bottom padding, and aligns to view start
     * (5) on tablets, otherwise by gravity (1).
     */
    @Override // com.google.android.libraries.curvular.ViewModelBinder
		protected final PropertyNode getLayout() {
			// Lazily creates the view model proxy that the bindings are recorded against.
			if (this.viewModel == null) {
				// getViewModelType can return a ParameterizedType for a generic model type; in
				// that case its raw class is what ViewModelFactory.create receives, while a plain
				// Class is passed as it is.
				Type type = getViewModelType();
				// The created proxy is kept in the viewModel field, so later getLayout calls skip
				// this block and reuse the same proxy.
				this.viewModel = (DirectionsStepModel2) ViewModelFactory.create(type instanceof ParameterizedType
						? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
			}
			// Packed dimensions: whole dp as (value << 8) | 1, otherwise a fixed-point value with flags 0x11.
			return frameLayoutBinder(new Node[] {
					
					layoutWidth(Integer.valueOf(-1)),
					layoutHeight(Integer.valueOf(-2)),
					layoutMarginTop(isCompact ? new DimensionValue(
							!DoubleMath.isMathematicalInteger(-4.0) ? 
									((DoubleMath.roundToInt(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11 : -1023) : 
										new DimensionValue(
												!DoubleMath.isMathematicalInteger(0.0) ?
														((DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11 : 1)),
					layoutMarginBottom(isCompact ? new DimensionValue(
							!DoubleMath.isMathematicalInteger(-4.0) ? 
									((DoubleMath.roundToInt(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11 : -1023) :
										new DimensionValue(
												!DoubleMath.isMathematicalInteger(0.0) ?
														((DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11 : 1)),
					paddingStart(isCompact ? new DimensionValue(
							!DoubleMath.isMathematicalInteger(8.0) ? 
									((DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11 : 2049) :
										new DimensionValue(
												!DoubleMath.isMathematicalInteger(0.0) ?
														((DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11 : 1)),
					paddingEnd(isCompact ? new DimensionValue(
							!DoubleMath.isMathematicalInteger(8.0) ? 
									((DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11 : 2049) :
										new DimensionValue(
												!DoubleMath.isMathematicalInteger(0.0) ?
														((DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11 : 1)),
					backgroundDrawable((DrawableValue) ThemeColors.GREY_200),
					new ViewTypeNode(GmmLinearLayout.class, new Node[] {
							orientation(Integer.valueOf(0)),
							
							textViewBinder(new Node[] {
									layoutWeight(Float.valueOf(1.0f)),
									paddingStart(Dimensions.defaultPaddings()),
									paddingEnd(Dimensions.defaultPaddings()),
									paddingTop(Dimensions.mediumSize()),
									paddingBottom(Dimensions.tinySize()),
									body1Style(),
									black54Color(),
									focusable(Boolean.valueOf(false)),
									textAlignment(DeviceFlags.isTablet ? 5 : 1),
									textAndVisibility(this.viewModel.getNote()) }) })
						
				} );
		}
}
