/*
 * Builds a vertical, full-width card row bound to an ExtendedItem. The container carries the
 * item's click handler, enabled state and logging data, and it can include a FillParentLayout
 * bound to the same item before a one-line label of the item's text. Two overridable hooks pick
 * the variant: isEllipsisEnabled sets the view id and the logging constant, and isCardWrapped
 * decides whether the included layout is present. Every model read goes through cachedViewModel,
 * which is created on first use.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.style.Dimens;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.cardui.layout.FillParentLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.res.ComplexDimension;
import com.google.android.libraries.curvular.res.ResourceValues;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EllipsisCardLayout extends ViewModelBinder<ExtendedItem> {
    /**
     * Default false, so the container gets no view id and logs with aq.cK; an override that
     * returns true sets R.id.ellipsis_view and aq.cN instead.
     */
    protected boolean isEllipsisEnabled() {
        return false;
    }

    /**
     * Default true, so the ninth slot holds a FillParentLayout bound to the same model; returning
     * false leaves Node.NONE in that slot.
     */
    protected boolean isCardWrapped() {
        return true;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Ten slots in a fixed order; a slot that a hook turns off holds Node.NONE instead of
        // being dropped.
        Node[] nodes = new Node[10];
        nodes[0] = isEllipsisEnabled() ? LayoutFactory.id(Integer.valueOf(R.id.ellipsis_view)) : Node.NONE;
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, giving full width and content
        // height; orientation 1 stacks the children vertically.
        nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodes[3] = LayoutFactory.orientation(Integer.valueOf(1));
        // The view model is created lazily from the bound type argument.
        if (this.cachedViewModel == null) {
            // A ParameterizedType is reduced to its raw Class before ViewModelFactory creates the
            // model from it.
            Type type = resolveViewModelType();
            this.cachedViewModel = (ExtendedItem) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[4] = LayoutFactory.onClick(this.cachedViewModel.onClick());
        // Once the first guard has filled cachedViewModel, this guard and the later ones find it
        // set and reuse that instance.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ExtendedItem) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[5] = LayoutFactory.enabled(this.cachedViewModel.isEnabled());
        nodes[6] = LayoutFactory.background(Typography.clickableItemProperty());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ExtendedItem) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The logging constant follows the same hook as the view id, so the two variants log under
        // different constants.
        nodes[7] = ViewBindings.visualElement(this.cachedViewModel.getLoggingData(),
                isEllipsisEnabled() ? com.google.common.logging.aq.cN : com.google.common.logging.aq.cK);
        Node node;
        if (isCardWrapped()) {
            FillParentLayout fillParentLayout = new FillParentLayout();
            if (this.cachedViewModel == null) {
                Type type = resolveViewModelType();
                this.cachedViewModel = (ExtendedItem) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            node = LayoutFactory.include(fillParentLayout, this.cachedViewModel, new Node[0]);
        } else {
            node = Node.NONE;
        }
        nodes[8] = node;
        Node[] labelNodes = new Node[12];
        labelNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        labelNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Packed dimensions: whole values as (value << 8) | unit, other values in 1/128 steps with a fraction flag.
        labelNodes[2] = LayoutFactory.paddingTop(new ComplexDimension(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Both vertical paddings are 16: the constant branch 4097 is 16 << 8 | 1, and the other
        // branch scales 16 × 128 = 2048 and ORs in 0x11, which is unit 1 plus the 0x10 flag.
        labelNodes[3] = LayoutFactory.paddingBottom(new ComplexDimension(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        labelNodes[4] = LayoutFactory.paddingLeft(Dimens.horizontalPadding());
        labelNodes[5] = LayoutFactory.paddingRight(Dimens.horizontalPadding());
        // Gravity 1 centers the text horizontally; maxLines 1 with END ellipsizing cuts long text
        // to a single line that ends in an ellipsis.
        labelNodes[6] = LayoutFactory.gravity(Integer.valueOf(1));
        labelNodes[7] = LayoutFactory.maxLines(Integer.valueOf(1));
        labelNodes[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        labelNodes[9] = Typography.titleMediumStyle();
        labelNodes[10] = LayoutFactory.textColor(ResourceValues.color(R.color.qu_google_blue_500));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ExtendedItem) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label is the last child, so in the vertical row it sits below the included layout
        // whenever that layout is present.
        labelNodes[11] = LayoutFactory.text(this.cachedViewModel.getText());
        nodes[9] = LayoutFactory.textView(labelNodes);
        return LayoutFactory.linearLayout(nodes);
    }
}
