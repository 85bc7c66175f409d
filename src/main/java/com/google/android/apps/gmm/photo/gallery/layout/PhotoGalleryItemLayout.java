/*
 * Lays out a gallery page overlay: a full-width frame anchored to the bottom over a gradient bar.
 * It holds a round white badge with a web image at bottom-start and a small icon at bottom-end.
 * The image, the icon, their visibility and their logging parameters all come from a PageModel
 * that viewModel() builds once and caches. Both children use the smallSpacing dimension, as the
 * badge image size and as the icon's width and height.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.CombinedDimension;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.ScaledDimension;
import com.google.android.libraries.curvular.property.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a photo gallery item.
 */
public class PhotoGalleryItemLayout extends ViewModelBinder<PageModel> {

    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 4 are root attributes; slot 5 holds the badge frame and slot 6 the icon, in
        // that order within the frame layout.
        Property[] rootProperties = new Property[7];
        rootProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));  // MATCH_PARENT
        rootProperties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));  // WRAP_CONTENT
        rootProperties[2] = LayoutFactory.layoutGravity(Integer.valueOf(80));  // Gravity.BOTTOM
        rootProperties[3] = LayoutFactory.background(AndroidResource.cachedDrawable(R.drawable.quantum_gradient_bar_bottom));
        // 8dp
        rootProperties[4] = LayoutFactory.padding((Object) new Dimension(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));

        // The slots hold visibility, gravity, elevation and the oval background, then the web
        // image as the frame's single child.
        Property[] imageFrameProperties = new Property[5];
        imageFrameProperties[0] = LayoutFactory.visibility(viewModel().isImageVisible());
        imageFrameProperties[1] = LayoutFactory.layoutGravity(Integer.valueOf(8388691));  // Gravity.BOTTOM | Gravity.START
        // The elevation is made of two parts: smallSpacing, and 2dp scaled by a factor of 2.
        DimensionSpec[] elevationParts = new DimensionSpec[2];
        elevationParts[0] = Dimensions.smallSpacing();
        // 2dp
        Dimension twoDp = new Dimension(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        Float factor = 2.0F;
        // The same 2dp value and factor are passed both inside the Object array and as separate
        // arguments, and the parts array below is likewise passed twice.
        elevationParts[1] = new ScaledDimension(new Object[]{twoDp, factor}, twoDp, factor);
        imageFrameProperties[2] = LayoutFactory.elevation((DimensionValue) new CombinedDimension(elevationParts,
                elevationParts));
        ColorValue2 white = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        // A filled white oval gives the badge its round backdrop, and the web image sits centered
        // on it.
        imageFrameProperties[3] = LayoutFactory.background(DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]),
                white, Paint.Style.FILL, null));
        ImageModel image = viewModel().getImage();
        // The image uses the same smallSpacing size as each side of the icon further down.
        DimensionSpec imageSize = Dimensions.smallSpacing();
        Property[] imageProperties = new Property[2];
        imageProperties[0] = LayoutFactory.layoutGravity(Integer.valueOf(17));  // Gravity.CENTER
        Ue3LoggingParams imageLoggingParams = viewModel().getImageLoggingParams();
        // The image's logging parameters are set through an expression that uses the no-op binding
        // listener.
        imageProperties[1] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, imageLoggingParams,
                NoOpBindingListener.noOpListener);
        // webImage receives the model's image, the size, and the centering and logging properties.
        imageFrameProperties[4] = WebImageView.webImage(image, imageSize, imageProperties);
        rootProperties[5] = LayoutFactory.frameLayout(imageFrameProperties);

        Property[] iconProperties = new Property[7];
        // The icon is a square with smallSpacing on each side.
        iconProperties[0] = LayoutFactory.width((DimensionValue) Dimensions.smallSpacing());
        iconProperties[1] = LayoutFactory.height((DimensionValue) Dimensions.smallSpacing());
        iconProperties[2] = LayoutFactory.visibility(viewModel().isIconVisible());
        iconProperties[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388693));  // Gravity.BOTTOM | Gravity.END
        // FIT_START scales the drawable to fit inside that square, keeps its aspect ratio and
        // aligns it to the start and top.
        iconProperties[4] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_START);
        iconProperties[5] = LayoutFactory.src(viewModel().getIcon());
        Ue3LoggingParams iconLoggingParams = viewModel().getIconLoggingParams();
        iconProperties[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, iconLoggingParams,
                NoOpBindingListener.noOpListener);
        rootProperties[6] = LayoutFactory.imageView(iconProperties);
        // The badge comes before the icon in rootProperties, so the frame layout draws the icon
        // above it wherever the two overlap.
        return LayoutFactory.frameLayout(rootProperties);
    }

    /**
     * Follows the same lazy pattern as the banner: the first call resolves the type, reduces a
     * parameterized type to its raw class and builds a PageModel. Later calls, six of them in
     * getLayout, reuse the cached instance.
     */
    private PageModel viewModel() {
        if (cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            cachedViewModel = (PageModel) ViewModelFactory.create(
                viewModelType instanceof ParameterizedType ?
                    ((Class) ((ParameterizedType) viewModelType).getRawType()) : ((Class) viewModelType));
        }
        return cachedViewModel;
    }
}
