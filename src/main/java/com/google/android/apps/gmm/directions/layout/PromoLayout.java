/*
 * Builds the node tree for a one-row promo banner bound to a RouteDetailsViewModel. The banner is
 * a horizontal row of FAB height that holds a weighted content area (a tinted error icon plus
 * promo text) and a square close button. getLayout fills property arrays slot by slot, nests them
 * into frame and linear layouts, and returns the root linear layout. The view model is created
 * lazily into the inherited cachedViewModel before each read. The whole row, the content area and
 * the close button each get their own UE3 logging parameters.
 */
package com.google.android.apps.gmm.directions.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.model.RouteDetailsViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PromoLayout extends ViewModelBinder<RouteDetailsViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Root row: slots 0 to 8 hold properties, slot 9 holds the content row and slot 10 holds
        // the close button.
        Node[] nodeArray = new Node[11];
        // On first use, creates the view model from the binder's resolved type argument, reducing
        // a parameterized type to its raw class for ViewModelFactory.create. The identical blocks
        // below find the field already set and skip creation, but every read is still guarded.
        if (super.cachedViewModel == null) {
            Type type = resolveViewModelType();
            RouteDetailsViewModel viewModel = (RouteDetailsViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
            super.cachedViewModel = viewModel;
        }
        nodeArray[0] = LayoutFactory.visibilityToggleVisible(super.cachedViewModel.isVisible());
        nodeArray[1] = LayoutFactory.orientation(0);
        nodeArray[2] = LayoutFactory.backgroundDrawable((DrawableValue)AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // Row height equals the FAB size, which is also the close button's width and height, so
        // that button is a square as tall as the row.
        nodeArray[3] = LayoutFactory.layoutHeight((Sizeable)Dimensions.fabSize());
        // -1 is MATCH_PARENT in Android layout params; -2 elsewhere is WRAP_CONTENT.
        nodeArray[4] = LayoutFactory.layoutWidth(-1);
        // Shared static styles are created on first use and reused by later builds: the false
        // instance feeds fitsSystemWindows and the true one feeds fillViewport.
        if (FullBleedCardStyle.disabledStyle == null) {
            FullBleedCardStyle.disabledStyle = new FullBleedCardStyle(false);
        }
        nodeArray[5] = LayoutFactory.fitsSystemWindows(FullBleedCardStyle.disabledStyle);
        if (FullBleedCardStyle.enabledStyle == null) {
            FullBleedCardStyle.enabledStyle = new FullBleedCardStyle(true);
        }
        nodeArray[6] = LayoutFactory.fillViewport(FullBleedCardStyle.enabledStyle);
        // 16 is Gravity.CENTER_VERTICAL, which centers children within the row's height; 17
        // further down is Gravity.CENTER.
        nodeArray[7] = LayoutFactory.gravity(16);
        if (super.cachedViewModel == null) {
            Type type = resolveViewModelType();
            RouteDetailsViewModel viewModel = (RouteDetailsViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
            super.cachedViewModel = viewModel;
        }
        // Logging params for the banner as a whole; the content area and the close button get
        // theirs from getContentLoggingParams and getCloseLoggingParams.
        Ue3LoggingParams ue3LoggingParams = super.cachedViewModel.getPromoLoggingParams();
        nodeArray[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, NoOpBindingListener.noOpListener);
        Node[] nodeArray2 = new Node[9];
        if (super.cachedViewModel == null) {
            Type type = resolveViewModelType();
            RouteDetailsViewModel viewModel = (RouteDetailsViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
            super.cachedViewModel = viewModel;
        }
        nodeArray2[0] = LayoutFactory.backgroundKeepPadding(super.cachedViewModel.getContentBackground());
        nodeArray2[1] = LayoutFactory.layoutHeight(-1);
        // Width 0 with weight 1 gives this row all horizontal space left after the fixed-size
        // close button.
        nodeArray2[2] = LayoutFactory.layoutWidth(0);
        nodeArray2[3] = LayoutFactory.layoutWeight(1.0f);
        nodeArray2[4] = LayoutFactory.gravity(16);
        nodeArray2[5] = LayoutFactory.orientation(0);
        // Dimension literals are packed: whole values as (dp << 8) | 1, fractional ones as round(dp * 128) << 8 | 0x11.
        Node[] nodeArray3 = new Node[]{LayoutFactory.padding((DimensionValue)new DimensionValue(!DoubleMath.isMathematicalInteger(12.0d) ? (DoubleMath.roundToInt(1536.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 0x8 | 0x11 : 3073))};
        // The error icon keeps its own size, is centered in its frame, and is tinted the same blue
        // as the promo text and the close icon.
        Node[] nodeArray4 = new Node[]{Typography.iconStyle(), LayoutFactory.imageView(LayoutFactory.layoutGravity(17), LayoutFactory.layoutHeight(-2), LayoutFactory.layoutWidth(-2), LayoutFactory.imageDrawable(AndroidResource.tintedIcon(R.drawable.quantum_ic_error_white_18, AndroidResource.cachedColor(R.color.qu_google_blue_700))))};
        // addProperties puts the 12 dp padding on the frame itself, not on the icon inside it.
        nodeArray2[6] = LayoutFactory.frameLayout(nodeArray4).addProperties(nodeArray3);
        if (super.cachedViewModel == null) {
            Type type = resolveViewModelType();
            RouteDetailsViewModel viewModel = (RouteDetailsViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
            super.cachedViewModel = viewModel;
        }
        Ue3LoggingParams ue3LoggingParams3 = super.cachedViewModel.getContentLoggingParams();
        nodeArray2[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams3, NoOpBindingListener.noOpListener);
        // Weighted like its parent, the text takes the width left after the icon frame.
        // textAlignment 5 is TEXT_ALIGNMENT_VIEW_START, and its 9 dp padding packs to 2305 = 9 *
        // 256 + 1.
        nodeArray2[8] = LayoutFactory.textView(LayoutFactory.layoutWidth(0), LayoutFactory.layoutWeight(1.0f), LayoutFactory.padding((DimensionValue)new DimensionValue(!DoubleMath.isMathematicalInteger(9.0d) ? (DoubleMath.roundToInt(1152.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 0x8 | 0x11 : 2305)), LayoutFactory.text(super.cachedViewModel.getPromoText()), LayoutFactory.textAlignment(5), Typography.promoTextStyle(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_700)));
        nodeArray[9] = LayoutFactory.linearLayout(nodeArray2);
        // Insets the close frame's content by 12 dp on the end side.
        Node[] nodeArray5 = new Node[]{LayoutFactory.paddingEnd((DimensionValue)new DimensionValue(!DoubleMath.isMathematicalInteger(12.0d) ? (DoubleMath.roundToInt(1536.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 0x8 | 0x11 : 3073))};
        Node[] nodeArray6 = new Node[6];
        nodeArray6[0] = LayoutFactory.layoutWidth((Sizeable)Dimensions.fabSize());
        nodeArray6[1] = LayoutFactory.layoutHeight((Sizeable)Dimensions.fabSize());
        if (super.cachedViewModel == null) {
            Type type = resolveViewModelType();
            RouteDetailsViewModel viewModel = (RouteDetailsViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
            super.cachedViewModel = viewModel;
        }
        nodeArray6[2] = LayoutFactory.backgroundKeepPadding(super.cachedViewModel.getCloseButtonBackground());
        // The close control shows only an icon, so this string is what accessibility services
        // announce for it.
        nodeArray6[3] = LayoutFactory.contentDescription(AndroidResource.stringResource(R.string.ACCESSIBILITY_CLOSE_PROMO));
        if (super.cachedViewModel == null) {
            Type type = resolveViewModelType();
            RouteDetailsViewModel viewModel = (RouteDetailsViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
            super.cachedViewModel = viewModel;
        }
        Ue3LoggingParams ue3LoggingParams2 = super.cachedViewModel.getCloseLoggingParams();
        nodeArray6[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams2, NoOpBindingListener.noOpListener);
        // ScaleType.CENTER draws the close icon at its intrinsic size instead of scaling it to the
        // FAB-sized frame.
        nodeArray6[5] = LayoutFactory.imageView(LayoutFactory.layoutGravity(17), Typography.iconStyle(), LayoutFactory.scaleType(ImageView.ScaleType.CENTER), LayoutFactory.imageDrawable(AndroidResource.tintedIcon(R.drawable.ic_qu_close, AndroidResource.cachedColor(R.color.qu_google_blue_700))));
        nodeArray[10] = LayoutFactory.frameLayout(nodeArray6).addProperties(nodeArray5);
        return LayoutFactory.linearLayout(nodeArray);
    }
}
