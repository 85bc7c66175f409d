/*
 * Declares the action-button container: a full-width ActionButtonContainerLayout whose logging
 * parameters come from an ItemGroup view model. Its children are supplied through a list adapter,
 * which populateLayoutListAdapter fills with one ActionButtonSpec binding per TabItem of the
 * group. Each button spec is told the total item count so it can size its own label.
 */
package com.google.android.apps.gmm.base.layouts.actionbar;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutListSource;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class ActionButtonContainerSpec extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // Three nodes: width, the logging property, and the list adapter.
        Node[] r0 = new Node[3];
        // -1 is MATCH_PARENT, so the container spans its parent's width.
        r0[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // The view model is created once and reused; when the resolved type is parameterized, only
        // its raw class is instantiated.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<ActionButtonContainerLayout> cls = ActionButtonContainerLayout.class;
        Ue3LoggingParams action = ((ItemGroup) cachedViewModel).getAction();
        r0[1] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, action, NoOpBindingListener.noOpListener);
        // The adapter's source wraps this binder, and its item bindings come from
        // populateLayoutListAdapter.
        r0[2] = LayoutFactory.listAdapter(new LayoutListSource(this, 0));
        return new ViewTypeNode(cls, r0);
    }

    @Override
    protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context, BindingContext binding) {
        // An empty item list adds no bindings, leaving the container without buttons.
        List<TabItem> items = ((ItemGroup) viewModel).getItems();
        for (TabItem tabItem : items) {
            // Every button gets the same count; with 4 items each spec receives 4 and caps its
            // label at a quarter-scale max width.
            ActionButtonSpec actionButtonSpec = new ActionButtonSpec(Integer.valueOf(items.size()));
            // The check runs after the spec is built, so a null item throws only at that point,
            // once the earlier items have already been added.
            if (tabItem == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ViewBinding viewBinding = LayoutFactory.bind(actionButtonSpec, tabItem);
            // Bindings are appended in item order, which sets the left-to-right order of the
            // buttons.
            binding.items.add(viewBinding);
        }
    }
}
