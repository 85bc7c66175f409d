/*
 * Builds the declarative view tree for a navigation stats card: a header with a title, subtitle
 * and car image, a horizontal row of distance and trip figures, and a trailing "more stats" icon
 * row. getLayout fills Node arrays from the innermost views outward, nests them with LayoutFactory
 * binders and hands the result to CardLayouts.buildCard, while createStatRow builds each figure
 * column. All data comes from a NavStatsCardModel held in the inherited cachedViewModel field,
 * which is created lazily before each read. The action from getMoreStatsAction is bound both to
 * the whole card's click and to the trailing row.
 */
package com.google.android.apps.gmm.home.cards.traffic.navstats;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

public class NavStatsCardLayout extends ViewModelBinder<NavStatsCardModel> {
	@Override
	protected final PropertyNode getLayout() {
		Node[] titleProperties = new Node[6];
		// -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT; this one boxed value is reused
		// for every wrapped width and height in the card.
		Integer wrapContent = -2;
		titleProperties[0] = LayoutFactory.layoutHeight(wrapContent);
		titleProperties[1] = LayoutFactory.layoutWidth(wrapContent);
		// 5 is View.TEXT_ALIGNMENT_VIEW_START, so title and subtitle align to the start edge in
		// both left-to-right and right-to-left layouts.
		Integer alignment = 5;
		titleProperties[2] = LayoutFactory.textAlignment(alignment);
		titleProperties[3] = Typography.subhead2Style();
		titleProperties[4] = Typography.black87Color();
		titleProperties[5] = LayoutFactory.text(R.string.NAVIGATION_STATS_CARD_TITLE);
		PropertyNode title = LayoutFactory.textViewBinder(titleProperties);
		Node[] imageProperties = new Node[7];
		imageProperties[0] = LayoutFactory.layoutHeight(wrapContent);
		// Each DimensionValue ternary tests whether the dp amount is whole. 200.0 is, so the
		// literal 51201 is used, which equals 200 << 8 | 1, the same packing createStatRow
		// computes at run time; the other branch (200 × 128 = 25600, tagged 0x11) is the
		// fractional form.
		imageProperties[1] = LayoutFactory.layoutWidthDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(200.0)
				? (DoubleMath.roundToInt(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201));
		// 4 dp top margin: 4 << 8 | 1 = 1025.
		imageProperties[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
				? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
		DefaultOptions pictureOptions = DefaultOptions.DEFAULT;
		// The car resource id and picture options appear both inside the Object array and as
		// separate arguments, so swapping the image means changing both places.
		imageProperties[3] = LayoutFactory.src(new IconDrawable(new Object[]{Integer.valueOf(R.raw.img_car_faceleft_navstats),
				pictureOptions}, R.raw.img_car_faceleft_navstats, pictureOptions));
		imageProperties[4] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
		// 48 is Gravity.TOP; with FIT_START scaling the image is drawn from the top-start corner
		// of its slot instead of being centred.
		imageProperties[5] = LayoutFactory.gravity(Integer.valueOf(48));
		imageProperties[6] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_START);
		PropertyNode image = LayoutFactory.imageViewBinder(imageProperties);
		// The line spacing value is 2 << 8 | 2 = 514; its low byte is 2 rather than the 1 used by
		// the margins, so copying the margin packing here would change the value's tag.
		PropertyNode subtitle = LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(wrapContent),
				LayoutFactory.layoutWidth(wrapContent), LayoutFactory.textAlignment(alignment),
				LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
				? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false),
				Typography.body1Style(), Typography.black54Color(),
				LayoutFactory.text(Integer.valueOf(R.string.NAVIGATION_STATS_CARD_SUBTITLE)));
		// The bound view model is created on first use.
		if (this.cachedViewModel == null) {
			// A parameterized type is reduced to its raw class because ViewModelFactory.create is
			// given a Class.
			Type type = resolveViewModelType();
			this.cachedViewModel = (NavStatsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		// The guards only assign when the field is null, so once a model exists this reference and
		// every later read of cachedViewModel see the same object; buildCard receives it at the
		// end.
		CardViewModel cardViewModel = this.cachedViewModel;
		Node[] cardContent = new Node[1];
		Node[] cardProperties = new Node[7];
		// -1 is ViewGroup.LayoutParams.MATCH_PARENT.
		Integer matchParent = -1;
		cardProperties[0] = LayoutFactory.layoutWidth(matchParent);
		cardProperties[1] = LayoutFactory.layoutHeight(wrapContent);
		Integer vertical = 1;
		cardProperties[2] = LayoutFactory.orientation(vertical);
		// Same lazy guard as above, repeated before each model read; when the field already holds
		// a model it does nothing.
		if (this.cachedViewModel == null) {
			Type type = resolveViewModelType();
			this.cachedViewModel = (NavStatsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		Ue3LoggingParams ue3Params = this.cachedViewModel.getUe3Params();
		// The model's UE3 logging params are attached to the card root under
		// ViewPropertyKey.UE3_PARAMS, with a no-op binding listener.
		cardProperties[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
				NoOpBindingListener.noOpListener);
		if (this.cachedViewModel == null) {
			Type type = resolveViewModelType();
			this.cachedViewModel = (NavStatsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		// Tapping anywhere on the card runs the getMoreStatsAction result, the same getter that
		// feeds the trailing row in cardProperties[6].
		cardProperties[4] = LayoutFactory.onClick(this.cachedViewModel.getMoreStatsAction());
		Node[] bodyProperties = new Node[8];
		bodyProperties[0] = LayoutFactory.layoutWidth(matchParent);
		bodyProperties[1] = LayoutFactory.layoutHeight(wrapContent);
		bodyProperties[2] = LayoutFactory.orientation(vertical);
		bodyProperties[3] = LayoutFactory.paddingTop(CardLayouts.getCardWidth());
		bodyProperties[4] = LayoutFactory.paddingStart(Dimensions.mediumSize());
		bodyProperties[5] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
		Node[] headerProperties = new Node[6];
		headerProperties[0] = LayoutFactory.layoutWidth(matchParent);
		headerProperties[1] = LayoutFactory.layoutHeight(wrapContent);
		Integer horizontal = 0;
		headerProperties[2] = LayoutFactory.orientation(horizontal);
		// 12 dp gap under the header, packed as 12 << 8 | 1 = 3073.
		headerProperties[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
				? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		// The text column (weight 0.5) and the image (weight 1.0) share the horizontal header row
		// according to those weights; the column stacks title over subtitle.
		headerProperties[4] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(matchParent),
				LayoutFactory.layoutHeight(wrapContent), LayoutFactory.orientation(vertical),
				LayoutFactory.layoutWeight(Float.valueOf(0.5F)), title, subtitle);
		headerProperties[5] = image;
		bodyProperties[6] = LayoutFactory.linearLayoutBinder(headerProperties);
		Node[] statsProperties = new Node[5];
		statsProperties[0] = LayoutFactory.layoutWidth(matchParent);
		statsProperties[1] = LayoutFactory.layoutHeight(wrapContent);
		statsProperties[2] = LayoutFactory.orientation(horizontal);
		Integer distanceTitle = R.string.NAVIGATION_SESSION_DISTANCE;
		if (this.cachedViewModel == null) {
			Type type = resolveViewModelType();
			this.cachedViewModel = (NavStatsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		CharSequence distanceText = this.cachedViewModel.getDistanceText();
		if (this.cachedViewModel == null) {
			Type type = resolveViewModelType();
			this.cachedViewModel = (NavStatsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		// Boxed Boolean from the model; it controls only the distance column's visibility.
		Boolean detailsVisible = this.cachedViewModel.isDetailsVisible();
		Integer statMargin = 12;
		// Distance column: start margin null packs to 0 dp, end margin 12 dp. Both columns have
		// weight 1.0, so they split the stats row equally, and this 12 dp end margin plus the trip
		// column's 12 dp start margin leave 24 dp between the figures.
		statsProperties[3] = createStatRow(distanceTitle, distanceText, detailsVisible, null, statMargin);
		Integer tripTitle = R.string.NAVIGATION_STATS_TRIP_TITLE;
		if (this.cachedViewModel == null) {
			Type type = resolveViewModelType();
			this.cachedViewModel = (NavStatsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		// The trip column is always visible (true) and mirrors the distance margins: 12 dp at the
		// start, none at the end.
		statsProperties[4] = createStatRow(tripTitle, this.cachedViewModel.getTripText(), Boolean.valueOf(true), statMargin, null);
		bodyProperties[7] = LayoutFactory.linearLayoutBinder(statsProperties);
		cardProperties[5] = LayoutFactory.linearLayoutBinder(bodyProperties);
		CharSequence moreStatsText = Evaluators.resolveString(Integer.valueOf(R.string.NAVIGATION_STATS_MORE_STATS));
		if (this.cachedViewModel == null) {
			Type type = resolveViewModelType();
			this.cachedViewModel = (NavStatsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		dk moreStatsAction = this.cachedViewModel.getMoreStatsAction();
		if (this.cachedViewModel == null) {
			Type type = resolveViewModelType();
			this.cachedViewModel = (NavStatsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
		}
		// Trailing row: forward-arrow icon, the resolved label, the same getMoreStatsAction getter
		// the card root uses, and the model's UE3 params; the empty Node array passes no extra
		// properties.
		cardProperties[6] = CardLayouts.buildIconCard(R.drawable.quantum_ic_arrow_forward_grey600_24, moreStatsText,
				moreStatsAction, this.cachedViewModel.getUe3Params(), new Node[0]);
		cardContent[0] = LayoutFactory.linearLayoutBinder(cardProperties);
		// The card body is the single vertical layout in cardContent, wrapped together with the
		// model captured earlier as cardViewModel.
		return CardLayouts.buildCard(cardViewModel, cardContent);
	}

	/**
	 * Builds one stat column: a vertical layout with weight 1.0, whose visibility follows visible,
	 * holding a 14 dp title label above a 24 dp value label. Margins are optional and null becomes
	 * 0 dp; marginEnd 12 packs as 12 << 8 | 1 = 3073, while a fractional 1.5 would take the other
	 * branch, round(1.5 × 128) = 192, giving 192 << 8 | 0x11.
	 */
	private static PropertyNode createStatRow(Integer title, CharSequence value, Boolean visible,
			@Nullable Integer marginStart, @Nullable Integer marginEnd) {
		Node[] properties = new Node[11];
		properties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		Integer wrapContent = -2;
		properties[1] = LayoutFactory.layoutHeight(wrapContent);
		properties[2] = LayoutFactory.orientation(Integer.valueOf(1));
		properties[3] = LayoutFactory.visibilityToggleVisible(visible);
		properties[4] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
		// A null margin packs as 0 << 8 | 1 = 1, meaning zero dp on that side.
		double marginStartDp;
		if (marginStart != null) {
			marginStartDp = marginStart.intValue();
		} else {
			marginStartDp = 0.0;
		}
		// Whole dp values are packed as is; fractional ones are stored in 1/128 units.
		properties[5] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(marginStartDp)
				? (DoubleMath.roundToInt(marginStartDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
				: ((int) marginStartDp & 0xffffff) << 8 | 1));
		double marginEndDp;
		if (marginEnd != null) {
			marginEndDp = marginEnd.intValue();
		} else {
			marginEndDp = 0.0;
		}
		properties[6] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(marginEndDp)
				? (DoubleMath.roundToInt(marginEndDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
				: ((int) marginEndDp & 0xffffff) << 8 | 1));
		// 14 dp bottom margin, 14 << 8 | 1 = 3585; the title label's text size below uses the
		// identical literal.
		properties[7] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
				? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
		Integer alignment = 5;
		properties[8] = LayoutFactory.textAlignment(alignment);
		properties[9] = LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(wrapContent), LayoutFactory.layoutWidth(wrapContent),
				LayoutFactory.textAlignment(alignment), LayoutFactory.text(title), Typography.display1Style(),
				LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
				? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)));
		// Value label at 24 dp: 24 << 8 | 1 = 6145.
		properties[10] = LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(wrapContent), LayoutFactory.layoutWidth(wrapContent),
				LayoutFactory.textAlignment(alignment), LayoutFactory.text(value),
				Typography.display1Style(),
				LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
				? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
		return LayoutFactory.linearLayoutBinder(properties);
	}
}
