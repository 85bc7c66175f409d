/*
 * Builds the car UI's icon specs by tinting drawable resources with a color filter and pairing a
 * day variant with a night variant in a DayNightDrawable. dayNightIcon gives each mode one fixed
 * tint. focusableDayNightIcon gives each mode a focused tint and a default tint through state
 * lists. iconForType maps an int type code to one of these icons, and rippleBackground chooses
 * between a ripple wrapper and a plain fallback by API level. All methods are static and keep no
 * state.
 */
package com.google.android.apps.gmm.car.binding;

import android.graphics.PorterDuff;
import android.os.Build;

import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cache.IntArrayKey;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.ResolvedState;
import com.google.android.libraries.curvular.drawable.StateLayerSpec;
import com.google.android.libraries.curvular.drawable.StateListSpec;

import javax.annotation.Nullable;

public class CarIcons {
    /**
     * Tints the same resource twice with SRC_IN, which keeps the icon's shape (its alpha) but
     * replaces its colors with the tint. The first color is the day look and the second the night
     * look, matching DayNightDrawable's argument order.
     */
    private static ag dayNightIcon(int iconRes) {
        ag dayIcon = b_2.a(iconRes, new ac(-12369085), PorterDuff.Mode.SRC_IN);
        ag nightIcon = b_2.a(iconRes, new ac(-2171170), PorterDuff.Mode.SRC_IN);
        return new DayNightDrawable(dayIcon, nightIcon);
    }

    public static DayNightDrawable focusableDayNightIcon(int iconRes, int dayColor, int nightColor, int dayFocusedColor, int nightFocusedColor) {
        // Each mode gets a two-entry state list over the same resource: entry 0 carries the
        // focused tint and entry 1 the default tint.
        StateLayerSpec[] dayStates = new StateLayerSpec[2];
        int[] dayFocusedStateSet = {android.R.attr.state_focused};
        ag dayFocusedIcon = b_2.c(iconRes);
        ac dayFocusedTint = new ac(dayFocusedColor);
        PorterDuff.Mode dayFocusedMode = PorterDuff.Mode.SRC_IN;
        IntArrayKey dayFocusedState = new IntArrayKey(dayFocusedStateSet);
        dayStates[0] = new ResolvedState(dayFocusedState, dayFocusedIcon, dayFocusedTint, dayFocusedMode, 0);
        ag dayDefaultIcon = b_2.c(iconRes);
        ac dayDefaultTint = new ac(dayColor);
        PorterDuff.Mode dayDefaultMode = PorterDuff.Mode.SRC_IN;
        // The empty state set is the fallback and comes last. In Android state lists the first
        // matching entry wins and an empty set matches any state, so placing it first would hide
        // the focused tint.
        int[] dayDefaultStateSet = new int[0];
        IntArrayKey dayDefaultState = new IntArrayKey(dayDefaultStateSet);
        dayStates[1] = new ResolvedState(dayDefaultState, dayDefaultIcon, dayDefaultTint, dayDefaultMode, 0);
        StateListSpec dayIcon = new StateListSpec(dayStates);
        // The night list repeats the day steps in the same order, using nightFocusedColor and
        // nightColor.
        StateLayerSpec[] nightStates = new StateLayerSpec[2];
        int[] nightFocusedStateSet = {android.R.attr.state_focused};
        ag nightFocusedIcon = b_2.c(iconRes);
        ac nightFocusedTint = new ac(nightFocusedColor);
        PorterDuff.Mode nightFocusedMode = PorterDuff.Mode.SRC_IN;
        IntArrayKey nightFocusedState = new IntArrayKey(nightFocusedStateSet);
        nightStates[0] = new ResolvedState(nightFocusedState, nightFocusedIcon, nightFocusedTint, nightFocusedMode, 0);
        ag nightDefaultIcon = b_2.c(iconRes);
        ac nightDefaultTint = new ac(nightColor);
        PorterDuff.Mode nightDefaultMode = PorterDuff.Mode.SRC_IN;
        int[] nightDefaultStateSet = new int[0];
        IntArrayKey nightDefaultState = new IntArrayKey(nightDefaultStateSet);
        nightStates[1] = new ResolvedState(nightDefaultState, nightDefaultIcon, nightDefaultTint, nightDefaultMode, 0);
        StateListSpec nightIcon = new StateListSpec(nightStates);
        return new DayNightDrawable(dayIcon, nightIcon);
    }

    // Ripples need API 21; older versions fall back to the content or a plain color.
    public static ag rippleBackground(@Nullable ag content, int rippleColor, boolean hasBackground, boolean isCircular) {
        // The four inputs are also packed, in this order, into the Object[] that is the drawable's
        // first constructor argument. Below API 21, hasBackground and isCircular have no effect:
        // on API 19 with null content the result is new ac(rippleColor), and non-null content is
        // returned as the same object.
        return Build.VERSION.SDK_INT >= 21
                ? new RippleBackgroundDrawable(new Object[]{content, Integer.valueOf(rippleColor), Boolean.valueOf(hasBackground), Boolean.valueOf(isCircular)}, hasBackground, isCircular, rippleColor, content)
                : content == null ? new ac(rippleColor) : content;
    }

    @Nullable
    public static ag iconForType(int type, ag icon) {
        switch (type) {
            case 3:
                {
                    // Builds the same pair that dayNightIcon(R.drawable.car_only_history_36) would
                    // return.
                    ag dayIcon = b_2.a(R.drawable.car_only_history_36, new ac(-12369085), PorterDuff.Mode.SRC_IN);
                    ag nightIcon = b_2.a(R.drawable.car_only_history_36, new ac(-2171170), PorterDuff.Mode.SRC_IN);
                    icon = new DayNightDrawable(dayIcon, nightIcon);
                    break;
                }
            case 6:
                icon = dayNightIcon(R.drawable.car_only_ic_home_36);
                break;
            case 7:
                icon = dayNightIcon(R.drawable.car_ic_work_36);
                break;
            case 61953:
                icon = dayNightIcon(R.drawable.car_only_ic_category_restaurants_36);
                break;
            case 61954:
                icon = dayNightIcon(R.drawable.car_only_ic_category_coffee_36);
                break;
            case 61956:
                icon = dayNightIcon(R.drawable.car_only_ic_category_gas_36);
                break;
            // Both type codes share the shopping icon.
            case 61959:
            case 61963:
                icon = dayNightIcon(R.drawable.car_only_ic_category_shopping_36);
                break;
            case 61961:
                icon = dayNightIcon(R.drawable.car_only_ic_nearby_theaters_48);
                break;
            case 61964:
                icon = dayNightIcon(R.drawable.car_only_ic_category_hospital_36);
                break;
            case 61965:
                icon = dayNightIcon(R.drawable.car_only_ic_category_atm_36);
                break;
            case 61966:
                icon = dayNightIcon(R.drawable.car_only_ic_category_parking_36);
                break;
            case 61975:
                icon = dayNightIcon(R.drawable.car_only_ic_category_drink_36);
                break;
            case 61978:
                icon = dayNightIcon(R.drawable.car_only_ic_category_fastfood_36);
                break;
            default:
                break;
        }
        return icon;
    }
}
