/*
 * Builds a full-width frame with a gradient background that holds one text view for the section
 * title, capped at two lines with an end ellipsis and extra line spacing. Both the frame's
 * visibility and the text come from getTitle on cachedViewModel, the proxy created once from the
 * resolved view model class. The frame is then handed to CardSectionLayouts.decorate with that
 * view model.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Curvular card layout showing the section title, at most two lines,
 * over a bottom gradient bar; hidden when the title is empty.
 */
public class TruncatedTextCardLayout extends ViewModelBinder<CardSectionViewModel> {

	@Override
	protected final PropertyNode getLayout() {
		// Nine slots: eight frame attributes, then the text view in the last one.
		Node[] frameProperties = new Node[9];
		// Lazily create the view model proxy the layout is recorded against.
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// This is the only visibility rule: an empty title removes the whole card, text view
		// included.
		frameProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(cachedViewModel.getTitle()));
		Integer wrapContent = -2;
		frameProperties[1] = LayoutFactory.layoutHeight(wrapContent);
		// -1 is the same value GradientImageCardLayout names matchParent, so the frame spans its
		// parent's width while its height wraps the text.
		frameProperties[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		frameProperties[3] = LayoutFactory.backgroundDrawable(AndroidResource.drawable(R.drawable.quantum_gradient_bar_bottom));
		frameProperties[4] = LayoutFactory.paddingStart(AndroidResource.dimension(R.dimen.padding_main));
		frameProperties[5] = LayoutFactory.paddingEnd(AndroidResource.dimension(R.dimen.padding_main));
		// 16dp, packed as a complex dimension value
		frameProperties[6] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		frameProperties[7] = LayoutFactory.layoutGravity(Integer.valueOf(80));
		Node[] textProperties = new Node[8];
		textProperties[0] = LayoutFactory.layoutWidth(wrapContent);
		textProperties[1] = LayoutFactory.layoutHeight(wrapContent);
		textProperties[2] = Typography.body1Style();
		textProperties[3] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000));
		// 6.0 is whole, so 1537 is the spacing DimensionValue receives; a fractional size would
		// instead go through roundToInt and the 0x11 tag.
		textProperties[4] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
				? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
		// Two lines here, compared with one in GradientImageCardLayout; text past the second line
		// is cut at its end.
		textProperties[5] = LayoutFactory.maxLines(Integer.valueOf(2));
		textProperties[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		textProperties[7] = LayoutFactory.text(cachedViewModel.getTitle());
		frameProperties[8] = LayoutFactory.textViewBinder(textProperties);
		PropertyNode layout = LayoutFactory.frameLayoutBinder(frameProperties);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Returns the decorated frame rather than the bare layout, as the gradient image card
		// does.
		return CardSectionLayouts.decorate(cachedViewModel, layout);
	}
}
