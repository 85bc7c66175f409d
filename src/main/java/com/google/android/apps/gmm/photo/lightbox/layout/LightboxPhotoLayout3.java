/*
 * Builds the lightbox view for one photo: a full-screen frame holding a centered square
 * FixedAspectRatioLayout, plus a 48dp LightboxLayout2 bar at the bottom. The square contains the
 * web image, a placeholder and a semi-transparent floating action button. The square's sizing and
 * the button's top margin both switch on IS_LANDSCAPE. The landscape margin is paddingSpec, built
 * once in the static initializer as a sum of the 16dp padding and the shared
 * AppStyleConfig.standard. Data comes from the ToolbarSpec in cachedViewModel, which is created
 * lazily on first read.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.layouts.photo.PhotoPlaceholderLayout;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.photo.lightbox.spec.ToolbarSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.LayoutElement;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LightboxPhotoLayout3 extends ViewModelBinder<ToolbarSpec> {
    /**
     * Landscape top margin for the button: the sum of paddingDimension and
     * AppStyleConfig.standard, assigned in the static block.
     */
    private static final Dimension paddingSpec;
    // 16dp packed as a complex dimension value
    private static final Dimension paddingDimension = new DimensionValue(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);

    static {
        // Reuses AppStyleConfig.standard when set; otherwise creates one with false and stores it,
        // so later readers get that same object.
        Dimension[] dimensions = new Dimension[2];
        // Java runs static initializers in source order. paddingDimension is already set here only
        // because its declaration comes before this block.
        dimensions[0] = paddingDimension;
        if (AppStyleConfig.standard == null) {
            AppStyleConfig insetDimension = new AppStyleConfig(false);
            AppStyleConfig.standard = insetDimension;
        }
        dimensions[1] = AppStyleConfig.standard;
        paddingSpec = new SumFloatSpec(dimensions, dimensions);
    }

    public LightboxPhotoLayout3() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Four children: two size elements, the square image container and the bottom bar.
        LayoutElement[] nodes = new LayoutElement[4];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        LayoutElement[] aspectRatioNodes = new LayoutElement[7];
        // Width and height are paired in opposite ways on IS_LANDSCAPE: whichever axis uses
        // wrap-content (-2), the other uses match-parent (-1). The ASPECT_RATIO of 1.0 set below
        // applies to this container.
        aspectRatioNodes[0] = Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE, LayoutFactory.layoutWidth(Integer.valueOf(-2)), LayoutFactory.layoutWidth(Integer.valueOf(-1)));
        aspectRatioNodes[1] = Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE, LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)));
        aspectRatioNodes[2] = Evaluators.createExpression(ViewPropertyKey.ASPECT_RATIO, Double.valueOf(1.0d), NoOpBindingListener.INSTANCE);
        // Gravity 17 is Gravity.CENTER, which centers the square in the frame.
        aspectRatioNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        LayoutElement[] imageNodes = new LayoutElement[4];
        imageNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        imageNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        // Creates the ToolbarSpec on first use, passing the raw class when the resolved type is
        // generic. The guard is repeated before every later read of cachedViewModel.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ToolbarSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = this.cachedViewModel.getLoggingParams();
        imageNodes[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.INSTANCE);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ToolbarSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageNodes[3] = WebImageView.setImage(this.cachedViewModel.getPrimary());
        // The image fills the square container, not the whole screen.
        aspectRatioNodes[4] = WebImageView.createSpec(imageNodes);
        PhotoPlaceholderLayout photoPlaceholderLayout = new PhotoPlaceholderLayout();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ToolbarSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The placeholder follows the image inside the container, so it is drawn over it.
        aspectRatioNodes[5] = LayoutFactory.bindingWithSource(photoPlaceholderLayout, this.cachedViewModel.getPlaceholder(), new LayoutElement[0]);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ToolbarSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button is built from getFabSpec with alpha 0.8. Its top margin is paddingSpec or
        // plain paddingDimension depending on IS_LANDSCAPE, so the two orientations differ only by
        // the AppStyleConfig.standard term.
        aspectRatioNodes[6] = FabSpecs.createFabSpec(this.cachedViewModel.getFabSpec(), false).withAlphaAndVisibility(LayoutFactory.alpha(Double.valueOf(0.8d)), Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE, LayoutFactory.layoutMarginTop(paddingSpec), LayoutFactory.layoutMarginTop(paddingDimension)));
        // Wraps all seven elements in a FixedAspectRatioLayout, so the image, placeholder and
        // button are positioned relative to the square rather than the screen.
        nodes[2] = new ViewTypeNode(FixedAspectRatioLayout.class, aspectRatioNodes);
        // The bottom bar is bound to getLayoutSpec with a 48dp height and gravity 80
        // (Gravity.BOTTOM). It sits outside the square, as a direct child of the frame.
        LightboxLayout2 lightboxLayout2 = new LightboxLayout2();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ToolbarSpec) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // 48dp packed as a complex dimension value
        nodes[3] = LayoutFactory.bindingWithSource(lightboxLayout2, this.cachedViewModel.getLayoutSpec(), new LayoutElement[]{LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)), LayoutFactory.layoutGravity(Integer.valueOf(80))});
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
