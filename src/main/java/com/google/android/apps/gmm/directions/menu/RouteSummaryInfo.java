/*
 * Builds summary strings for one Route2. Four getters each look up a Category through
 * TransitDisplays.getFare on every call and return null when there is none. With a Category, they
 * return an offset in seconds, a clock time that is the current time shifted by that offset, or
 * one of two formatted durations. The remaining getters read the route's details proto, using the
 * default instance when it is absent. isOpen is constant.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.directions.departure.RouteAttributes;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.loader.DirectionsUtil;
import com.google.android.apps.gmm.directions.model.StepInfoModel;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.providers.UtilityProvider;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.RouteDetails;

public final class RouteSummaryInfo implements StepInfoModel {
  private final Context context;
  private final Route2 route;

  public RouteSummaryInfo(Context context, Route2 route) {
    this.context = context;
    this.route = route;
  }

  @Override
  @f.a.a_2
  public final Integer getStepCount() {
    // Nothing is cached; each getter repeats the lookup, so results track the route as it is when
    // called.
    Category category = TransitDisplays.getFare(route);
    if (category != null) {
      // Despite the method name, the value returned is the Category's offset in seconds.
      return TimeFormatter.getOffsetSeconds(category);
    }
    else {
      return null;
    }
  }

  @Override
  @f.a.a_2
  public final String getNameText() {
    Category category = TransitDisplays.getFare(route);
    if (category == null) {
      return null;
    }
    else {
      // The clock is fetched from the component factory on each call rather than injected.
      Clock clock = ComponentFactoryHolder.componentFactory.getComponent(UtilityProvider.class).getClock();
      int offsetSeconds = category.offsetSeconds;
      // Example: a clock reading of 1,700,000,000,750 ms becomes 1,700,000,000 s after integer
      // division, and an offset of 900 gives 1,700,000,900 to format.
      long timeForUtility = clock.currentTimeMillis();
      // Current time in seconds plus the offset.
      return TimeFormatter.formatTime(context, offsetSeconds + (int)(timeForUtility / 1000L));
    }
  }

  @Override
  @f.a.a_2
  public final String getAddressText() {
    Category category = TransitDisplays.getFare(route);
    if (category != null) {
      Resources resources = context.getResources();
      // This getter and getPhoneText differ only in the third argument to formatDurationProto, 2
      // here and 4 there.
      return TimeFormatter.formatDurationProto(resources, category, 2).toString();
    }
    return null;
  }

  @Override
  @f.a.a_2
  public final String getPhoneText() {
    Category category = TransitDisplays.getFare(route);
    if (category != null) {
      Resources resources = context.getResources();
      return TimeFormatter.formatDurationProto(resources, category, 4).toString();
    }
    return null;
  }

  @Override
  @f.a.a_2
  public final String getWebsiteText() {
    String context;
    RouteDetails details = route.routeProto.details;
    // A missing details message is replaced by the default instance, so getDelaySeconds always
    // receives a non-null proto.
    int delaySeconds = RouteAttributes.getDelaySeconds(details == null ? RouteDetails.DEFAULT_INSTANCE : details);
    // A delay of zero still produces a formatted "without traffic" string; only negative values
    // yield null.
    if (delaySeconds >= 0) {
      context = this.context.getString(R.string.DIRECTIONS_DURATION_WITHOUT_TRAFFIC, TimeFormatter.formatDurationSpanned(this.context.getResources(), delaySeconds, 4).toString());
    } else {
      context = null;
    }
    return context;
  }

  @Override
  @f.a.a_2
  public final String getHoursText() {
    RouteDetails details = route.routeProto.details;
    return DirectionsUtil.getRouteDescription(details == null ? RouteDetails.DEFAULT_INSTANCE : details);
  }

  @Override
  public final Boolean isOpen() {
    // Always false for route summaries.
    return false;
  }
}
