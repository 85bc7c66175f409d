/*
 * Builds a vertical, full-width card telling the user their location is missing, bound to a
 * TrafficHubModel. The card stacks a title, a subtitle, a blue call-to-action label and an error
 * image, top to bottom. getLayout gathers root properties and child nodes into one LayoutItem
 * array and wraps it in a linear layout. The click handler and UE3 logging params sit on the root,
 * so a tap anywhere on the card reaches the model's onEnableLocationClicked. The view model proxy
 * has to exist before its methods are referenced, so it is created lazily just ahead of that first
 * use.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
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
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Displays a "location is missing" view in {@link com.google.android.apps.gmm.traffic.hub}.
 */
public class LocationMissingLayout extends ViewModelBinder<com.google.android.apps.gmm.traffic.hub.model.TrafficHubModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Slots 0–3 hold root layout properties, slots 4–5 attach the click and logging bindings,
        // and slots 6–9 are the visible children in display order; every one of the ten slots is
        // filled below.
        LayoutItem[] root = new LayoutItem[10];
        // -1 is MATCH_PARENT and orientation 1 is LinearLayout.VERTICAL; the same boxed 1 is
        // reused later as Gravity.CENTER_HORIZONTAL for the texts and the image.
        root[0] = Views.layoutWidth(Integer.valueOf(-1));
        Integer one = 1;
        root[1] = Views.orientation(one);
        root[2] = Views.padding((Object) Dimensions.mediumSize());
        root[3] = Typography.body1Style();
        // Creates the view model proxy on first use.
        if (cachedViewModel == null) {
            // The model type may come back as a ParameterizedType, and taking its raw type yields
            // the plain Class that ViewModelProxies.create needs.
            Type type = getViewModelType();
            cachedViewModel = (com.google.android.apps.gmm.traffic.hub.model.TrafficHubModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The handler is set on the root rather than on the button-styled label, so the whole card
        // is the tap target.
        root[4] = Views.onClick(cachedViewModel.onEnableLocationClicked());
        EventCode leafVe = EventCode.TRAFFIC_HUB_LOCATION_MISSING;
        // Only the client leaf visual element is set; the server identifiers are left as the
        // builder supplies them.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = leafVe;
        Ue3LoggingParams ue3Params = paramsBuilder.build();
        // This logs only when none of the three identifiers is present; it does not stop the
        // build, and the params are bound below either way.
        if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        root[5] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.noOpListener);
        // Centered headline title in 87%-alpha black, above a dimmer 54%-alpha subtitle spaced one
        // mediumSize below it.
        root[6] = Views.textView(Views.textRes(Integer.valueOf(R.string.LOCATION_MISSING_TITLE)), Typography.headlineSmall(),
                Views.gravity(one), Views.textColor(ResourceValues.color(R.color.qu_black_alpha_87)));
        root[7] = Views.textView(Views.textRes(Integer.valueOf(R.string.LOCATION_MISSING_SUBTITLE)), Typography.body1Style(),
                Views.textColor(ResourceValues.color(R.color.qu_black_alpha_54)), Views.gravity(one),
                Views.layoutMarginTop(Dimensions.mediumSize()));
        // Styled like a button (callout type, blue text), but it is a plain text view; taps on it
        // are handled by the root's click listener.
        root[8] = Views.textView(Views.textRes(Integer.valueOf(R.string.LOCATION_MISSING_BUTTON)), Typography.callout(),
                Views.textColor(ResourceValues.color(R.color.qu_google_blue_500)), Views.gravity(one),
                Views.layoutMarginTop(Dimensions.mediumSize()));
        LayoutItem[] image = new LayoutItem[8];
        image[0] = Views.layoutMarginTop(Dimensions.mediumSize());
        Integer wrapContent = -2;
        image[1] = Views.layoutHeight(wrapContent);
        image[2] = Views.layoutWidth(wrapContent);
        image[3] = Views.layoutGravity(one);
        // 90.0 is a whole number, so the constant branch is taken: (90 << 8) | 1 = 23041. The
        // fractional branch would instead pack 90 × 128 = 11520 with the 0x11 tag. Height and
        // width are both capped at 90dp, and together with wrap_content and FIT_CENTER the image
        // is scaled down to fit inside that cap.
        image[4] = Views.maxHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(90.0)
                ? (DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041));
        image[5] = Views.maxWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(90.0)
                ? (DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041));
        image[6] = Views.scaleType(ImageView.ScaleType.FIT_CENTER);
        DefaultOptions options = DefaultOptions.DEFAULT;
        image[7] = Views.src(new IconDrawable(new Object[]{Integer.valueOf(R.raw.img_error_unknown),
                options}, R.raw.img_error_unknown, options));
        root[9] = Views.imageView(image);
        return Views.linearLayout(root);
    }
}
