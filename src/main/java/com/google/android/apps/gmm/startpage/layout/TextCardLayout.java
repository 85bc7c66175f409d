/*
 * Describes a single clickable TextView for an ExtendedItem: full width, content height, padded,
 * horizontally centered, one line with an end ellipsis, in the medium title style with a fixed
 * color. The click handler, enabled state, logging params and text are read from cachedViewModel,
 * which the first guard creates from the bound type argument and later guards reuse.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.style.Dimens;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.res.ComplexDimension;
import com.google.android.libraries.curvular.res.ResourceValues;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TextCardLayout extends ViewModelBinder<ExtendedItem> {
    @Override
    protected final PropertyNode getLayout() {
        // The TextView takes all fifteen properties directly; it has no container and no children.
        Node[] nodes = new Node[15];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Packed dimensions: whole values as (value << 8) | unit, other values in 1/128 steps with a fraction flag.
        nodes[2] = LayoutFactory.paddingTop(new ComplexDimension(!com.google.common.o.a_2.a(22.0)
                ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
        // Top and bottom paddings differ: 22 << 8 | 1 = 5633 (or 2816 ORed with 0x11) above, and
        // 10 << 8 | 1 = 2561 (or 1280 ORed with 0x11) below.
        nodes[3] = LayoutFactory.paddingBottom(new ComplexDimension(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        nodes[4] = LayoutFactory.paddingLeft(Dimens.horizontalPadding());
        nodes[5] = LayoutFactory.paddingRight(Dimens.horizontalPadding());
        // Gravity 1 is CENTER_HORIZONTAL, which centers the text within the padded width.
        nodes[6] = LayoutFactory.gravity(Integer.valueOf(1));
        // The view model is created lazily from the bound type argument.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            // A ParameterizedType is reduced to its raw Class before ViewModelFactory creates the
            // model from it.
            this.cachedViewModel = (ExtendedItem) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[7] = LayoutFactory.onClick(this.cachedViewModel.onClick());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ExtendedItem) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[8] = LayoutFactory.enabled(this.cachedViewModel.isEnabled());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ExtendedItem) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The logging params are read into a local and bound directly under
        // ViewPropertyKey.UE3_PARAMS with the no-op listener, rather than through
        // ViewBindings.visualElement as in the other card layouts.
        Ue3LoggingParams loggingParams = this.cachedViewModel.getLoggingData();
        nodes[9] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        // One line ellipsized at the end, so long item text is cut off instead of adding lines to
        // the card.
        nodes[10] = LayoutFactory.maxLines(Integer.valueOf(1));
        nodes[11] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        nodes[12] = Typography.titleMediumStyle();
        // The color is the fixed qu_black_alpha_87 resource, not a value from the model.
        nodes[13] = LayoutFactory.textColor(ResourceValues.color(R.color.qu_black_alpha_87));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ExtendedItem) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text is the last property, and the whole array becomes one TextView.
        nodes[14] = LayoutFactory.text(this.cachedViewModel.getText());
        return LayoutFactory.textView(nodes);
    }
}
