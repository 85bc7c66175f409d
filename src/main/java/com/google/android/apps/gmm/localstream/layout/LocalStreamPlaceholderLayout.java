/*
 * Renders a stream placeholder by reusing TitleSubtitleLayout bound to the footer of a
 * LocalStreamFooterHolder, and reports equal fixed start and end offsets.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.localstream.library.ui.StreamItemLayout;
import com.google.android.apps.gmm.localstream.model.LocalStreamFooterHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class LocalStreamPlaceholderLayout extends StreamItemLayout<LocalStreamFooterHolder> {
    @Override
    protected final PropertyContainer<?> getTemplate() {
        TitleSubtitleLayout titleSubtitleLayout = new TitleSubtitleLayout();
        // Lazily creates the view model proxy for this layout's model type.
        if (cachedViewModel == null) {
            // Only the raw class of a parameterized model type is passed to
            // ViewModelFactory.create.
            Type type = resolveViewModelType();
            cachedViewModel = (LocalStreamFooterHolder) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The empty Node array adds no attributes of its own, so the included layout is used as it
        // stands.
        return LayoutFactory.include(titleSubtitleLayout, cachedViewModel.footer(), new Node[0]);
    }

    @Override
    public final int getStartOffset() {
        // Start and end offsets are both 12, so the item is spaced evenly on both sides.
        return 12;
    }

    @Override
    public final int getEndOffset() {
        return 12;
    }
}
