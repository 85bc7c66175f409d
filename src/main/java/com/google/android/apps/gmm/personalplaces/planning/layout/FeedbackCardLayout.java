/*
 * Builds the feedback block at the foot of the planning list: a centred prompt text above an
 * assistive chip that sends feedback. The chip's icon is a feedback drawable tinted with a cached
 * blue colour, and its label is resolved from a string resource. The chip's action node comes from
 * the view model's getFooterView(). Each margin is computed inline with the same a_2-based
 * DimensionValue expression used for the shared margins in PlanningContentLayout, except the
 * chip's bottom margin, which reuses mediumMargin.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/**
 * Shares the PlanningCardList with AddPlaceLayout; PlanningContentLayout appends this layout last
 * in its adapter, right after the add-place button.
 */
class FeedbackCardLayout extends ViewModelBinder<PlanningCardList> {

	@Override
	protected final PropertyNode getLayout() {
		// The start and end margins of the prompt use identical inputs (12.0 and 1536.0, fallback
		// 3073), so its side spacing is symmetric; its top margin uses 24.0 and 3072.0. Each
		// expression takes the value derived from a_2 when the first a_2 test is false, and the
		// literal fallback otherwise. The chip is given Ue3LoggingParams.EMPTY rather than params
		// built the way AddPlaceLayout builds them.
		return LayoutFactory
			.linearLayoutBinder(new Node[]{LayoutFactory.orientation(Integer.valueOf(1)),
				LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2),
				LayoutFactory.gravity(Integer.valueOf(1)),
				LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(-2),
					LayoutFactory.layoutMarginTop(
						new DimensionValue(
							!a_2.a(24.0) ? (a_2.a(3072.0,
								RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 6145)),
					LayoutFactory.layoutMarginStart(
						new DimensionValue(
							!a_2.a(12.0) ? (a_2.a(1536.0,
								RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073)),
					LayoutFactory.layoutMarginEnd(
						new DimensionValue(
							!a_2.a(12.0) ? (a_2.a(1536.0,
								RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073)),
					LayoutFactory.lineSpacingMultiplier(Float.valueOf(1.1428572f)),
					LayoutFactory.text(Integer.valueOf(R.string.FEEDBACK_PROMPT)),
					LayoutFactory.gravity(Integer.valueOf(1)),
					LayoutFactory.textAppearance(AndroidResource.cachedTheme
						(R.style.TextAppearance_GoogleMaterial_Body2))),
				ChipComponentFactory
					.assistiveChipWithLabel(
						AndroidResource.tintedDrawable(
							R.drawable.quantum_gm_ic_feedback_black_24,
							AndroidResource.cachedColor(R.color.google_blue600)),
						Evaluators.resolveString(Integer.valueOf(R.string.SEND_FEEDBACK_CARD_BUTTON)),
						getViewModel().getFooterView(), Ue3LoggingParams.EMPTY,
						LayoutFactory.layoutMarginTop(
							new DimensionValue(
								!a_2.a(12.0) ? (a_2
									.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 : 3073)),
						LayoutFactory.layoutMarginBottom(PlanningContentLayout.mediumMargin))
			});
	}
}
