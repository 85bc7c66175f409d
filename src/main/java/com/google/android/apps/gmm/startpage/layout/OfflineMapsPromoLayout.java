/*
 * Builds a promotional card for offline maps from a PairModel. The card is a vertical LinearLayout
 * with three children in order: a horizontal divider from a styled layout resource, a clickable
 * RelativeLayout promo area, and a button TextView. The promo area holds a tinted offline icon and
 * a vertical column with a title, a body text and a promo image, and tapping it runs the model's
 * promo action. The button runs the model's start-selection action. Both click handlers come from
 * one lazily created model instance cached on the binder.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.offline.icons.OfflineIcons;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.viewmodel.PairModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.layout.LayoutNode;
import com.google.android.libraries.curvular.layout.LayoutProperty;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.resources.PackedDimension;
import com.google.android.libraries.curvular.resources.ResourceColor;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class OfflineMapsPromoLayout extends ViewModelBinder<PairModel> {
    @Override
    protected final LayoutNode getLayout() {
        // Slots 0 to 2 hold the card's size and orientation, and slots 3 to 5 its children in
        // display order: divider, promo area, button. The array must hold exactly six entries.
        LayoutProperty[] cardProperties = new LayoutProperty[6];
        Integer matchParent = -1;
        cardProperties[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        cardProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer vertical = 1;
        cardProperties[2] = LayoutFactory.orientation(vertical);
        // The divider is a styled group inflated from a layout resource, with no extra properties
        // applied.
        cardProperties[3] = LayoutFactory.styledGroup(R.layout.viewbinder_horizontaldivider_internal,
                new LayoutProperty[0]);
        // Ten slots: size, margins, clickability, click handler, background and logging params,
        // then the icon at slot 8 and the text column at slot 9 as the RelativeLayout's children.
        LayoutProperty[] promoProperties = new LayoutProperty[10];
        promoProperties[0] = LayoutFactory.layoutWidth(matchParent);
        promoProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // Dimensions are packed from dp values; whole numbers use the compact form.
        promoProperties[2] = LayoutFactory.layoutMarginTop(new PackedDimension(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // The area is marked clickable explicitly, alongside the promo click handler bound below.
        promoProperties[3] = LayoutFactory.clickable(Boolean.valueOf(true));
        promoProperties[4] = LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings());
        // With no cached model, one is created from the resolved generic type, using the raw class
        // when the type is parameterized. That instance is cast to PairModel so getPromoAction can
        // be read while the tree is built.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PairModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        promoProperties[5] = LayoutFactory.onClick(cachedViewModel.getPromoAction());
        promoProperties[6] = LayoutFactory.background(Typography.primaryTextProperty());
        // The promo area's UE3 params set only the client leaf VE. The warning check only logs and
        // does not prevent attaching the params.
        com.google.common.logging.aq promoVe = com.google.common.logging.aq.amb;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = promoVe;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        promoProperties[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
                NoOpBindingListener.INSTANCE);
        // The icon sits at the start edge with default padding, and its two layout rules carry no
        // anchor view.
        LayoutProperty[] iconProperties = new LayoutProperty[4];
        iconProperties[0] = Typography.enabledStyle();
        iconProperties[1] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
        iconProperties[2] = LayoutFactory.layoutRules(new Rule(AttributeIds.of(10),
                null),
                new Rule(AttributeIds.of(20), null));
        // The offline icon is tinted grey from a cached color resource instead of keeping its own
        // colors.
        ResourceColor iconTint = AndroidResource.cachedColor(R.color.qu_grey_600);
        iconProperties[3] = LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(OfflineIcons.OFFLINE_ICON,
                iconTint));
        promoProperties[8] = LayoutFactory.imageViewBinder(iconProperties);
        // The text column takes a large start margin and the same two rules as the icon. Its
        // children stack vertically as title, body, then promo image.
        promoProperties[9] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.layoutMarginStart(Dimensions.largePaddings()),
                LayoutFactory.layoutRules(new Rule(AttributeIds.of(10),
                null),
                new Rule(AttributeIds.of(20), null)),
                LayoutFactory.orientation(vertical),
                LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent), Typography.body1Style(),
                Typography.black87Color(),
                LayoutFactory.textValue(AndroidResource.cachedString(R.string.OFFLINE_MAPS_TITLE))),
                LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.layoutMarginTop(new PackedDimension(!com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                Typography.body1Style(), Typography.black54Color(),
                LayoutFactory.textValue(AndroidResource.cachedString(R.string.OFFLINE_MAPS_CARD_PROMOTION_BODY))),
                LayoutFactory.imageViewBinder(LayoutFactory.layoutWidth(wrapContent),
                LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.layoutMarginTop(new PackedDimension(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                LayoutFactory.imageResource(Integer.valueOf(R.drawable.ic_qu_offline_promo))));
        cardProperties[4] = LayoutFactory.relativeLayoutBinder(promoProperties);
        // Eleven slots for the start-selection button: size, gravity, margins, click handler,
        // logging params, style, background, color and label.
        LayoutProperty[] buttonProperties = new LayoutProperty[11];
        buttonProperties[0] = LayoutFactory.layoutWidth(matchParent);
        buttonProperties[1] = LayoutFactory.layoutHeightDimension((Dimension) Dimensions.fabSize());
        // 16 is Gravity.CENTER_VERTICAL, centering the label in the fixed fabSize height.
        buttonProperties[2] = LayoutFactory.gravity(Integer.valueOf(16));
        buttonProperties[3] = LayoutFactory.layoutMarginStart(Dimensions.largePaddings());
        buttonProperties[4] = LayoutFactory.layoutMarginTop(new PackedDimension(!com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
        // Skipped when the promo block has already created the model, so both click handlers read
        // the same cached PairModel.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PairModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonProperties[5] = LayoutFactory.onClick(cachedViewModel.getStartSelectionAction());
        // The button builds its own UE3 params with a different client leaf VE from the promo
        // area; as above, the warning only logs.
        com.google.common.logging.aq buttonVe = com.google.common.logging.aq.Jb;
        ParamsBuilder2 buttonBuilder = Ue3LoggingParams.builder();
        buttonBuilder.clientLeafVe = buttonVe;
        Ue3LoggingParams buttonParams = buttonBuilder.build();
        if (com.google.common.a.bf.a(buttonParams.serverEi) && com.google.common.a.bf.a(buttonParams.serverVed) && buttonParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        buttonProperties[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, buttonParams,
                NoOpBindingListener.INSTANCE);
        buttonProperties[7] = Typography.buttonStyle();
        buttonProperties[8] = LayoutFactory.background(Typography.primaryTextProperty());
        buttonProperties[9] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
        buttonProperties[10] = LayoutFactory.textValue(AndroidResource.cachedString(R.string.OFFLINE_CACHE_START_SELECTION_BUTTON2));
        cardProperties[5] = LayoutFactory.textViewBinder(buttonProperties);
        return LayoutFactory.linearLayoutBinder(cardProperties);
    }
}
