/*
 * Builds a caption bar: a frame that wraps its content height and holds a horizontal row with a
 * minimum height of 100dp and a top gradient background. The row contains a toolbar with an avatar
 * icon that takes the row's remaining width, followed by the caption style. The CaptionSpec in
 * cachedViewModel supplies the toolbar content, the avatar image and the style, and is created
 * lazily before its first read.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.photo.lightbox.spec.CaptionSpec;
import com.google.android.apps.gmm.photo.lightbox.views.ToolbarWithAvatarIconView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.LayoutElement;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LightboxToolbarLayout2 extends ViewModelBinder<CaptionSpec> {
    public LightboxToolbarLayout2() {
    }

    @Override
    protected final PropertyNode getLayout() {
        LayoutElement[] nodes = new LayoutElement[3];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        LayoutElement[] rowNodes = new LayoutElement[8];
        // The background is bound to LightboxPagerLayout.toolbarKey. A fixed drawable resource
        // background is also set further down in the same row.
        rowNodes[0] = LayoutFactory.backgroundBinding(LightboxPagerLayout.toolbarKey);
        // Orientation 0 is LinearLayout.HORIZONTAL, so the weight given to the toolbar below
        // applies along the width.
        rowNodes[1] = LayoutFactory.orientation(Integer.valueOf(0));
        rowNodes[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        rowNodes[3] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // 100dp packed as a complex dimension value
        rowNodes[4] = LayoutFactory.minHeight(new DimensionValue(!com.google.common.o.a_2.a(100.0)
                ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));
        rowNodes[5] = LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.quantum_gradient_bar_top_90));
        LayoutElement[] toolbarNodes = new LayoutElement[3];
        // Creates the CaptionSpec if needed, passing the raw class of a generic type to
        // ViewModelFactory. The same guard precedes each later read.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (CaptionSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        toolbarNodes[0] = GmmToolbarView.toolbarProperties(this.cachedViewModel.getPrimary());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (CaptionSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ImageModel avatar = this.cachedViewModel.getCaption();
        // A null avatar fails here with NullPointerException while the layout is being built,
        // rather than later during binding.
        if (avatar == null) {
            throw new NullPointerException();
        }
        toolbarNodes[1] = ToolbarWithAvatarIconView.bindAvatarImage(avatar);
        // Weight 1 in a horizontal row lets the toolbar take the width left over by the other
        // children.
        toolbarNodes[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        rowNodes[6] = ToolbarWithAvatarIconView.createSpec(toolbarNodes);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (CaptionSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The caption style from the spec is resolved as an element of the row, so it applies to
        // the row rather than to the toolbar.
        rowNodes[7] = LayoutFactory.resolveValue(this.cachedViewModel.getCaptionStyle());
        nodes[2] = LayoutFactory.linearLayoutBinder(rowNodes);
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
