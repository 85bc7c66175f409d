/*
 * Builds one tappable settings row: a full-width frame at the shared 64dp height holding a
 * single-line title, an arrow icon at the end edge and a bottom divider. The row's ripple
 * background and focusability depend on whether the car has a touchpad. The title and click holder
 * come from the bound ButtonModel, which is created from the type argument when none is bound. The
 * row's UE3 logging params are added to the view after its main attributes.
 */
package com.google.android.apps.gmm.car.settings.layout;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.settings.viewmodel.ButtonModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.VisualElementType;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A layout for a row in settings card. */
public class SettingsRowLayout extends ViewModelBinder<ButtonModel> {

    @Override
    protected final PropertyNode getLayout() {
        // Creates a default ButtonModel when none is bound; the second guard then finds viewModel
        // set and skips creation.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Integer titleRes = viewModel.getTitleRes();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's click holder is read once and attached only to the row frame, not to the
        // title or arrow.
        DefaultInstanceHolder instanceHolder = viewModel.onClick();
        // A one-element array holding the UE3 params, applied through withAttributes after the
        // main row attributes.
        Node[] loggingAttributes = new Node[1];
        VisualElementType rowVeType = VisualElementType.CAR_SETTINGS_ROW;
        ParamsBuilder2 rowParamsBuilder = Ue3LoggingParams.builder();
        rowParamsBuilder.clientLeafVe = rowVeType;
        Ue3LoggingParams rowParams = rowParamsBuilder.build();
        // Logs without throwing when the params carry neither server ids nor a leaf element.
        if (Strings.isNullOrEmpty(rowParams.serverEi) && Strings.isNullOrEmpty(rowParams.serverVed)
                && rowParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        loggingAttributes[0] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, rowParams,
                NoOpBindingListener.noOpListener);
        Class rowViewClass = AdjustableFocusRippleCenterFrameLayout.class;
        // The title is as tall as the row, and gravity 16 (CENTER_VERTICAL) centres its text. Its
        // 64dp end padding matches the arrow box's width, so a long title is cut with an end
        // ellipsis before it reaches the arrow.
        PropertyNode title = LayoutFactory.textView(
                LayoutFactory.layoutHeight((Sizeable) SettingsCardLayout.fillSize),
                LayoutFactory.gravity(Integer.valueOf(16)),
                LayoutFactory.text(titleRes),
                TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size26Dp),
                LayoutFactory.singleLine(Boolean.valueOf(true)),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                LayoutFactory.paddingEnd(CarSizes.size64Dp));
        Node[] rowAttributes = new Node[9];
        rowAttributes[0] = LayoutFactory.layoutWidthParam(Integer.valueOf(-1));
        rowAttributes[1] = LayoutFactory.layoutHeight((Sizeable) SettingsCardLayout.fillSize);
        rowAttributes[2] = LayoutFactory.paddingStart(SettingsCardLayout.paddingSize);
        // With a touchpad the row gets the focused ripple pair and becomes focusable; without one
        // it gets the touch ripple pair and cannot take focus. The third rippleBackground argument
        // is true here, unlike for the card header buttons.
        Boolean focusNavigation = CarApiHolder.instance.hasTouchpad();
        DrawableValue focusedDay = CarIcons.rippleBackground(null, -1384273465, true, false);
        DrawableValue focusedNight = CarIcons.rippleBackground(null, -1375731713, true, false);
        DayNightDrawable focusedBackground = new DayNightDrawable(focusedDay, focusedNight);
        DrawableValue touchDay = CarIcons.rippleBackground(null, 385875968, true, false);
        DrawableValue touchNight = CarIcons.rippleBackground(null, 671088639, true, false);
        DayNightDrawable touchBackground = new DayNightDrawable(touchDay, touchNight);
        rowAttributes[3] = LayoutFactory.background(
                new ConditionalDrawable(focusNavigation, focusedBackground, touchBackground));
        rowAttributes[4] = LayoutFactory.focusable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
        rowAttributes[5] = VisualElements.onClick(instanceHolder);
        rowAttributes[6] = title;
        Node[] arrowAttributes = new Node[6];
        arrowAttributes[0] = LayoutFactory.layoutWidth((Sizeable) CarSizes.size64Dp);
        arrowAttributes[1] = LayoutFactory.layoutHeight((Sizeable) CarSizes.size64Dp);
        // 20dp end padding inside the 64dp box, with gravity 8388613 (Gravity.END) pinning the
        // arrow to the row's end edge.
        arrowAttributes[2] = LayoutFactory.paddingEnd(SettingsCardLayout.paddingSize);
        arrowAttributes[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
        DrawableValue arrowDay = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_arrow_right,
                new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
        DrawableValue arrowNight = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_arrow_right,
                new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
        DayNightDrawable arrowIcon = new DayNightDrawable(arrowDay, arrowNight);
        arrowAttributes[4] = LayoutFactory.src(new LargeScreenDrawable(new Object[]{arrowIcon}, arrowIcon));
        arrowAttributes[5] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        rowAttributes[7] = LayoutFactory.imageView(arrowAttributes);
        // Gravity 80 is BOTTOM, so the divider runs along the row's lower edge. The frame's
        // children come in the order title, arrow, divider.
        rowAttributes[8] = DividerViews.horizontalDivider(LayoutFactory.layoutGravity(Integer.valueOf(80)));
        return new ViewTypeNode(rowViewClass, rowAttributes).withAttributes(loggingAttributes);
    }
}
