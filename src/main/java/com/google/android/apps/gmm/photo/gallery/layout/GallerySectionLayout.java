/*
 * Builds one gallery section: a frame as wide as its parent and as tall as its content, holding a
 * linear layout. That layout carries a condition on the model's visibility, a top margin, a
 * vertical orientation, the nested GallerySectionContentLayout bound to the same GalleryModel, and
 * a horizontal divider. The model is read through the binder's viewModel field, which is filled in
 * on first use and then reused.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

public class GallerySectionLayout
extends ViewModelBinder<GalleryModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[3];
        Integer matchParent = -1;
        nodes[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        nodes[1] = LayoutFactory.layoutHeight(wrapContent);
        Node[] content = new Node[7];
        // The view model proxy is created lazily from the binder's type argument.
        if (viewModel == null) {
            // ViewModelFactory.create takes a Class, so a parameterized type argument is reduced
            // to its raw class, while a plain Class passes through unchanged.
            Type type = viewModelType();
            viewModel = (GalleryModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean visible = viewModel.isVisible();
        Node[] visibilityChildren = new Node[0];
        Boolean notVisible = Evaluators.not(visible);
        content[0] = new ConditionalNode(notVisible, true, visibilityChildren);
        content[1] = LayoutFactory.layoutWidth(matchParent);
        content[2] = LayoutFactory.layoutHeight(wrapContent);
        // If the a_2.a(20.0) check fails, the rounded result is masked to 24 bits, shifted left 8
        // and given the low byte 0x11. If the check passes, the fixed 5121 is used instead.
        content[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // Orientation 1 is LinearLayout.VERTICAL, so the children stack top to bottom and the
        // divider sits under the content.
        content[4] = LayoutFactory.orientation(Integer.valueOf(1));
        GallerySectionContentLayout contentLayout = new GallerySectionContentLayout();
        // The field was already set by the first check, so this branch only matters if that
        // creation left it null.
        if (viewModel == null) {
            Type type = viewModelType();
            viewModel = (GalleryModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The nested layout is bound to the same model instance and gets no extra property nodes.
        content[5] = LayoutFactory.bindingWithSource(contentLayout, viewModel, new Node[0]);
        content[6] = DividerViews.horizontalDivider();
        nodes[2] = LayoutFactory.linearLayoutBinder(content);
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
