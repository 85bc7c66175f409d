/*
 * Builds the bound layout for one row of type LocalStreamItem: a linear container sized to the FAB
 * dimension that holds an icon, logging parameters, a click state and a styled caps label.
 * SlidingTabLayout adds one of these rows for each item of its list model. getLayout fills nine
 * container property nodes, the last of which is a nested text view with four nodes of its own.
 * Every item value is read from the lazily created viewModel, and the selected flag drives both
 * clickability and label color.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.localstream.model.LocalStreamItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class ActionRowLayout extends ViewModelBinder<LocalStreamItem> {
    @Override
    public final PropertyNode getLayout() {
        // The array size must match the nine slots filled below; any slot left unassigned stays
        // null when the array reaches linearLayoutBinder.
        Node[] nodes = new Node[9];
        nodes[0] = LayoutFactory.layoutHeightDimension((Dimension) Dimensions.fabSize());
        nodes[1] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        nodes[2] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        nodes[3] = LayoutFactory.gravity(Integer.valueOf(17));
        nodes[4] = LayoutFactory.background(Typography.hintTextProperty());
        // Lazily create the view model instance from the binder's type argument.
        if (viewModel == null) {
            Type type = getViewModelType();
            // getViewModelType can return a ParameterizedType when the model type is generic, so
            // its raw class is taken because create needs a Class; a plain Class is used as is.
            viewModel = (LocalStreamItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[5] = LayoutFactory.buttonDrawable(viewModel.getIcon());
        // The same guard comes before each model read; once the first guard has assigned viewModel
        // these blocks skip, so every getter is called on one instance.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = viewModel.getLoggingParams();
        // The logging parameters are attached under UE3_PARAMS with a no-op listener, so binding
        // this value sends no callback to this class.
        nodes[6] = Evaluators
                .createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
                        NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The row is clickable only while its item is not selected, so the entry that is already
        // selected takes no clicks.
        nodes[7] = LayoutFactory.clickable(Evaluators.not(viewModel.isSelected()));
        Node[] nodes2 = new Node[4];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A selected row gets blue label text and any other row gets grey text; both colors come
        // from cached color resources.
        nodes2[0] = Evaluators.selectExpression(viewModel.isSelected(),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600)),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)));
        nodes2[1] = LayoutFactory
                .textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
        nodes2[2] = LayoutFactory.allCaps(Boolean.valueOf(true));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamItem) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes2[3] = LayoutFactory.text(viewModel.getLabel());
        // The four text nodes become one text view in the ninth container slot, after the icon,
        // logging and click nodes.
        nodes[8] = LayoutFactory.textViewBinder(nodes2);
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
