/*
 * Renders one vote button from a TextItem: a clickable row, wrapped in a frame, that holds a title
 * text, the icon given to the constructor and a count label. isSelected sets the icon tint and the
 * count color, blue when it holds and white-grey otherwise. The count label is set to gone when
 * the item has no count text. The row's background, button drawable, text and UE3 params all bind
 * to the item.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.support.ContentStyles;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class VoteButtonLayout extends ViewModelBinder<TextItem> {
	/**
	 * Icon resource used as the image source of the middle child; it is fixed per instance, so the
	 * thumbs-up and thumbs-down buttons are separate binders.
	 */
	private final int drawableResId;

	VoteButtonLayout(int drawableResId) {
		// The id is also passed to the ViewModelBinder constructor, boxed as an Integer.
		super(Integer.valueOf(drawableResId));
		this.drawableResId = drawableResId;
	}

	@Override
	protected final PropertyNode getLayout() {
		// Creates the view-model proxy on first use.
		if (viewModel == null) {
			// The raw class is taken from a parameterized view-model type so ViewModelFactory gets
			// a Class. This must happen before the node tree below reads getText, isSelected and
			// the other getters.
			Type type = getViewModelType();
			viewModel = (TextItem) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Dimensions are given in dp, packed as complex dimension values.
		Node[] nodes = new Node[] {LayoutFactory.layoutWidth(-2), LayoutFactory.layoutHeight(-2),
				LayoutFactory.linearLayoutBinder(new Node[] {LayoutFactory.text(viewModel.getText()),
						LayoutFactory.orientation(0),
						LayoutFactory.layoutWidth(-2), LayoutFactory.layoutHeight(-2),
						LayoutFactory.gravity(16), LayoutFactory.buttonDrawable(viewModel.getButtonDrawable()),
						Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, viewModel.getUe3Params(),
								NoOpBindingListener.noOpListener),
						LayoutFactory.backgroundBinding(viewModel.getBackground()), LayoutFactory.clickable(true),
						LayoutFactory.textViewBinder(new Node[] {Typography.titleMediumStyle(),
								LayoutFactory.importantForAccessibility(2),
								LayoutFactory.layoutWidth(0), LayoutFactory.layoutHeight(-2),
								LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
										? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
										: 4097)),
								LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
										? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
										: 4097))}),
						ContentStyles.buildLayoutSpec(
								new Node[] {LayoutFactory.src(this.drawableResId),
										LayoutFactory.clickable(false), LayoutFactory.focusable(false),
										LayoutFactory.importantForAccessibility(2),
										Evaluators.selectNode(viewModel.isSelected(),
												LayoutFactory.tint(
														AndroidResource.cachedColor(R.color.qu_google_blue_500)),
												LayoutFactory
														.tint(AndroidResource.cachedColor(R.color.qu_grey_white_1000)))}),
						LayoutFactory.textViewBinder(new Node[] {
								LayoutFactory.visibilityToggleGone(Evaluators.not(viewModel.getCountText())),
								LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
										? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
										: 3073)),
								Typography.body2Style(),
								LayoutFactory.indeterminateColorFilter(viewModel.getCountText()),
								LayoutFactory.maxWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(35.0)
										? (DoubleMath.roundToInt(4480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
										: 8961)),
								LayoutFactory.maxLines(3), LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
								Evaluators.selectNode(viewModel.isSelected(),
										LayoutFactory.textColor(
												AndroidResource.cachedColor(R.color.qu_google_blue_500)),
										LayoutFactory
												.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)))})})};
		// Every DimensionValue above follows the packing the comment describes. Each dp literal is
		// a whole number, so isMathematicalInteger returns true and the constant branch is taken.
		// For example, 16 dp gives 16 << 8 | 1 = 4097 for the title padding, 12 dp gives 12 << 8 |
		// 1 = 3073 for the count margin, and 35 dp gives 35 << 8 | 1 = 8961 for its maximum width.
		// The other branch would instead scale by 128 (16 gives 2048) and OR in 0x11.
		return LayoutFactory.frameLayoutBinder(nodes);
	}
}
