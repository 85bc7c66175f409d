/*
 * Builds the node tree for the crisis alert card: an outer horizontal linear layout with equal
 * padding on all sides, UE3 logging parameters and a click handler, wrapping an accent-filled
 * background row. That row holds a text column, which takes the leftover width through weight 1,
 * followed by a chevron image area with weight 0. Title and body text come from getTitle and
 * getSubtitle. The view model is created lazily via ViewModelFactory from the binder's type
 * argument by whichever read first finds the viewModel field null.
 */
package com.google.android.apps.gmm.place.alert;

import android.graphics.Paint;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.majorevents.events.MajorEventStyles;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AlertChevronCardLayout extends ViewModelBinder<AlertViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Each of the ten slots is filled once in index order, and card[9] is the background row,
        // so adding a property means growing this array.
        Node[] card = new Node[10];
        // wrapContent and matchParent are reused by the card, the background row, the text column
        // and the chevron area, so editing either value resizes several views.
        Integer wrapContent = -2;
        card[0] = LayoutFactory.layoutHeight(wrapContent);
        Integer matchParent = -1;
        card[1] = LayoutFactory.layoutWidth(matchParent);
        Integer horizontal = 0;
        card[2] = LayoutFactory.orientation(horizontal);
        // Resolve the view model lazily from the binder's type argument.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (AlertViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = viewModel.getUe3Params();
        card[3] = Evaluators.withProperty(ViewPropertyKey.UE3_PARAMS, ue3Params, BindingMode.DEFAULT);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (AlertViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        card[4] = LayoutFactory.onClick(viewModel.onClick());

        // Because 12.0 is a whole number, isMathematicalInteger returns true and the expression
        // yields the literal 3073; the rounding branch runs only for a fractional argument. The
        // same literal pads all four sides of the card.
        card[5] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0D) ? (DoubleMath.roundToInt(1536.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 3073));

        card[6] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0D) ? (DoubleMath.roundToInt(1536.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 3073));

        card[7] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0D) ? (DoubleMath.roundToInt(1536.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 3073));

        card[8] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0D) ? (DoubleMath.roundToInt(1536.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 3073));

        Node[] background = new Node[9];
        background[0] = LayoutFactory.layoutHeight(wrapContent);
        background[1] = LayoutFactory.layoutWidth(matchParent);
        background[2] = LayoutFactory.orientation(horizontal);
        ColorValue2 accentColor = MajorEventStyles.accentColor;
        // The background is a shape drawable filled (Paint.Style.FILL) with
        // MajorEventStyles.accentColor, built from the literal 513 (again taken because 2.0 is
        // whole) and four true flags.
        background[3] = LayoutFactory.backgroundDrawable(DrawableFactory.shapeDrawable(ShapeFactory.createShapeSpec(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0D) ? (DoubleMath.roundToInt(256.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 513), true, true,
                true, true), accentColor,
                Paint.Style.FILL, null));

        // The background row is padded top, bottom and start with the literal 4097 but gets no end
        // padding here; the chevron area below carries its own end padding.
        background[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0D) ? (DoubleMath.roundToInt(2048.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097));

        background[5] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0D) ? (DoubleMath.roundToInt(2048.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097));

        background[6] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0D) ? (DoubleMath.roundToInt(2048.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097));

        Node[] texts = new Node[6];
        texts[0] = LayoutFactory.layoutHeight(wrapContent);
        // Weight 1 here against weight 0 on the chevron area lets the text column take whatever
        // row width the chevron does not need.
        texts[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        // innerPadding is a plain Integer rather than a DimensionValue, and it is reused as the
        // start padding of the chevron image.
        Integer innerPadding = 16;
        texts[2] = LayoutFactory.paddingStart(innerPadding);
        // one sets both the vertical orientation of this column and the body's maxLines, so
        // changing it affects both.
        Integer one = 1;
        texts[3] = LayoutFactory.orientation(one);

        // Title
        Node[] title = new Node[6];
        title[0] = Typography.subheadStyle();
        title[1] = LayoutFactory.fontFamily(Typography.mediumTypeface);
        Integer viewStart = 5;
        title[2] = LayoutFactory.textAlignment(viewStart);
        // The title may wrap to three lines, while the body below is held to one line and
        // ellipsized at the end.
        title[3] = LayoutFactory.maxLines(Integer.valueOf(3));
        title[4] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (AlertViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        title[5] = LayoutFactory.text(viewModel.getTitle());
        texts[4] = LayoutFactory.textViewBinder(title);

        // Body
        Node[] body = new Node[9];
        body[0] = Typography.body1Style();
        // The body's top padding and its extra line spacing both resolve to the literal 770, since
        // 3.0 is a whole number.
        body[1] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0D) ? (DoubleMath.roundToInt(384.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x12 : 770));
        body[2] = LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0D) ? (DoubleMath.roundToInt(384.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x12 : 770),
                false);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (AlertViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The body's height is derived from the same subtitle text that is set as its content.
        body[3] = LayoutFactory.layoutHeight(Evaluators.heightForText(viewModel.getSubtitle()));
        body[4] = LayoutFactory.maxLines(one);
        body[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        body[6] = LayoutFactory.textAlignment(viewStart);
        body[7] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (AlertViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        body[8] = LayoutFactory.text(viewModel.getSubtitle());
        texts[5] = LayoutFactory.textViewBinder(body);
        // The text column goes into background[7] and the chevron area into background[8], which
        // places the chevron after the text in the horizontal row.
        background[7] = LayoutFactory.linearLayoutBinder(texts);

        // Chevron
        Node[] chevronArea = new Node[5];
        chevronArea[0] = LayoutFactory.layoutHeight(matchParent);
        chevronArea[1] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0D) ? (DoubleMath.roundToInt(2048.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097));
        chevronArea[2] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0D) ? (DoubleMath.roundToInt(2048.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097));
        chevronArea[3] = LayoutFactory.layoutWeight(Float.valueOf(0.0F));
        DrawableValue chevron = AndroidResource.drawable(R.drawable.quantum_ic_chevron_right_white_24);
        Node[] chevronProperties = {LayoutFactory.paddingStart(innerPadding)};
        Property2 chevronSource = LayoutFactory.src(chevron);
        // The image binder is built from enabledStyle and the chevron drawable source, then given
        // innerPadding as start padding through withProperties.
        chevronArea[4] = (PropertyNode) LayoutFactory.imageViewBinder(Typography.enabledStyle(), chevronSource)
                .withProperties(chevronProperties);
        background[8] = LayoutFactory.linearLayoutBinder(chevronArea);
        card[9] = LayoutFactory.linearLayoutBinder(background);
        // The card, with the background row in card[9], is the binder's root node.
        return LayoutFactory.linearLayoutBinder(card);
    }
}
