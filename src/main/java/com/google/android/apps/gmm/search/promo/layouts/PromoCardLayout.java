/*
 * Builds a Curvular view tree for a promo card: a relative layout holding a text column (title,
 * description and an assistive chip) and an image column (a close button above an image). Every
 * text, drawable, click handler and UE3 logging value is read from one PromoViewModel, which is
 * created lazily from the resolved view model class and cached in cachedViewModel. The two columns
 * are linked through the shared cardBackground placeholder. All sizes and margins are packed
 * DimensionValue constants, and the static block builds the shared ones.
 */
package com.google.android.apps.gmm.search.promo.layouts;

import static com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory.assistiveChipWithColors;
import static com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory.getFilledChipTextAppearance;
import static com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory.wrapChipWithStyle;
import static com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS;
import static com.google.android.libraries.curvular.BindingExpressions.createExpression;
import static com.google.android.libraries.curvular.LayoutProperties.*;
import static com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor;
import static com.google.android.libraries.curvular.drawable.AndroidResource.cachedTheme;
import static com.google.android.libraries.curvular.drawable.AndroidResource.tintedDrawable;

import com.google.android.apps.gmm.search.promo.model.PromoViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a PromoViewModel to the card layout; the placeholder and the two padding sizes are static,
 * so every instance shares them.
 */
public class PromoCardLayout extends ViewModelBinder<PromoViewModel> {

	/**
	 * The text column's relative layout rule refers to this marker, and the image column binds it
	 * via imageBinding, which links the rule to that column's view.
	 */
	private static final Placeholder cardBackground;
	/**
	 * Size of the close button's touch frame, 48 in packed form.
	 */
	private static final DimensionValue largePadding;
	/**
	 * Size of the close icon inside that frame, 20 in packed form.
	 */
	private static final DimensionValue smallPadding;

	/**
	 * Every view model accessor goes through the same null check, so the first one creates the
	 * PromoViewModel via ViewModelFactory and all later ones reuse cachedViewModel. Every size
	 * literal is a whole number, so each DimensionValue takes its constant branch: 20.0 gives 5121
	 * = (20 << 8) | 0x01 and 88.0 gives 22529. The 2560 operand (20 × 128) would only apply to a
	 * fractional value.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected final PropertyNode getLayout() {

		// The root carries the card's UE3 params with a no-op binding listener. Its first child is
		// the text column; its second is the image column, which holds the close frame (with its
		// own click handler and UE3 params) and the 88-by-88 image.
		return relativeLayoutBinder(

				orientation(0), layoutWidth(-1), layoutHeight(-2), backgroundColor(cachedColor(R.color.google_white)),

				createExpression(UE3_PARAMS, (cachedViewModel == null ? cachedViewModel = (PromoViewModel) ViewModelFactory.create(resolveViewModelType()) : cachedViewModel).getCardUe3Params(), NoOpBindingListener.noOpListener),

				linearLayoutBinder(

						relativeLayoutRules(new Rule(AttributeIds.of(20), null), new Rule(AttributeIds.of(16), cardBackground)), orientation(1), gravity(8388611), layoutMarginTop(new DimensionValue(
								!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)), layoutMarginBottom(new DimensionValue(
								!DoubleMath.isMathematicalInteger(18.0) ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)), layoutMarginStart(new DimensionValue(
								!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)), layoutMarginEnd(new DimensionValue(
								!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),

						textViewBinder(

								textAppearance(cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6)),
								text((cachedViewModel == null ? cachedViewModel = (PromoViewModel) ViewModelFactory.create(resolveViewModelType()) : cachedViewModel).getTitle()), layoutMarginBottom(new DimensionValue(
										!DoubleMath.isMathematicalInteger(4.0) ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)), textAlignment(5)),

						textViewBinder(

								textAppearance(cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
								text((cachedViewModel == null ? cachedViewModel = (PromoViewModel) ViewModelFactory.create(resolveViewModelType()) : cachedViewModel).getDescription()), layoutMarginBottom(new DimensionValue(
										!DoubleMath.isMathematicalInteger(6.0) ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)), textAlignment(5)),

						wrapChipWithStyle(

								assistiveChipWithColors(
										(cachedViewModel == null ? cachedViewModel = (PromoViewModel) ViewModelFactory.create(resolveViewModelType()) : cachedViewModel).getChipIcon(),
										cachedColor(R.color.google_blue600),
										null,
										false,
										false,

										text((cachedViewModel == null ? cachedViewModel = (PromoViewModel) ViewModelFactory.create(resolveViewModelType()) : cachedViewModel).getChipText()),
										contentDescription((CharSequence) (cachedViewModel == null ? cachedViewModel = (PromoViewModel) ViewModelFactory.create(resolveViewModelType()) : cachedViewModel).getChipText()),
										getFilledChipTextAppearance()),
								(cachedViewModel == null ? cachedViewModel = (PromoViewModel) ViewModelFactory.create(resolveViewModelType()) : cachedViewModel).onChipClick(),
								(cachedViewModel == null ? cachedViewModel = (PromoViewModel) ViewModelFactory.create(resolveViewModelType()) : cachedViewModel).getChipUe3Params())),

				linearLayoutBinder(

						imageBinding(cardBackground),
						relativeLayoutRules(new Rule(AttributeIds.of(21), null)),
						orientation(1),
						layoutGravity(8388613),
						layoutHeight(-1),

						frameLayoutBinder(

								layoutSize(largePadding),
								contentDescriptionRes(R.string.CLOSE_BUTTON),
								layoutGravity(8388613),
								onClick((cachedViewModel == null ? cachedViewModel = (PromoViewModel) ViewModelFactory.create(resolveViewModelType()) : cachedViewModel).onCloseClick()),

								createExpression(UE3_PARAMS, (cachedViewModel == null ? cachedViewModel = (PromoViewModel) ViewModelFactory.create(resolveViewModelType()) : cachedViewModel).getCloseButtonUe3Params(),
										NoOpBindingListener.noOpListener),

								imageViewBinder(layoutSize(smallPadding), layoutGravity(17),
										src(tintedDrawable(R.drawable.quantum_ic_close_white_18, cachedColor(R.color.google_grey900))))),

						imageViewBinder(height(new DimensionValue(
										!DoubleMath.isMathematicalInteger(88.0) ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529)), width(new DimensionValue(
										!DoubleMath.isMathematicalInteger(88.0) ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529)), layoutMarginEnd(new DimensionValue(
										!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
								layoutMarginBottom(new DimensionValue(
										!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)), backgroundDrawable((cachedViewModel == null ? cachedViewModel = (PromoViewModel) ViewModelFactory.create(resolveViewModelType()) : cachedViewModel).getImage()))));
	}

	/** Raw class of the bound view model type. */
	private Class resolveViewModelType() {
		// getViewModelType may return a generic type, and its raw class is taken because
		// ViewModelFactory.create is given a Class.
		Type type = getViewModelType();
		// A Type that is neither a ParameterizedType nor a Class makes this cast throw
		// ClassCastException.
		return type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
	}

	// Packed dp values: whole numbers as value << 8 | 0x01, fractional ones as round(value * 128) << 8 | 0x11.
	static {
		// A single instance, shared by both columns of every card this class builds.
		cardBackground = new Placeholder();
		// 48 is a whole number, so the constant 12289 = (48 << 8) | 0x01 is used.
		largePadding = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
				? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
		// Likewise, 20 gives 5121 = (20 << 8) | 0x01, the same packed value as the 20 margins in
		// getLayout.
		smallPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
				? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
	}
}
