/*
 * Builds a horizontal place header from a BikeHeaderModel: a bike icon, a warning icon, a title
 * and a subtitle, plus the row's visibility, content description and UE3 logging parameters.
 * getLayout creates the view model on first use and fills one node array with row properties and
 * child views. The protected hooks textAppearance, primaryTextColor, bikeIcon and warningIcon
 * supply the styling, and subclasses such as HeadlineLayout and BikeWarningLayout replace it.
 */
package com.google.android.apps.gmm.place.header.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Place header layout with a bike icon, a warning icon, a title and a subtitle.
 * @see BikeHeaderModel
 */
public class BasePlaceHeaderLayout extends ViewModelBinder<BikeHeaderModel> {
    /**
     * Each read of viewModel is preceded by the same null check, so no getter runs on a null model
     * whichever slot is built first. Once the first check creates the model, the later checks find
     * it set and skip.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 6 hold, in order, visibility, bike icon, warning icon, title, subtitle,
        // content description and UE3 params, and linearLayoutBinder takes them in that order.
        Node[] children = new Node[7];
        // Lazily creates the view model from the layout's type argument.
        if (viewModel == null) {
            Type type = getViewModelType();
            // For a generic type only the raw class is passed to ViewModelFactory.create; a plain
            // Class is passed as it is.
            viewModel = (BikeHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        children[0] = LayoutFactory.visible(viewModel.isVisible());
        Node[] bikeIconProperties = new Node[5];
        // Whole values are packed as value << 8 | unit, others as (value * 128) << 8 | unit | 0x10.
        bikeIconProperties[0] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // 16.0 is a whole number, so width and height both use the constant 16 << 8 | 1 = 4097
        // with unit code 1. The rounding branch with 2048 = 16 * 128 never runs.
        bikeIconProperties[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // An end margin of 6 packs as 6 << 8 | 1 = 1537.
        bikeIconProperties[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        // 16 is Android's Gravity.CENTER_VERTICAL, and both icons use it.
        Integer centerVertical = 16;
        bikeIconProperties[3] = LayoutFactory.layoutGravity(centerVertical);
        bikeIconProperties[4] = bikeIcon();
        children[1] = LayoutFactory.imageViewBinder(bikeIconProperties);
        Node[] warningIconProperties = new Node[6];
        // The warning icon repeats the bike icon's 16 by 16 size, its 6 end margin and its
        // vertical centering.
        warningIconProperties[0] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        warningIconProperties[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        warningIconProperties[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        warningIconProperties[3] = LayoutFactory.layoutGravity(centerVertical);
        warningIconProperties[4] = warningIcon();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (BikeHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Only the warning icon has its own visibility, so it can be hidden while the bike icon
        // stays; slot 0 hides the whole row.
        warningIconProperties[5] = LayoutFactory.visible(viewModel.isWarningVisible());
        children[2] = LayoutFactory.imageViewBinder(warningIconProperties);
        Node[] titleProperties = new Node[3];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (BikeHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Title and subtitle both take textAppearance and primaryTextColor, so overriding either
        // hook restyles both lines.
        titleProperties[0] = LayoutFactory.text(viewModel.getTitle());
        titleProperties[1] = textAppearance();
        titleProperties[2] = primaryTextColor();
        children[3] = LayoutFactory.textViewBinder(titleProperties);
        Node[] subtitleProperties = new Node[4];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (BikeHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[0] = LayoutFactory.text(viewModel.getSubtitle());
        subtitleProperties[1] = textAppearance();
        // Only the subtitle adds a text size: 14 with unit code 2, packed as 14 << 8 | 2 = 3586.
        subtitleProperties[2] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        subtitleProperties[3] = primaryTextColor();
        children[4] = LayoutFactory.textViewBinder(subtitleProperties);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (BikeHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        children[5] = LayoutFactory.contentDescription((CharSequence) viewModel.getContentDescription());
        EventCode eventCode = EventCode.PLACE_HEADER;
        // Only the PLACE_HEADER event code is set on the builder, as the UE3 leaf.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.ue3Leaf = eventCode;
        Ue3LoggingParams params = builder.build();
        // Logs an error when bf.a holds for both serverEi and serverVed and clientLeafVe is null.
        // Building continues, and the params are still bound to UE3_PARAMS in slot 6.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        children[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
                NoOpBindingListener.noOpListener);
        return LayoutFactory.linearLayoutBinder(children);
    }

    /**
     * Default appearance for both text lines; HeadlineLayout replaces it.
     */
    protected Node textAppearance() {
        return Typography.largeSheetTitleStyle();
    }

    /**
     * Default color for both text lines, the same qu_black_alpha_87 that tints the bike icon.
     */
    protected Node primaryTextColor() {
        return LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
    }

    protected Node bikeIcon() {
        return LayoutFactory.src(AndroidResource.tintedDrawable(
                R.drawable.quantum_ic_directions_bike_black_24,
                AndroidResource.cachedColor(R.color.qu_black_alpha_87)));
    }

    /**
     * Only the warning icon is tinted qu_google_red_500, which sets it apart from the black-tinted
     * bike icon and text.
     */
    protected Node warningIcon() {
        return LayoutFactory.src(AndroidResource.tintedDrawable(
                R.drawable.quantum_ic_warning_black_24,
                AndroidResource.cachedColor(R.color.qu_google_red_500)));
    }
}
