/*
 * Builds the declarative view tree for a footer, taking colours, icons, text, click and visibility
 * flags and logging parameters from a details model. getLayout assembles a root relative layout:
 * its own layout attributes, the chevron promo layout bound to the model's promo sub-model, the
 * compact button from buildCompactLayout, an inline secondary button group, and the expanded
 * button from buildExpandedLayout. Before each call on the model, every method checks the
 * inherited viewModel field and creates a model from the declared type if it is still null, so
 * whichever method runs first fills it for the rest. Sizes and paddings are fixed dp values packed
 * into DimensionValue integers.
 */
package com.google.android.apps.gmm.base.layouts.footer;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.nodes.AttributeNode;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * T is the model type that the lazy creation blocks resolve through getViewModelType while
 * viewModel is still null; every read of the model casts it to DetailsModel.
 */
public class FooterViewTemplate<T extends DetailsModel> extends ViewModelBinder<T> {

	@Override
	public final PropertyNode getLayout() {
		// Slots 0 to 4 are attributes of the root, 5 is the promo binding, 6 the compact button, 7
		// the secondary group and 8 the expanded button, all siblings in one relative layout in
		// that order.
		Node[] childNodes = new Node[9];
		childNodes[0] = LayoutFactory.layoutHeight(IS_TABLET);
		childNodes[1] = LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		childNodes[2] = LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		childNodes[3] = LayoutFactory.gravity(Gravity.END);
		childNodes[4] = LayoutFactory.layoutGravity(Gravity.END);
		ChevronPromoLayout chevronPromoLayout = new ChevronPromoLayout();
		// Lazily creates the model. A parameterized declared type such as Foo<Bar> is reduced to
		// its raw class Foo first, because a ParameterizedType cannot be cast to Class. Once the
		// field is set, the repeated blocks below do nothing, but each must stay ahead of the
		// model call it guards, which would otherwise be made on null.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The promo layout takes the sub-model from getChevronPromoViewModel as its binding source
		// and gets no extra child nodes.
		childNodes[5] = LayoutFactory.bindingWithSource(chevronPromoLayout,
				((DetailsModel) viewModel).getChevronPromoViewModel(), new Node[0]);
		childNodes[6] = buildCompactLayout();
		// The secondary group holds a condition on its visibility flag, wrap-content height, start
		// and end padding, vertical centering, background colour, logging parameters and, last,
		// the button itself.
		Node[] secondaryNodes = new Node[8];
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The condition is built from the negation of isSecondaryButtonVisible, with true as its
		// second argument and no child nodes.
		secondaryNodes[0] = new ConditionalNode(
				Evaluators.not(((DetailsModel) viewModel).isSecondaryButtonVisible()), true, new Node[0]);
		secondaryNodes[1] = LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Dimension values in dp, encoded either as value << 8 | 1 or as round(value * 128) << 8 | 0x11.
		secondaryNodes[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(11.0)
				? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817));
		// 16.0 is a whole number, so the ternary takes the constant branch: 16 << 8 | 1 = 4097.
		// The other branch, round(16 * 128) << 8 | 0x11 = 2048 << 8 | 0x11, is used only for
		// fractional values, so changing a dp value means changing both literals together. This 11
		// dp start and 16 dp end are the reverse of the compact row's 16 dp start and 11 dp end.
		secondaryNodes[3] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		secondaryNodes[4] = LayoutFactory.gravity(Gravity.CENTER_VERTICAL);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		secondaryNodes[5] = LayoutFactory.backgroundColor(((DetailsModel) viewModel).getSecondaryButtonBackgroundColor());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The result is not used; the secondary button binds null logging parameters.
		((DetailsModel) viewModel).getSecondaryButtonLoggingParams();
		secondaryNodes[6] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, null, BindingMode.DEFAULT);
		// The inner button has vertical centering, a 32 dp minimum height (8193 = 32 << 8 | 1), 12
		// dp start padding, a conditional background, an icon and a label.
		Node[] buttonNodes = new Node[6];
		buttonNodes[0] = LayoutFactory.gravity(Gravity.CENTER_VERTICAL);
		buttonNodes[1] = LayoutFactory.minHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
				? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
		buttonNodes[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
				? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// notClickable and noBackground are built first, so both alternatives exist as nodes.
		// selectExpression then picks between the null drawable and the model's secondary
		// background, keyed on the negated clickable flag.
		Boolean notClickable = Evaluators.not(((DetailsModel) viewModel).isSecondaryButtonClickable());
		AttributeNode noBackground = LayoutFactory.backgroundDrawable((DrawableValue) null);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		buttonNodes[3] = Evaluators.selectExpression(notClickable, noBackground,
				LayoutFactory.backgroundDrawable(((DetailsModel) viewModel).getSecondaryButtonBackground()));
		// The icon is sized 18 dp through layoutSize (4609 = 18 << 8 | 1) and scaled with
		// FIT_CENTER. It gets no tint node here, unlike the compact and expanded icons.
		Node[] iconNodes = new Node[3];
		iconNodes[0] = LayoutFactory.layoutSize((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
				? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
		iconNodes[1] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		iconNodes[2] = LayoutFactory.imageDrawable(((DetailsModel) viewModel).getSecondaryButtonIcon());
		buttonNodes[4] = LayoutFactory.linearLayoutBinder(iconNodes);
		// The label has 12 dp padding on both sides (3073 = 12 << 8 | 1), button typography and a
		// single upper-cased line that is ellipsized at the end when it overflows.
		Node[] labelNodes = new Node[8];
		labelNodes[0] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
				? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		labelNodes[1] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
				? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		labelNodes[2] = Typography.buttonStyle();
		labelNodes[3] = LayoutFactory.singleLine(true);
		labelNodes[4] = LayoutFactory.allCaps(true);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		labelNodes[5] = LayoutFactory.textColor(((DetailsModel) viewModel).getSecondaryButtonTextColor());
		labelNodes[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The typeface reads the same isSecondaryButtonClickable flag that chooses the background,
		// so label style and background follow one model value.
		labelNodes[7] = LayoutFactory.textTypeface(((DetailsModel) viewModel).isSecondaryButtonClickable());
		buttonNodes[5] = LayoutFactory.textViewBinder(labelNodes);
		// The button is nested as the last child of the secondary group, and the group becomes
		// root child 7.
		secondaryNodes[7] = LayoutFactory.relativeLayoutBinder(buttonNodes);
		childNodes[7] = LayoutFactory.relativeLayoutBinder(secondaryNodes);
		childNodes[8] = buildExpandedLayout();
		return LayoutFactory.relativeLayoutBinder(childNodes);
	}

	/**
	 * Builds the compact row: full parent height, vertical centering, end layout gravity, 16 dp
	 * start and 11 dp end padding, then the model's background colour and logging parameters, an
	 * icon and a label.
	 */
	public PropertyNode buildCompactLayout() {
		Node[] childNodes = new Node[9];
		childNodes[0] = LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		childNodes[1] = LayoutFactory.gravity(Gravity.CENTER_VERTICAL);
		childNodes[2] = LayoutFactory.layoutGravity(Gravity.END);
		childNodes[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		childNodes[4] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(11.0)
				? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		childNodes[5] = LayoutFactory.backgroundColor(((DetailsModel) viewModel).getCompactButtonBackgroundColor());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Unlike the secondary group, this binds the logging parameters the model returns, here
		// those for the compact button.
		Ue3LoggingParams loggingParams = ((DetailsModel) viewModel).getCompactButtonLoggingParams();
		childNodes[6] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, loggingParams, BindingMode.DEFAULT);
		Node[] iconNodes = new Node[4];
		iconNodes[0] = LayoutFactory.layoutSize((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
				? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
		iconNodes[1] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
		// Icon tint and label text colour use one fixed colour resource rather than model colours.
		// So the model varies only the icon drawable, text, background colour and logging
		// parameters of this row.
		iconNodes[2] = LayoutFactory.tint(AndroidResource.color(R.color.qu_black_alpha_54));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		iconNodes[3] = LayoutFactory.imageDrawable(((DetailsModel) viewModel).getCompactButtonIcon());
		childNodes[7] = LayoutFactory.linearLayoutBinder(iconNodes);
		// The label has 12 dp start padding and no end padding of its own; the row's 11 dp end
		// padding follows it.
		Node[] labelNodes = new Node[7];
		labelNodes[0] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
				? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		labelNodes[1] = Typography.buttonStyle();
		labelNodes[2] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54));
		labelNodes[3] = LayoutFactory.singleLine(true);
		labelNodes[4] = LayoutFactory.allCaps(true);
		labelNodes[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The compact text is bound through textOff, with getCompactButtonText as its value.
		labelNodes[6] = LayoutFactory.textOff(((DetailsModel) viewModel).getCompactButtonText());
		childNodes[8] = LayoutFactory.textViewBinder(labelNodes);
		return LayoutFactory.relativeLayoutBinder(childNodes);
	}

	/**
	 * Builds the expanded row with the same layout as the secondary group. The row adds
	 * visibility, tint and enabled bindings, and the icon takes a tint from the model.
	 */
	public PropertyNode buildExpandedLayout() {
		Node[] childNodes = new Node[10];
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The row's visibility is driven by getExpandedButtonVisibility through
		// visibilityToggleGone; this replaces the condition node the secondary group uses in its
		// first slot.
		childNodes[0] = LayoutFactory.visibilityToggleGone(((DetailsModel) viewModel).getExpandedButtonVisibility());
		childNodes[1] = LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		childNodes[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(11.0)
				? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817));
		childNodes[3] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		childNodes[4] = LayoutFactory.gravity(Gravity.CENTER_VERTICAL);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		childNodes[5] = LayoutFactory.backgroundColor(((DetailsModel) viewModel).getExpandedButtonBackgroundColor());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The row tint and the icon tint come from two separate getters, getExpandedButtonTint
		// here and getExpandedButtonIconTint on the icon below.
		childNodes[6] = LayoutFactory.tint(((DetailsModel) viewModel).getExpandedButtonTint());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The enabled state reads isExpandedButtonEnabled, a separate getter from
		// isExpandedButtonClickable, which below chooses only the background and the typeface.
		childNodes[7] = LayoutFactory.enabled(((DetailsModel) viewModel).isExpandedButtonEnabled());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams loggingParams = ((DetailsModel) viewModel).getExpandedButtonLoggingParams();
		childNodes[8] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, loggingParams, BindingMode.DEFAULT);
		Node[] buttonNodes = new Node[6];
		buttonNodes[0] = LayoutFactory.gravity(Gravity.CENTER_VERTICAL);
		buttonNodes[1] = LayoutFactory.minHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
				? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
		buttonNodes[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
				? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Same background choice as the secondary button, keyed on the negation of
		// isExpandedButtonClickable: either the null drawable node or getExpandedButtonBackground.
		Boolean notClickable = Evaluators.not(((DetailsModel) viewModel).isExpandedButtonClickable());
		AttributeNode noBackground = LayoutFactory.backgroundDrawable((DrawableValue) null);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		buttonNodes[3] = Evaluators.selectExpression(notClickable, noBackground,
				LayoutFactory.backgroundDrawable(((DetailsModel) viewModel).getExpandedButtonBackground()));
		Node[] iconNodes = new Node[4];
		iconNodes[0] = LayoutFactory.layoutSize((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
				? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
		iconNodes[1] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		iconNodes[2] = LayoutFactory.tint(((DetailsModel) viewModel).getExpandedButtonIconTint());
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		iconNodes[3] = LayoutFactory.imageDrawable(((DetailsModel) viewModel).getExpandedButtonIcon());
		buttonNodes[4] = LayoutFactory.linearLayoutBinder(iconNodes);
		Node[] labelNodes = new Node[8];
		// The label padding is 12 dp on each side, built from the whole-number branch: 12 << 8 | 1
		// = 3073.
		labelNodes[0] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
				? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		labelNodes[1] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
				? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		labelNodes[2] = Typography.buttonStyle();
		labelNodes[3] = LayoutFactory.singleLine(true);
		labelNodes[4] = LayoutFactory.allCaps(true);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		labelNodes[5] = LayoutFactory.textColor(((DetailsModel) viewModel).getExpandedButtonTextColor());
		labelNodes[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// As in the secondary label, the typeface follows the clickable flag that also chooses the
		// button background.
		labelNodes[7] = LayoutFactory.textTypeface(((DetailsModel) viewModel).isExpandedButtonClickable());
		buttonNodes[5] = LayoutFactory.textViewBinder(labelNodes);
		// The inner button fills childNodes[9], the last of the ten slots; the finished row is
		// returned to getLayout, which stores it as root child 8.
		childNodes[9] = LayoutFactory.relativeLayoutBinder(buttonNodes);
		return LayoutFactory.relativeLayoutBinder(childNodes);
	}
}
