/*
 * Builds the amenities card as a vertical list: a padded title, a content frame, and a footer with
 * a "more" button. The content frame delegates the two amenity columns to HotelAmenityPairLayout,
 * using the columns taken from the card's view model. The card's view model is created lazily into
 * cachedViewModel the first time a binding needs it, and every later property reads that same
 * instance. The showMoreButton flag controls two things: whether the footer is shown, and how much
 * bottom padding the content frame gets.
 */
package com.google.android.apps.gmm.place.hotelamenities.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.layouts.footer.FooterPlain;
import com.google.android.apps.gmm.base.style.Spacing;
import com.google.android.apps.gmm.base.style.TextStyles;
import com.google.android.apps.gmm.place.hotelamenities.model.HotelAmenitiesViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HotelAmenitiesCardLayout extends ViewModelBinder<HotelAmenitiesViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // There are six slots, and the linear layout takes its children in this order:
        // orientation, width, top padding, title, content frame, footer. So the title sits above
        // the amenities and the footer comes last.
        Node[] children = new Node[6];
        children[0] = LayoutFactory.orientation(Integer.valueOf(1));
        // Orientation 1 is LinearLayout.VERTICAL and width -1 is MATCH_PARENT. The top padding
        // built next packs 12 as described: on the whole-number branch it gives 3073, which is 12
        // × 256 + 1. The other branch first scales 12 to 1536 (12 × 128) before shifting in the
        // low byte.
        children[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Complex dimension: whole numbers are packed directly, others in fixed point.
        children[2] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // The title uses the same horizontal padding as the content frame below, so the two line
        // up. Gravity 16 is Gravity.CENTER_VERTICAL.
        children[3] = LayoutFactory.textViewBinder(LayoutFactory.paddingStart(Spacing.horizontalPadding()), LayoutFactory.paddingEnd(Spacing.horizontalPadding()),
                LayoutFactory.text(Integer.valueOf(R.string.HOTEL_AMENITY_TITLE)), TextStyles.titleTextAppearance(),
                LayoutFactory.fontFamily(TextStyles.titleFont), TextStyles.titleTextStyle(),
                LayoutFactory.gravity(Integer.valueOf(16)));
        // These are the content frame's five properties: start, end and top padding, a conditional
        // bottom padding, and the bound pair layout.
        Node[] contentChildren = new Node[5];
        contentChildren[0] = LayoutFactory.paddingStart(Spacing.horizontalPadding());
        contentChildren[1] = LayoutFactory.paddingEnd(Spacing.horizontalPadding());
        contentChildren[2] = LayoutFactory.paddingTop(Spacing.verticalPadding());
        // The model is created only when the cache is empty. The binder's declared model type is
        // resolved, and the factory builds an instance, which is kept for the rest of this layout.
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Object rawType;
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                // A generic model type is reduced to its raw class, because the factory is given a
                // Class.
                rawType = (Class) parameterizedType.getRawType();
            } else {
                rawType = (Class) type;
            }

            this.cachedViewModel = (HotelAmenitiesViewModel) ViewModelFactory.create((Class) rawType);
        }

        // There are two choices here. One is a zero bottom padding, since 0 packs to 0 × 256 + 1 =
        // 1. The other is the standard vertical padding. The choice is made by showMoreButton, the
        // same flag that toggles the footer's visibility further down.
        contentChildren[3] = Evaluators.selectNode(this.cachedViewModel.showMoreButton(),
                LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(0.0)
                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.paddingBottom(Spacing.verticalPadding()));
        HotelAmenityPairLayout pairLayout = new HotelAmenityPairLayout();
        // Once the first check has filled cachedViewModel, this check and the later ones find it
        // non-null. As a result, all bindings in this method come from one model instance.
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Object rawType;
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                rawType = (Class) parameterizedType.getRawType();
            } else {
                rawType = (Class) type;
            }

            this.cachedViewModel = (HotelAmenitiesViewModel) ViewModelFactory.create((Class) rawType);
        }

        // The pair layout is bound to the card model's columns, not to the card model itself. The
        // empty Node array adds no extra properties.
        contentChildren[4] = LayoutFactory.bindingWithBinder(pairLayout, this.cachedViewModel.getColumns(), new Node[0]);
        children[4] = LayoutFactory.frameLayoutBinder(contentChildren);
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Object rawType;
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                rawType = (Class) parameterizedType.getRawType();
            } else {
                rawType = (Class) type;
            }

            this.cachedViewModel = (HotelAmenitiesViewModel) ViewModelFactory.create((Class) rawType);
        }

        // The footer button's action and its label come from the model and a string resource. The
        // logging parameters are built next.
        DefaultInstanceHolder moreButtonAction = this.cachedViewModel.getMoreButtonAction();
        CharSequence moreButtonLabel = Evaluators.resolveString(Integer.valueOf(R.string.HOTEL_AMENITY_MORE_BUTTON_LABEL));
        // The client leaf VE is the only logging identifier set here. The server fields are left
        // as the builder produces them.
        aq veType = aq.vg;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = veType;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        // This check only logs a message and never stops building. It fires only when clientLeafVe
        // is null and both server fields pass bf.a.
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }

        // FooterPlain.build returns a property container. The visibility property below is
        // appended to it with addAll, and the result becomes the card's last child.
        PropertyContainer footer = FooterPlain.build(true, moreButtonAction, moreButtonLabel, false, false, false, loggingParams);
        Node[] footerProperties = new Node[1];
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            Object rawType;
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                rawType = (Class) parameterizedType.getRawType();
            } else {
                rawType = (Class) type;
            }

            this.cachedViewModel = (HotelAmenitiesViewModel) ViewModelFactory.create((Class) rawType);
        }

        // The footer is visible according to showMoreButton, which keeps it in step with the
        // content frame's bottom padding chosen above.
        footerProperties[0] = LayoutFactory.visibilityToggleVisible(this.cachedViewModel.showMoreButton());
        children[5] = footer.addAll(footerProperties);
        // The six nodes become one vertical LinearLayout, which is the root of the card.
        return LayoutFactory.linearLayoutBinder(children);
    }
}
