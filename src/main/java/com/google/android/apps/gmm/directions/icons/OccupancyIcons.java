/*
 * Creates the four transit occupancy icons once, during class initialization, and exposes them as
 * constants. Each level takes the same two steps: load its raw resource as an IconDrawable with
 * DefaultOptions.DEFAULT, then wrap that drawable in a LargeScreenDrawable.
 */
package com.google.android.apps.gmm.directions.icons;

import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Drawable icons for the transit occupancy levels. */
public final class OccupancyIcons {

  /** Icon for occupancy level 1. */
  public static final DrawableValue OCCUPANCY_1_ICON;

  /** Icon for occupancy level 2. */
  public static final DrawableValue OCCUPANCY_2_ICON;

  /** Icon for occupancy level 3. */
  public static final DrawableValue OCCUPANCY_3_ICON;

  /** Icon for occupancy level 4. */
  public static final DrawableValue OCCUPANCY_4_ICON;

  static {
    // DEFAULT options are used here, while most icons in TravelModeIcons load with ALPHA_MASK. The
    // Object[] repeats the resource id and options passed after it.
    IconDrawable occupancy1 =
        new IconDrawable(
            new Object[] {R.raw.occupancy_1, DefaultOptions.DEFAULT},
            R.raw.occupancy_1,
            DefaultOptions.DEFAULT);
    // The wrapper's Object[] likewise repeats the single drawable it wraps, and each level gets
    // its own IconDrawable instance.
    OCCUPANCY_1_ICON = new LargeScreenDrawable(new Object[] {occupancy1}, occupancy1);

    IconDrawable occupancy2 =
        new IconDrawable(
            new Object[] {R.raw.occupancy_2, DefaultOptions.DEFAULT},
            R.raw.occupancy_2,
            DefaultOptions.DEFAULT);
    OCCUPANCY_2_ICON = new LargeScreenDrawable(new Object[] {occupancy2}, occupancy2);

    IconDrawable occupancy3 =
        new IconDrawable(
            new Object[] {R.raw.occupancy_3, DefaultOptions.DEFAULT},
            R.raw.occupancy_3,
            DefaultOptions.DEFAULT);
    OCCUPANCY_3_ICON = new LargeScreenDrawable(new Object[] {occupancy3}, occupancy3);

    IconDrawable occupancy4 =
        new IconDrawable(
            new Object[] {R.raw.occupancy_4, DefaultOptions.DEFAULT},
            R.raw.occupancy_4,
            DefaultOptions.DEFAULT);
    OCCUPANCY_4_ICON = new LargeScreenDrawable(new Object[] {occupancy4}, occupancy4);
  }
}
