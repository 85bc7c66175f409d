/*
 * Binds a PlanningCardList to a full-width frame that holds a single filled button labelled with
 * the add-a-place string. getLayout first builds the UE3 logging params and then assembles the
 * node tree. The button's margins, padding and corner radius reuse the shared constants on
 * PlanningContentLayout. Its extra behaviour comes from whatever node the view model's
 * getHeaderView() resolves to.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardList;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Bound to the same PlanningCardList instance as PlanningContentLayout, which adds it to the list
 * adapter after the plan cards or the zero-state entry.
 */
class AddPlaceLayout extends ViewModelBinder<PlanningCardList> {

	@Override
	protected final PropertyNode getLayout() {
		// Only the client leaf VE is set on the builder; the server EI and VED fields keep
		// whatever the builder leaves in them.
		ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = aq.aeh;
		Ue3LoggingParams ue3Params = paramsBuilder.build();
		// The error is logged only when both bf.a tests on the server fields hold and the client
		// leaf VE is null. Logging does not stop the layout from being built, so the params are
		// attached either way.
		if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
			Logger.logError("Attempted to build invalid UE3 params.");
		}
		// The params object built above is captured as a fixed value in the UE3_PARAMS expression.
		// The result of getHeaderView() sits in the button's node list, so its node applies to the
		// button alongside the fixed styling.
		return LayoutFactory.frameLayoutBinder(new Node[]{
			LayoutFactory.layoutWidth(-1),
			LayoutFactory.layoutHeight(-2),
			ButtonStyles.filledButton(
				new Node[]{LayoutFactory.layoutWidth(-2),
					LayoutFactory
						.layoutHeight(-2), LayoutFactory.layoutGravity(Integer.valueOf(1)),
					LayoutFactory
						.textAppearance(AndroidResource.cachedTheme(
							R.style.TextAppearance_GoogleMaterial_ButtonAlt)),
					ButtonStyles
						.cornerRadius(PlanningContentLayout.smallMargin),
					LayoutFactory
						.paddingLeft(PlanningContentLayout.largeMargin),
					LayoutFactory
						.paddingRight(PlanningContentLayout.largeMargin),
					LayoutFactory.layoutMarginTop(PlanningContentLayout.mediumMargin),
					LayoutFactory
						.layoutMarginBottom(PlanningContentLayout.mediumMargin),
					LayoutFactory.textColor(
						AndroidResource.cachedColor(R.color.google_white)),
					LayoutFactory.resolveValue(getViewModel().getHeaderView()),
					Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
						ue3Params,
						NoOpBindingListener.noOpListener),
					LayoutFactory.text(R.string.ADD_A_PLACE)
				})
		});
	}
}
