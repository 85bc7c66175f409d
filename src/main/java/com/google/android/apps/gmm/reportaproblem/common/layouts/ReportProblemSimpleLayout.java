/*
 * Builds a single tappable form row for the report-a-problem flow as a declarative view tree bound
 * to an ActionModel. getLayout wraps the content in a FormFieldLayout carrying the model's icon
 * and title, then stacks a clickable row over an error line. The row takes its click listener and
 * UE3 logging params from the model and shows the model's text with a start drawable and a thin
 * divider. Only the error line's visibility depends on model state, through hasError.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.form.FormFieldLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportaproblem.common.form.ActionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

/**
 * Binder with no fields; everything it shows, the click handler and logging params included, comes
 * from the bound ActionModel each time getLayout runs.
 */
public class ReportProblemSimpleLayout extends ViewModelBinder<ActionModel> {

	/**
	 * The returned node is rebuilt from the model on each call, while the bound values inside it
	 * update when the model's values change.
	 */
	@Override
	protected final PropertyNode getLayout() {
		// The inner column holds the click listener, the UE3 params and the minimum row height, so
		// a tap anywhere in it, divider area included, goes to the model's listener. The error
		// text sits outside that column and is not clickable. Inside, the text's 4 dp drawable
		// padding encodes as (4 << 8) | 1 = 1025. The divider is 1 dp tall, encoded as (1 << 8) |
		// 1 = 257, and spans the row between the same start and end insets as the text, so the two
		// line up. The error line uses those insets too and shows only while hasError holds.
		return FormFieldLayout
				.create(
						getViewModel().getIcon(),
						AndroidResource.color(R.color.qu_grey_700),
						getViewModel().getTitle(),
						LayoutFactory
								.linearLayout(
										LayoutFactory.layoutWidth(-1),
										LayoutFactory.layoutHeight(-2),
										LayoutFactory.orientation(1),
										LayoutFactory
												.linearLayout(
														LayoutFactory.layoutWidth(-1),
														LayoutFactory.layoutHeight(-2),
														LayoutFactory.orientation(1),
														LayoutFactory
																.minHeight(Dimensions
																		.minRowHeight()),
														LayoutFactory
																.onClick(getViewModel()
																		.getClickListener()),
														Evaluators
																.createExpression(
																		ViewPropertyKey.UE3_PARAMS,
																		getViewModel()
																				.getUe3Params(),
																		NoOpBindingListener.noOpListener),
														LayoutFactory
																.textView(LayoutFactory
																		.gravity(16),
																		LayoutFactory
																				.paddingVertical(Dimensions
																						.verticalInset()),
																		// Encoded dp value: whole numbers use (dp << 8) | 1, others are rounded to 1/128 dp and flagged with 0x11.
																		LayoutFactory
																				.drawablePadding(new DimensionValue(
																						!DoubleMath
																								.isMathematicalInteger(4.0) ? (DoubleMath
																								.roundToInt(512.0,
																										java.math.RoundingMode.HALF_EVEN)
																								& 0xffffff) << 8 | 0x11
																								: 1025)),
																		LayoutFactory
																				.marginStart(Dimensions
																						.startInset()),
																		LayoutFactory
																				.marginEnd(Dimensions
																						.endInset()),
																		LayoutFactory
																				.text(getViewModel()
																						.getText()),
																		LayoutFactory
																				.drawableStart(getViewModel()
																						.getTextIcon()),
																		Typography
																				.bodyTextStyle(),
																		LayoutFactory
																				.background(Typography
																						.selectableBackground()),
																		LayoutFactory
																				.drawableTint(AndroidResource.color(R.color.qu_black_alpha_54))),
														LayoutFactory
																.view(LayoutFactory
																		.marginStart(Dimensions
																				.startInset()),
																		LayoutFactory
																				.marginEnd(Dimensions
																						.endInset()),
																		LayoutFactory
																				.layoutWidth(-1),
																		LayoutFactory
																				.height((Sizeable) new DimensionValue(
																						!DoubleMath
																								.isMathematicalInteger(1.0) ? (DoubleMath
																								.roundToInt(128.0,
																										java.math.RoundingMode.HALF_EVEN)
																								& 0xffffff) << 8 | 0x11
																								: 257)),
																		LayoutFactory
																				.background((DrawableValue) AndroidResource.color(R.color.qu_black_alpha_54)))),
										LayoutFactory
												.textView(LayoutFactory
														.paddingTop(Dimensions.verticalInset()),
														LayoutFactory
																.marginStart(Dimensions
																		.startInset()),
														LayoutFactory
																.marginEnd(Dimensions
																		.endInset()),
														Typography.errorTextStyle(),
														LayoutFactory
																.textColor(AndroidResource.color(R.color.qu_vanilla_red_500)),
														LayoutFactory
																.text(getViewModel()
																		.getErrorText()),
														LayoutFactory
																.visibility(getViewModel()
																		.hasError()))));
	}

}
