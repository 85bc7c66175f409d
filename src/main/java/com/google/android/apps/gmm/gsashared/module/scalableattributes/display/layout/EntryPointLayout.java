/*
 * Builds a declarative row for an AttributeAction. The root linear layout carries a minimum
 * height, a blue-grey background, logging parameters and a click handler. It holds an icon, then a
 * column with a title over a description. getLayout only fills Node arrays through LayoutFactory
 * and returns the root PropertyNode. The click action comes from a view model that is created
 * once, kept in cachedViewModel and reused on later builds.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.gsashared.common.text2.PrimaryTypeface;
import com.google.android.apps.gmm.gsashared.common.text2.SecondaryTypeface;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeAction;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EntryPointLayout extends ViewModelBinder<AttributeAction> {
    @Override
    protected final PropertyNode getLayout() {
        // Seven root properties. Each index is filled once below and the whole array goes to
        // linearLayoutBinder at the end, so adding a property means growing this size.
        Node[] nodes = new Node[7];
        Integer matchParent = -1;
        nodes[0] = LayoutFactory.layoutWidth(matchParent);
        // Packed dimensions: the low byte is the unit (1 dp, 2 sp); 0x10 marks a value stored in 1/128 steps.
        nodes[1] = LayoutFactory.minHeight(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289),
                new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289),
                new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
                ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)));
        nodes[2] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.quantum_bluegrey500));
        // The visual element type is the only builder field set. The LoggingParams built from it
        // is attached as an expression under GSA_SHARED_LOGGING_PARAMS, so the row carries these
        // logging parameters when bound.
        aq veType = aq.oT;
        LoggingParamsBuilder paramsBuilder = new LoggingParamsBuilder();
        paramsBuilder.visualElementType = veType;
        LoggingParams loggingParams = new LoggingParams(paramsBuilder);
        nodes[3] = Evaluators.createExpression(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, loggingParams,
                NoOpBindingListener.noOpListener);
        // Creates the view model lazily. A ParameterizedType is reduced to its raw class, since
        // ViewModelFactory takes a Class; any other Type is cast straight to Class.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getClickAction is read from the cached instance, so the null check above must come first
        // or this dereference fails.
        nodes[4] = LayoutFactory.onClick(cachedViewModel.getClickAction());
        // The icon has five properties: it fills the row height, its width wraps the drawable, and
        // CENTER_INSIDE scales it down to fit without cropping.
        Node[] iconNodes = new Node[5];
        iconNodes[0] = LayoutFactory.layoutHeight(matchParent);
        Integer wrapContent = -2;
        iconNodes[1] = LayoutFactory.layoutWidth(wrapContent);
        iconNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
        iconNodes[3] = LayoutFactory.layoutMarginStart(ShapeDimensions.iconMargin());
        iconNodes[4] = LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.quantum_ic_edit_attributes_white_36));
        nodes[5] = LayoutFactory.imageViewBinder(iconNodes);
        // Eight properties for the text column. The last two are the title and the description,
        // and their array order is their on-screen order.
        Node[] textNodes = new Node[8];
        textNodes[0] = LayoutFactory.layoutHeight(matchParent);
        textNodes[1] = LayoutFactory.layoutWidth(wrapContent);
        textNodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        // 12.0 is a whole number, so the else branch applies: 12 << 8 | 1 = 3073, which is 12 dp.
        // The 1536 (12 × 128) branch is taken only for a fractional value.
        textNodes[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        textNodes[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // Same pattern: 32 << 8 | 1 = 8193, a 32 dp start margin that separates the text from the
        // icon.
        textNodes[5] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        Node[] titleNodes = new Node[6];
        titleNodes[0] = LayoutFactory.textRes(R.string.SCALABLE_ATTRIBUTE_EDITING_ENTRYPOINT_TITLE);
        titleNodes[1] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_white_100));
        titleNodes[2] = LayoutFactory.fontFamily(PrimaryTypeface.instance);
        // The unit byte here is 0x02, so 14 << 8 | 2 = 3586, which is 14 sp. The title follows the
        // user's font scale.
        titleNodes[3] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        // Shared by the title and the description, so both lines align the same way.
        Integer textStart = 2;
        titleNodes[4] = LayoutFactory.textAlignment(textStart);
        // 4 << 8 | 2 = 1026, which is 4 sp of line-spacing padding.
        titleNodes[5] = LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026), true);
        textNodes[6] = LayoutFactory.textViewBinder(titleNodes);
        // The description is built inline from varargs rather than an array: secondary text color,
        // secondary typeface, and 12 sp (12 << 8 | 2 = 3074).
        textNodes[7] = LayoutFactory.textViewBinder(LayoutFactory.textRes(Integer.valueOf(R.string.SCALABLE_ATTRIBUTE_EDITING_ENTRYPOINT_DESCRIPTION)),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_white_secondary_text)),
                LayoutFactory.fontFamily(SecondaryTypeface.instance),
                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                LayoutFactory.textAlignment(textStart));
        // The text column goes in last, so it sits after the icon at index 5.
        nodes[6] = LayoutFactory.linearLayoutBinder(textNodes);
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
