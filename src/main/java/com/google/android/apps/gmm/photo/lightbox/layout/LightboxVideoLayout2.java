/*
 * Builds the lightbox view for a video: a full-screen frame holding a centered GmmVideoView, then
 * a LightboxLayout2 bar bound to the spec's photo spec. The video view receives eleven elements.
 * Most come from the PhotoSpec in cachedViewModel: logging parameters, primary content, caption,
 * placeholder, and the layout, button, video and list specs. The scaling mode is fixed to
 * SHRINK_CONTAINER. The view model is created lazily by the guard placed before each read.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.photo.lightbox.spec.PhotoSpec;
import com.google.android.apps.gmm.video.views.GmmVideoView;
import com.google.android.apps.gmm.video.views.ScalingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.LayoutElement;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class LightboxVideoLayout2 extends ViewModelBinder<PhotoSpec> {
    public LightboxVideoLayout2() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Four children: two size elements, the video view and the bar.
        LayoutElement[] nodes = new LayoutElement[4];
        nodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        LayoutElement[] videoNodes = new LayoutElement[11];
        // Gravity 17 (Gravity.CENTER) centers the video within the full-screen frame.
        videoNodes[0] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        // Creates the PhotoSpec on first need. The raw class is used when the resolved type is
        // generic, so ViewModelFactory receives a Class. The guard repeats before each read below.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (PhotoSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = this.cachedViewModel.getLoggingParams();
        videoNodes[1] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.INSTANCE);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (PhotoSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        videoNodes[2] = GmmVideoView.setProperty(this.cachedViewModel.getPrimary());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (PhotoSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        videoNodes[3] = GmmVideoView.bindProperty(this.cachedViewModel.getCaption());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (PhotoSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The placeholder is handed to the video view itself, not to a separate
        // PhotoPlaceholderLayout as in the image layouts.
        videoNodes[4] = GmmVideoView.setPlaceholder(this.cachedViewModel.getPlaceholder());
        // The scaling mode is a constant rather than a value read from the spec, so every bound
        // video uses SHRINK_CONTAINER.
        videoNodes[5] = GmmVideoView.setProperty(ScalingMode.SHRINK_CONTAINER);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (PhotoSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        videoNodes[6] = GmmVideoView.setProperty(this.cachedViewModel.getLayoutSpec());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (PhotoSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        videoNodes[7] = GmmVideoView.setProperty(this.cachedViewModel.getFabSpec());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (PhotoSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getValue is called directly on the result of getVideoSpec, so a null video spec throws
        // NullPointerException here. The value is wrapped with Evaluators.literal before binding.
        videoNodes[8] = GmmVideoView.bindProperty(Evaluators.literal(this.cachedViewModel.getVideoSpec().getValue()));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (PhotoSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same video spec is also passed whole as a separate property.
        videoNodes[9] = GmmVideoView.setProperty(this.cachedViewModel.getVideoSpec());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (PhotoSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        videoNodes[10] = GmmVideoView.setProperty(this.cachedViewModel.getListSpec());
        nodes[2] = GmmVideoView.createSpec(videoNodes);
        LightboxLayout2 lightboxLayout2 = new LightboxLayout2();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (PhotoSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unlike the image and photo layouts, the bar is bound to getPhotoSpec and gets no height
        // or gravity elements. Its size and position therefore come from LightboxLayout2 and the
        // frame's defaults.
        nodes[3] = LayoutFactory.bindingWithSource(lightboxLayout2, this.cachedViewModel.getPhotoSpec(), new LayoutElement[0]);
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
