/*
 * Builds what one route callout in the car route-selection screen shows, from a RouteSelection
 * read at a fixed index. The constructor stores its inputs and at once calls updateCallout(true),
 * which caches the text, icon, content description and via-roads label. The text getters return
 * those cached values, while the flag getters query routeOptions again on every call. Move actions
 * go to the CalloutActionListener with this callout's index. Callers must call updateCallout again
 * after the route data changes, or the cached strings keep the old values.
 */
package com.google.android.apps.gmm.car.routeselect;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.routeselect.api.RouteSelection;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.a.bf;

/** Implementation of {@link CalloutViewModel}. */
public final class CalloutViewModelImpl implements CalloutViewModel {
  private final RouteSelection routeOptions;
  /**
   * Position of the shown route in routeOptions. It may reach or pass the route count, in which
   * case isValid() is false and updateCallout clears the cached text.
   */
  private final int index;
  private final CalloutActionListener listener;
  private final CarApi navigationState;
  /**
   * Constructor flag, separate from isFirst(), which tests index == 0. Only this flag decides
   * whether updateCallout shows time relative to the selected route.
   */
  private final boolean isFirst;
  private final DistanceFormatter unitFormatter;
  private final Context context;
  private final boolean isSelected;
  private final boolean isPinned;
  /**
   * Null whenever the callout is invalid, since updateCallout clears it on that path.
   */
  @f.a.a_2
  private CharSequence text;
  @f.a.a_2
  private CharSequence contentDescription;
  private v icon;
  @f.a.a_2
  private CharSequence viaRoadsText;

  public CalloutViewModelImpl(
      RouteSelection routeOptions,
      int index,
      CalloutActionListener listener,
      CarApi navigationState,
      boolean isFirst,
      DistanceFormatter unitFormatter,
      Context context,
      boolean isSelected,
      boolean isPinned) {
    this.routeOptions = routeOptions;
    this.index = index;
    this.listener = listener;
    this.navigationState = navigationState;
    this.isFirst = isFirst;
    this.unitFormatter = unitFormatter;
    this.context = context;
    this.isSelected = isSelected;
    this.isPinned = isPinned;
    // Filling the caches here, via-roads text included, gives the getters values before the view
    // first binds.
    updateCallout(true);
  }

  /**
   * Recomputes the cached display values from routeOptions. When updateVia is false, the previous
   * via-roads text is kept as it was.
   */
  public void updateCallout(boolean updateVia) {
    // The invalid path clears the three strings but leaves icon as it was, which is null if no
    // valid update has run yet.
    if (!isValid()) {
      this.text = null;
      this.contentDescription = null;
      this.viaRoadsText = null;
      return;
    }
    int seconds = routeOptions.getDelaySeconds(index);
    // Example: isFirst true, index 2, selected index 0, delays 900 and 600 seconds.
    // useRelativeTime is true, so seconds becomes 900 - 600 = 300, the difference from the
    // selected route. When index equals the selected index, the absolute delay is used.
    boolean useRelativeTime = isFirst && index != routeOptions.getSelectedIndex();
    if (useRelativeTime) {
      seconds -= routeOptions.getDelaySeconds(routeOptions.getSelectedIndex());
    }
    int daynumRef = useRelativeTime ? DayCodes.DAY_3 : DayCodes.DAY_2;
    String[] parts = TimeFormatter.formatRouteTimeComparison(
        context,
        seconds,
        useRelativeTime,
        false,
        daynumRef);
    // The formatter may return a second part. When it does, the parts are joined with one space;
    // otherwise only the first part is shown.
    if (parts[1] != null) {
      this.text = TextUtils.concat(parts[0], " ", parts[1]);
    } else {
      this.text = parts[0];
    }
    // In relative mode no delay category is passed, so the style depends only on the null argument
    // and the gradient default.
    this.icon =
        CarStyles.getStyleForMode(
            useRelativeTime ? null : routeOptions.getDelayCategory(index),
            CarStyles.gradientBlueStyle);
    this.contentDescription = unitFormatter.formatValueDistance(
        routeOptions.getTrafficLevel(index),
        routeOptions.getRouteRegion(index),
        null,
        null);
    // viaRoadsText becomes null when bf.a accepts the label, and hasViaRoadsText() then reports
    // false.
    if (updateVia) {
      String routeLabel = routeOptions.getRouteLabel(index);
      this.viaRoadsText = bf.a(routeLabel)
          ? null
          : context.getString(R.string.VIA_ROADS, routeLabel);
    }
  }

  @Override
  public CharSequence getAlphabeticLabel() {
    String[] alphabeticLabels =
        context.getResources().getStringArray(R.array.CALLOUT_ALPHABETIC_LABELS);
    // The modulo wraps the index onto the label array. With 3 labels, index 4 gets the label at
    // position 1.
    return alphabeticLabels[index % alphabeticLabels.length];
  }

  @Override
  public Boolean isFirst() {
    return index == 0;
  }

  @Override
  @f.a.a_2
  public CharSequence getText() {
    return text;
  }

  @Override
  public v getIcon() {
    return icon;
  }

  @Override
  @f.a.a_2
  public CharSequence getContentDescription() {
    return contentDescription;
  }

  @Override
  public CharSequence getViaRoadsText() {
    return viaRoadsText;
  }

  @Override
  public Boolean hasViaRoadsText() {
    return viaRoadsText != null;
  }

  @Override
  public Boolean isSelectable() {
    return isSelected;
  }

  @Override
  public dk onMoveUp() {
    // Only the index is forwarded; the listener decides how the routes are reordered.
    listener.moveUp(index);
    return dk.a;
  }

  @Override
  public dk onMoveDown() {
    listener.moveDown(index);
    return dk.a;
  }

  @Override
  public Boolean isMoveUpEnabled() {
    return isValid() && routeOptions.hasTolls(index);
  }

  @Override
  public Boolean isMoveDownEnabled() {
    return isValid() && routeOptions.hasFerries(index);
  }

  @Override
  public Boolean isValid() {
    // With 2 routes, indices 0 and 1 are valid. Several flags below test this first, so they
    // report false instead of querying per-index data past the end.
    return index < routeOptions.getRouteCount();
  }

  @Override
  public Boolean isLast() {
    return routeOptions.getSelectedIndex() == index;
  }

  @Override
  public Boolean isSelectedRoute() {
    return routeOptions.getCurrentIndex() == index;
  }

  @Override
  public Boolean isTrafficVisible() {
    return navigationState.isTrafficEnabled();
  }

  @Override
  public Boolean isReorderable() {
    return isValid() && routeOptions.isOffline(index);
  }

  @Override
  public Boolean isSelectedAndReorderable() {
    // Uses getCurrentIndex(), the same index isSelectedRoute() checks, rather than
    // getSelectedIndex().
    return routeOptions.getCurrentIndex() == index && isReorderable();
  }

  @Override
  public Boolean isFirstAndPinned() {
    return isFirst() && isPinned;
  }
}
