/*
 * Describes a single centered text button for an AreaCardModel: a TextView that fits its label
 * horizontally and fills its parent vertically, is at least one touch target in each dimension,
 * and has fixed padding, the label typeface and a button text appearance. Its logging params,
 * click handler, selected state and name are all read from the binder's view model, which is a
 * proxy created from the binder's view model type on first access. The text color switches between
 * blue and grey depending on isSelected.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.styles.TouchTargets;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.localstream.model.AreaCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ButtonLayout extends ViewModelBinder<AreaCardModel> {

    @Override
    public final PropertyNode getLayout() {
        Node[] nodes = new Node[15];
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the button fits its label horizontally and
        // fills the row's height.
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        nodes[2] = LayoutFactory.minWidth(TouchTargets.minimumSize());
        nodes[3] = LayoutFactory.minHeight(TouchTargets.minimumSize());
        // 17 is Gravity.CENTER, which centers the label inside the minimum touch-target box.
        nodes[4] = LayoutFactory.gravity(Integer.valueOf(17));
        // dp sizes are packed into an int: whole values as (dp << 8 | 1), others in 1/128 dp steps as (steps << 8 | 0x11).
        nodes[5] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // 8 dp packs to 8 << 8 | 1 = 2049, and its 1/128 dp step count is 8 × 128 = 1024. These
        // match both branches used for top and bottom padding.
        nodes[6] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // Left and right padding use 16 dp: 16 << 8 | 1 = 4097, or 16 × 128 = 2048 steps.
        nodes[7] = LayoutFactory.paddingLeft(new DimensionValue(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodes[8] = LayoutFactory.paddingRight(new DimensionValue(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodes[9] = LayoutFactory.typeface(Typography.labelTypeface());
        // The view model proxy is created lazily on first use.
        if (viewModel == null) {
            // When the view model type is parameterized, its raw class is taken, because
            // ViewModelProxies.create is handed a Class.
            Type type = getViewModelType();
            viewModel = (AreaCardModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button is logged as its own visual element, built from the model's logging params.
        nodes[10] = ViewBindings.veLogging(viewModel.getLoggingParams(), com.google.common.logging.aq.yk);
        // This check and the later identical ones act only while the field is still null. After
        // the first creation they are skipped, so every binding reads the same proxy.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (AreaCardModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[11] = LayoutFactory.onClick(viewModel.onClick());
        nodes[12] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (AreaCardModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Bindings.choose gives blue600 text while isSelected holds and grey650 otherwise.
        nodes[13] = Bindings.choose(viewModel.isSelected(),
                LayoutFactory.textColor(AndroidResource.color(R.color.google_blue600)),
                LayoutFactory.textColor(AndroidResource.color(R.color.mod_grey650)));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (AreaCardModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[14] = LayoutFactory.text(viewModel.getName());
        return LayoutFactory.textView(nodes);
    }
}
