/*
 * Builds the node tree for a small badge: a CardView with a blue background, corner radius,
 * elevation, start margin and vertical centering, whose last property is a single-line text view
 * showing the NEW_BADGE_LABEL string as its hint. Each size is picked by a ternary between a
 * computed packed value and a literal, where the literal's high bits hold the plain value. The
 * caller's properties are added to the card after its own six.
 */
package com.google.android.apps.gmm.base.layouts;

import android.support.v7.widget.CardView;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.NodeProperty;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;

import java.math.RoundingMode;

public final class NewBadgeCardLayout {
  /**
   * The varargs properties are attached to the returned card node after its built-in ones; passing
   * none yields the card with only its own six properties.
   */
  public static Node createNewBadgeCard(NodeProperty... properties) {
    // Same literal as the fallback of the start and left margins; only the right margin's fallback
    // reads this variable.
    int defaultMargin = 1537;
    // Six slots in order: background color, corner radius, elevation, start margin, gravity and
    // finally the label child, which is filled last.
    NodeProperty[] cardProperties = new NodeProperty[6];
    ColorValue2 backgroundColor = AndroidResource.color(R.color.qu_google_blue_500);
    cardProperties[0] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, backgroundColor,
        NoOpBindingListener.noOpListener);
    // Worked example: if a_2.a(2.0) is true the literal 513 is used, which is (2 << 8) | 1;
    // otherwise 256.0, that is 2 × 128, goes to the two-argument call, and a result of 256 would
    // give (256 << 8) | 0x11 = 65553.
    int cornerRadius = !com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
    DimensionValue cornerRadiusValue = new DimensionValue(cornerRadius);
    cardProperties[1] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadiusValue,
        NoOpBindingListener.noOpListener);
    // With a value of 0 the literal fallback is 1, that is (0 << 8) | 1; the other branch would
    // give 0x11 if its call returns 0.
    int elevation = !com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    DimensionValue elevationValue = new DimensionValue(elevation);
    cardProperties[2] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, elevationValue,
        NoOpBindingListener.noOpListener);
    // 768.0 is 6 × 128, and the fallback 1537 is (6 << 8) | 1; the left and right margins repeat
    // this same pair.
    int startMargin = !com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
    cardProperties[3] = LayoutFactory.layoutMarginStart(new DimensionValue(startMargin));
    // 16 is Android's Gravity.CENTER_VERTICAL, used both for the card's layout gravity and the
    // label's own gravity.
    Integer centerVertical = 16;
    cardProperties[4] = LayoutFactory.layoutGravity(centerVertical);
    NodeProperty[] labelProperties = new NodeProperty[10];
    labelProperties[0] = LayoutFactory.gravity(centerVertical);
    int labelHeight = !com.google.common.o.a_2.a(18.0)
        ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
    // 2304.0 is 18 × 128 and 4609 is (18 << 8) | 1; the Sizeable cast selects the layoutHeight
    // overload taking a dimension.
    labelProperties[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(labelHeight));
    int leftMargin = !com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
    labelProperties[2] = LayoutFactory.layoutMarginLeft(new DimensionValue(leftMargin));
    int rightMargin = !com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : defaultMargin;
    labelProperties[3] = LayoutFactory.layoutMarginRight(new DimensionValue(rightMargin));
    labelProperties[4] = LayoutFactory.fontFamily(Typography.mediumTypeface);
    // The text size uses a different low byte from the other sizes: 0x12 in the computed branch
    // and 2 in the literal, since 2818 is (11 << 8) | 2, while 1408.0 is 11 × 128.
    int textSize = !com.google.common.o.a_2.a(11.0)
        ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2818;
    Class viewType = CardView.class;
    labelProperties[5] = LayoutFactory.textSize(new DimensionValue(textSize));
    labelProperties[6] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_50));
    // One line with end ellipsizing cuts a long label to a single line ending in an ellipsis.
    labelProperties[7] = LayoutFactory.maxLines(Integer.valueOf(1));
    labelProperties[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // No text property is set, so the label shows this hint, which a TextView displays while its
    // text is empty.
    labelProperties[9] = LayoutFactory.hint(AndroidResource.string(R.string.NEW_BADGE_LABEL));
    cardProperties[5] = LayoutFactory.textViewBinder(labelProperties);
    // The card's own six properties are passed to the constructor, and the caller's are layered on
    // after them.
    return new ViewTypeNode(viewType, cardProperties).withProperties(properties);
  }
}
