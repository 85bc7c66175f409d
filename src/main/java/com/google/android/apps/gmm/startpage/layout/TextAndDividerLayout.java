/*
 * Builds one item, used twice by ImageCardLayout, from an ImageModel: a vertical linear layout
 * with a row on top and a horizontal divider below. The row takes its click listener and its
 * clickable and focusable state from the model, and attaches the model's UE3 logging params as a
 * view property. It shows the model's text in a single-line text view, followed by the model's
 * icon. The icon and the divider are both shown only when isClickable() is true, so a
 * non-clickable item renders as the text alone. Before each model read, the model is created
 * lazily if none is bound.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.startpage.viewmodel.ImageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A text and divider view.
 */
public class TextAndDividerLayout extends ViewModelBinder<ImageModel> {
    @Override
    public final PropertyNode getLayout() {
        // Three slots: orientation, the content row and the divider.
        Node[] rootNodes = new Node[3];
        // Orientation 1 is LinearLayout.VERTICAL, placing the divider under the row.
        rootNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
        Node[] rowNodes = new Node[9];
        // -2 is WRAP_CONTENT, so the row is only as wide as its label and icon; ImageCardLayout
        // relies on this when packing two items with a trailing weighted spacer.
        rowNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        // Creates the model from the binder's type (raw class if parameterized) when none is
        // bound; the repeated blocks below are no-ops once it exists.
        if (this.viewModel == null) {
            Type type = this.getViewModelClass();
            this.viewModel = (ImageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowNodes[1] = LayoutFactory.onClick(((ImageModel) this.viewModel).getClickListener());
        if (this.viewModel == null) {
            Type type = this.getViewModelClass();
            this.viewModel = (ImageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Clickable and focusable both follow isClickable(), so a non-clickable item takes neither
        // taps nor focus, even though onClick is always set.
        rowNodes[2] = LayoutFactory.clickable(this.viewModel.isClickable());
        if (this.viewModel == null) {
            Type type = this.getViewModelClass();
            this.viewModel = (ImageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowNodes[3] = LayoutFactory.focusable(this.viewModel.isClickable());
        // Enabled is fixed at true, independent of the model.
        rowNodes[4] = LayoutFactory.enabled(true);
        rowNodes[5] = LayoutFactory.background(Typography.primaryTextProperty());
        if (this.viewModel == null) {
            Type type = this.getViewModelClass();
            this.viewModel = (ImageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = this.viewModel.getUe3Params();
        // The UE3 params are attached to the row under ViewPropertyKey.UE3_PARAMS through an
        // expression whose binding listener does nothing.
        rowNodes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
        Node[] labelNodes = new Node[5];
        // 1281 is (5 << 8) | 1, a 5-unit bottom padding under the label.
        labelNodes[0] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0) ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | '\u0011' : 1281));
        labelNodes[1] = Typography.body1Style();
        // 3586 is (14 << 8) | 2; the text size uses low bits 18 where the padding uses 17.
        labelNodes[2] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0) ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | '\u0012' : 3586));
        labelNodes[3] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_white_alpha_87));
        if (this.viewModel == null) {
            Type type = this.getViewModelClass();
            this.viewModel = (ImageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        labelNodes[4] = LayoutFactory.text(this.viewModel.getText());
        // The label's properties are applied to the single-line text layout resource.
        rowNodes[7] = LayoutFactory.layout(R.layout.viewbinder_singlelinetextboxtextview_internal, labelNodes);
        Node[] imageNodes = new Node[4];
        if (this.viewModel == null) {
            Type type = this.getViewModelClass();
            this.viewModel = (ImageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon is shown only when the item is clickable, matching the divider below.
        imageNodes[0] = LayoutFactory.visible(this.viewModel.isClickable());
        imageNodes[1] = Typography.enabledStyle();
        // CENTER draws the icon at its intrinsic size, centered, without scaling.
        imageNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        if (this.viewModel == null) {
            Type type = this.getViewModelClass();
            this.viewModel = (ImageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageNodes[3] = LayoutFactory.imageDrawable(this.viewModel.getIcon());
        rowNodes[8] = LayoutFactory.imageView(imageNodes);
        rootNodes[1] = LayoutFactory.linearLayout(rowNodes);
        Node[] dividerNodes = new Node[1];
        if (this.viewModel == null) {
            Type type = this.getViewModelClass();
            this.viewModel = (ImageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Divider visibility uses the same isClickable() test as the icon, so both appear or
        // disappear together.
        dividerNodes[0] = LayoutFactory.visible(this.viewModel.isClickable());
        rootNodes[2] = LayoutFactory.layout(R.layout.viewbinder_horizontaldivider_internal, dividerNodes);
        return LayoutFactory.linearLayout(rootNodes);
    }
}
