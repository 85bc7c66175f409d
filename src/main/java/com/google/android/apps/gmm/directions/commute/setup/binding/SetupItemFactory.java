/*
 * Injectable holder of eleven f.b.b_2-typed dependencies, each exposed unchanged as a public final
 * field. The constructor rejects a null argument with a NullPointerException that names its
 * 1-based position, and asks none of them for a value.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.android.apps.gmm.directions.commute.account.CommuteAccount;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.commute.places.CommuteState;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.DefaultBase;

public final class SetupItemFactory {

  public final f.b.b_2<Application> application;

  public final f.b.b_2<DefaultBase> viewContext;

  public final f.b.b_2<CommuteAccount> commuteModel;

  public final f.b.b_2<CommuteState> commuteState;

  public final f.b.b_2<CommutePlacesManager> commuteResolver;

  public final f.b.b_2<RouteItemFactory> routeLoader;

  /**
   * Field names do not always match their types: errorReporter holds the CommuteDirectionsFetcher,
   * stateHolder the CommuteMapController and networkClient the ServerParameters.
   */
  public final f.b.b_2<CommuteDirectionsFetcher> errorReporter;

  public final f.b.b_2<RouteDetailsStore> directionsSettings;

  public final f.b.b_2<CommuteMapController> stateHolder;

  public final f.b.b_2<MapController> mapView;

  public final f.b.b_2<ServerParameters> networkClient;

  @f.b.a_2
  public SetupItemFactory(
    f.b.b_2<Application> application,
    f.b.b_2<DefaultBase> viewContext,
    f.b.b_2<CommuteAccount> commuteModel,
    f.b.b_2<CommuteState> commuteState,
    f.b.b_2<CommutePlacesManager> commuteResolver,
    f.b.b_2<RouteItemFactory> routeLoader,
    f.b.b_2<CommuteDirectionsFetcher> errorReporter,
    f.b.b_2<RouteDetailsStore> directionsSettings,
    f.b.b_2<CommuteMapController> stateHolder,
    f.b.b_2<MapController> mapView,
    f.b.b_2<ServerParameters> networkClient) {
    // Indexes follow parameter order, so an error naming index 7 points to the seventh argument,
    // errorReporter.
    this.application = requireArg(application, 1);
    this.viewContext = requireArg(viewContext, 2);
    this.commuteModel = requireArg(commuteModel, 3);
    this.commuteState = requireArg(commuteState, 4);
    this.commuteResolver = requireArg(commuteResolver, 5);
    this.routeLoader = requireArg(routeLoader, 6);
    this.errorReporter = requireArg(errorReporter, 7);
    this.directionsSettings = requireArg(directionsSettings, 8);
    this.stateHolder = requireArg(stateHolder, 9);
    this.mapView = requireArg(mapView, 10);
    this.networkClient = requireArg(networkClient, 11);
  }

  /**
   * Returns arg unchanged when it is non-null; otherwise it throws, e.g. with a message ending
   * "Argument index: 4" for a null commuteState. 93 is only the StringBuilder's starting capacity,
   * which grows if needed.
   */
  static <T> T requireArg(T arg, int index) {
    if (arg != null) {
      return arg;
    } else {
      throw new NullPointerException(
          new StringBuilder(93)
              .append(
                  "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index)
              .toString());
    }
  }
}
