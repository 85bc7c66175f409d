/*
 * Builds the declarative view tree for one carousel entry: a relative layout that holds a square
 * photo and a small arrow image. The bound CarouselItemWithViewModel supplies the image source,
 * the logging parameters and the click listener. The photo's width and height come from
 * CarouselPhotoLayout.photoPadding, so both carousel layouts use one square photo size. getLayout
 * creates a view model through ViewModelFactory on the first call when none is cached, then reads
 * every bound value from that one cached instance.
 */
package com.google.android.apps.gmm.gsashared.module.carouselitems.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselItemWithViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CarouselItemLayout extends ViewModelBinder<CarouselItemWithViewModel> {
    // 36dp packed as a complex dimension value
    private static final DimensionValue contentPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
            ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217);

    @Override
    protected final PropertyNode getLayout() {
        // Creates a view model on first use from the resolved view-model type, using the raw class
        // when that type is parameterized. Later calls reuse the cached instance, so the reads
        // below never run on null.
        if (this.cachedViewModel == null) {
            final Type resolveViewModelType = this.resolveViewModelType();
            this.cachedViewModel = (CarouselItemWithViewModel) ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        final CarouselItemWithViewModel carouselItemWithViewModel = this.cachedViewModel;
        // Two children in drawing order, photo first and arrow second, so the arrow is drawn over
        // the photo where the two overlap.
        final Node[] array = new Node[2];
        final Node[] array2 = new Node[7];
        array2[0] = LayoutFactory.layoutWidth((Sizeable) CarouselPhotoLayout.photoPadding);
        array2[1] = LayoutFactory.layoutHeight((Sizeable) CarouselPhotoLayout.photoPadding);
        // Uses the same packing as contentPadding: 6.0 is integral, so the value is 1537, which is
        // 6 shifted left eight bits (1536) plus 1.
        array2[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        // This WebImageView is the one under base.views, bound through webImage with the whole
        // view model; CarouselPhotoLayout uses a different WebImageView class with IMAGE_URL
        // attributes.
        array2[3] = WebImageView.webImage(carouselItemWithViewModel.getViewModel());
        final LoggingParams loggingParams = carouselItemWithViewModel.getLoggingParams();
        array2[4] = Evaluators.createExpression(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        array2[5] = LayoutFactory.hint(AndroidResource.cachedString(R.string.ACCESSIBILITY_PHOTO_THUMBNAIL));
        array2[6] = LayoutFactory.onClick(carouselItemWithViewModel.getClickListener());
        array[0] = WebImageView.webImageView(array2);
        // The arrow is 36 by 36 with a padding of 4, packed as 1025 (4 shifted left eight bits,
        // plus 1). FIT_START scales the drawable to fit inside the padded box, keeps its aspect
        // ratio and aligns it to the start corner.
        array[1] = LayoutFactory.imageView(LayoutFactory.layoutRules(new ValueBinding[]{new Rule(AttributeIds.of(12), null)}),
                LayoutFactory.layoutWidth((Sizeable) contentPadding),
                LayoutFactory.layoutHeight((Sizeable) contentPadding),
                LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                LayoutFactory.gravity(Integer.valueOf(80)), LayoutFactory.scaleType(ImageView.ScaleType.FIT_START),
                LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.ic_sv_arrow)));
        // The relative layout is the root node returned to the binder.
        return LayoutFactory.relativeLayout(array);
    }
}
