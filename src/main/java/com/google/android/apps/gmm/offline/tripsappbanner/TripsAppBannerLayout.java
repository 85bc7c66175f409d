/*
 * Builds the banner's view tree as nested curvular property nodes. A frame root holds a vertical
 * card with a tooltip background. The card's first child is a row with the Trips logo and a column
 * of title and body text, and its second child is a row of dismiss and download links. Title text
 * and both click handlers come from the bound TripsAppBannerViewModel, created lazily from the
 * binder's declared view model type before its first use. Each link also carries UE3 logging
 * params with its own event code, and every node array is sized to exactly the properties and
 * children written into it.
 */
package com.google.android.apps.gmm.offline.tripsappbanner;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.WrappedDrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TripsAppBannerLayout extends ViewModelBinder<TripsAppBannerViewModel> {
    /**
     * Generated once when the class is initialised, and set as the root node's id.
     */
    public static final int VIEW_TYPE = IdGenerator.generateId();

    // Dimension values are packed as (dp << 8 | 0x01), or as ((dp * 128) << 8 | 0x11) when dp
    // is not a whole number.
    @Override
    protected final PropertyNode getLayout() {
        // Five slots: id, visual element, clip setting, padding and the card; adding a property
        // means enlarging the array, or the store throws ArrayIndexOutOfBoundsException.
        Node[] root = new Node[5];
        root[0] = LayoutFactory.id(VIEW_TYPE);
        root[1] = VisualElements.create(EventCode.TRIPS_APP_BANNER);
        root[2] = LayoutFactory.clipChildren(false);
        // 0.0 is a whole number, so the second branch applies: 0 << 8 | 0x01 gives 1, the packed
        // zero padding.
        root[3] = LayoutFactory.padding(Dimensions.mediumSize(),
                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
                Dimensions.mediumSize(), Dimensions.mediumSize());

        Node[] card = new Node[6];
        // Orientation 1 is vertical and 0 is horizontal, as in LinearLayout; a width of -1 and a
        // height of -2 are MATCH_PARENT and WRAP_CONTENT.
        card[0] = LayoutFactory.orientation(1);
        card[1] = LayoutFactory.layoutWidth(-1);
        card[2] = LayoutFactory.layoutHeight(-2);
        DrawableValue tooltip = AndroidResource.cachedDrawable(R.drawable.tooltip_up);
        // The tooltip drawable is wrapped twice, in WrappedDrawableValue and then in
        // LargeScreenDrawable, and each wrapper gets its inner value as both its argument array
        // and its delegate.
        WrappedDrawableValue wrappedTooltip = new WrappedDrawableValue(new Object[]{tooltip}, tooltip);
        card[3] = LayoutFactory.backgroundDrawable(
                new LargeScreenDrawable(new Object[]{wrappedTooltip}, wrappedTooltip));

        Node[] contentRow = new Node[7];
        contentRow[0] = LayoutFactory.orientation(0);
        contentRow[1] = LayoutFactory.layoutWidth(-1);
        contentRow[2] = LayoutFactory.layoutHeight(-2);
        // 8388659 is Gravity.START (0x800003) combined with Gravity.TOP (0x30).
        contentRow[3] = LayoutFactory.layoutGravity(8388659);
        contentRow[4] = LayoutFactory.padding(Dimensions.mediumSize(), Dimensions.mediumSize(),
                Dimensions.mediumSize(),
                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        // 36.0 is whole, so the size packs to 36 << 8 | 0x01 = 9216 + 1 = 9217; the fractional
        // branch would have used 36 * 128 = 4608. The 10 dp end margin works the same way and
        // packs to 2561.
        contentRow[5] = LayoutFactory.imageViewBinder(
                LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
                LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
                LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                LayoutFactory.imageDrawable(AndroidResource.cachedDrawable(R.drawable.product_logo_trips_color_48)));

        Node[] textColumn = new Node[5];
        textColumn[0] = LayoutFactory.orientation(1);
        textColumn[1] = LayoutFactory.layoutWidth(-1);
        textColumn[2] = LayoutFactory.layoutHeight(-2);

        Node[] title = new Node[5];
        title[0] = LayoutFactory.layoutHeight(-2);
        title[1] = LayoutFactory.layoutWidth(-1);
        title[2] = Typography.subheadStyle();
        title[3] = Typography.black87Color();
        // Creates the view model from its declared type on first use.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (TripsAppBannerViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title comes from the view model while the layout is built; the body text below is a
        // fixed string resource.
        title[4] = LayoutFactory.text(viewModel.getTitle());
        textColumn[3] = LayoutFactory.textViewBinder(title);
        textColumn[4] = LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(-2), LayoutFactory.layoutWidth(-1),
                Typography.body1Style(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600)),
                LayoutFactory.text(R.string.OFFLINE_MAPS_TRIPS_APP_BANNER_BODY));
        contentRow[6] = LayoutFactory.linearLayoutBinder(textColumn);
        card[4] = LayoutFactory.linearLayoutBinder(contentRow);

        Node[] buttonRow = new Node[8];
        buttonRow[0] = LayoutFactory.layoutWidth(-2);
        buttonRow[1] = LayoutFactory.layoutHeight(-2);
        // 16 is Gravity.CENTER_VERTICAL, and the 8388613 that follows is Gravity.END (0x800005).
        buttonRow[2] = LayoutFactory.gravity(16);
        buttonRow[3] = LayoutFactory.layoutGravity(8388613);
        // 8 dp packs to 8 << 8 | 0x01 = 2049 and 0 dp packs to 1; the four values alternate
        // between them.
        buttonRow[4] = LayoutFactory.padding(
                new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
                new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        buttonRow[5] = LayoutFactory.orientation(0);

        // Fourteen slots, filled 0 through 13; the download link below uses the same layout with
        // its own color, text, event code and handler.
        Node[] dismissLink = new Node[14];
        dismissLink[0] = LayoutFactory.minHeight(Dimensions.fabSize());
        dismissLink[1] = LayoutFactory.layoutWidth(-2);
        dismissLink[2] = LayoutFactory.layoutHeight(-2);
        dismissLink[3] = LayoutFactory.padding((Object) Dimensions.mediumSize());
        dismissLink[4] = LayoutFactory.layoutGravity(8388613);
        // 8388629 is Gravity.END (0x800005) combined with CENTER_VERTICAL (0x10).
        dismissLink[5] = LayoutFactory.gravity(8388629);
        dismissLink[6] = LayoutFactory.background(Typography.hintTextProperty());
        dismissLink[7] = Typography.buttonStyle();
        dismissLink[8] = LayoutFactory.allCaps(true);
        dismissLink[9] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        dismissLink[10] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600));
        dismissLink[11] = LayoutFactory.text(R.string.OFFLINE_MAPS_TRIPS_APP_BANNER_DISMISS_LINK);
        ParamsBuilder2 dismissBuilder = Ue3LoggingParams.builder();
        dismissBuilder.clientLeafVe = EventCode.TRIPS_APP_BANNER_DISMISS;
        Ue3LoggingParams dismissParams = dismissBuilder.build();
        // When the params have neither server ids nor a client leaf VE, an error is logged rather
        // than thrown, and the node is still built.
        if (Strings.isNullOrEmpty(dismissParams.serverEi) && Strings.isNullOrEmpty(dismissParams.serverVed)
                && dismissParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // Binds the logging params as a constant expression on the UE3 params property, with a
        // no-op binding listener.
        dismissLink[12] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, dismissParams,
                NoOpBindingListener.INSTANCE);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (TripsAppBannerViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The dismiss handler is fetched from the view model once, at build time, and attached as
        // the click action.
        dismissLink[13] = LayoutFactory.onClick(viewModel.getDismissHandler());
        // Index 6 places dismiss before download in the horizontal row.
        buttonRow[6] = LayoutFactory.textViewBinder(dismissLink);

        Node[] downloadLink = new Node[14];
        downloadLink[0] = LayoutFactory.minHeight(Dimensions.fabSize());
        downloadLink[1] = LayoutFactory.layoutWidth(-2);
        downloadLink[2] = LayoutFactory.layoutHeight(-2);
        downloadLink[3] = LayoutFactory.layoutGravity(8388613);
        downloadLink[4] = LayoutFactory.gravity(8388629);
        downloadLink[5] = LayoutFactory.padding((Object) Dimensions.mediumSize());
        downloadLink[6] = LayoutFactory.background(Typography.hintTextProperty());
        downloadLink[7] = Typography.buttonStyle();
        downloadLink[8] = LayoutFactory.allCaps(true);
        downloadLink[9] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        downloadLink[10] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_cyan_700));
        downloadLink[11] = LayoutFactory.text(R.string.OFFLINE_MAPS_TRIPS_APP_BANNER_DOWNLOAD_LINK);
        ParamsBuilder2 downloadBuilder = Ue3LoggingParams.builder();
        downloadBuilder.clientLeafVe = EventCode.TRIPS_APP_BANNER_DOWNLOAD;
        Ue3LoggingParams downloadParams = downloadBuilder.build();
        if (Strings.isNullOrEmpty(downloadParams.serverEi) && Strings.isNullOrEmpty(downloadParams.serverVed)
                && downloadParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        downloadLink[12] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, downloadParams,
                NoOpBindingListener.INSTANCE);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (TripsAppBannerViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Like dismiss, the download handler is fetched once while the layout is built.
        downloadLink[13] = LayoutFactory.onClick(viewModel.getDownloadHandler());
        buttonRow[7] = LayoutFactory.textViewBinder(downloadLink);
        card[5] = LayoutFactory.linearLayoutBinder(buttonRow);
        // The card becomes the root's last child, and the frame binder wraps the whole tree.
        root[4] = LayoutFactory.linearLayoutBinder(card);
        return LayoutFactory.frameLayoutBinder(root);
    }

}
