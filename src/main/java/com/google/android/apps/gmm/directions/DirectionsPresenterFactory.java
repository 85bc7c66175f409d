/*
 * This holds the twelve dependency handles used to build a directions presenter. They cover the
 * fragment host, sheet views, edit state, threading, request parameters, the directions requester
 * and launcher, traffic, the sheet factory, the event bus, the transit policy and an executor. The
 * constructor validates every argument through checkNotNull, in declaration order and with its
 * 1-based position. As a result, a factory never exists with a null handle. The fields are public
 * and final, so they are read directly by whatever builds the presenter.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.directions.api.DirectionsLauncher;
import com.google.android.apps.gmm.directions.api.DirectionsRequester;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.directions.menu.DirectionsSheetFactory;
import com.google.android.apps.gmm.directions.state.DirectionsEditState;
import com.google.android.apps.gmm.eventbus.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadingService;
import com.google.android.apps.gmm.traffic.api.TrafficService;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;

import f.provide.b_2;

import java.util.concurrent.Executor;

public final class DirectionsPresenterFactory {
   public final b_2<FragmentHost> fragmentManagerProvider;
   public final b_2<SheetController> viewsProvider;
   public final b_2<DirectionsEditState> editStateProvider;
   public final b_2<ThreadingService> threadingProvider;
   public final b_2<RequestParamsFactory> routeProvider;
   public final b_2<DirectionsRequester> apiRequestProvider;
   public final b_2<DirectionsLauncher> apiProvider;
   public final b_2<TrafficService> trafficProvider;
   public final b_2<DirectionsSheetFactory> stateProvider;
   public final b_2<EventBus> eventBusProvider;
   public final b_2<TransitTrackingPolicy> transitProvider;
   public final b_2<Executor> executorProvider;

   @f.b.a_2
   public DirectionsPresenterFactory(b_2<FragmentHost> fragmentManagerProvider, b_2<SheetController> viewsProvider,
         b_2<DirectionsEditState> editStateProvider, b_2<ThreadingService> threadingProvider,
         b_2<RequestParamsFactory> routeProvider, b_2<DirectionsRequester> apiRequestProvider,
         b_2<DirectionsLauncher> apiProvider, b_2<TrafficService> trafficProvider,
         b_2<DirectionsSheetFactory> stateProvider, b_2<EventBus> eventBusProvider,
         b_2<TransitTrackingPolicy> transitProvider, b_2<Executor> executorProvider) {
      // Indexes run from 1 for fragmentManagerProvider to 12 for executorProvider. The first null
      // argument in this order aborts construction before any later field is set.
      this.fragmentManagerProvider = checkNotNull(fragmentManagerProvider, 1);
      this.viewsProvider = checkNotNull(viewsProvider, 2);
      this.editStateProvider = checkNotNull(editStateProvider, 3);
      this.threadingProvider = checkNotNull(threadingProvider, 4);
      this.routeProvider = checkNotNull(routeProvider, 5);
      this.apiRequestProvider = checkNotNull(apiRequestProvider, 6);
      this.apiProvider = checkNotNull(apiProvider, 7);
      this.trafficProvider = checkNotNull(trafficProvider, 8);
      this.stateProvider = checkNotNull(stateProvider, 9);
      this.eventBusProvider = checkNotNull(eventBusProvider, 10);
      this.transitProvider = checkNotNull(transitProvider, 11);
      // The executor handle is checked last, so its index 12 is reported only when every earlier
      // argument is non-null.
      this.executorProvider = checkNotNull(executorProvider, 12);
   }

   /**
    * Returns value as is when non-null. Otherwise it throws NullPointerException whose message
    * carries index; for example, a null trafficProvider reports 8.
    */
   static <T> T checkNotNull(T value, int index) {
      if(value == null) {
         // The initial capacity of 93 does not limit the message; the builder grows if the text is
         // longer.
         throw new NullPointerException((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
      } else {
         return value;
      }
   }
}
