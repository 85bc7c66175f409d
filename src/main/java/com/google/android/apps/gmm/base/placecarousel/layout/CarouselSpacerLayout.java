/*
 * Builds a card for a DetailsModel view model. The card gets fixed elevation and corner radius
 * values and a wrap-content width, and it includes a NonScrollingLayout bound to the same view
 * model. The two DimensionValues given at construction are kept and handed to a new
 * NonScrollingLayout as its start and end margins each time getLayout runs. The include step needs
 * the view model, so it is created first if absent.
 */
package com.google.android.apps.gmm.base.placecarousel.layout;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

public class CarouselSpacerLayout extends ViewModelBinder<DetailsModel> {
	/**
	 * Used as NonScrollingLayout's start margin; endColor is used the same way as its end margin.
	 */
	private final DimensionValue startColor;
	private final DimensionValue endColor;

	public CarouselSpacerLayout(final DimensionValue startColor, final DimensionValue endColor,
			@Nullable final Object... bindings) {
		// Both dimensions and any extra bindings go to ViewModelBinder as its bindings, and the
		// two dimensions are also kept for getLayout.
		super(startColor, endColor, bindings);
		this.startColor = startColor;
		this.endColor = endColor;
	}

	public CarouselSpacerLayout() {
		// isMathematicalInteger is true for these whole-number literals, so the negated test is
		// false and the second operand (56321, then 36865) is used unchanged; the rounding branch
		// is never reached with these values.
		this(new DimensionValue(!DoubleMath.isMathematicalInteger(220.0)
				? (DoubleMath.roundToInt(28160.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 56321),
				new DimensionValue(!DoubleMath.isMathematicalInteger(144.0)
				? (DoubleMath.roundToInt(18432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 36865));
	}

	@Override
	public PropertyNode getLayout() {
		Node[] cardNodes = new Node[4];
		// The same pattern applies here: 0.0 is a whole number, so the DimensionValue is built
		// from 1, and the corner radius below gets the same value.
		cardNodes[0] = LayoutFactory.cardElevation(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
				? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
		cardNodes[1] = LayoutFactory.cardCornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
				? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
		NonScrollingLayout nonScrollingLayout = new NonScrollingLayout(startColor, endColor);
		// Lazily creates the view model from the bound type argument.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// This relies on viewModel having been set by the check above, since the nested layout is
		// bound to it cast to DetailsModel.
		cardNodes[2] = LayoutFactory.include(nonScrollingLayout, (DetailsModel) viewModel, new Node[0]);
		// -2 is the platform's wrap-content value.
		cardNodes[3] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
		return CardLayouts.createCard(cardNodes);
	}
}
