/*
 * Turns an ImageSpec into footer content. A URL source becomes a resource-backed drawable, a
 * zipped source becomes a Lottie animation source, and the spec's own url becomes an image model.
 * The constructor also resolves the scale type, the layout mode and an optional width or height.
 * The getters return these values, with the sizes packed into DimensionValue form. Instances are
 * made only through create, which drops specs that produce nothing to show.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import com.google.android.apps.gmm.base.animation.lottie.AnimationSource;
import com.google.android.apps.gmm.base.animation.lottie.LottieControllerFactory;
import com.google.android.apps.gmm.base.animation.lottie.ZippedAnimationSource;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.resource.ResourceBackedImage;
import com.google.android.apps.gmm.majorevents.cards.model.CardFooter;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.butterfly.ButterflyImage;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;
import com.google.maps.entity.common.ImageLayoutType;
import com.google.maps.entity.ImageScaleType;
import com.google.maps.entity.common.ImageSourceSpec;
import com.google.maps.entity.common.ImageSourceType;
import com.google.maps.entity.common.ImageSpec;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/** A {@link CardFooter} implementation built from an {@link ImageSpec}. */
public final class MajorEventImage implements CardFooter {

    @Nullable private final ButterflyImage drawable;
    @Nullable private final ImageModel image;
    @Nullable private final AnimationSource colorSource;
    private final ImageScaleType scaleType;
    /**
     * Holds the resolved image source type, which getWidth returns.
     */
    private final int layoutType;
    /**
     * Holds the resolved ImageLayoutType value, which getHeight returns.
     */
    private final int scaleMode;
    /**
     * Positive only when scaleCase is 5; 0 means unset.
     */
    private final int maxWidth;
    /**
     * Positive only when scaleCase is 6 and no width is set; 0 means unset.
     */
    private final int maxHeight;
    private final Boolean visible;

    /** Returns the image, or null if it has neither a drawable, an image nor an animation. */
    @Nullable
    public static MajorEventImage create(ImageSpec image, LottieControllerFactory lottieControllerFactory) {
        final MajorEventImage card = new MajorEventImage(image, lottieControllerFactory);
        // The visibility flag, scale and sizes do not count here, so a spec that has only those
        // gives null.
        if (card.drawable == null && card.image == null && card.colorSource == null) {
            return null;
        }
        return card;
    }

    private MajorEventImage(ImageSpec image, LottieControllerFactory lottieControllerFactory) {
        ImageSourceSpec imageSourceSpec = image.source == null ? ImageSourceSpec.DEFAULT_INSTANCE : image.source;
        // A zero result is treated as UNSPECIFIED. Like every type other than URL or ZIPPED, it
        // leaves both the drawable and the animation source null.
        int sourceType = ImageSourceType.forNumber(imageSourceSpec.type);
        if (sourceType == 0) {
            sourceType = ImageSourceType.UNSPECIFIED;
        }
        // At most one of drawable and colorSource is set, and both stay null when the source url
        // is empty.
        if (sourceType != ImageSourceType.URL || imageSourceSpec.url.isEmpty()) {
            if (sourceType != ImageSourceType.ZIPPED || imageSourceSpec.url.isEmpty()) {
                this.drawable = null;
                this.colorSource = null;
            } else {
                // Builds the animation from the source url and from the store supplied by the
                // factory's resourceStoreProvider, each passed through checkNotNull.
                ZippedAnimationSource zippedAnimationSource = new ZippedAnimationSource(
                        LottieControllerFactory.checkNotNull(imageSourceSpec.url, 1),
                        LottieControllerFactory.checkNotNull(lottieControllerFactory.resourceStoreProvider.get(), 2));
                this.colorSource = zippedAnimationSource;
                this.drawable = null;
            }
        } else {
            this.drawable = new ResourceBackedImage(imageSourceSpec.url);
            this.colorSource = null;
        }
        this.visible = imageSourceSpec.enabled;
        this.layoutType = sourceType;
        ImageScaleType type;
        // scaleValue is read as an ImageScaleType number only when scaleCase is 4; any other case,
        // or an unknown number, gives UNKNOWN_SCALE_TYPE.
        if (image.scaleCase != 4 || (type = ImageScaleType.forNumber(((Integer) image.scaleValue).intValue())) == null) {
            type = ImageScaleType.UNKNOWN_SCALE_TYPE;
        }
        int configInt = ImageLayoutType.forNumber(image.layout);
        if (configInt == 0) {
            configInt = ImageLayoutType.DEFAULT;
        }

        // scaleValue fills the width when scaleCase is 5 and the height when it is 6. Because only
        // one case is active, at most one of them is non-zero, and negative values are clamped to
        // 0.
        int nextMax = Math.max(image.scaleCase == 5 ? ((Integer) image.scaleValue).intValue() : 0, 0);
        int largestMax = Math.max(image.scaleCase == 6 ? ((Integer) image.scaleValue).intValue() : 0, 0);
        // A height is only used when no width is given.
        int height = 0;
        if (nextMax <= 0) {
            height = largestMax;
        }
        // An explicit size forces UNKNOWN_SCALE_TYPE, while with no size an unknown type becomes
        // SCALE. For example, scaleCase 5 with value 48 gives width 48 and UNKNOWN_SCALE_TYPE.
        if ((nextMax > 0) || (height > 0)) {
            type = ImageScaleType.UNKNOWN_SCALE_TYPE;
        } else if (type == ImageScaleType.UNKNOWN_SCALE_TYPE) {
            type = ImageScaleType.SCALE;
        }
        int type3 = ImageLayoutType.AUTO;
        // The layout stays AUTO when the spec's layout is DEFAULT or the type is SCALE; otherwise
        // the spec's layout is used.
        if (!(configInt == ImageLayoutType.DEFAULT || type == ImageScaleType.SCALE)) {
            type3 = configInt;
        }
        // FIT_TOP and FIT_BOTTOM are rewritten as FIT_WIDTH with a TOP or BOTTOM layout,
        // overriding the choice above. For example, FIT_TOP with layout DEFAULT ends as FIT_WIDTH
        // and TOP.
        if (type == ImageScaleType.FIT_TOP) {
            type = ImageScaleType.FIT_WIDTH;
            type3 = ImageLayoutType.TOP;
        } else if (type == ImageScaleType.FIT_BOTTOM) {
            type = ImageScaleType.FIT_WIDTH;
            type3 = ImageLayoutType.BOTTOM;
        }
        BitmapLoadingOptions loadingOptions = new BitmapLoadingOptions();
        loadingOptions.downsample = false;
        // Independent of the source: this uses the spec's own url with downsampling off, and an
        // empty url leaves image null.
        this.image = !image.url.isEmpty() ? new ImageModel(image.url, FifeImageMode.FULLY_QUALIFIED, null, 0, null, loadingOptions) : null;
        this.scaleType = type;
        this.scaleMode = type3;
        this.maxWidth = nextMax;
        this.maxHeight = height;
    }

    @Override
    @Nullable
    public final ButterflyImage getImage() {
        return this.drawable;
    }

    @Override
    @Nullable
    public final AnimationSource getAction() {
        return this.colorSource;
    }


    @Override
    public final Boolean isShowing() {
        return this.visible;
    }

    @Override
    @Nullable
    public final ImageModel getStyle() {
        return this.image;
    }

    @Override
    @Nullable
    public final Dimension getStartIcon() {
        // A width of 48 packs as (48 & 0xffffff) << 8 | 1 = 12289. Because maxWidth is an int, the
        // whole-number branch is always taken, and a width of 0 returns null.
        int toPixels = this.maxWidth;
        if (toPixels > 0) {
            double d = toPixels;
            if (!DimensionMathHolder.isWhole(d))
                return new DimensionValue((DoubleMath.roundToInt(d * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11);
            return new DimensionValue(((int) d & 0xffffff) << 8 | 1);
        }
        return null;
    }

    @Override
    @Nullable
    public final Dimension getEndIcon() {
        // Packs the height the same way; a width-only spec returns null here because maxHeight
        // stays 0.
        int toPixels = this.maxHeight;
        if (toPixels > 0) {
            double d = toPixels;
            if (!DimensionMathHolder.isWhole(d))
                return new DimensionValue((DoubleMath.roundToInt(d * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11);
            return new DimensionValue(((int) d & 0xffffff) << 8 | 1);
        }
        return null;
    }

    @Override
    public final ImageScaleType getLayoutInfo() {
        return this.scaleType;
    }

    @Override
    public final int getWidth() {
        return this.layoutType;
    }

    @Override
    public final int getHeight() {
        return this.scaleMode;
    }

    /**
     * Wraps DoubleMath.isMathematicalInteger for the two size getters.
     */
    private static final class DimensionMathHolder {
        static boolean isWhole(double d) {
            return DoubleMath.isMathematicalInteger(d);
        }
    }
}
