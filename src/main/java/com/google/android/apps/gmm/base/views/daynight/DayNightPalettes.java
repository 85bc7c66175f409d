package com.google.android.apps.gmm.base.views.daynight;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeKind;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorSpec;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.StateColorBuilder;
import com.google.android.libraries.curvular.properties.BoundProperty;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.a.be;

/**
 * Shared day/night palettes. The static fields are built once, at class load. The methods build a
 * new value on every call, so callers never share those instances.
 */
public final class DayNightPalettes {
    public static final ColorSpec scrimColors;
    public static final ColorSpec surfaceColors;
    public static final ColorSpec dividerColors;
    public static CompositeProperty scrimOverlay() {
        // One-node composite that holds only the background color.
        Node[] nodes = new Node[1];
        ColorSpec dayColor = AndroidResource.cachedColor(R.color.qu_black_alpha_06);
        ColorSpec nightColor = AndroidResource.cachedColor(R.color.qu_grey_alpha_50);
        nodes[0] = LayoutFactory.backgroundColor(new DayNightColor(dayColor, nightColor));
        return new CompositeProperty(nodes);
    }
    public static DayNightColor darkTextColor() {
        return new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54),
                AndroidResource.cachedColor(R.color.qu_grey_500));
    }
    public static DayNightColor lightTextColor() {
        return new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    }
    /**
     * Each tint method wraps a new DayNightDrawable, and both backgrounds must be non-null or
     * construction throws.
     */
    public static BoundProperty<ViewModel> cardIconTint() {
        return LayoutFactory.backgroundDrawable(
                new DayNightDrawable(Backgrounds.grey200OnWhite, Backgrounds.grey800OnBlack));
    }
    public static BoundProperty<ViewModel> cardTextTint() {
        return LayoutFactory.backgroundDrawable(
                new DayNightDrawable(Backgrounds.blackScrim, Backgrounds.grey800));
    }
    public static BoundProperty<ViewModel> cardSecondaryTint() {
        return LayoutFactory.backgroundDrawable(
                new DayNightDrawable(Backgrounds.blackScrimEnd, Backgrounds.grey800End));
    }
    public static BoundProperty<ViewModel> primaryTextTint() {
        return LayoutFactory.backgroundColor(new DayNightColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000),
                AndroidResource.cachedColor(R.color.qu_grey_black_1000)));
    }
    public static ColorSpec dividerTint() {
        return new DayNightColor(AndroidResource.cachedColor(R.color.qu_grey_200),
                AndroidResource.cachedColor(R.color.qu_grey_800));
    }
    public static BoundProperty<ViewModel> cardBackgroundColor() {
        DayNightColor dayNightColor = new DayNightColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000),
                AndroidResource.cachedColor(R.color.qu_grey_black_1000));
        // Bound as the card background color property rather than a plain background, with the
        // value marked as a color.
        return Evaluators.bind(CompatProperty.CARD_BACKGROUND_COLOR, dayNightColor, AttributeKind.COLOR);
    }
    public static BoundProperty<ViewModel> accentColor() {
        // Applied as text color, not background, unlike the tints above.
        return LayoutFactory.textColor(new DayNightColor(AndroidResource.cachedColor(R.color.qu_google_blue_500),
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    }
    public static DayNightColor surfaceColor() {
        return new DayNightColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000),
                AndroidResource.cachedColor(R.color.qu_grey_black_1000));
    }
    public static DayNightColor mapButtonShadow() {
        return new DayNightColor(AndroidResource.cachedColor(R.color.map_button_shadow_day),
                AndroidResource.cachedColor(R.color.qu_white_alpha_24));
    }
    static {
        // Each list here pairs an unchecked entry with a checked entry, so every view matches
        // exactly one of them.
        StateColorBuilder scrimBuilder = new StateColorBuilder();
        ColorSpec dayColor = AndroidResource.cachedColor(R.color.qu_black_alpha_54);
        ColorSpec nightColor = AndroidResource.cachedColor(R.color.qu_white_alpha_54);
        DayNightColor dayNightColor = new DayNightColor(dayColor, nightColor);
        // A negative attribute means the state must be absent, following the Android state-set
        // convention.
        scrimBuilder.colorStates.add(new be(
                new int[]{-android.R.attr.state_checked}, dayNightColor));
        // The checked entry is one color with no night variant, so it looks the same in both
        // modes.
        ColorSpec activatedColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
        scrimBuilder.colorStates.add(new be(
                new int[]{android.R.attr.state_checked}, activatedColor));
        // Built once during class initialization. Every later read returns this same instance.
        scrimColors = scrimBuilder.build();
        StateColorBuilder surfaceBuilder = new StateColorBuilder();
        ColorSpec surfaceDayColor = AndroidResource.cachedColor(R.color.qu_grey_200);
        ColorSpec surfaceNightColor = AndroidResource.cachedColor(R.color.qu_grey_400);
        // Same pattern as the scrim list: day/night only while unchecked.
        DayNightColor surfaceDayNightColor = new DayNightColor(surfaceDayColor, surfaceNightColor);
        surfaceBuilder.colorStates.add(new be(
                new int[]{-android.R.attr.state_checked}, surfaceDayNightColor));
        ColorSpec surfaceActivatedColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
        surfaceBuilder.colorStates.add(new be(
                new int[]{android.R.attr.state_checked}, surfaceActivatedColor));
        surfaceColors = surfaceBuilder.build();
        StateColorBuilder dividerBuilder = new StateColorBuilder();
        ColorSpec dividerDayColor = AndroidResource.cachedColor(R.color.qu_black_alpha_30);
        ColorSpec dividerNightColor = AndroidResource.cachedColor(R.color.qu_white_alpha_30);
        DayNightColor dividerDayNightColor = new DayNightColor(dividerDayColor, dividerNightColor);
        dividerBuilder.colorStates.add(new be(
                new int[]{-android.R.attr.state_checked}, dividerDayNightColor));
        // The checked divider uses a fixed literal color that does not change with night mode.
        ColorValue pressedColor = new ColorValue(1296205300);
        dividerBuilder.colorStates.add(new be(
                new int[]{android.R.attr.state_checked}, pressedColor));
        dividerColors = dividerBuilder.build();
    }
}
