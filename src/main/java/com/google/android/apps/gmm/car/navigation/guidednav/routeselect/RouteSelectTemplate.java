/*
 * Builds the declarative layout for the route select card row. A frame holds two alternatives
 * driven by the same view model: a focusable route-options button with a tune icon and label, and
 * a searching-for-live-traffic frame with a progress bar and text. The button's visibility uses a
 * gone toggle and the searching frame a visible toggle, and both read hasOfflineRoute.
 * isOfflineMode chooses between two day/night ripple backgrounds for the button. cachedViewModel
 * is created on its first read and reused for every later property within getLayout.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.AttributeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class RouteSelectTemplate extends ViewModelBinder<RouteSelectViewModel2> {
    @Override
    protected final PropertyNode getLayout() {
        // Slots: height, background, the button view node in slot 2 and the searching frame in
        // slot 3. The outer frame sets no width of its own.
        Node[] frameProperties = new Node[4];
        // Kept boxed so the same Integer can be passed to the height setter here and to the
        // label's width and height.
        Integer wrapContent = -2;
        frameProperties[0] = Layouts.layoutHeight(wrapContent);
        frameProperties[1] = Layouts.backgroundColor(CarStyles.BACKGROUND);
        Node[] buttonProperties = new Node[9];
        buttonProperties[0] = Layouts.id(Integer.valueOf(CarViewIds.CARD_CONTAINER));
        buttonProperties[1] = Layouts.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        // First read of the view model. It is created from the binder's view model type, using the
        // raw class when the type is parameterized.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (RouteSelectViewModel2) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button's visibility follows hasOfflineRoute through a gone toggle. The searching
        // frame reads the same flag through a visible toggle.
        buttonProperties[2] = Layouts.visibilityToggleGone(cachedViewModel.hasOfflineRoute());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (RouteSelectViewModel2) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler receives the value returned by calling onOfflineButtonClick on the
        // cached view model while the layout is being built.
        buttonProperties[3] = VisualElements.clickHandler(cachedViewModel.onOfflineButtonClick());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (RouteSelectViewModel2) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button is built as an AdjustableFocusRippleCenterFrameLayout rather than a plain
        // frame, through the ViewTypeNode placed in slot 2 of the outer frame.
        Class<AdjustableFocusRippleCenterFrameLayout> viewType = AdjustableFocusRippleCenterFrameLayout.class;
        Boolean offlineMode = cachedViewModel.isOfflineMode();
        DrawableValue offlineDay = CarIcons.rippleBackground(null, -1384273465, true, false);
        DrawableValue offlineNight = CarIcons.rippleBackground(null, -1375731713, true, false);
        AttributeNode offlineBackground = Layouts.backgroundDrawable(new DayNightDrawable(offlineDay, offlineNight));
        DrawableValue onlineDay = CarIcons.rippleBackground(null, 385875968, true, false);
        DrawableValue onlineNight = CarIcons.rippleBackground(null, 671088639, true, false);
        // selectExpression is given isOfflineMode, then the background built from the first pair
        // of ripple colors, then the one built from the second pair. Each pair is wrapped in a
        // DayNightDrawable, one color for day and one for night.
        buttonProperties[4] = Evaluators.selectExpression(offlineMode, offlineBackground,
                Layouts.backgroundDrawable(new DayNightDrawable(onlineDay, onlineNight)));
        // Reused as the true value for focusable, duplicateParentStateEnabled and singleLine.
        Boolean enabled = true;
        buttonProperties[5] = Layouts.focusable(enabled);
        buttonProperties[6] = CarBindings.emptyLayout(Layouts.layoutMarginStart(CarSizes.MARGIN_START));
        Node[] iconProperties = new Node[5];
        iconProperties[0] = Layouts.layoutWidth((Sizeable) CarSizes.ICON_SIZE);
        iconProperties[1] = Layouts.layoutHeight((Sizeable) CarSizes.ICON_SIZE);
        // Shared by the icon, the label and the searching text, so all three use the same gravity
        // value.
        Integer startCenterGravity = 8388627;
        iconProperties[2] = Layouts.layoutGravity(startCenterGravity);
        // The same tune drawable is tinted in two colors with SRC_IN, which replaces its color but
        // keeps its alpha. DayNightDrawable then pairs the two tints.
        DrawableValue dayIcon = AndroidResource.tintedDrawable(R.drawable.car_only_ic_tune,
                new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
        DrawableValue nightIcon = AndroidResource.tintedDrawable(R.drawable.car_only_ic_tune,
                new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
        iconProperties[3] = Layouts.imageDrawable(new DayNightDrawable(dayIcon, nightIcon));
        iconProperties[4] = Layouts.scaleType(ImageView.ScaleType.CENTER);
        buttonProperties[7] = Layouts.imageViewBinder(iconProperties);
        // duplicateParentStateEnabled lets the label take its pressed and focused state from the
        // ripple button around it.
        buttonProperties[8] = Layouts.textViewBinder(Layouts.layoutWidth(wrapContent), Layouts.layoutHeight(wrapContent),
                Layouts.layoutGravity(startCenterGravity), Layouts.layoutMarginStart(CarSizes.MARGIN_START),
                Layouts.layoutMarginEnd(CarSizes.MARGIN_END), Layouts.duplicateParentStateEnabled(enabled),
                TextStyles.textAppearance(CarStyles.TEXT_PRIMARY, CarSizes.TEXT_SIZE),
                Layouts.webViewHtml(AndroidResource.string(R.string.CAR_ROUTE_OPTIONS)));
        frameProperties[2] = new ViewTypeNode(viewType, buttonProperties);
        // Five slots: id, height, visibility, progress bar and text. This frame carries the same
        // CARD_CONTAINER id as the button.
        Node[] searchingProperties = new Node[5];
        searchingProperties[0] = Layouts.id(Integer.valueOf(CarViewIds.CARD_CONTAINER));
        searchingProperties[1] = Layouts.layoutHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(64.0)
                ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (RouteSelectViewModel2) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Reads the same hasOfflineRoute flag as the button's gone toggle, but passes it to a
        // visible toggle.
        searchingProperties[2] = Layouts.visibilityToggleVisible(cachedViewModel.hasOfflineRoute());
        searchingProperties[3] = Layouts.progressBarBinder(Layouts.layoutWidth((Sizeable) CarSizes.ICON_SIZE),
                Layouts.layoutHeight(Integer.valueOf(-1)), Layouts.layoutGravity(Integer.valueOf(8388611)),
                Layouts.padding((Object) CarSizes.MARGIN_END));
        // singleLine keeps the searching message on one line.
        searchingProperties[4] = Layouts.textViewBinder(Layouts.layoutMarginStart(CarSizes.MARGIN_START),
                Layouts.layoutMarginEnd(CarSizes.MARGIN_END), Layouts.gravity(startCenterGravity),
                Layouts.webViewHtml(AndroidResource.string(R.string.CAR_SEARCHING_LIVE_TRAFFIC)),
                TextStyles.textAppearance(CarStyles.TEXT_PRIMARY, CarSizes.TEXT_SIZE), Layouts.singleLine(enabled));
        frameProperties[3] = Layouts.frameLayoutBinder(searchingProperties);
        return Layouts.frameLayoutBinder(frameProperties);
    }
}
