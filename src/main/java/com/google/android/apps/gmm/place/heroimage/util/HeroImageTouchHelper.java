/*
 * Computes hero image sizes from the device configuration and display metrics, builds a
 * SearchFilter proto holding a portrait and a landscape image size, shifts touch events into a
 * view, and turns sheet position into a pixel offset. getWidthDivisor and createSearchFilter both
 * test the pixelX of createScreenPoint, which holds the screen height in dp, against 590.
 */
package com.google.android.apps.gmm.place.heroimage.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.maps.R;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.au.proto.SearchFilter;
import com.google.au.proto.SearchFilterBuilder;

/**
 * Sizing and touch helpers for the hero image in the place sheet.
 */
public final class HeroImageTouchHelper {

  /**
   * Starts at 2 and drops to 1.5 when the screen is at least 590 dp tall. A narrow tablet in
   * portrait always gets 4, overriding both. For example, a 780 dp tall phone yields 1.5.
   */
  public static float getWidthDivisor(Resources resources) {
    AppFlags appFlags = AppFlags.from(resources.getConfiguration());
    boolean isLandscape = appFlags.isLandscape;
    boolean isNarrowTablet = appFlags.isNarrowTablet;
    float widthDivisor = 2;
    if (createScreenPoint(resources.getDisplayMetrics()).pixelX >= 590) {
      widthDivisor = 1.5f;
    }
    if (!isLandscape && isNarrowTablet) {
      widthDivisor = 4.0f;
    }
    return widthDivisor;
  }

  public static SearchFilter createSearchFilter(Resources resources) {
    SearchFilterBuilder builder =
        (SearchFilterBuilder) SearchFilter.DEFAULT_INSTANCE.a(br.e, null);
    boolean isLandscape = AppFlags.from(resources.getConfiguration()).isLandscape;
    // The smallest screen width is converted from dp to px. For example, 360 dp at density 3 gives
    // 1080, so with ratio 2 the portrait point becomes pixelX 540 and pixelY 1080. Bit 2 of flags
    // is set with pixelX and bit 1 with pixelY, as in createScreenPoint.
    int portraitSize =
        (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            resources.getConfiguration().smallestScreenWidthDp,
            resources.getDisplayMetrics());
    float portraitWidthRatio = 2;
    if (createScreenPoint(resources.getDisplayMetrics()).pixelX >= 590) {
      portraitWidthRatio = 1.5f;
    }
    ScreenPointBuilder screenPointBuilder =
        (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
    screenPointBuilder.G();
    ScreenPoint screenPoint = (ScreenPoint) screenPointBuilder.b_3;
    screenPoint.flags = 2 | screenPoint.flags;
    screenPoint.pixelX = (int) (portraitSize / portraitWidthRatio);
    screenPointBuilder
        .G();
    ScreenPoint screenPoint2 = (ScreenPoint) screenPointBuilder.b_3;
    screenPoint2.flags |= 1;
    screenPoint2.pixelY = portraitSize;

    ScreenPoint portraitPoint = (ScreenPoint) screenPointBuilder.L();
    builder.G();
    SearchFilter portraitFilter = (SearchFilter) builder.b_3;
    if (portraitPoint == null) {
      throw new NullPointerException();
    }
    if (!portraitFilter.d.a()) {
      portraitFilter.d = bk.a(portraitFilter.d);
    }
    portraitFilter.d.add(portraitPoint);

    Configuration configuration = resources.getConfiguration();
    int dimensionPixelOffset;
    // Landscape uses the side sheet width resource. Portrait uses the longer screen side converted
    // to px and divides it by 4 rather than by the height-based divisor. For example, 780 dp at
    // density 3 gives 2340, so pixelX is 585.
    if (isLandscape) {
      dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.tablet_landscape_side_sheet_width);
    } else {
      dimensionPixelOffset =
          (int) TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP,
              Math.max(configuration.screenHeightDp, configuration.screenWidthDp),
              resources.getDisplayMetrics());
    }
    float widthDivisor = 2;
    if (createScreenPoint(resources.getDisplayMetrics()).pixelX >= 590) {
      widthDivisor = 1.5f;
    }
    float landscapeWidthRatio = 4;
    if (isLandscape) {
      landscapeWidthRatio = widthDivisor;
    }
    ScreenPointBuilder screenPointBuilder2 =
        (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
    screenPointBuilder2.G();
    ScreenPoint screenPoint3 = (ScreenPoint) screenPointBuilder2.b_3;
    screenPoint3.flags = 2 | screenPoint3.flags;
    screenPoint3.pixelX = (int) (dimensionPixelOffset / landscapeWidthRatio);
    screenPointBuilder2.G();
    ScreenPoint screenPoint4 = (ScreenPoint) screenPointBuilder2.b_3;
    screenPoint4.flags |= 1;
    screenPoint4.pixelY = dimensionPixelOffset;

    ScreenPoint landscapePoint = (ScreenPoint) screenPointBuilder2.L();
    builder.G();
    SearchFilter landscapeFilter = (SearchFilter) builder.b_3;
    if (landscapePoint == null) {
      throw new NullPointerException();
    }
    if (!landscapeFilter.d.a()) {
      landscapeFilter.d = bk.a(landscapeFilter.d);
    }
    landscapeFilter.d.add(landscapePoint);

    // The portrait point is added first and then the landscape point, both to the same list. This
    // step records the orientation in c and sets bit 1 of b before the filter is built.
    builder.G();
    SearchFilter searchFilter = (SearchFilter) builder.b_3;
    searchFilter.b |= 1;
    searchFilter.c = isLandscape;
    return (SearchFilter) builder.L();
  }

  /**
   * Converts both pixel sizes to dp by dividing by density and truncating, then stores width in
   * pixelY and height in pixelX. For example, 1080 by 2340 px at density 3 gives pixelY 360 and
   * pixelX 780.
   */
  public static ScreenPoint createScreenPoint(DisplayMetrics displayMetrics) {
    int screenHeightPx = displayMetrics.heightPixels;
    float screenHeightDp =
        screenHeightPx / displayMetrics.density;
    int screenWidthPx = displayMetrics.widthPixels;
    float screenWidthDp = screenWidthPx / displayMetrics.density;
    ScreenPointBuilder builder =
        (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    ScreenPoint screenPoint = (ScreenPoint) builder.b_3;
    screenPoint.flags |= 1;
    screenPoint.pixelY = (int) screenWidthDp;
    builder.G();
    ScreenPoint screenPoint2 = (ScreenPoint) builder.b_3;
    screenPoint2.flags |= 2;
    screenPoint2.pixelX = (int) screenHeightDp;
    return (ScreenPoint) builder.L();
  }

  /**
   * Dispatches the event to the view with its location shifted down by the view's height.
   */
  public static boolean dispatchOffsetTouch(
      @f.a.a_2 View view, MotionEvent motionEvent) {
    // A null view leaves the event untouched and returns false. Otherwise the offset is undone
    // after dispatch, so the caller sees the original coordinates.
    boolean handled = false;
    if (view != null) {
      float firstTouchY = view.getHeight();
      motionEvent.offsetLocation(0, firstTouchY);
      handled = view.dispatchTouchEvent(motionEvent);
      motionEvent.offsetLocation(0, -firstTouchY);
    }
    return handled;
  }

  public static float getStateOffset(
      SheetPositionHelper sheetPositionHelper, SheetState sheetState, float amount) {
    int currentStateOffset = sheetPositionHelper.getOffsetFor(sheetState);
    int lowerStateOffset =
        sheetPositionHelper.getOffsetFor(sheetPositionHelper.getLowerState(sheetState));
    // Interpolates between the current state's offset and the lower state's offset by amount, then
    // subtracts the result from minHeight plus top. For example, minHeight 200, top 0, current
    // 300, lower 800 and amount 0.5 give 200 - 550 = -350.
    return sheetPositionHelper.getMinHeight()
        + sheetPositionHelper.getTop()
        - (currentStateOffset + (lowerStateOffset - currentStateOffset) * amount);
  }
}
