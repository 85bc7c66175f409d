/*
 * Maps a prompt step type number to a day/night icon drawable, or to null when the type has no
 * icon. Types 1, 2 and 9 get a plain icon tinted one colour for day and another for night. Types 5
 * to 8 and 10 get a focusable icon built by CarIcons from a fixed set of four colours.
 */
package com.google.android.apps.gmm.car.navigation.prompt;

import android.graphics.PorterDuff;

import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/**
 * Factory for prompt icons.
 */
public final class PromptIconFactory {

  @Nullable
  public static DrawableValue iconForState(
      @Nullable int type) {
    DayNightDrawable result;
    // Types start at 1; 0 means no type.
    if (type != 0) {
      // Shifts to a zero-based index: type 1 becomes case 0 (done icon), type 2 becomes case 1
      // (close icon) and type 9 becomes case 8 (alternate routes icon).
      int index = type - 1;
      if (type == 0) {
        throw null;
      }
      switch (index) {
        case 0:
          // SRC_IN keeps the icon's shape and replaces its pixels with the tint colour, once for
          // each of the two DayNightDrawable entries.
          result =
              new DayNightDrawable(
                  AndroidResource.tinted(
                      R.drawable.car_only_ic_done,
                      new ColorValue(
                          -12369085),
                      PorterDuff.Mode.SRC_IN),
                  AndroidResource.tinted(
                      R.drawable.car_only_ic_done,
                      new ColorValue(
                          -2171170),
                      PorterDuff.Mode.SRC_IN));
          break;
        case 1:
          result =
              new DayNightDrawable(
                  AndroidResource.tinted(
                      R.drawable.car_only_ic_close,
                      new ColorValue(
                          -12369085),
                      PorterDuff.Mode.SRC_IN),
                  AndroidResource.tinted(
                      R.drawable.car_only_ic_close,
                      new ColorValue(
                          -2171170),
                      PorterDuff.Mode.SRC_IN));
          break;
        // The focusable icons for types 5 to 8 and 10 all share the same four colour values, so
        // only the drawable resource differs between these cases.
        case 4:
          result =
              CarIcons.focusableDayNightIcon(
                  R.drawable.car_only_ic_navigate,
                  -13408298,
                  -12417548,
                  -14002490,
                  -1118482);
          break;
        case 5:
          result =
              CarIcons.focusableDayNightIcon(
                  R.drawable.car_only_ic_swap_horizontal,
                  -13408298,
                  -12417548,
                  -14002490,
                  -1118482);
          break;
        case 6:
        // Types 7 and 10 both map to the add-place icon.
        case 9:
          result =
              CarIcons.focusableDayNightIcon(
                  R.drawable.car_only_ic_addplace,
                  -13408298,
                  -12417548,
                  -14002490,
                  -1118482);
          break;
        case 7:
          result =
              CarIcons.focusableDayNightIcon(
                  R.drawable.car_only_ic_search,
                  -13408298,
                  -12417548,
                  -14002490,
                  -1118482);
          break;
        case 8:
          result =
              new DayNightDrawable(
                  AndroidResource.tinted(
                      R.drawable.car_only_ic_alternateroutes,
                      new ColorValue(
                          -12369085),
                      PorterDuff.Mode.SRC_IN),
                  AndroidResource.tinted(
                      R.drawable.car_only_ic_alternateroutes,
                      new ColorValue(
                          -2171170),
                      PorterDuff.Mode.SRC_IN));
          break;
        // Types 3 and 4, any type above 10 and negative types have no case and return null.
        default:
          result = null;
          break;
      }
    } else {
      // Type 0 means no type, so there is no icon.
      result = null;
    }
    return result;
  }

}
