/*
 * Binds a LayerItem view model to a layers row that ends in a switch. getLayout first makes sure a
 * view model exists. It then reads the icon, title, selection, enabled and visibility state, click
 * target and logging params from it. These go to LayerItemViews.buildLayerRow with no subtitle and
 * the multi-line flag off.
 */
package com.google.android.apps.gmm.layers;

import android.support.v7.widget.SwitchCompat;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LayerSwitchBinder extends ViewModelBinder<LayerItem> {
    public LayerSwitchBinder() {
    }

    /**
     * The trailing nodes are appended to the row root after the text column, so the switch sits at
     * the row's end and the weighted column fills the width between. All the dimensions are whole
     * numbers: 48dp height gives 12289, 24dp start padding gives 6145 and 8dp end padding gives
     * 2049, each the value << 8 plus 1.
     */
    @Override
    protected final PropertyNode getLayout() {
        // With no view model set, one is built from the binder's type argument, because the layout
        // below reads viewModel directly. For a parameterized type its raw class is used, since a
        // ParameterizedType is not a Class that can be created.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LayerItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Dimensions are packed as complex dp values: whole numbers use radix 23p0, others radix 16p7.
        return LayerItemViews.buildLayerRow(viewModel.getIcon(), viewModel.getTitle(), viewModel.isSelected(), null,
                viewModel.isEnabled(), false, viewModel.getParams(), viewModel.isVisible(), viewModel.getUeParams(),
                new Node[]{
                        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                        LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                        LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        new ViewTypeNode<SwitchCompat>(SwitchCompat.class, new Node[]{
                                LayoutFactory.layoutGravity(16),
                                LayoutFactory.listSelector(viewModel.getSelector()),
                                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, viewModel.getUeParams(),
                                        NoOpBindingListener.noOpListener),
                                LayoutFactory.textColor(viewModel.getColorValue(ViewModelFactory.argument(1))),
                                LayoutFactory.clickable(true)})});
    }
}
