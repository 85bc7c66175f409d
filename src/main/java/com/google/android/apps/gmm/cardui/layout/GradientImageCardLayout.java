/*
 * Builds, through Curvular's LayoutFactory, a full-width frame with a gradient background. Its
 * single row shows a header web image, the section title, a stretching spacer, the description and
 * a footer web image. getLayout reads every value from cachedViewModel, a proxy that
 * ViewModelFactory creates once from the resolved view model class, and fills each node array slot
 * by slot before handing it to its binder. The frame is gone only when the title and description
 * are both empty and the model is neither actionable nor selectable. The header and footer images
 * follow isActionable and isSelectable on their own, and the finished frame goes to
 * CardSectionLayouts.decorate with the view model.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Curvular card layout shown over a bottom gradient bar.
 * One row holds an optional header icon, the title, the description
 * and an optional footer icon; the whole section is hidden when all four are absent.
 */
public class GradientImageCardLayout extends ViewModelBinder<CardSectionViewModel> {

	@Override
	protected final PropertyNode getLayout() {
		// Nine slots hold eight frame attributes and, in the last slot, the row built below; every
		// slot is assigned before frameLayoutBinder reads the array.
		Node[] frameProperties = new Node[9];
		// Four flags that must all be true for the frame to be gone, so one non-empty text or one
		// true flag keeps the card visible.
		Boolean[] hiddenConditions = new Boolean[4];
		// Lazily create the view model proxy the layout is recorded against.
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			// A parameterized view model type is reduced to its raw class because the factory is
			// given a Class; a plain class is passed as is.
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		hiddenConditions[0] = Evaluators.isEmpty(cachedViewModel.getTitle());
		// Each later read of cachedViewModel repeats this guard, so the field is non-null at every
		// access whatever order the properties are built in.
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		hiddenConditions[1] = Evaluators.isEmpty(cachedViewModel.getDescription());
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Inverted so that true means the model is not actionable, matching the "hide" sense of
		// the two emptiness checks above.
		hiddenConditions[2] = Evaluators.not(cachedViewModel.isActionable());
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		hiddenConditions[3] = Evaluators.not(cachedViewModel.isSelectable());
		// The four conditions are combined with Evaluators.and: an empty title and description on
		// a selectable model still leave the frame visible, because hiddenConditions[3] is false.
		frameProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.and(hiddenConditions));
		Integer wrapContent = -2;
		frameProperties[1] = LayoutFactory.layoutHeight(wrapContent);
		Integer matchParent = -1;
		frameProperties[2] = LayoutFactory.layoutWidth(matchParent);
		frameProperties[3] = LayoutFactory.backgroundDrawable(AndroidResource.drawable(R.drawable.quantum_gradient_bar_bottom));
		frameProperties[4] = LayoutFactory.paddingStart(AndroidResource.dimension(R.dimen.padding_main));
		frameProperties[5] = LayoutFactory.paddingEnd(AndroidResource.dimension(R.dimen.padding_main));
		// 16dp, packed as a complex dimension value
		frameProperties[6] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		// Same layout gravity value as TruncatedTextCardLayout, so both gradient cards sit at the
		// same edge of their parent.
		frameProperties[7] = LayoutFactory.layoutGravity(Integer.valueOf(80));
		// Nine slots: orientation, size and gravity, then header icon, title, spacer, description
		// and footer icon, in the order they appear in the row.
		Node[] rowProperties = new Node[9];
		Integer zero = 0;
		rowProperties[0] = LayoutFactory.orientation(zero);
		rowProperties[1] = LayoutFactory.layoutWidth(matchParent);
		rowProperties[2] = LayoutFactory.layoutHeight(wrapContent);
		Integer centerVertical = 16;
		rowProperties[3] = LayoutFactory.gravity(centerVertical);
		Node[] headerIconProperties = new Node[8];
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The header image's visibility depends only on isActionable, not on what getHeaderView
		// returns.
		headerIconProperties[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isActionable());
		headerIconProperties[1] = LayoutFactory.layoutGravity(centerVertical);
		// 5.0 is a whole number, so the literal 1281 after the colon is what DimensionValue
		// receives; the rounding branch applies only to fractional sizes.
		headerIconProperties[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
				? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
		// Width and height use the 0x12 tag in their rounding branch rather than 0x11; since 18.0
		// is whole, 4610 is used for both, giving a square icon box.
		headerIconProperties[3] = LayoutFactory.widthDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
				? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
		headerIconProperties[4] = LayoutFactory.heightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
				? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
		headerIconProperties[5] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
		// The icon tint uses the same color resource as the title and description text.
		headerIconProperties[6] = LayoutFactory.tint(AndroidResource.color(R.color.qu_grey_white_1000));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		headerIconProperties[7] = WebImageView.webImage(cachedViewModel.getHeaderView());
		rowProperties[4] = WebImageView.webImageView(headerIconProperties);
		Node[] titleProperties = new Node[10];
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Hidden separately from the frame, so a card with only a description collapses the title
		// instead of leaving an empty text slot.
		titleProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(cachedViewModel.getTitle()));
		titleProperties[1] = LayoutFactory.layoutWidth(wrapContent);
		titleProperties[2] = LayoutFactory.layoutHeight(wrapContent);
		titleProperties[3] = LayoutFactory.layoutGravity(centerVertical);
		titleProperties[4] = LayoutFactory.gravity(centerVertical);
		titleProperties[5] = Typography.body1Style();
		titleProperties[6] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000));
		Integer oneLine = 1;
		titleProperties[7] = LayoutFactory.maxLines(oneLine);
		// A long title is cut at its end on a single line, whereas the description below is cut at
		// its start.
		titleProperties[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		titleProperties[9] = LayoutFactory.text(cachedViewModel.getTitle());
		rowProperties[5] = LayoutFactory.textViewBinder(titleProperties);
		// Zero width with weight 1 makes this empty view take all the leftover row width, pushing
		// the description and footer icon to the far end of the row.
		rowProperties[6] = LayoutFactory.viewBinder(LayoutFactory.layoutWidth(zero),
				LayoutFactory.layoutHeight(matchParent),
				LayoutFactory.layoutWeight(Float.valueOf(1.0F)));
		Node[] descriptionProperties = new Node[10];
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		descriptionProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(cachedViewModel.getDescription()));
		descriptionProperties[1] = LayoutFactory.layoutWidth(wrapContent);
		descriptionProperties[2] = LayoutFactory.layoutHeight(wrapContent);
		descriptionProperties[3] = LayoutFactory.layoutGravity(centerVertical);
		descriptionProperties[4] = LayoutFactory.gravity(centerVertical);
		descriptionProperties[5] = Typography.body1Style();
		descriptionProperties[6] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000));
		descriptionProperties[7] = LayoutFactory.maxLines(oneLine);
		// START ellipsizing keeps the end of a long description visible, the opposite of the
		// title.
		descriptionProperties[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.START);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		descriptionProperties[9] = LayoutFactory.text(cachedViewModel.getDescription());
		rowProperties[7] = LayoutFactory.textViewBinder(descriptionProperties);
		Node[] footerIconProperties = new Node[8];
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Footer image visibility mirrors the header's but follows isSelectable.
		footerIconProperties[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isSelectable());
		footerIconProperties[1] = LayoutFactory.layoutGravity(centerVertical);
		// The margin is on the start side here and on the end side for the header icon, so each
		// icon gets the same gap from the text beside it.
		footerIconProperties[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
				? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
		footerIconProperties[3] = LayoutFactory.widthDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
				? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
		footerIconProperties[4] = LayoutFactory.heightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
				? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
		footerIconProperties[5] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
		footerIconProperties[6] = LayoutFactory.tint(AndroidResource.color(R.color.qu_grey_white_1000));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		footerIconProperties[7] = WebImageView.webImage(cachedViewModel.getFooterView());
		rowProperties[8] = WebImageView.webImageView(footerIconProperties);
		// The row becomes the last frame slot, so every row child must be assigned before this
		// call.
		frameProperties[8] = LayoutFactory.linearLayoutBinder(rowProperties);
		PropertyNode layout = LayoutFactory.frameLayoutBinder(frameProperties);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The frame is passed to CardSectionLayouts.decorate together with the view model, and the
		// binder returns that result, not the bare frame.
		return CardSectionLayouts.decorate(cachedViewModel, layout);
	}

}
