/*
 * Builds one list row for an ExtendedItem as a full-width RelativeLayout of fixed height. The row
 * holds an icon inside a CircularMaskedLinearLayout at its start, plus a vertical text column with
 * a one-line title and a one-line subtitle, both ellipsized at the end. The click handler and the
 * clickable flag are both taken from the model, and the row carries UE3 logging params. Every
 * model value is read from a single instance that the binder creates lazily and caches on first
 * use.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.layout.LayoutNode;
import com.google.android.libraries.curvular.layout.LayoutProperty;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.resources.PackedDimension;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StartPageItemLayout5 extends ViewModelBinder<ExtendedItem> {
    @Override
    protected final LayoutNode getLayout() {
        // Mask container properties: slot 0 holds the image view as its only child, and slots 1 to
        // 4 size it, add the start margin and set two anchorless layout rules.
        LayoutProperty[] maskProperties = new LayoutProperty[5];
        LayoutProperty[] iconProperties = new LayoutProperty[3];
        Integer wrapContent = -2;
        iconProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        iconProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // Creates and caches a model from the resolved generic type when none is cached, using the
        // raw class if the type is parameterized. The later identical blocks are skipped once this
        // one has run.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconProperties[2] = LayoutFactory.imageDrawable(cachedViewModel.getIcon());
        maskProperties[0] = LayoutFactory.imageViewBinder(iconProperties);
        maskProperties[1] = LayoutFactory.layoutWidth(wrapContent);
        maskProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        maskProperties[3] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
        maskProperties[4] = LayoutFactory.layoutRules(new Rule(AttributeIds.of(20),
                null),
                new Rule(AttributeIds.of(15), null));
        LayoutNode iconMask = CircularMaskedLinearLayout.create(maskProperties);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Title and subtitle are read once into locals and then handed to the two text views
        // below.
        CharSequence title = cachedViewModel.getTitle();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence subtitle = cachedViewModel.getSubtitle();
        // These margins and rules are applied to the text column through withProperties after it
        // is built, not through the textLines array.
        LayoutProperty[] textColumnProperties = {LayoutFactory.layoutMarginStart(Dimensions.largePaddings()),
                LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings()),
                LayoutFactory.layoutRules(new Rule(AttributeIds.of(15),
                null),
                new Rule(AttributeIds.of(20), null))};
        LayoutProperty[] textLines = new LayoutProperty[3];
        // The value 1 serves twice: as LinearLayout.VERTICAL for the column and as the one-line
        // maxLines limit for both texts.
        Integer one = 1;
        textLines[0] = LayoutFactory.orientation(one);
        // The title uses body1 style with black87 color. The subtitle below uses black54, a small
        // top margin, and a height bound to Evaluators.isEmpty3(subtitle) instead of a fixed size.
        textLines[1] = LayoutFactory.textViewBinder(LayoutFactory.maxLines(one),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                Typography.body1Style(), Typography.black87Color(),
                LayoutFactory.text(title));
        // Dimensions are packed from dp values; whole numbers use the compact form.
        textLines[2] = LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(Evaluators.isEmpty3(subtitle)),
                LayoutFactory.layoutMarginTop(new PackedDimension(!com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                LayoutFactory.maxLines(one),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                Typography.body1Style(), Typography.black54Color(),
                LayoutFactory.text(subtitle));
        // The column is first built from textLines, then withProperties adds the margins and rules
        // from textColumnProperties.
        LayoutNode textColumn = LayoutFactory.linearLayoutBinder(textLines).withProperties(textColumnProperties);
        // Seven slots: width, fixed height, click handler, clickability and logging params, then
        // the icon mask and the text column as children in that order.
        LayoutProperty[] rowProperties = new LayoutProperty[7];
        // -1 is MATCH_PARENT, so the row spans the full width, while its height is a fixed packed
        // dimension rather than wrap content.
        rowProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        rowProperties[1] = LayoutFactory.layoutHeightDimension((Dimension) new PackedDimension(!com.google.common.o.a_2.a(72.0)
                ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Tap handling comes from the model: onClick supplies the handler, and isClickable is
        // bound separately below.
        rowProperties[2] = LayoutFactory.onClick(cachedViewModel.onClick());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowProperties[3] = LayoutFactory.clickable(cachedViewModel.isClickable());
        // Each row carries UE3 params with only the client leaf VE set. The warning branch just
        // logs, and the params are attached either way.
        com.google.common.logging.aq ve = com.google.common.logging.aq.Jr;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = ve;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        rowProperties[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
                NoOpBindingListener.INSTANCE);
        // The icon mask is added before the text column, making it the RelativeLayout's first
        // child.
        rowProperties[5] = iconMask;
        rowProperties[6] = textColumn;
        return LayoutFactory.relativeLayoutBinder(rowProperties);
    }
}
