/*
 * Builds a vertical, full-width error card with a title, a blue retry label and an image, bound to
 * a TrafficHubModel. Unlike the other traffic hub cards, its content comes from the caller. The
 * constructor takes the title's string resource, the image resource and ready-made UE3 logging
 * params, and getLayout reads them back from fields. A tap anywhere on the card reaches the
 * model's onRetryClicked.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.tree.LayoutItem;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Displays the retry error in {@link com.google.android.apps.gmm.traffic.hub}.
 */
public class RetryErrorLayout extends ViewModelBinder<com.google.android.apps.gmm.traffic.hub.model.TrafficHubModel> {
    /**
     * Holds the string resource id that getLayout shows as the headline title.
     */
    private final int imageBackground;
    /**
     * Holds the raw resource id of the image drawn at the bottom of the card.
     */
    private final int imageSrc;
    private final Ue3LoggingParams ue3Params;

    /**
     * All three values are also handed to the superclass constructor, in the same order as the
     * fields.
     */
    public RetryErrorLayout(int imageBackground, int imageSrc, Ue3LoggingParams ue3Params) {
        super(Integer.valueOf(imageBackground), Integer.valueOf(imageSrc), ue3Params);
        this.imageBackground = imageBackground;
        this.imageSrc = imageSrc;
        this.ue3Params = ue3Params;
    }

    @Override
    protected final PropertyNode getLayout() {
        LayoutItem[] root = new LayoutItem[9];
        root[0] = Views.layoutWidth(Integer.valueOf(-1));
        Integer one = 1;
        root[1] = Views.orientation(one);
        root[2] = Views.padding((Object) Dimensions.mediumSize());
        root[3] = Typography.body1Style();
        // Creates the view model proxy on first use.
        if (cachedViewModel == null) {
            // The raw type of a parameterized model type gives the plain Class that
            // ViewModelProxies.create needs.
            Type type = getViewModelType();
            cachedViewModel = (com.google.android.apps.gmm.traffic.hub.model.TrafficHubModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The handler is set on the root, so the whole card, including the retry label, triggers a
        // retry.
        root[4] = Views.onClick(cachedViewModel.onRetryClicked());
        // The caller's params are bound exactly as given; no validity check is logged here, unlike
        // the cards that build their own params.
        Ue3LoggingParams params = ue3Params;
        root[5] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, params,
                NoOpBindingListener.noOpListener);
        // The title text comes from the resource id held in imageBackground. It is centered
        // horizontally, since gravity 1 is CENTER_HORIZONTAL.
        root[6] = Views.textView(Views.textRes(Integer.valueOf(this.imageBackground)), Typography.headlineSmall(), Views.gravity(one),
                Views.textColor(ResourceValues.color(R.color.qu_black_alpha_87)));
        // Styled like a button, but it is a plain text view; taps on it are handled by the root
        // listener.
        root[7] = Views.textView(Views.textRes(Integer.valueOf(R.string.ERROR_RETRY)), Typography.callout(),
                Views.textColor(ResourceValues.color(R.color.qu_google_blue_500)), Views.gravity(one),
                Views.layoutMarginTop(Dimensions.mediumSize()));
        LayoutItem[] image = new LayoutItem[8];
        image[0] = Views.layoutMarginTop(Dimensions.mediumSize());
        Integer wrapContent = -2;
        image[1] = Views.layoutHeight(wrapContent);
        image[2] = Views.layoutWidth(wrapContent);
        image[3] = Views.layoutGravity(one);
        // 90.0 is a whole number, so (90 << 8) | 1 = 23041 caps both height and width at 90dp, and
        // FIT_CENTER scales the image to fit inside that cap.
        image[4] = Views.maxHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(90.0)
                ? (DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041));
        image[5] = Views.maxWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(90.0)
                ? (DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041));
        image[6] = Views.scaleType(ImageView.ScaleType.FIT_CENTER);
        int imageRes = this.imageSrc;
        DefaultOptions options = DefaultOptions.DEFAULT;
        // The image resource comes from the constructor and is drawn with DEFAULT picture options.
        image[7] = Views.src(new IconDrawable(new Object[]{Integer.valueOf(imageRes), options}, imageRes, options));
        root[8] = Views.imageView(image);
        return Views.linearLayout(root);
    }
}
