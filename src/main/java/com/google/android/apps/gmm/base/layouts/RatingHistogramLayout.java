/*
 * Builds a declarative layout tree for a rating summary: a horizontal row whose weighted left
 * column stacks five histogram bar rows and whose right column shows the numeric rating, a
 * five-star view and a title. getLayout assembles the outer row and calls buildBarRow for bar
 * indices 4 down to 0, then reads the rating, title, subtitle, gravity, click value and logging
 * parameters from the view model. Both methods share the cached view model field: every read is
 * preceded by a null check that creates the model on first use, so whichever read comes first
 * triggers creation.
 */
package com.google.android.apps.gmm.base.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.OverflowModel;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

// Dimensions are packed dp values: whole numbers as (dp << 8) | 1, others rounded to 1/128 dp with unit bits 0x11.
public class RatingHistogramLayout extends ViewModelBinder<OverflowModel> {
	/**
	 * Returns one match-parent horizontal row for histogram bar i: a caption label, a track view
	 * and a filled bar, all vertically centred (gravity 16). Index i is passed unchanged to
	 * getHistogramBar, so it must be a bar index the model accepts.
	 */
	private final PropertyNode buildBarRow(final int i) {
		Node[] nodes = new Node[9];
		nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		nodes[2] = LayoutFactory.gravity(Integer.valueOf(16));
		// With a weight sum of 1.0, the bar's layout weight below is read as a share of the row's
		// leftover width rather than relative to the other children's weights.
		nodes[3] = LayoutFactory.weightSum(Float.valueOf(1.0f));
		// One dp is a whole number, so the integer branch yields (1 << 8) | 1 = 257.
		nodes[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
				? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
		nodes[5] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
				? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
		Node[] labelNodes = new Node[5];
		// Lazily creates the view model; for a parameterized type such as a generic model, only
		// its raw class is handed to ViewModelFactory.
		if (this.cachedViewModel == null) {
			Type type = resolveViewModelType();
			this.cachedViewModel = (OverflowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		OverflowModel viewModel = this.cachedViewModel;
		// The boxed index is reused for the three getHistogramBar lookups in this row.
		Integer index = i;
		labelNodes[0] = LayoutFactory.text(viewModel.getHistogramBar(index).getLabel());
		labelNodes[1] = Typography.captionStyle();
		labelNodes[2] = LayoutFactory.textColor(AndroidResource.ofColor(R.color.qu_black_alpha_54));
		labelNodes[3] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
		// Two dp of end margin separate the label from the bar: (2 << 8) | 1 = 513.
		labelNodes[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
				? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
		nodes[6] = LayoutFactory.textView(labelNodes);
		Node[] trackNodes = new Node[3];
		if (this.cachedViewModel == null) {
			Type type = resolveViewModelType();
			this.cachedViewModel = (OverflowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The track's weight sum comes from the bar's scale, and it keeps at least 1 dp of height
		// (257) and 8 dp of end margin (2049).
		trackNodes[0] = LayoutFactory.weightSum(this.cachedViewModel.getHistogramBar(index).getScale());
		trackNodes[1] = LayoutFactory.minHeight((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
				? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
		trackNodes[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		nodes[7] = LayoutFactory.view(trackNodes);
		Node[] barNodes = new Node[6];
		// Zero width lets the layout weight alone decide the bar's width.
		barNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(0));
		// A 1 dp minimum width keeps a bar visible when its fraction is zero.
		barNodes[1] = LayoutFactory.minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
				? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
		// Fixed bar height of 19 dp, packed as 19 * 256 + 1 = 4865.
		barNodes[2] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(19.0)
				? (DoubleMath.roundToInt(2432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4865));
		if (this.cachedViewModel == null) {
			Type type = resolveViewModelType();
			this.cachedViewModel = (OverflowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// For example, a fraction of 0.25 against the row weight sum of 1.0 gives this bar a
		// quarter of the row's leftover width.
		barNodes[3] = LayoutFactory.layoutWeight(this.cachedViewModel.getHistogramBar(index).getFraction());
		barNodes[4] = LayoutFactory.background(Integer.valueOf(R.drawable.qu_button_histogram));
		barNodes[5] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		nodes[8] = LayoutFactory.view(barNodes);
		return LayoutFactory.linearLayout(nodes);
	}

	/**
	 * Assembles the full card: orientation 0 makes the outer row horizontal, with the bar column
	 * in slot 9 and the summary column in slot 10. The bar rows are built first, so a missing view
	 * model is created inside buildBarRow before the summary reads below.
	 */
	@Override
	protected final PropertyNode getLayout() {
		Float rating;
		String title;
		String subtitle;
		Node[] nodes = new Node[11];
		nodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
		nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		nodes[2] = LayoutFactory.gravity(Integer.valueOf(16));
		// Padding of 16, 16, 80 and 24 dp, packed as 4097, 4097, 20481 and 6145. The relative
		// padding on the next node uses the same four values.
		nodes[3] = LayoutFactory.padding(new OrientedDimen(
				new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
						? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
				new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
						? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
				new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
						? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
				new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
						? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
		nodes[4] = LayoutFactory.paddingRelative(new OrientedDimen(
				new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
						? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
				new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
						? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
				new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
						? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
				new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
						? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
		nodes[5] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		nodes[6] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		// Disabling baseline alignment keeps the bar column and the summary column from being
		// shifted to line up text baselines.
		nodes[7] = LayoutFactory.baselineAligned(Boolean.valueOf(false));
		// The outer row is focusable, so it can take focus as one unit.
		nodes[8] = LayoutFactory.focusable(Boolean.valueOf(true));
		Node[] arrayOfNodes1 = new Node[9];
		// A vertical column with width 0 and weight 1.0 takes all width the fixed-width summary
		// column leaves over.
		arrayOfNodes1[0] = LayoutFactory.orientation(Integer.valueOf(1));
		arrayOfNodes1[1] = LayoutFactory.layoutWidth(Integer.valueOf(0));
		arrayOfNodes1[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
		// Value 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the whole bar
		// column from accessibility services.
		arrayOfNodes1[3] = LayoutFactory.importantForAccessibility(Integer.valueOf(4));
		// Rows are added from index 4 down to 0, so bar 4 appears at the top of the column.
		arrayOfNodes1[4] = buildBarRow(4);
		arrayOfNodes1[5] = buildBarRow(3);
		arrayOfNodes1[6] = buildBarRow(2);
		arrayOfNodes1[7] = buildBarRow(1);
		arrayOfNodes1[8] = buildBarRow(0);
		nodes[9] = LayoutFactory.linearLayout(arrayOfNodes1);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (OverflowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// This rating value is used later for the star count, while the numeric text reads
		// getRating again.
		rating = cachedViewModel.getRating();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (OverflowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		title = cachedViewModel.getTitle();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (OverflowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		subtitle = cachedViewModel.getSubtitle();
		Node[] summaryProperties = new Node[4];
		// Properties for the summary column, applied through withProperties below: 120 dp wide
		// (30721), centred content (gravity 17) and 8 dp margins (2049) on both sides.
		summaryProperties[0] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(120.0)
				? (DoubleMath.roundToInt(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721));
		summaryProperties[1] = LayoutFactory.gravity(Integer.valueOf(17));
		summaryProperties[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		summaryProperties[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		Node[] summaryNodes = new Node[8];
		summaryNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (OverflowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Gravity of the column's content comes from the view model rather than a constant.
		summaryNodes[1] = LayoutFactory.gravity(cachedViewModel.getGravity());
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (OverflowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The value from getIcon() is bound as the column's click handler.
		summaryNodes[2] = LayoutFactory.onClick(cachedViewModel.getIcon());
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (OverflowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
		// The logging parameters are attached through the UE3_PARAMS view property with a no-op
		// binding listener.
		summaryNodes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
		summaryNodes[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		Node[] ratingTextNodes = new Node[7];
		Object[] formatArgs = new Object[1];
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (OverflowModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		formatArgs[0] = cachedViewModel.getRating();
		// Formats the rating to one decimal place, so a rating of 4.26 shows as "4.3".
		ratingTextNodes[0] = LayoutFactory.text("%.1f", formatArgs);
		ratingTextNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
		ratingTextNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		ratingTextNodes[3] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
		// Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which keeps the large numeral itself out of
		// accessibility.
		ratingTextNodes[4] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
		ratingTextNodes[5] = Typography.display3Style();
		ratingTextNodes[6] = LayoutFactory.textColor(AndroidResource.ofColor(R.color.qu_orange_800));
		summaryNodes[5] = LayoutFactory.textView(ratingTextNodes);
		Node[] starNodes = new Node[4];
		starNodes[0] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, FiveStarProperties2.DEFAULT, NoOpBindingListener.noOpListener);
		starNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
		starNodes[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		// The star view uses the default five-star properties, and its star count is bound to the
		// rating read earlier.
		starNodes[3] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_COUNT, rating, NoOpBindingListener.noOpListener);
		summaryNodes[6] = new ViewTypeNode(FiveStarView.class, starNodes);
		// The visible text is the title, while accessibility services read the subtitle as the
		// content description.
		summaryNodes[7] = LayoutFactory.textView(
				LayoutFactory.text(title),
				LayoutFactory.contentDescription((CharSequence) subtitle),
				LayoutFactory.layoutWidth(Integer.valueOf(-2)),
				Typography.body1Style(),
				LayoutFactory.textColor(AndroidResource.ofColor(R.color.qu_black_alpha_54)),
				LayoutFactory.includeFontPadding(Boolean.valueOf(false)));
		// Merges summaryProperties into the vertical summary column, and the cast keeps the result
		// usable as a node of the outer row.
		nodes[10] = (PropertyNode) LayoutFactory.linearLayout(summaryNodes).withProperties(summaryProperties);
		return LayoutFactory.linearLayout(nodes);
	}
}
