/*
 * Builds the curvular node trees for a centered dialog: an outer wrap-content frame around a
 * CardView, whose vertical inner layout holds a title, a message and a row of two buttons. Each
 * method only returns nodes and inflates nothing; callers nest the results, with getBaseLayout and
 * createCardLayout as the shell and the other builders as its content. The button row reads both
 * button texts, so each button's weight, padding and margin depend on whether the other button has
 * text. Sizes come from ModSpacing insets or from packed DimensionValue constants.
 */
package com.google.android.apps.gmm.base.mod.views.dialog;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public final class DialogLayouts {

    /**
     * Shared side spacing for the title, message and button row: equal start and end margins from
     * one ModSpacing inset, so the three rows line up in either text direction.
     */
    private static CompositeProperty getDefaultPadding() {
        Node[] nodes = {
                LayoutFactory.layoutMarginStart(ModSpacing.createInset20()),
                LayoutFactory.layoutMarginEnd(ModSpacing.createInset20())
        };
        return new CompositeProperty(nodes);
    }

    /**
     * Outer frame around the card, sized to its content and centered both as a child and for its
     * own children. Its padding uses the same inset as the card elevation, and clipToPadding is
     * false, so content may draw into that padding instead of being clipped at it.
     */
    public static CompositeProperty getBaseLayout() {
        Node[] props = new Node[6];
        // -2 is Android's wrap_content value for layout width and height.
        Integer wrapContent = -2;
        props[0] = LayoutFactory.layoutWidth(wrapContent);
        props[1] = LayoutFactory.layoutHeight(wrapContent);
        // 17 is Android's Gravity.CENTER; it is used both for this view's placement and for its
        // children.
        Integer centerGravity = 17;
        props[2] = LayoutFactory.layoutGravity(centerGravity);
        props[3] = LayoutFactory.gravity(centerGravity);
        props[4] = LayoutFactory.padding((Object) ModSpacing.createInset3());
        props[5] = LayoutFactory.clipToPadding(false);
        return new CompositeProperty(props);
    }

    /**
     * Same shell that DialogModelLayout builds, but with the card width fixed at 280 dp and the
     * caller's nodes as the card content. 280.0 is a whole number, so the literal branch is taken:
     * 280 << 8 | 1 = 71681.
     */
    public static PropertyNode wrapInDialogFrame(Node... nodes) {
        // Dimensions are packed dp values: whole numbers as they are, fractions in steps of 1/128.
        return LayoutFactory.linearLayoutBinder(getBaseLayout(), createCardLayout(new DimensionValue(!DoubleMath.isMathematicalInteger(280.0)
                ? (DoubleMath.roundToInt(35840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 71681), nodes));
    }

    /**
     * Card with the given width and a content-wrapping height. Corner radius and elevation are set
     * through CompatProperty expressions with no-op binding listeners.
     */
    public static PropertyNode createCardLayout(Dimension dimension, Node... nodes) {
        Node[] props = new Node[5];
        props[0] = LayoutFactory.layoutWidth((Sizeable) dimension);
        props[1] = LayoutFactory.layoutHeight(-2);
        props[2] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, ModSpacing.createInset8Alt(), NoOpBindingListener.noOpListener);
        props[3] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, ModSpacing.createInset3(), NoOpBindingListener.noOpListener);
        // The card's only child is a match-parent vertical LinearLayout (orientation 1), centered,
        // on a white background. The caller's nodes become its children in order, so title,
        // message and button row stack top to bottom.
        props[4] = LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.orientation(1),
                LayoutFactory.gravity(17),
                LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white))).with(nodes);
        return new ViewTypeNode(CardView.class, props);
    }

    /**
     * Title text: wraps its content, with a top margin that separates it from the card edge and
     * centered text alignment (value 4). Unlike the message, it is never hidden, so an empty title
     * still takes its margins.
     */
    public static PropertyNode createTitleLayout(CharSequence title, Node... nodes) {
        Node[] props = new Node[9];
        Integer wrapContent = -2;
        props[0] = LayoutFactory.layoutHeight(wrapContent);
        props[1] = LayoutFactory.layoutWidth(wrapContent);
        props[2] = LayoutFactory.layoutMarginTop(ModSpacing.createInset20());
        // 12 dp bottom margin, packed as 12 << 8 | 1 = 3073.
        props[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        props[4] = DialogLayouts.getDefaultPadding();
        props[5] = LayoutFactory.textAlignment(4);
        props[6] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        props[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
        props[8] = LayoutFactory.text(title);
        return LayoutFactory.textViewBinder(props).with(nodes);
    }

    /**
     * Message text: full width, with the same side margins and centered alignment as the title.
     * message may be null.
     */
    public static PropertyNode createMessageLayout(@Nullable CharSequence message, Node... nodes) {
        Node[] props = new Node[9];
        // The message view is tied to visibilityToggleGone on isEmpty3(message), so a null or
        // empty message can drop out of layout instead of leaving a blank gap.
        props[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(message));
        props[1] = LayoutFactory.layoutHeight(-2);
        props[2] = LayoutFactory.layoutWidth(-1);
        // 14 dp bottom margin, packed as 14 << 8 | 1 = 3585; the button row uses the same value.
        props[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        props[4] = getDefaultPadding();
        props[5] = LayoutFactory.textAlignment(4);
        props[6] = LayoutFactory.text(message);
        props[7] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
        props[8] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        return LayoutFactory.textViewBinder(props).with(nodes);
    }

    /**
     * Sizing for one button that depends on whether the other button's text is empty. It chooses
     * between layout weight 0 with 24 dp start and end padding, and weight 0.5 with no padding, so
     * two buttons split the row's weightSum of 1 into equal halves. One line with an end ellipsis
     * keeps a long label from growing the row.
     */
    private static CompositeProperty createButtonStateLayout(Boolean empty) {
		Node[] props = new Node[5];
		props[0] = Evaluators.selectNode(empty,
				LayoutFactory.layoutWeight(0.0f),
				LayoutFactory.layoutWeight(0.5f));
		// Packed constants: 24 << 8 | 1 = 6145 and 0 << 8 | 1 = 1. Both inputs are whole numbers,
		// so the 1/128 branch is not taken.
		props[1] = Evaluators.selectNode(empty,
				LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
						? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
				LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
						? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
		props[2] = Evaluators.selectNode(empty,
				LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
						? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
				LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
						? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
		props[3] = LayoutFactory.maxLines(1);
		props[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
		return new CompositeProperty(props);
	}

	/**
	 * Button row: a horizontal LinearLayout holding a hairline negative button and then a filled
	 * positive button. Each button's visibility follows its own text, while its weight, padding
	 * and inner margin follow the other button's text. Listeners and logging params are passed on
	 * as given, including null.
	 */
	public static PropertyNode createButtonsLayout(
			@Nullable CharSequence negativeText, @Nullable View.OnClickListener negativeListener, @Nullable Ue3LoggingParams negativeIcon,
			@Nullable CharSequence positiveText, @Nullable View.OnClickListener positiveListener, @Nullable Ue3LoggingParams positiveIcon,
			Node... extra) {
		// Index 0 holds the row width, 1 the container properties, and 2 and 3 the negative and
		// positive buttons, which is also their left-to-right order.
		Node[] buttonsProps = new Node[4];
		Integer matchParent = -1;
		buttonsProps[0] = LayoutFactory.layoutWidth(matchParent);
		Integer centerGravity = 17;
		Node[] containerProps = new Node[8];
		containerProps[0] = LayoutFactory.layoutWidth(matchParent);
		containerProps[1] = LayoutFactory.layoutHeight(-2);
		// weightSum 1 makes two 0.5-weight buttons take half the row each; orientation 0 makes the
		// row horizontal.
		containerProps[2] = LayoutFactory.weightSum(1.0f);
		containerProps[3] = LayoutFactory.orientation(0);
		containerProps[4] = LayoutFactory.layoutGravity(centerGravity);
		containerProps[5] = LayoutFactory.gravity(centerGravity);
		containerProps[6] = getDefaultPadding();
		containerProps[7] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
				? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));

		buttonsProps[1] = new CompositeProperty(containerProps);

		// positiveEmpty sets the negative button's sizing and margin, not its visibility; that
		// comes from negativeText a few lines below.
		Boolean positiveEmpty = Evaluators.isEmpty3(positiveText);
		Node[] negativeButtonProps = new Node[7];
		negativeButtonProps[0] = LayoutFactory.id(R.id.dialog_negative_button);
		negativeButtonProps[1] = DialogLayouts.createButtonStateLayout(positiveEmpty);
		negativeButtonProps[2] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(negativeText));
		// Gap toward the positive button: 4 dp (4 << 8 | 1 = 1025) or 0, chosen by whether the
		// positive text is empty.
		negativeButtonProps[3] = Evaluators.selectNode(positiveEmpty,
				LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
						? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
				LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
						? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)));
		negativeButtonProps[4] = LayoutFactory.text(negativeText);
		negativeButtonProps[5] = LayoutFactory.onClick(negativeListener);
		negativeButtonProps[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, negativeIcon, NoOpBindingListener.noOpListener);
		Node[] nodes = new Node[0];
		// Negative button in the hairline style, with no child nodes.
		buttonsProps[2] = (PropertyNode) ButtonStyles.hairlineButton(negativeButtonProps).with(nodes);

		// Mirror of the negative button: the positive button's sizing and start margin follow
		// whether the negative text is empty.
		Boolean negativeEmpty = Evaluators.isEmpty3(negativeText);
		Node[] positiveButtonProps = new Node[7];
		positiveButtonProps[0] = LayoutFactory.id(R.id.dialog_positive_button);
		positiveButtonProps[1] = DialogLayouts.createButtonStateLayout(negativeEmpty);
		positiveButtonProps[2] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(positiveText));
		positiveButtonProps[3] = Evaluators.selectNode(negativeEmpty,
				LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
						? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
				LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
						? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)));
		positiveButtonProps[4] = LayoutFactory.text(positiveText);
		positiveButtonProps[5] = LayoutFactory.onClick(positiveListener);
		positiveButtonProps[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, positiveIcon, NoOpBindingListener.noOpListener);
		Node[] nodes2 = new Node[0];
		// Positive button in the filled style, with no child nodes.
		buttonsProps[3] = (PropertyNode) ButtonStyles.filledButton(positiveButtonProps).with(nodes2);

		// extra is attached to the row through with(), after the two buttons are set in
		// buttonsProps.
		return LayoutFactory.linearLayoutBinder(buttonsProps).with(extra);
	}
}
