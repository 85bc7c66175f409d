/*
 * Builds one settings toggle row: a full-width frame at the shared 64dp height holding a title, a
 * SwitchCompat and a bottom divider. The bound ToggleModel, created from the type argument when
 * none is bound, supplies the title, the checked state and one click holder, which is attached to
 * both the row frame and the switch. The switch is never focusable, so only the row can take
 * focus. The row's ripple background and focusability depend on hasTouchpad.
 */
package com.google.android.apps.gmm.car.settings.layout;

import android.support.v7.widget.SwitchCompat;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.settings.viewmodel.ToggleModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorListValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A layout for a toggle switch in settings card. */
public class SettingsSwitchLayout extends ViewModelBinder<ToggleModel> {

    @Override
    protected final PropertyNode getLayout() {
        // Three guards come before the three model reads; only the first can create a model, and
        // the later ones find viewModel already set.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Integer titleRes = viewModel.getTitleRes();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DefaultInstanceHolder instanceHolder = viewModel.onClick();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The checked state is read once while the layout is built and passed to the switch's
        // checked attribute.
        Boolean checked = viewModel.isChecked();
        // Unlike the row layout's title, this title has no single-line or ellipsis setting.
        PropertyNode title = LayoutFactory.textView(
                LayoutFactory.layoutHeight((Sizeable) SettingsCardLayout.fillSize),
                LayoutFactory.gravity(Integer.valueOf(16)),
                LayoutFactory.text(titleRes),
                TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size26Dp));
        Node[] rowAttributes = new Node[9];
        Integer matchParent = -1;
        rowAttributes[0] = LayoutFactory.layoutWidthParam(matchParent);
        rowAttributes[1] = LayoutFactory.layoutHeight((Sizeable) SettingsCardLayout.fillSize);
        rowAttributes[2] = LayoutFactory.paddingStart(SettingsCardLayout.paddingSize);
        rowAttributes[3] = title;
        Boolean focusNavigation = CarApiHolder.instance.hasTouchpad();
        DrawableValue focusedDay = CarIcons.rippleBackground(null, -1384273465, true, false);
        DrawableValue focusedNight = CarIcons.rippleBackground(null, -1375731713, true, false);
        DayNightDrawable focusedBackground = new DayNightDrawable(focusedDay, focusedNight);
        DrawableValue touchDay = CarIcons.rippleBackground(null, 385875968, true, false);
        DrawableValue touchNight = CarIcons.rippleBackground(null, 671088639, true, false);
        DayNightDrawable touchBackground = new DayNightDrawable(touchDay, touchNight);
        rowAttributes[4] = LayoutFactory.background(
                new ConditionalDrawable(focusNavigation, focusedBackground, touchBackground));
        rowAttributes[5] = LayoutFactory.focusable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
        // The row and the switch share this holder, so a tap on either runs the same model
        // callback.
        rowAttributes[6] = LayoutFactory.onClick(instanceHolder);
        Node[] switchAttributes = new Node[10];
        switchAttributes[0] = LayoutFactory.layoutWidthParam(matchParent);
        // -2 is WRAP_CONTENT for the switch's height; its width is MATCH_PARENT through the shared
        // local.
        switchAttributes[1] = LayoutFactory.layoutHeightParam(Integer.valueOf(-2));
        // 8dp, encoded as (dp << 8) | 1 for whole values, otherwise (round(dp * 128) << 8) | 0x11.
        int switchPadding = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        Class<SwitchCompat> switchClass = SwitchCompat.class;
        // Two paddingEnd attributes follow: first 8dp from switchPadding (8 << 8 | 1 = 2049), then
        // the shared 20dp paddingSize.
        switchAttributes[2] = LayoutFactory.paddingEnd(new DimensionValue(switchPadding));
        switchAttributes[3] = LayoutFactory.paddingEnd(SettingsCardLayout.paddingSize);
        // 8388629 is END | CENTER_VERTICAL.
        switchAttributes[4] = LayoutFactory.layoutGravity(Integer.valueOf(8388629));
        switchAttributes[5] = LayoutFactory.checked(checked);
        switchAttributes[6] = LayoutFactory.onClick(instanceHolder);
        // Not focusable, so the switch never takes focus separately from its row.
        switchAttributes[7] = LayoutFactory.focusable(Boolean.valueOf(false));
        // Thumb and track tints come from shared day/night colour lists, not from colours set in
        // this layout.
        ColorListValue thumbColors = DayNightPalettes.switchThumbColors;
        switchAttributes[8] = Evaluators.createExpression(CompatProperty.THUMB_TINT_LIST, thumbColors,
                NoOpBindingListener.noOpListener);
        ColorListValue trackColors = DayNightPalettes.switchTrackColors;
        switchAttributes[9] = Evaluators.createExpression(CompatProperty.TRACK_TINT_LIST, trackColors,
                NoOpBindingListener.noOpListener);
        rowAttributes[7] = new ViewTypeNode(switchClass, switchAttributes);
        rowAttributes[8] = DividerViews.horizontalDivider(LayoutFactory.layoutGravity(Integer.valueOf(80)));
        // The frame's children come in the order title, switch, divider; the divider sits at
        // gravity 80 (BOTTOM).
        return LayoutFactory.frameLayout(rowAttributes);
    }
}
