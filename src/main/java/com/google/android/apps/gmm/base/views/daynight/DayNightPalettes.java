/*
 * Shared set of colors and drawables that switch between a day and a night look, for use when
 * building layouts. Factory methods wrap pairs of cached color resources or Backgrounds drawables
 * in DayNightColor or DayNightDrawable. They return these either as raw values or as layout
 * attributes for background, text color or card background. Three static state lists, built once
 * in the static initializer, pair a day/night color for the unchecked state with a fixed color for
 * the checked state. Every method call creates new wrapper objects; only the three static fields
 * are shared between callers.
 */
package com.google.android.apps.gmm.base.views.daynight;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.StateColorBuilder;
import com.google.android.libraries.curvular.node.Attribute;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.a.be;

public final class DayNightPalettes {
    /**
     * Unchecked state uses a day/night color; checked state uses one color resource that does not
     * change with night mode.
     */
    public static final ColorValue2 scrimColors;
    public static final ColorValue2 surfaceColors;
    public static final ColorValue2 dividerColors;
    /**
     * Wraps a single background-color node in a CompositeProperty for places that expect a
     * composite property. The day/night color is created anew on each call.
     */
    public static CompositeProperty scrimOverlay() {
        Node[] nodes = new Node[1];
        ColorValue2 dayColor = AndroidResource.cachedColor(R.color.qu_black_alpha_06);
        ColorValue2 nightColor = AndroidResource.cachedColor(R.color.qu_grey_alpha_50);
        nodes[0] = LayoutFactory.backgroundColor(new DayNightColor(dayColor, nightColor));
        return new CompositeProperty(nodes);
    }
    /**
     * Returns the DayNightColor itself instead of an attribute, so callers can put it on any color
     * property.
     */
    public static DayNightColor darkTextColor() {
        return new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54),
                AndroidResource.cachedColor(R.color.qu_grey_500));
    }
    public static DayNightColor lightTextColor() {
        return new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    }
    /**
     * Sets the view background to one of two Backgrounds drawables, picked by night mode each time
     * the drawable is created.
     */
    public static Attribute<ViewModel> cardIconTint() {
        return LayoutFactory.backgroundDrawable(
                new DayNightDrawable(Backgrounds.grey200OnWhite, Backgrounds.grey800OnBlack));
    }
    public static Attribute<ViewModel> cardTextTint() {
        return LayoutFactory.backgroundDrawable(
                new DayNightDrawable(Backgrounds.blackScrim, Backgrounds.grey800));
    }
    public static Attribute<ViewModel> cardSecondaryTint() {
        return LayoutFactory.backgroundDrawable(
                new DayNightDrawable(Backgrounds.blackScrimEnd, Backgrounds.grey800End));
    }
    /**
     * Sets a background color using the same day and night resources as cardBackgroundColor and
     * surfaceColor.
     */
    public static Attribute<ViewModel> primaryTextTint() {
        return LayoutFactory.backgroundColor(new DayNightColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000),
                AndroidResource.cachedColor(R.color.qu_grey_black_1000)));
    }
    /**
     * The return type is ColorValue2, so callers see only the color interface of the
     * DayNightColor.
     */
    public static ColorValue2 dividerTint() {
        return new DayNightColor(AndroidResource.cachedColor(R.color.qu_grey_200),
                AndroidResource.cachedColor(R.color.qu_grey_800));
    }
    public static Attribute<ViewModel> cardBackgroundColor() {
        DayNightColor dayNightColor = new DayNightColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000),
                AndroidResource.cachedColor(R.color.qu_grey_black_1000));
        // The color is bound to the card-background compat property in default binding mode,
        // rather than through a LayoutFactory attribute helper.
        return Evaluators.bind(CompatProperty.CARD_BACKGROUND_COLOR, dayNightColor, BindingMode.DEFAULT);
    }
    public static Attribute<ViewModel> accentColor() {
        // Applied as a text color, unlike the background-based helpers above.
        return LayoutFactory.textColor(new DayNightColor(AndroidResource.cachedColor(R.color.qu_google_blue_500),
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    }
    public static DayNightColor surfaceColor() {
        return new DayNightColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000),
                AndroidResource.cachedColor(R.color.qu_grey_black_1000));
    }
    public static DayNightColor mapButtonShadow() {
        // Day uses the shadow color resource; night uses a white alpha resource.
        return new DayNightColor(AndroidResource.cachedColor(R.color.map_button_shadow_day),
                AndroidResource.cachedColor(R.color.qu_white_alpha_24));
    }
    static {
        // Each builder gets two entries. The negated state_checked id matches views that are not
        // checked, and the positive id matches checked ones. This follows the Android state-list
        // rule that a negated attribute means the state must be absent.
        StateColorBuilder scrimBuilder = new StateColorBuilder();
        ColorValue2 dayColor = AndroidResource.cachedColor(R.color.qu_black_alpha_54);
        ColorValue2 nightColor = AndroidResource.cachedColor(R.color.qu_white_alpha_54);
        DayNightColor dayNightColor = new DayNightColor(dayColor, nightColor);
        scrimBuilder.colorStates.add(new be(
                new int[]{-android.R.attr.state_checked}, dayNightColor));
        ColorValue2 activatedColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
        scrimBuilder.colorStates.add(new be(
                new int[]{android.R.attr.state_checked}, activatedColor));
        // build() turns the two entries into the ColorValue2 kept in scrimColors. The surface and
        // divider lists below follow the same two-entry pattern.
        scrimColors = scrimBuilder.build();
        StateColorBuilder surfaceBuilder = new StateColorBuilder();
        ColorValue2 surfaceDayColor = AndroidResource.cachedColor(R.color.qu_grey_200);
        ColorValue2 surfaceNightColor = AndroidResource.cachedColor(R.color.qu_grey_400);
        DayNightColor surfaceDayNightColor = new DayNightColor(surfaceDayColor, surfaceNightColor);
        surfaceBuilder.colorStates.add(new be(
                new int[]{-android.R.attr.state_checked}, surfaceDayNightColor));
        ColorValue2 surfaceActivatedColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
        surfaceBuilder.colorStates.add(new be(
                new int[]{android.R.attr.state_checked}, surfaceActivatedColor));
        surfaceColors = surfaceBuilder.build();
        StateColorBuilder dividerBuilder = new StateColorBuilder();
        ColorValue2 dividerDayColor = AndroidResource.cachedColor(R.color.qu_black_alpha_30);
        ColorValue2 dividerNightColor = AndroidResource.cachedColor(R.color.qu_white_alpha_30);
        DayNightColor dividerDayNightColor = new DayNightColor(dividerDayColor, dividerNightColor);
        dividerBuilder.colorStates.add(new be(
                new int[]{-android.R.attr.state_checked}, dividerDayNightColor));
        // The divider's checked state uses a literal color int instead of a resource, so it stays
        // the same in day and night.
        ColorValue pressedColor = new ColorValue(1296205300);
        dividerBuilder.colorStates.add(new be(
                new int[]{android.R.attr.state_checked}, pressedColor));
        dividerColors = dividerBuilder.build();
    }
}
