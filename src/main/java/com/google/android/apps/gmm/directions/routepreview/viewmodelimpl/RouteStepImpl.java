/*
 * Turns one RouteStep of a Route into the values a preview card shows. The constructor computes
 * title, icon, subtitle, text sizes, lane colors and click action once through static init
 * helpers; each helper gets the same full argument list and uses only what it needs. The getters
 * return these stored values. Only getNavigationView builds something on demand, combining the
 * stored text source and lane source with the step's location into a new OverlayView.
 */
package com.google.android.apps.gmm.directions.routepreview.viewmodelimpl;

import android.content.res.Resources;
import android.support.v4.app.s;
import android.util.TypedValue;

import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.directions.icons2.TurnIconProvider;
import com.google.android.apps.gmm.directions.icons2.TurnIcons;
import com.google.android.apps.gmm.directions.routepreview.viewmodel.RouteStepModel;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.ui.guidednav.model.lanes.GuidedNavColors;
import com.google.android.apps.gmm.navigation.ui.guidednav.model.lanes.GuidedNavLaneSource;
import com.google.android.apps.gmm.navigation.ui.guidednav.model.lanes.GuidedNavTextSource;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.GuidedNavSizes;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.OverlayView;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.picture.ResourceDrawableProvider;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ao;
import com.google.au.proto.PixelSize;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing.proto.Severity;

import java.math.RoundingMode;
import java.util.List;

public final class RouteStepImpl implements RouteStepModel {
  private final RouteStep step;

  /**
   * This is null when the step has neither distance text nor a positive distance.
   */
  @f.a.a_2
  private final CharSequence title;

  private final ag icon;

  @f.a.a_2
  private final CharSequence subtitle;

  @f.a.a_2
  private final GuidedNavTextSource navigationConfig;

  @f.a.a_2
  private final GuidedNavLaneSource colors;

  @f.a.a_2
  private final Runnable clickAction;

  public RouteStepImpl(
      s activity,
      DistanceFormatter formatter,
      OverlayManager overlayManager,
      ResourceDrawableProvider settings,
      ResourceHolder display,
      Route route,
      RouteStep step,
      @f.a.a_2 Runnable clickAction) {
    // The init helpers are static and depend only on their arguments, not on fields, so they could
    // run in any order.
    this.step = step;
    this.title = initTitle(
        activity,
        formatter,
        overlayManager,
        settings,
        display,
        route,
        step,
        clickAction);

    this.icon = initIcon(
        activity,
        formatter,
        overlayManager,
        settings,
        display,
        route,
        step,
        clickAction);

    this.subtitle = initSubtitle(
        activity,
        formatter,
        overlayManager,
        settings,
        display,
        route,
        step,
        clickAction);

    this.navigationConfig = initNavigationConfig(
        activity,
        formatter,
        overlayManager,
        settings,
        display,
        route,
        step,
        clickAction);

    this.colors = initColors(
        activity,
        formatter,
        overlayManager,
        settings,
        display,
        route,
        step,
        clickAction);

    this.clickAction = initClickAction(
        activity,
        formatter,
        overlayManager,
        settings,
        display,
        route,
        step,
        clickAction);
  }

  @Override
  @f.a.a_2
  public CharSequence getTitle() {
    return this.title;
  }

  @Override
  public CharSequence getDescription() {
    // The description is read from the step on each call instead of being computed once like the
    // title.
    return this.step.description;
  }

  @Override
  public ag getIcon() {
    return this.icon;
  }

  @Override
  @f.a.a_2
  public OverlayView getNavigationView() {
    // A new OverlayView is built on every call, with lanes from createLanes(false, false), so
    // repeated calls do not return the same instance.
    return ((this.navigationConfig == null)
      ? null
      : (((this.colors == null)
        ? null
        : new OverlayView(
            this.step.location,
            this.navigationConfig,
            this.colors.createLanes(false, false),
            8))));
  }

  @Override
  @f.a.a_2
  public CharSequence getSubtitle() {
    return this.subtitle;
  }

  @Override
  public Boolean isDestination() {
    return (this.step.maneuverType == ManeuverType.DESTINATION);
  }

  @Override
  public dk onClick() {
    // With no click action the click does nothing, but the method still returns its usual result.
    if (this.clickAction != null) {
      this.clickAction.run();
    }
    return dk.a;
  }

  private static CharSequence initTitle(
      s activity,
      DistanceFormatter formatter,
      OverlayManager overlayManager,
      ResourceDrawableProvider settings,
      ResourceHolder display,
      Route route,
      RouteStep step,
      @f.a.a_2 Runnable clickAction) {
    // The step's own distance text wins; otherwise the distance is rounded and formatted in the
    // route's units. For example, no text and 0 meters gives null, 350 meters gives the
    // formatter's rounded string, and a distance the formatter cannot round gives an empty string.
    if (step.distanceText == null) {
      if ((!(step.distanceMeters <= 0))) {

        RoundedDistance2 value_ = formatter.roundDistance(step.distanceMeters, route.units, true);

        return ((value_ == null) ? "" : formatter.formatRounded(value_, true, null, null).toString());
      } else {
        return null;
      }
    } else {
      return step.distanceText;
    }
  }

  private static ag initIcon(
      s activity,
      DistanceFormatter formatter,
      OverlayManager overlayManager,
      ResourceDrawableProvider settings,
      ResourceHolder display,
      Route route,
      RouteStep step,
      @f.a.a_2 Runnable clickAction) {
    // The overlay manager is checked even when the step has no icon URL, so a null one fails
    // construction for every step.
    if (overlayManager == null) throw new NullPointerException();
    if (step.iconUrl != null) {
      // A remote icon is requested in the light SVG size. If the request returns null, an ao built
      // with no arguments is used, so this branch never returns null.
      ag value_ = overlayManager.getViewForRequest(step.iconUrl, PixelSize.SVG_LIGHT, DefaultOptions.DEFAULT);

      return ((value_ == null)
        ? new ao((Object[]) new Object[]{}) : value_);
    } else {
      // Without a URL, the icon comes from the step's maneuver through TurnIcons and is paired
      // with the qu_grey_800 color resource.
      TurnIcon value_ = TurnIcons.getTurnIconOrDefault(step);

      return com.google.android.libraries.curvular.j.b_2.b(
            new TurnIconProvider((Object[]) new Object[]{value_}, value_),
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_800));
    }
  }

  private static CharSequence initSubtitle(
      s activity,
      DistanceFormatter formatter,
      OverlayManager overlayManager,
      ResourceDrawableProvider settings,
      ResourceHolder display,
      Route route,
      RouteStep step,
      @f.a.a_2 Runnable clickAction) {

    List<Coordinates> list = step.notices;

    // Keeps the first notice with the highest severity.
    Coordinates item_ = null;

    // Severity numbers unknown to Severity.forNumber count as INFORMATION. A later notice replaces
    // the kept one only on a rise: from INFORMATION to anything else, or from WARNING to ALERT.
    // Ties are skipped, so [INFORMATION a, WARNING b, WARNING c, ALERT d] keeps a, then b, skips c
    // and ends on d.
    for (Coordinates maxText : list) {

      if (!(item_ != null)) item_ = maxText; else {

        if (!((Severity.forNumber(item_.severity) == null ? Severity.INFORMATION : Severity.forNumber(item_.severity)) != Severity.INFORMATION)
            && ((Severity.forNumber(maxText.severity) == null ? Severity.INFORMATION : Severity.forNumber(maxText.severity)) != Severity.INFORMATION)) item_ = maxText;          else {

          if (!((Severity.forNumber(item_.severity) == null ? Severity.INFORMATION : Severity.forNumber(item_.severity)) == Severity.WARNING && ((Severity.forNumber(maxText.severity) == null ? Severity.INFORMATION : Severity.forNumber(maxText.severity)) == Severity.ALERT))) continue; else item_ = maxText;

        }

      }

    }

    // An empty notice list gives a null subtitle.
    return ((item_ == null) ? null : item_.text);
  }

  private static GuidedNavTextSource initNavigationConfig(
      s activity,
      DistanceFormatter formatter,
      OverlayManager overlayManager,
      ResourceDrawableProvider settings,
      ResourceHolder display,
      Route route,
      RouteStep step,
      @f.a.a_2 Runnable clickAction) {

    // Sizes in dp, packed into TypedValue complex dimension values.
    double maxTextDp = Math.round(17.233334F);
    // Math.round(float) returns an int, so the three sizes are whole dp values: 17, 1 and 3. In
    // TypedValue's encoding the low nibble 1 is COMPLEX_UNIT_DIP. The branch after the colon
    // stores the whole value with radix 0, so 17 becomes (17 << 8) | 1 = 4353. The other branch
    // scales by 128 and adds radix 1 (0x11), leaving seven fraction bits.
    int maxText = !com.google.common.o.a_2.a(maxTextDp)
        ? (com.google.common.o.a_2.a(maxTextDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) maxTextDp & 0xffffff) << 8 | 1;
    double smallTextDp = Math.round(0.62666667F);
    int smallText = !com.google.common.o.a_2.a(smallTextDp)
        ? (com.google.common.o.a_2.a(smallTextDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) smallTextDp & 0xffffff) << 8 | 1;
    double marginDp = Math.round(2.82F);
    int margin = !com.google.common.o.a_2.a(marginDp)
        ? (com.google.common.o.a_2.a(marginDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) marginDp & 0xffffff) << 8 | 1;

    // maxText and margin go through complexToDimensionPixelSize, which rounds and keeps any
    // nonzero size at least one pixel. smallText uses complexToDimensionPixelOffset, which
    // truncates toward zero.
    return new GuidedNavTextSource(
        settings,
        display,
        TypedValue.complexToDimensionPixelSize(
            new com.google.android.libraries.curvular.j.a_2(maxText).a, activity.getResources().getDisplayMetrics()),
        TypedValue.complexToDimensionPixelOffset(
            new com.google.android.libraries.curvular.j.a_2(smallText).a, activity.getResources().getDisplayMetrics()),
        TypedValue.complexToDimensionPixelSize(
            new com.google.android.libraries.curvular.j.a_2(margin).a, activity.getResources().getDisplayMetrics()));
  }

  private static GuidedNavLaneSource initColors(
      s activity,
      DistanceFormatter formatter,
      OverlayManager overlayManager,
      ResourceDrawableProvider settings,
      ResourceHolder display,
      Route route,
      RouteStep step,
      @f.a.a_2 Runnable clickAction) {

    Resources resources = activity.getResources();
    // The lane length is 47% of the large guided-nav dimension in pixels, rounded; a 120 px
    // dimension gives Math.round(56.4) = 56.
    int laneLength = Math.round((float) (0.47f * GuidedNavSizes.getLargeDimension().getPixelSize(activity)));
    int laneLineWidth = GuidedNavSizes.getSmallDimension().getPixelSize(activity);

    // The two palettes share lane length and line width, and both use white_100 as their third
    // color. The first uses grey and green_400, the second grey700 and grey400. The lane source
    // gets the first palette in its first two slots and the second palette in its last two.
    GuidedNavColors colorRes = new GuidedNavColors(
        resources.getColor(R.color.quantum_grey), resources.getColor(R.color.qu_google_green_400), resources.getColor(R.color.quantum_white_100), laneLength, laneLineWidth);
    GuidedNavColors color = new GuidedNavColors(
        resources.getColor(R.color.quantum_grey700), resources.getColor(R.color.quantum_grey400), resources.getColor(R.color.quantum_white_100), laneLength, laneLineWidth);
    return new GuidedNavLaneSource(colorRes, colorRes, color, color);
  }

  private static Runnable initClickAction(
      s activity,
      DistanceFormatter formatter,
      OverlayManager overlayManager,
      ResourceDrawableProvider settings,
      ResourceHolder display,
      Route route,
      RouteStep step,
      @f.a.a_2 Runnable clickAction) {
    // The caller's Runnable passes through unchanged. RoutePreviewModelImpl supplies its
    // selectionCallback here, so clicking a step runs the same Runnable as a page selection.
    return clickAction;
  }
}
