/*
 * Builds a declarative curvular node tree for a speed-limit card whose root is a CardView.
 * getLayout fills a 22-slot card array: visibility, wrap-content size, content padding, background
 * colour, corner radius, focus and click flags, and logging parameters. It then adds three child
 * binders: a sign frame, a label text view and a value text view. Many slots read the view model's
 * isNorthAmericanSign flag and pair a North American node with a world node. Every read goes
 * through the inherited viewModel field, which is created on demand while null, and all sizes come
 * from packed dp constants at the end of the class.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits.layouts;

import android.os.Build;
import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder for SpeedLimitViewModel; the whole card tree is rebuilt from the model's getters each
 * time getLayout runs.
 */
public class SpeedLimitCardLayout2 extends ViewModelBinder<SpeedLimitViewModel > {

	/**
	 * Returns a new ViewTypeNode on every call and caches nothing, so the tree holds the model
	 * values read during that call.
	 */
	@Override
	protected final PropertyNode getLayout() {
		// Sized to exactly the 22 slots filled below, 0 through 21; a slot left unset would stay
		// null inside the node handed to ViewTypeNode.
		Node[] cardProperties = new Node[22];
		// With no model bound yet, a default one is built from the binder's view model type, so
		// the getters below do not dereference null. For a parameterized type the raw class is
		// passed, since ViewModelFactory.create is given a Class. The same guard is repeated
		// before each later model read.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		cardProperties[0] = LayoutFactory.viewVisibility(viewModel.isVisible());
		// -2 is Android's WRAP_CONTENT layout value, reused for the card size and for the sizes of
		// both text views.
		Integer wrapContent = -2;
		cardProperties[1] = LayoutFactory.layoutWidth(wrapContent);
		cardProperties[2] = LayoutFactory.layoutHeight(wrapContent);
		Node preventCornerOverlap;
		// Before Lollipop, corner-overlap prevention is set to false. From Lollipop on, the slot
		// holds Node.NONE instead of a value.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			Boolean overlapPrevented = false;
			preventCornerOverlap = Evaluators.createExpression(CompatProperty.PREVENT_CORNER_OVERLAP, overlapPrevented,
					NoOpBindingListener.INSTANCE);
		} else {
			preventCornerOverlap = Node.NONE;
		}
		cardProperties[3] = preventCornerOverlap;
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		Boolean northAmericanForLeft = viewModel.isNorthAmericanSign();
		// With 0.0 the integer branch is taken, so the packed value is (0 << 8) | 0x01 = 1, a
		// zero-dp left padding for the North American sign.
		DimensionValue noLeftPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
				? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
		Property2 northAmericanLeftPadding = Evaluators.createExpression(CompatProperty.CONTENT_PADDING_LEFT,
				noLeftPadding, NoOpBindingListener.INSTANCE);
		// The North American flag is paired with the zero padding first and paddingSmall (2 dp)
		// second. The two sign styles therefore differ only in horizontal content padding, while
		// top and bottom use paddingSmall in both cases.
		cardProperties[4] = Evaluators.selectExpression(northAmericanForLeft, northAmericanLeftPadding,
				Evaluators.createExpression(CompatProperty.CONTENT_PADDING_LEFT, paddingSmall,
				NoOpBindingListener.INSTANCE));
		cardProperties[5] = Evaluators.createExpression(CompatProperty.CONTENT_PADDING_TOP, paddingSmall,
				NoOpBindingListener.INSTANCE);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		Boolean northAmericanForRight = viewModel.isNorthAmericanSign();
		// Same zero-dp value as the left side, built separately for the right edge.
		DimensionValue noRightPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
				? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
		Property2 northAmericanRightPadding = Evaluators.createExpression(CompatProperty.CONTENT_PADDING_RIGHT,
				noRightPadding, NoOpBindingListener.INSTANCE);
		cardProperties[6] = Evaluators.selectExpression(northAmericanForRight, northAmericanRightPadding,
				Evaluators.createExpression(CompatProperty.CONTENT_PADDING_RIGHT, paddingSmall,
				NoOpBindingListener.INSTANCE));
		cardProperties[7] = Evaluators.createExpression(CompatProperty.CONTENT_PADDING_BOTTOM, paddingSmall,
				NoOpBindingListener.INSTANCE);
		// Two resource colours go into one DayNightColor, which is then used as the single card
		// background value.
		ColorValue2 dayColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
		ColorValue2 nightColor = AndroidResource.cachedColor(R.color.qu_grey_300);
		DayNightColor cardBackgroundColor = new DayNightColor(dayColor, nightColor);
		cardProperties[8] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, cardBackgroundColor,
				NoOpBindingListener.INSTANCE);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		Boolean northAmericanForCorners = viewModel.isNorthAmericanSign();
		Property2 northAmericanCornerRadius = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS,
				cardCornerRadius, NoOpBindingListener.INSTANCE);
		// The world radius depends on the platform: 29 dp before Lollipop and 32 dp from Lollipop
		// on. The North American radius is 6 dp on every platform.
		DimensionValue worldCornerRadius = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? cardCornerRadiusSmall : cardCornerRadiusLarge;
		cardProperties[9] = Evaluators.selectExpression(northAmericanForCorners, northAmericanCornerRadius,
				Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, worldCornerRadius,
				NoOpBindingListener.INSTANCE));
		// The cast to DrawableValue picks that background overload for the null argument.
		cardProperties[10] = LayoutFactory.background((DrawableValue) null);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		cardProperties[11] = LayoutFactory.alignWithParentIfMissing(viewModel.shouldAlignWithParent());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		cardProperties[12] = LayoutFactory.alignWithParentIfMissing(viewModel.shouldAlignWithParentIfMissing());
		// Shared by the focusable, clickable and long-clickable slots.
		Boolean falseFlag = false;
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		cardProperties[13] = LayoutFactory.focusable(Evaluators.andPair(falseFlag, viewModel.isFocusable()));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// Baseline alignment and autofocus are taken straight from the model.
		cardProperties[14] = LayoutFactory.baselineAligned(viewModel.isBaselineAligned());
		cardProperties[15] = LayoutFactory.clickable(falseFlag);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		cardProperties[16] = LayoutFactory.autoFocus(viewModel.isAutoFocus());
		cardProperties[17] = LayoutFactory.longClickable(falseFlag);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// Logging parameters come from the model and are attached under the UE3_PARAMS view
		// property key.
		Ue3LoggingParams loggingParams = viewModel.getUe3LoggingParams();
		cardProperties[18] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.INSTANCE);
		// Four-slot array for the frame that draws the sign shape: width, height, gravity and a
		// tinted background.
		Node[] frameProperties = new Node[4];
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// North American signs get a 44 dp wide by 58 dp high frame, and world signs a 58 dp
		// square, from the inset constants below.
		frameProperties[0] = Evaluators.selectNode(viewModel.isNorthAmericanSign(), LayoutFactory.width((Sizeable) speedLimitOuterInset),
				LayoutFactory.width((Sizeable) speedLimitInnerInset));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		frameProperties[1] = Evaluators.selectNode(viewModel.isNorthAmericanSign(), LayoutFactory.height((Sizeable) speedLimitTextInset),
				LayoutFactory.height((Sizeable) speedLimitInnerInset));
		// 17 is Android's Gravity.CENTER, reused for the frame, the label text and the world value
		// placement.
		Integer center = 17;
		frameProperties[2] = LayoutFactory.layoutGravity(center);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// The North American background is speedlimit_na_bg tinted with qu_grey_900. The world
		// background is speedlimit_world_bg tinted with worldBackgroundColor.
		frameProperties[3] = Evaluators.selectNode(viewModel.isNorthAmericanSign(),
				LayoutFactory.backgroundDrawable(AndroidResource.tintedDrawable(R.drawable.speedlimit_na_bg,
				AndroidResource.cachedColor(R.color.qu_grey_900))),
				LayoutFactory.backgroundDrawable(AndroidResource.tintedDrawable(R.drawable.speedlimit_world_bg,
				worldBackgroundColor)));
		cardProperties[19] = LayoutFactory.frameLayoutBinder(frameProperties);
		// Ten-slot array for the label text view, whose visibility takes the North American flag
		// directly.
		Node[] labelProperties = new Node[10];
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		labelProperties[0] = LayoutFactory.viewVisibility(viewModel.isNorthAmericanSign());
		// The label's width comes from the 48 dp labelTopMargin constant.
		labelProperties[1] = LayoutFactory.width((Sizeable) labelTopMargin);
		labelProperties[2] = LayoutFactory.layoutHeight(wrapContent);
		// 49 is Gravity.TOP (48) combined with CENTER_HORIZONTAL (1), placing the label at the top
		// centre.
		labelProperties[3] = LayoutFactory.layoutGravity(49);
		labelProperties[4] = LayoutFactory.paddingTop(labelPadding);
		labelProperties[5] = LayoutFactory.textSize(labelTextSize);
		labelProperties[6] = LayoutFactory.text(R.string.SPEED_LIMIT_NORTH_AMERICA_LABEL);
		// trueFlag sets all caps on the label here and again at value slot 5.
		Boolean trueFlag = true;
		labelProperties[7] = LayoutFactory.allCaps(trueFlag);
		labelProperties[8] = LayoutFactory.gravity(center);
		labelProperties[9] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_900));
		cardProperties[20] = LayoutFactory.textViewBinder(labelProperties);
		// Eight-slot array for the value text view: wrap-content sized, with the 26 dp
		// unitTextSize.
		Node[] valueProperties = new Node[8];
		valueProperties[0] = LayoutFactory.layoutWidth(wrapContent);
		valueProperties[1] = LayoutFactory.layoutHeight(wrapContent);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// 81 is Gravity.BOTTOM (80) plus CENTER_HORIZONTAL (1), so the North American value sits
		// bottom-centre below the label, while the world value is fully centred.
		valueProperties[2] = Evaluators.selectNode(viewModel.isNorthAmericanSign(), LayoutFactory.layoutGravity(81),
				LayoutFactory.layoutGravity(center));
		valueProperties[3] = LayoutFactory.textSize(unitTextSize);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		Class<CardView> cardClass = CardView.class;
		valueProperties[4] = LayoutFactory.allCaps(viewModel.isAllCaps());
		valueProperties[5] = LayoutFactory.allCaps(trueFlag);
		// Style 0 is Android's Typeface.NORMAL.
		valueProperties[6] = LayoutFactory.textStyle(0);
		valueProperties[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_900));
		cardProperties[21] = LayoutFactory.textViewBinder(valueProperties);
		// The root pairs the CardView class with all 22 card properties, including the child
		// binders in slots 19 to 21.
		return new ViewTypeNode(cardClass, cardProperties);
	}
	
	// Packed dp values: whole numbers as (dp << 8) | 0x01, fractional ones as ((dp * 128) << 8) | 0x11.
	private static final DimensionValue speedLimitInnerInset = new DimensionValue(!DoubleMath.isMathematicalInteger(58.0)
			? (DoubleMath.roundToInt(7424.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14849);
	
	/**
	 * 44 dp packs as (44 << 8) | 0x01 = 11264 + 1 = 11265; used as the North American frame width.
	 */
	private static final DimensionValue speedLimitOuterInset = new DimensionValue(!DoubleMath.isMathematicalInteger(44.0)
			? (DoubleMath.roundToInt(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11265);
	
	/**
	 * 58 dp packs as 58 * 256 + 1 = 14849; used as the North American frame height.
	 */
	private static final DimensionValue speedLimitTextInset = new DimensionValue(!DoubleMath.isMathematicalInteger(58.0)
			? (DoubleMath.roundToInt(7424.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14849);
	
	/**
	 * 2 dp packs as 512 + 1 = 513. It is the top and bottom padding for both styles and the side
	 * padding for the world style.
	 */
	private static final DimensionValue paddingSmall = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
			? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
	
	/**
	 * 48 dp packs as 12288 + 1 = 12289; used as the label's width.
	 */
	private static final DimensionValue labelTopMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
			? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
	
	/**
	 * 2 dp of top padding inside the label.
	 */
	private static final DimensionValue labelPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
			? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
	
	/**
	 * 6 dp, packed as 1537, is the North American card corner radius.
	 */
	private static final DimensionValue cardCornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
			? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
	
	/**
	 * 32 dp, packed as 8192 + 1 = 8193, is the world corner radius from Lollipop on.
	 */
	private static final DimensionValue cardCornerRadiusLarge = new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
			? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
	
	/**
	 * 29 dp, packed as 7424 + 1 = 7425, is the world corner radius before Lollipop.
	 */
	private static final DimensionValue cardCornerRadiusSmall = new DimensionValue(!DoubleMath.isMathematicalInteger(29.0)
			? (DoubleMath.roundToInt(3712.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7425);
	
	/**
	 * 12 dp label text size, packed as 3073.
	 */
	private static final DimensionValue labelTextSize = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
			? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
	
	/**
	 * 26 dp value text size, packed as 6656 + 1 = 6657.
	 */
	private static final DimensionValue unitTextSize = new DimensionValue(!DoubleMath.isMathematicalInteger(26.0)
			? (DoubleMath.roundToInt(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657);
	
	/**
	 * Packed int colour used only as the tint of the world background drawable.
	 */
	private static final  ColorValue2 worldBackgroundColor = new ColorValue(-3851991);

}
