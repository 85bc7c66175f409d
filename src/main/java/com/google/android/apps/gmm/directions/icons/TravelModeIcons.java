/*
 * Builds the shared directions drawables once, in the static initializer, from raw resources. Most
 * icons load a raw resource as an IconDrawable with ALPHA_MASK options and wrap it in a
 * LargeScreenDrawable. The grey ones first pass through tintedDrawableSrcIn with a cached color
 * resource, and a few are exposed unwrapped. The last four constants are sized color drawables
 * built from ThemeColors and packed dimension values. TravelModeIconProvider returns the
 * travel-mode icons from here by TravelMode ordinal, and getRightChevronTinted builds a fresh
 * chevron on each call.
 */
package com.google.android.apps.gmm.directions.icons;

import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.android.libraries.curvular.drawable.FixedSizeDrawable;
import com.google.android.libraries.curvular.drawable.WrappedDrawableValue;
import com.google.android.libraries.curvular.util.ArgumentChecks;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/**
 * Drawable icons for the different supported travel options.
 */
public final class TravelModeIcons {

  /**
   * This drawable takes no arguments, so the Object[] is empty; the other drawables pass their
   * constructor arguments again in this array.
   */
  public static final DrawableValue BLANK_ICON =
      new EmptyDrawableValue(new Object[0]);

  /**
   * Untinted arrow; NEXT_ARROW_SIZED wraps this same instance, so it must be assigned first in the
   * static block.
   */
  public static final com.google.android.libraries.curvular.j.ag NEXT_ARROW;

  public static final DrawableValue NEXT_ARROW_SIZED;

  /**
   * Same arrow resource as NEXT_ARROW, but tinted qu_grey_600 and held at a fixed 16dp size.
   */
  public static final com.google.android.libraries.curvular.j.ag NEXT_ARROW_TINTED;

  /** A drawable that draws a chevron in qu_grey_600. */
  public static final com.google.android.libraries.curvular.j.ag RIGHT_CHEVRON;

  /**
   * Repeats the RIGHT_CHEVRON chain with the caller's color instead of qu_grey_600. It builds new
   * IconDrawable, tint and wrapper objects on every call rather than caching them.
   */
  public static com.google.android.libraries.curvular.j.ag getRightChevronTinted(ColorValue color) {
    DrawableValue tintedChevron =
        AndroidResource.tintedDrawableSrcIn(
            new IconDrawable(
                new Object[] {R.raw.qu_right_chevron, DefaultOptions.ALPHA_MASK},
                R.raw.qu_right_chevron,
                DefaultOptions.ALPHA_MASK),
            color);
    return new LargeScreenDrawable(new Object[] {tintedChevron}, tintedChevron);
  }

  /** A grey transfer icon. */
  public static final com.google.android.libraries.curvular.j.ag TRANSFER_ICON;

  /** Icon for transit incident warning. */
  public static final DrawableValue INCIDENT_WARNING_ICON;

  /** A Material wrapped white directions icon. */
  public static final com.google.android.libraries.curvular.j.ag DIRECTIONS_ICON;

  /** A white info icon. */
  public static final DrawableValue INFO_ICON;

  public static final com.google.android.libraries.curvular.j.ag MAP_ICON;

  public static final com.google.android.libraries.curvular.j.ag ADD_TO_HOME_ICON;

  /** A Material wrapped white walking icon. */
  public static final com.google.android.libraries.curvular.j.ag WALKING_ICON;

  /** A Material wrapped white transit icon. */
  public static final com.google.android.libraries.curvular.j.ag TRANSIT_ICON;

  /** A Material wrapped white drive icon. */
  public static final com.google.android.libraries.curvular.j.ag DRIVE_ICON;

  /** A Material wrapped white biking icon. */
  public static final com.google.android.libraries.curvular.j.ag BIKING_ICON;

  /** A Material wrapped white taxi icon. */
  public static final com.google.android.libraries.curvular.j.ag TAXI_ICON;

  /** A Material wrapped white two_wheeler icon. */
  public static final com.google.android.libraries.curvular.j.ag TWO_WHEELER_ICON;

  /** Depart arrow icon. */
  public static final DrawableValue TURN_DEPART_ICON;

  /** MyLocation icon. */
  public static final DrawableValue TURN_MYLOCATION_ICON;

  /** Arrive icon. */
  public static final DrawableValue TURN_ARRIVE_ICON;

  public static final DrawableValue PARKING_ICON;

  /**
   * The four ICON_TINT constants are square color drawables; all are 1dp on a side except
   * ICON_TINT_GREY200_ALT, which is 8dp.
   */
  public static final com.google.android.libraries.curvular.j.ag ICON_TINT_LIGHT;

  public static final com.google.android.libraries.curvular.j.ag ICON_TINT_MEDIUM;

  public static final com.google.android.libraries.curvular.j.ag ICON_TINT_GREY200;

  public static final com.google.android.libraries.curvular.j.ag ICON_TINT_GREY200_ALT;

  static {
    // The IconDrawable array repeats the resource id and options that follow it; every
    // IconDrawable in this block uses the same pattern.
    IconDrawable nextArrowIcon =
        new IconDrawable(
            new Object[] {R.raw.qu_da_nextarrow_right, DefaultOptions.ALPHA_MASK},
            R.raw.qu_da_nextarrow_right,
            DefaultOptions.ALPHA_MASK);
    NEXT_ARROW = new LargeScreenDrawable(new Object[] {nextArrowIcon}, nextArrowIcon);

    // Reads NEXT_ARROW, so Java's definite-assignment rule requires this line to stay after the
    // NEXT_ARROW assignment.
    NEXT_ARROW_SIZED = new WrappedDrawableValue(new Object[] {NEXT_ARROW}, NEXT_ARROW);

    // A second IconDrawable for the same resource is made below rather than reusing nextArrowIcon,
    // so the tinted and untinted arrows share no drawable instance.
    ColorValue2 nextArrowColor = AndroidResource.cachedColor(R.color.qu_grey_600);
    DrawableValue tintedNextArrow =
        AndroidResource.tintedDrawableSrcIn(
            new IconDrawable(
                new Object[] {R.raw.qu_da_nextarrow_right, DefaultOptions.ALPHA_MASK},
                R.raw.qu_da_nextarrow_right,
                DefaultOptions.ALPHA_MASK),
            nextArrowColor);
    // 16dp packed as a complex dimension value.
    DimensionValue nextArrowSize =
        new DimensionValue(
            !a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 4097);
    // Pairs the tinted arrow with the 16dp dimension packed just above. The constant 4097 equals
    // 16 << 8 | 1, and the other branch shifts a value computed from 2048.0 (16 × 128) above a low
    // byte of 0x11.
    FixedSizeDrawable sizedNextArrow =
        new FixedSizeDrawable(
            new Object[] {tintedNextArrow, nextArrowSize}, tintedNextArrow, nextArrowSize);
    // Sizing happens before wrapping, so LargeScreenDrawable receives the fixed-size drawable, not
    // the bare tinted one.
    NEXT_ARROW_TINTED = new LargeScreenDrawable(new Object[] {sizedNextArrow}, sizedNextArrow);

    // Same color resource as the next arrow, but looked up again with a separate cachedColor call.
    ColorValue2 chevronColor = AndroidResource.cachedColor(R.color.qu_grey_600);
    DrawableValue tintedChevron =
        AndroidResource.tintedDrawableSrcIn(
            new IconDrawable(
                new Object[] {R.raw.qu_right_chevron, DefaultOptions.ALPHA_MASK},
                R.raw.qu_right_chevron,
                DefaultOptions.ALPHA_MASK),
            chevronColor);
    RIGHT_CHEVRON = new LargeScreenDrawable(new Object[] {tintedChevron}, tintedChevron);

    // The transfer icon is the only one tinted qu_grey_700; the arrow and chevron use qu_grey_600.
    ColorValue2 transferColor = AndroidResource.cachedColor(R.color.qu_grey_700);
    DrawableValue tintedTransfer =
        AndroidResource.tintedDrawableSrcIn(
            new IconDrawable(
                new Object[] {R.raw.transfer, DefaultOptions.ALPHA_MASK},
                R.raw.transfer,
                DefaultOptions.ALPHA_MASK),
            transferColor);
    TRANSFER_ICON = new LargeScreenDrawable(new Object[] {tintedTransfer}, tintedTransfer);

    // Uses DEFAULT options, not ALPHA_MASK, and is exposed without a LargeScreenDrawable wrapper.
    INCIDENT_WARNING_ICON =
        new IconDrawable(
            new Object[] {R.raw.incident_warning_fallback, DefaultOptions.DEFAULT},
            R.raw.incident_warning_fallback,
            DefaultOptions.DEFAULT);

    IconDrawable directionsIcon =
        new IconDrawable(
            new Object[] {R.raw.ic_qu_directions, DefaultOptions.ALPHA_MASK},
            R.raw.ic_qu_directions,
            DefaultOptions.ALPHA_MASK);
    DIRECTIONS_ICON = new LargeScreenDrawable(new Object[] {directionsIcon}, directionsIcon);

    // INFO_ICON stays a bare IconDrawable, like the turn and parking icons below.
    INFO_ICON =
        new IconDrawable(
            new Object[] {R.raw.ic_info_outline_white, DefaultOptions.ALPHA_MASK},
            R.raw.ic_info_outline_white,
            DefaultOptions.ALPHA_MASK);

    IconDrawable mapIcon =
        new IconDrawable(
            new Object[] {R.raw.ic_map_white, DefaultOptions.ALPHA_MASK},
            R.raw.ic_map_white,
            DefaultOptions.ALPHA_MASK);
    MAP_ICON = new LargeScreenDrawable(new Object[] {mapIcon}, mapIcon);

    // Unlike the other icons, this one comes from an Android drawable resource through
    // AndroidResource.cachedDrawable rather than from a raw resource through IconDrawable.
    ADD_TO_HOME_ICON =
        AndroidResource.cachedDrawable(R.drawable.quantum_ic_add_to_home_screen_white_24);

    // The six travel-mode icons from here on follow one pattern. TravelModeIconProvider returns
    // them for TravelMode ordinals 0, 1, 2, 3, 5 and 7, and returns null for any other ordinal.
    IconDrawable walkingIcon =
        new IconDrawable(
            new Object[] {R.raw.ic_qu_walking, DefaultOptions.ALPHA_MASK},
            R.raw.ic_qu_walking,
            DefaultOptions.ALPHA_MASK);
    WALKING_ICON = new LargeScreenDrawable(new Object[] {walkingIcon}, walkingIcon);

    IconDrawable transitIcon =
        new IconDrawable(
            new Object[] {R.raw.ic_qu_transit, DefaultOptions.ALPHA_MASK},
            R.raw.ic_qu_transit,
            DefaultOptions.ALPHA_MASK);
    TRANSIT_ICON = new LargeScreenDrawable(new Object[] {transitIcon}, transitIcon);

    IconDrawable driveIcon =
        new IconDrawable(
            new Object[] {R.raw.ic_qu_drive, DefaultOptions.ALPHA_MASK},
            R.raw.ic_qu_drive,
            DefaultOptions.ALPHA_MASK);
    DRIVE_ICON = new LargeScreenDrawable(new Object[] {driveIcon}, driveIcon);

    IconDrawable bikingIcon =
        new IconDrawable(
            new Object[] {R.raw.ic_qu_biking, DefaultOptions.ALPHA_MASK},
            R.raw.ic_qu_biking,
            DefaultOptions.ALPHA_MASK);
    BIKING_ICON = new LargeScreenDrawable(new Object[] {bikingIcon}, bikingIcon);

    IconDrawable taxiIcon =
        new IconDrawable(
            new Object[] {R.raw.ic_qu_taxi, DefaultOptions.ALPHA_MASK},
            R.raw.ic_qu_taxi,
            DefaultOptions.ALPHA_MASK);
    TAXI_ICON = new LargeScreenDrawable(new Object[] {taxiIcon}, taxiIcon);

    IconDrawable twoWheelerIcon =
        new IconDrawable(
            new Object[] {R.raw.ic_qu_two_wheeler, DefaultOptions.ALPHA_MASK},
            R.raw.ic_qu_two_wheeler,
            DefaultOptions.ALPHA_MASK);
    TWO_WHEELER_ICON = new LargeScreenDrawable(new Object[] {twoWheelerIcon}, twoWheelerIcon);

    // The three turn icons are plain IconDrawables typed as DrawableValue, with no
    // LargeScreenDrawable wrapper.
    TURN_DEPART_ICON =
        new IconDrawable(
            new Object[] {R.raw.da_turn_depart, DefaultOptions.ALPHA_MASK},
            R.raw.da_turn_depart,
            DefaultOptions.ALPHA_MASK);

    TURN_MYLOCATION_ICON =
        new IconDrawable(
            new Object[] {R.raw.da_turn_mylocation, DefaultOptions.ALPHA_MASK},
            R.raw.da_turn_mylocation,
            DefaultOptions.ALPHA_MASK);

    TURN_ARRIVE_ICON =
        new IconDrawable(
            new Object[] {R.raw.da_turn_arrive, DefaultOptions.ALPHA_MASK},
            R.raw.da_turn_arrive,
            DefaultOptions.ALPHA_MASK);

    // Loaded like the turn icons: ALPHA_MASK options and no wrapper.
    PARKING_ICON =
        new IconDrawable(
            new Object[] {R.raw.ic_parking, DefaultOptions.ALPHA_MASK},
            R.raw.ic_parking,
            DefaultOptions.ALPHA_MASK);

    // 1dp packed as a complex dimension value.
    DimensionValue lightSize =
        new DimensionValue(
            !a_2.a(1.0)
                ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 257);
    // Reading a ThemeColors field here initializes that class if it has not been already, since
    // these constants are objects rather than compile-time constants.
    ColorValue lightColor = ThemeColors.LIGHT_GREY_232;
    ArgumentChecks.checkNotNull(lightSize);
    ArgumentChecks.checkNotNull(lightColor);
    // The size object is passed as both dimensions, so the drawable is square: 1dp by 1dp here.
    // The fallback packed value 257 is 1 << 8 | 1, and the other branch starts from 128.0 (1 ×
    // 128).
    ICON_TINT_LIGHT = DrawableFactory.sizedDrawable(lightColor, lightSize, lightSize);

    // Built as its own DimensionValue with the same 1dp packing instead of sharing lightSize.
    DimensionValue mediumSize =
        new DimensionValue(
            !a_2.a(1.0)
                ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 257);
    ColorValue mediumColor = ThemeColors.LIGHT_GREY_212;
    ArgumentChecks.checkNotNull(mediumSize);
    ArgumentChecks.checkNotNull(mediumColor);
    // Differs from ICON_TINT_LIGHT only in color: 212 per channel versus 232.
    ICON_TINT_MEDIUM = DrawableFactory.sizedDrawable(mediumColor, mediumSize, mediumSize);

    DimensionValue grey200Size =
        new DimensionValue(
            !a_2.a(1.0)
                ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 257);
    // GREY_200_ALT and GREY_200 both read R.color.qu_grey_200, so ICON_TINT_GREY200 and
    // ICON_TINT_GREY200_ALT share a color and differ only in size.
    ColorValue2 grey200Color = ThemeColors.GREY_200_ALT;
    ArgumentChecks.checkNotNull(grey200Size);
    ArgumentChecks.checkNotNull(grey200Color);
    ICON_TINT_GREY200 = DrawableFactory.sizedDrawable(grey200Color, grey200Size, grey200Size);

    // 8dp packed as a complex dimension value.
    DimensionValue grey200AltSize =
        new DimensionValue(
            !a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049);
    // The size here is 8dp: the fallback 2049 is 8 << 8 | 1, and the other branch starts from
    // 1024.0 (8 × 128).
    ColorValue2 grey200AltColor = ThemeColors.GREY_200;
    ArgumentChecks.checkNotNull(grey200AltSize);
    ArgumentChecks.checkNotNull(grey200AltColor);
    ICON_TINT_GREY200_ALT =
        DrawableFactory.sizedDrawable(grey200AltColor, grey200AltSize, grey200AltSize);
  }
}
