/*
 * Builds the full-screen lightbox view for a single image as a frame layout whose children stack
 * in array order: the web image filling the screen, a 48dp LightboxLayout2 bar pinned to the
 * bottom, and a placeholder layout on top. Every child reads its data from the ButtonSpec held in
 * cachedViewModel, which getLayout creates lazily before its first read. Width and height of -1
 * are Android's match-parent value.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.photo.PhotoPlaceholderLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.photo.lightbox.spec.ButtonSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.LayoutElement;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LightboxImageLayout extends ViewModelBinder<ButtonSpec> {
    public LightboxImageLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Five slots in fixed order: two size elements, then the image, the bar and the
        // placeholder. A frame layout draws later children above earlier ones, so reordering the
        // slots changes what covers what.
        LayoutElement[] nodes = new LayoutElement[5];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        LayoutElement[] imageNodes = new LayoutElement[4];
        imageNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        imageNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        // Creates the view model on first need. When the resolved type is generic, its raw class
        // is used, so ViewModelFactory receives a Class in both branches. The same guard repeats
        // before each later read of cachedViewModel.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ButtonSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = this.cachedViewModel.getLoggingParams();
        // Attaches the spec's logging parameters to the image view through the UE3_PARAMS property
        // key.
        imageNodes[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.INSTANCE);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ButtonSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageNodes[3] = WebImageView.setImage(this.cachedViewModel.getPrimary());
        nodes[2] = WebImageView.createSpec(imageNodes);
        // The bar takes its layout spec from the view model and gets a 48dp height. Gravity 80
        // (Gravity.BOTTOM) anchors it to the bottom edge, over the image.
        LightboxLayout2 lightboxLayout2 = new LightboxLayout2();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ButtonSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // 48dp packed as a complex dimension value
        nodes[3] = LayoutFactory.bindingWithSource(lightboxLayout2, this.cachedViewModel.getLayoutSpec(), new LayoutElement[]{LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)), LayoutFactory.layoutGravity(Integer.valueOf(80))});
        PhotoPlaceholderLayout photoPlaceholderLayout = new PhotoPlaceholderLayout();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ButtonSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The placeholder is the last child, so it is drawn over both the image and the bar. It
        // gets no extra layout elements.
        nodes[4] = LayoutFactory.bindingWithSource(photoPlaceholderLayout, this.cachedViewModel.getPlaceholder(), new LayoutElement[0]);
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
