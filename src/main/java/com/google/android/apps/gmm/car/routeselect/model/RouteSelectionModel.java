/*
 * Answers route-selection queries from a PlaceListItem: the route count is its step count, and
 * each per-route attribute is read from the step at that index. Most readers use the step's trip
 * summary, but when the item is a stop on a route and the step has more than one leg, they use the
 * first leg's summary. Proto fields are read after their presence bits are checked, with
 * DEFAULT_INSTANCE standing in for null messages. The selected index lives here, and changing it
 * through setSelectedIndex, chooseRoute or selectRoute notifies the listeners held in a lazily
 * created set.
 */
package com.google.android.apps.gmm.car.routeselect.model;

import android.content.Context;

import com.google.android.apps.gmm.car.routeselect.api.RouteSelection;
import com.google.android.apps.gmm.car.routeselect.api.SelectionListener;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.departure.RouteAttributes;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.common.a.bf;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing2.Origin;
import com.google.maps.protos.routes.RouteSummary;
import com.google.maps.routing2.Tags;
import com.google.maps.routing2.TrafficInfo;
import com.google.maps.routing2.TripInfoProto;
import com.google.au.proto.ViewMode2;

import java.util.Collection;
import java.util.HashSet;

public final class RouteSelectionModel implements RouteSelection {
  /**
   * Null until the first addListener; notifyListeners treats null as no listeners.
   */
  @f.a.a_2
  public Collection<SelectionListener> listeners;
  /**
   * Source of steps, the directions response and the stop-on-route flag; every reader fetches it
   * fresh on each call.
   */
  public PlaceListItem routeState;
  public final Context context;
  /**
   * Defaults to 0; setSelectedIndex keeps it below the step count at the moment it is set.
   */
  public int selectedIndex;

  public RouteSelectionModel(Context context2, PlaceListItem route) {
    this.context = context2;
    if (route == null) {
      throw new NullPointerException();
    }
    this.routeState = route;
  }

  @Override
  public boolean isLoaded() {
      DirectionsResponse fetcher = this.routeState.directionsFetcher;
      // Loaded means a directions response exists and reports itself complete; a missing or
      // incomplete response gives false.
      if (fetcher != null && fetcher.isComplete()) {
        return true;
      } else {
        return false;
      }
  }

  @Override
  public int getRouteCount() {
      return routeState.getStepCount();
  }

  @Override
  @f.a.a_2
  public String getRouteLabel(int index) {
    String label;
    Route2 route = routeState.getStep(index);
    // Normal items take the label only when bit value 4 is set on tripInfo and bit value 2 on its
    // summary; otherwise label starts as null before passing through bf.c.
    if (!routeState.isStopOnRoute) {
        if (route != null) {
          TripInfoProto trip = route.tripInfo;
          if ((trip.bitField0_ & 4) == 4) {
            RouteSummary routeDetails = trip.summary;
            if (routeDetails == null) {
                routeDetails = RouteSummary.DEFAULT_INSTANCE;
            }
            if ((routeDetails.bitField0_ & 2) == 2) {
              RouteSummary details = route.tripInfo.summary;
              if (details == null) {
                details = RouteSummary.DEFAULT_INSTANCE;
              }
              label = details.label;
            } else {
              label = null;
            }
          } else {
            label = null;
          }
        } else {
          label = null;
        }
        label = bf.c(label);
    } else {
        // In stop-on-route mode the label is read with no presence check, and a null step returns
        // null directly.
        if (route != null) {
            RouteSummary details;
            LegStep[] legs = route.legs;
            int legCount = legs.length;
            if (legCount > 1) {
              // With more than one leg, the first leg's summary is used
              details = legs[0].leg.summary;
              if (details == null) {
                  details = RouteSummary.DEFAULT_INSTANCE;
              }
            } else {
              details = route.tripInfo.summary;
              if (details == null) {
                  details = RouteSummary.DEFAULT_INSTANCE;
              }
            }
            label = bf.c(details.label);
        } else {
            label = null;
        }
    }
    return label;
  }

  @Override
  public boolean hasTolls(int index) {
    // Stays false for a null step in either mode.
    boolean hasTolls = false;
    Route2 route = routeState.getStep(index);
    RouteSummary details;
    // Normal items always use the trip summary; only stop-on-route items may switch to the first
    // leg's summary.
    if (!routeState.isStopOnRoute) {
      if (route != null) {
        details = route.tripInfo.summary;
        if (details == null) {
            details = RouteSummary.DEFAULT_INSTANCE;
        }
        hasTolls = RouteAttributes.hasToll(details);
      }
    } else {
        if (route != null) {
            LegStep[] legs = route.legs;
            int legCount = legs.length;
            if (legCount > 1) {
              // With more than one leg, the first leg's summary is used
              details = legs[0].leg.summary;
              if (details == null) {
                  details = RouteSummary.DEFAULT_INSTANCE;
              }
            } else {
              details = route.tripInfo.summary;
              if (details == null) {
                  details = RouteSummary.DEFAULT_INSTANCE;
              }
            }
            hasTolls = RouteAttributes.hasToll(details);
        }
    }
    return hasTolls;
  }

  /**
   * Same summary choice as hasTolls, tested with RouteAttributes.hasFerry; a null step gives
   * false.
   */
  @Override
  public boolean hasFerries(int index) {
    boolean hasFerries;
    Route2 route = routeState.getStep(index);
    RouteSummary details;
    if (!routeState.isStopOnRoute) {
     if (route != null) {
       details = route.tripInfo.summary;
       if (details == null) {
           details = RouteSummary.DEFAULT_INSTANCE;
       }
       hasFerries = RouteAttributes.hasFerry(details);
     } else {
         hasFerries = false;
     }
    }
    else {
        if (route != null) {
            LegStep[] legs = route.legs;
            int legCount = legs.length;
            if (legCount > 1) {
              // With more than one leg, the first leg's summary is used
              details = legs[0].leg.summary;
              if (details == null) {
                  details = RouteSummary.DEFAULT_INSTANCE;
              }
            } else {
              details = route.tripInfo.summary;
              if (details == null) {
                  details = RouteSummary.DEFAULT_INSTANCE;
              }
            }
            hasFerries = RouteAttributes.hasFerry(details);
        } else {
            hasFerries = false;
        }
    }
    return hasFerries;
  }

  @Override
  public boolean isOffline(int index) {
    // The index is ignored: offline status comes from the whole trip's route metadata, so every
    // index gives the same answer.
    DirectionsResponse response = routeState.directionsFetcher;
    boolean offline = false;
    Trip trip = (response == null || !response.hasTrip()) ?
            null : this.routeState.directionsFetcher.getTrip();
    if (trip != null) {
      RouteData routeData = trip.routeData;
      if (routeData != null) {
        int viewMode = ViewMode2.forNumber(routeData.metadata.source);
        // A mapped value of 0 is treated as OPTION_ONE, and only OPTION_THREE marks the trip
        // offline; a missing trip or route data leaves false.
        if ((viewMode == 0 ? ViewMode2.OPTION_ONE : viewMode) == ViewMode2.OPTION_THREE) {
            offline = true;
        }
      }
    }
    return offline;
  }

  @Override
  public int getTrafficLevel(int index) {

      int trafficLevel;
      // The step is dereferenced without a check, so index must name an existing step.
      Route2 route = routeState.getStep(index);
      // The trip summary is read unconditionally first, and it is replaced only for stop-on-route
      // items whose step has several legs.
      RouteSummary routeDetails = route.tripInfo.summary;
      if (routeDetails == null) {
          routeDetails = RouteSummary.DEFAULT_INSTANCE;
      }

        LegStep[] legs = route.legs;
        if (legs.length > 1 && routeState.isStopOnRoute) {
          // With more than one leg, the first leg's summary is used
          routeDetails = legs[0].leg.summary;
          if (routeDetails == null) {
              routeDetails = RouteSummary.DEFAULT_INSTANCE;
          }
        }

      Origin origin = routeDetails.origin;
      if (origin == null) {
          origin = Origin.DEFAULT_INSTANCE;
      }
        // The traffic level is taken only when the origin's bit value 1 is set; otherwise 0 is
        // returned.
        if ((origin.bitField0_ & 1) != 0) {
          origin = routeDetails.origin;
          trafficLevel = origin == null ?
                  Origin.DEFAULT_INSTANCE.trafficLevel : origin.trafficLevel;
        } else {
          trafficLevel = 0;
        }

      return trafficLevel;
  }

  @Override
  public int getDelaySeconds(int index) {
    Route2 route = routeState.getStep(index);
    Category category;
    // Normal items take their category from TransitDisplays.getFare; stop-on-route items derive it
    // from the chosen summary below.
    if (!routeState.isStopOnRoute) {
        category
                = TransitDisplays.getFare(route);
    } else {
      if (route != null) {
        RouteSummary fareDetails;
        LegStep[] legs = route.legs;
        int legCount = legs.length;
        if (legCount > 1) {
          fareDetails = legs[0].leg.summary;
          if (fareDetails == null) {
              fareDetails = RouteSummary.DEFAULT_INSTANCE;
          }
        } else {
          TripInfoProto trip = route.tripInfo;
          RouteSummary details = trip.summary;
          if (details == null) {
              details = RouteSummary.DEFAULT_INSTANCE;
          }
          fareDetails = details;
        }
        TrafficInfo trafficInfo = fareDetails.trafficInfo;
        trafficInfo = trafficInfo == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfo;
          // First choice is the traffic info's category when its bit value 1 is set; a null
          // category message becomes DEFAULT_INSTANCE there, so the fallback below is skipped.
          if ((trafficInfo.bitField0_ & 1) != 0) {
              TrafficInfo info = fareDetails.trafficInfo;
              info = info == null ?
                      TrafficInfo.DEFAULT_INSTANCE : info;
              category = info.category;
              if (category == null) {
                  category = Category.DEFAULT_INSTANCE;
              }
          } else {
            category = null;
          }
          // Fallback is the summary's own category when its bit value 8 is set.
          if (category == null) {
            if ((fareDetails.bitField0_ & 8) == 8) {
              category = fareDetails.category;
              if (category == null) {
                  category = Category.DEFAULT_INSTANCE;
              }
            } else {
              category = null;
            }
          }
      } else {
        category = null;
      }
    }
      // The delay is read only when the category's bit value 1 is set, and a null category gives
      // 0. Example: traffic info lacking bit 1, and a summary with bit 8 whose category has bit 1
      // and delaySeconds 120, returns 120.
      if (category != null) {
          if ((category.bitField0_ & 1) != 0) {
            return category.delaySeconds;
          } else {
          return 0;
        }
      } else {
        return 0;
      }
  }

  @Override
  @f.a.a_2
  public DistanceUnit getRouteRegion(int index) {
    DistanceUnit distUnit;

        // Ignores the stop-on-route and leg rules and always reads the trip summary; the step must
        // exist.
        RouteSummary routeDetails = this.routeState.getStep(index).tripInfo.summary;
        routeDetails = routeDetails == null ?
                RouteSummary.DEFAULT_INSTANCE : routeDetails;
        Origin origin = routeDetails.origin;
        if (origin == null) {
            origin = Origin.DEFAULT_INSTANCE;
        }

        // With origin bit value 4 set, the region number maps to a DistanceUnit, and an
        // unrecognized number becomes REGIONAL; without the bit the result is null.
        if ((origin.bitField0_ & 4) == 4) {
            origin = routeDetails.origin;
            distUnit = DistanceUnit.forNumber(origin == null ?
                        Origin.DEFAULT_INSTANCE.region : origin.region);
            distUnit = distUnit == null ?
                        DistanceUnit.REGIONAL : distUnit;
        } else {
          distUnit = null;
        }

    return distUnit;
  }

  /**
   * getCurrentIndex and getSelectedIndex return the same field.
   */
  @Override
  public int getCurrentIndex() {
    return this.selectedIndex;
  }

  @Override
  public int getSelectedIndex() {
    return this.selectedIndex;
  }

  @Override
  public void setSelectedIndex(int index) {
    // The valid range is 0 to step count minus 1. With three steps, for example, -1 or 3 throws
    // IllegalArgumentException and leaves the index unchanged.
    if (index < 0) {
      throw new IllegalArgumentException();
    }
    int stepCount = this.routeState.getStepCount();
    if (index >= stepCount) {
      throw new IllegalArgumentException();
    }
    int oldIndex = this.selectedIndex;
    // Setting the current index again sends no notification; a real change calls each listener
    // with false.
    if (index != oldIndex) {
        this.selectedIndex = index;
      boolean directionsFetcherChanged = false;
        notifyListeners(directionsFetcherChanged);
    }
  }

  @Override
  public Tags getDelayCategory(int index) {
    Tags category_1;
    Route2 route = this.routeState.getStep(index);
    RouteSummary details = route.tripInfo.summary;
    details = details == null ?
            RouteSummary.DEFAULT_INSTANCE : details;
      TrafficInfo trafficInfo = details.trafficInfo;
      trafficInfo = trafficInfo == null ?
            TrafficInfo.DEFAULT_INSTANCE : trafficInfo;
    // Without the traffic info's bit value 4 the result is DELAY_NODATA. With it, delayCategory is
    // mapped to Tags, and an unknown number also gives DELAY_NODATA. Like getRouteRegion, it reads
    // only the trip summary.
    if ((trafficInfo.bitField0_ & 4) != 4) {
      category_1 = Tags.DELAY_NODATA;
    } else {
      RouteSummary details_1 = route.tripInfo.summary;
      details_1 = details_1 == null ?
                RouteSummary.DEFAULT_INSTANCE : details_1;
        TrafficInfo trafficInfo_1 = details_1.trafficInfo;
        trafficInfo_1 = trafficInfo_1 == null ?
              TrafficInfo.DEFAULT_INSTANCE : trafficInfo_1;
        Tags category = Tags.forNumber(trafficInfo_1.delayCategory);
        category_1 = category == null ?
                Tags.DELAY_NODATA : category;
    }
    return category_1;
  }

  @Override
  public void chooseRoute(int index) {
      // Behaves exactly as setSelectedIndex, including the range check and the notification.
      setSelectedIndex(index);
  }

  @Override
  public void selectRoute(Route route) {
      Trip trip = null;
      // Find the route specified
      PlaceListItem input = this.routeState;
      if (input.directionsFetcher != null && input.directionsFetcher.hasTrip()) {
          trip = input.directionsFetcher.getTrip();
      }
      if (trip != null) {
          // indexOf matches by equals; a route not in the trip, or no trip at all, leaves the
          // selection unchanged, and a found index still faces setSelectedIndex's step-count
          // check.
          int index = trip.getRoutes(this.context).indexOf(route);
          if (index >= 0) {
              this.setSelectedIndex(index);
          }
      }
  }

  @Override
  public void addListener(SelectionListener listener) {
      Collection<SelectionListener> collection = this.listeners;
      // The set is created even for a null listener, before the null check throws.
      if (collection == null) {
          collection = listeners = new HashSet<>();
      }
      if (listener == null) {
          throw new NullPointerException();
      }
      // A HashSet ignores a listener already present, so adding it twice still gives one callback
      // per change; call order across listeners is unspecified.
      collection.add(listener);
  }

  public void notifyListeners(boolean directionsFetcherChanged) {
    Collection<SelectionListener> listeners = this.listeners;
    if (listeners != null) {
      // Iterates the live set, so a listener that adds or removes listeners during its callback
      // can make the fail-fast iterator throw ConcurrentModificationException.
      for (SelectionListener listener : listeners) {
        listener.onSelectionChanged(directionsFetcherChanged);
      }
    }
  }

  @Override
  public void removeListener(SelectionListener listener) {
    // Removing a listener that is not registered throws IllegalArgumentException.
    if (!listeners.remove(listener)) {
      throw new IllegalArgumentException();
    }
  }
}
