/*
 * Builds the view tree for a photo carousel tile: a CardView wrapping a single fixed-size
 * WebImageView. The bound NamedCarouselItem supplies the tile's click listener and logging
 * parameters, and the image URL expression is fed from its getName(). photoPadding is public
 * because CarouselItemLayout reuses it as its own photo width and height. The inner image node
 * gets its LOAD_IMAGE expression, set to true, through with() after its eight listed properties.
 */
package com.google.android.apps.gmm.gsashared.module.carouselitems.layout;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.WebImageViewAttribute;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.NamedCarouselItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CarouselPhotoLayout extends ViewModelBinder<NamedCarouselItem> {
    // 160dp packed as a complex dimension value
    public static final DimensionValue photoPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(160.0)
            ? (DoubleMath.roundToInt(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40961);

    @Override
    protected final PropertyNode getLayout() {
        // Lazily creates and caches the view model from the resolved type, using the raw class of
        // a parameterized type. Every later read in this method uses the cached instance.
        if (this.cachedViewModel == null) {
            final Type resolveViewModelType = this.resolveViewModelType();
            this.cachedViewModel = (NamedCarouselItem) ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        final NamedCarouselItem namedCarouselItem = this.cachedViewModel;
        final Node[] array = new Node[6];
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the card takes the size of its content,
        // the 160 by 160 image, in both directions.
        final Integer wrapContent = -2;
        array[0] = LayoutFactory.layoutWidthMode(wrapContent);
        array[1] = LayoutFactory.layoutHeightMode(wrapContent);
        // 6.0 is integral, giving 1537 (6 shifted left eight bits plus 1). This is the same end
        // margin value CarouselItemLayout puts on its photo.
        final int marginEnd = !DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
        final Class<CardView> clazz = CardView.class;
        array[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(marginEnd));
        array[3] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        array[4] = Node.NONE;
        final Class clazz2 = WebImageView.class;
        final Node[] array2 = new Node[8];
        array2[0] = LayoutFactory.layoutWidth((Sizeable) photoPadding);
        array2[1] = LayoutFactory.layoutHeight((Sizeable) photoPadding);
        // CENTER_CROP scales the image until it covers the whole square and crops whatever
        // overflows, so an image of any aspect ratio fills the tile.
        array2[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        final String name = namedCarouselItem.getName();
        // The value bound to IMAGE_URL is the item's getName() result.
        array2[3] = Evaluators.createExpression(WebImageViewAttribute.IMAGE_URL, name, NoOpBindingListener.noOpListener);
        array2[4] = LayoutFactory.onClick(namedCarouselItem.getClickListener());
        array2[5] = LayoutFactory.clickable(Boolean.valueOf(true));
        final LoggingParams loggingParams = namedCarouselItem.getLoggingParams();
        array2[6] = Evaluators.createExpression(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        array2[7] = LayoutFactory.hint(AndroidResource.cachedString(R.string.ACCESSIBILITY_PHOTO_THUMBNAIL));
        // This WebImageView is the gsashared common class, driven by the IMAGE_URL and LOAD_IMAGE
        // attributes. The with() call adds LOAD_IMAGE as true on top of the eight properties in
        // array2.
        array[5] = (PropertyNode) new ViewTypeNode(clazz2, array2)
                .with(Evaluators.createExpression(WebImageViewAttribute.LOAD_IMAGE, Boolean.valueOf(true), NoOpBindingListener.noOpListener));
        // The root CardView carries the wrap-content sizes, margin and gravity, with the image
        // node as its last entry.
        return new ViewTypeNode(clazz, array);
    }
}
