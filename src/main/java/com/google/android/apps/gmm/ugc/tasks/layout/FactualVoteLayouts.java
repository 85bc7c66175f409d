/*
 * Builds the shared view trees for factual moderation: a row of three vote buttons (yes, no, not
 * sure) and a completed-indicator strip. Callers can add extra nodes to both through with().
 * voteOptionsLayout reads each button's selected state, click value and UE3 parameters from one
 * TaskFlags and hands them to voteOptionLayout, which draws the circular icon and the caption.
 * Dimensions are built as packed DimensionValue integers. Every literal passed here is a whole
 * number, so each ternary takes its precomputed constant.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.tasks.card.TaskFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class FactualVoteLayouts {
	/**
	 * Each button pairs a string and an icon resource with one flag and one click/point pair. Yes
	 * uses isSkippable, getHeaderLabel and getStartPoint; no uses isBusy, getFooterLabel and
	 * getEndPoint; not sure uses isOptional, getSkipLabel and getCenterPoint. Swapping any of
	 * these changes which button looks selected and what it passes to onClick and UE3_PARAMS.
	 */
	static PropertyNode voteOptionsLayout(TaskFlags paramTaskFlags, Node... paramVarArgs) {
		Node[] arrayOfNode = new Node[5];
		// -1 is MATCH_PARENT and -2 is WRAP_CONTENT, the width and height constants used
		// throughout these layouts.
		arrayOfNode[0] = LayoutFactory.layoutWidth(-1);
		arrayOfNode[1] = LayoutFactory.layoutHeight(-2);
		arrayOfNode[2] = voteOptionLayout(Evaluators.resolveString(
				Integer.valueOf(R.string.FACTUAL_MODERATION_VOTE_YES)),
				AndroidResource.cachedDrawable(R.drawable.quantum_ic_done_white_18),
				paramTaskFlags.isSkippable(),
				new Node[] { LayoutFactory.onClick(paramTaskFlags.getHeaderLabel()),
						Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
								paramTaskFlags.getStartPoint(),
								NoOpBindingListener.noOpListener) });
		arrayOfNode[3] = voteOptionLayout(Evaluators.resolveString(Integer.valueOf(R.string.FACTUAL_MODERATION_VOTE_NO)),
				AndroidResource.cachedDrawable(R.drawable.quantum_ic_close_white_18),
				paramTaskFlags.isBusy(), new Node[] { LayoutFactory.onClick(paramTaskFlags.getFooterLabel()),
						Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
								paramTaskFlags.getEndPoint(),
								NoOpBindingListener.noOpListener) });
		arrayOfNode[4] = voteOptionLayout(Evaluators
						.resolveString(Integer.valueOf(R.string.FACTUAL_MODERATION_VOTE_NOT_SURE)),
				AndroidResource.cachedDrawable(R.drawable.ic_question),
				paramTaskFlags.isOptional(), new Node[] { LayoutFactory.onClick(paramTaskFlags.getSkipLabel()),
						Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
								paramTaskFlags.getCenterPoint(),
								NoOpBindingListener.noOpListener) });
		// Caller nodes are added after the built children, so a caller such as the card can attach
		// a visibility gate to the whole row.
		return LayoutFactory.linearLayout(arrayOfNode).with(paramVarArgs);
	}

	/**
	 * Builds one button column. The Boolean picks one of two looks: true gives a blue filled
	 * circle with a white-tinted icon, and false gives a light grey circle with a grey-tinted
	 * icon. Extra nodes from the caller, such as the click handler, apply to the whole column.
	 */
	private static PropertyNode voteOptionLayout(CharSequence charSequence, DrawableValue drawableValue, Boolean bool,
			Node... paramVarArgs) {
		Node[] arrayOfNode = new Node[5];
		arrayOfNode[0] = LayoutFactory.orientation(1);
		arrayOfNode[1] = LayoutFactory.layoutHeight(-2);
		// Weight 1 on each of the three columns splits the row's width equally among them.
		arrayOfNode[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
		Node[] arrayOfNode2 = new Node[5];
		arrayOfNode2[0] = LayoutFactory.layoutHeight(-2);
		// The icon container takes weight 0.5 inside the column and is at least the
		// floating-action-button size in height. Gravity 17 is CENTER, which keeps the circle in
		// the middle.
		arrayOfNode2[1] = LayoutFactory.layoutWeight(Float.valueOf(0.5F));
		arrayOfNode2[2] = LayoutFactory.minHeight(Dimensions.fabSize());
		arrayOfNode2[3] = LayoutFactory.gravity(17);
		Node[] arrayOfNode3 = new Node[5];
		// selectExpression chooses the background from the bool: a blue 500 fill when true and a
		// grey 100 fill when false, both drawn as ovals.
		arrayOfNode3[0] = Evaluators.selectExpression(bool,
				LayoutFactory.background(DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]),
						AndroidResource.cachedColor(R.color.qu_google_blue_500),
						Paint.Style.FILL, null)),
				LayoutFactory.background(DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]),
						AndroidResource.cachedColor(R.color.qu_grey_100), 
						Paint.Style.FILL, null)));
		// Dimensions are packed as (value << 8) | unit; the 0x10 flag marks a value scaled by 128.
		arrayOfNode3[1] = LayoutFactory.marginTop((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D)
				? (DoubleMath.roundToInt(1024.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
				: 2049));
		// As with the top margin, 8.0 is a whole number, so the constant 2049 = (8 << 8) | 1 is
		// chosen. The 1024 in the other branch is 8 × 128.
		arrayOfNode3[2] = LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D)
				? (DoubleMath.roundToInt(1024.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 2049));
		// Padding of 10 in unit code 1 (2561 = (10 << 8) | 1) keeps the icon inset from the
		// circle's edge.
		arrayOfNode3[3] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0D)
				? (DoubleMath.roundToInt(1280.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 2561));
		// The icon tint follows the same bool as the background, so the icon and the circle always
		// switch together.
		arrayOfNode3[4] = LayoutFactory.imageView(Evaluators.selectNode(bool,
				LayoutFactory.tint(AndroidResource.
						cachedColor(R.color.qu_grey_white_1000)),
				LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_600))),
				LayoutFactory.imageDrawable(drawableValue));
		arrayOfNode2[4] = LayoutFactory.linearLayout(arrayOfNode3);
		arrayOfNode[3] = LayoutFactory.linearLayout(arrayOfNode2);
		// arrayOfNode2 is reused for the caption's properties. Its earlier contents were already
		// wrapped into arrayOfNode[3], so reassigning the variable leaves that layout as it was
		// built.
		arrayOfNode2 = new Node[10];
		arrayOfNode2[0] = LayoutFactory.layoutWidth(-1);
		arrayOfNode2[1] = LayoutFactory.layoutHeight(-1);
		arrayOfNode2[2] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0D)
				? (DoubleMath.roundToInt(2048.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097));
		arrayOfNode2[3] = LayoutFactory.typeface(Typography.mediumTypeface);
		// Text size uses unit code 2 rather than 1: 3586 = (14 << 8) | 2.
		arrayOfNode2[4] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0D) ?
				(DoubleMath.roundToInt(1792.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x12
				: 3586));
		arrayOfNode2[5] = LayoutFactory.singleLine(Boolean.valueOf(true));
		arrayOfNode2[6] = LayoutFactory.text(charSequence);
		// Gravity 17 (CENTER) and text alignment 4 (TEXT_ALIGNMENT_CENTER) center the single-line
		// caption under the icon.
		arrayOfNode2[7] = LayoutFactory.gravity(17);
		arrayOfNode2[8] = LayoutFactory.textAlignment(4);
		arrayOfNode2[9] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600));
		arrayOfNode[4] = LayoutFactory.textView(arrayOfNode2);
		return LayoutFactory.linearLayout(arrayOfNode).with(paramVarArgs);
	}

	/**
	 * Builds the strip shown after a vote: a fixed-height light blue bar with the caller's text at
	 * the start and a completion icon at the end. Caller nodes, such as the card's visibility
	 * gate, are added to the bar.
	 */
	static PropertyNode completedIndicatorLayout(CharSequence paramCharSequence, Node... paramVarArgs) {
		Node[] arrayOfNode = new Node[5];
		arrayOfNode[0] = LayoutFactory.layoutWidth(-1);
		// The height is 48 in unit code 1: 12289 = (48 << 8) | 1.
		arrayOfNode[1] = LayoutFactory.heightDimension((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0D)
				? (DoubleMath.roundToInt(6144.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
				: 12289));
		arrayOfNode[2] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_google_blue_50));
		// The text section carries weight 0.1 next to the icon section's 0.9. Inside it, gravity
		// 16 is CENTER_VERTICAL, alignment 5 is TEXT_ALIGNMENT_VIEW_START, and the start margin is
		// 16 (4097 = (16 << 8) | 1).
		arrayOfNode[3] = LayoutFactory.linearLayout(new Node[]{LayoutFactory.layoutHeight(-1), LayoutFactory.layoutWidth(-1),
				LayoutFactory.layoutWeight(Float.valueOf(0.1F)),
				LayoutFactory.textView(new Node[]{LayoutFactory.layoutHeight(-1),
								LayoutFactory.layoutWidth(-1),
								LayoutFactory.typeface(Typography.mediumTypeface),
								LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0D)
										? (DoubleMath.roundToInt(1792.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x12
										: 3586)),
								LayoutFactory.singleLine(Boolean.valueOf(true)),
								LayoutFactory.text(paramCharSequence),
								LayoutFactory.gravity(16),
								LayoutFactory.textAlignment(Integer.valueOf(5)),
								LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
								LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0D)
										? (DoubleMath.roundToInt(2048.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
										: 4097))})});
		// Layout gravity 8388629 is END | CENTER_VERTICAL, which pins the completion icon to the
		// trailing edge. Its content description gives screen readers the completed label.
		arrayOfNode[4] = LayoutFactory.linearLayout(new Node[]{LayoutFactory.layoutHeight(-1),
				LayoutFactory.layoutWidth(-1),
				LayoutFactory.layoutWeight(Float.valueOf(0.9F)),
				LayoutFactory.imageView(new Node[]{LayoutFactory.layoutWidth(-2),
								LayoutFactory.layoutHeight(-2),
								LayoutFactory.layoutGravity(Integer.valueOf(8388629)),
								LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
								LayoutFactory.imageResource(R.drawable.ic_complete),
								LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.UGC_TASKS_ACCESSIBILITY_COMPLETED))})});
		return LayoutFactory.linearLayout(arrayOfNode).with(paramVarArgs);
	}
}
