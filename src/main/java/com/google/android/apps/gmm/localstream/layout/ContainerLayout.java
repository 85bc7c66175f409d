/*
 * Supplies the stream item template for an AreaListModel by including a LocalStreamCardLayout6
 * bound to this layout's view model, with no extra property nodes.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.localstream.library.ui.StreamItemLayout;
import com.google.android.apps.gmm.localstream.model.AreaListModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ContainerLayout extends StreamItemLayout<AreaListModel> {
    @Override
    protected final PropertyContainer<?> getTemplate() {
        LocalStreamCardLayout6 cardLayout = new LocalStreamCardLayout6();
        // The view model proxy is created lazily on first use.
        if (viewModel == null) {
            // The proxy is built from the raw class when the declared type is parameterized. Later
            // calls reuse it because the field is then non-null.
            Type type = getViewModelType();
            viewModel = (AreaListModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return LayoutFactory.include(cardLayout, viewModel, new Node[0]);
    }
}
