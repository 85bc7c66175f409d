/*
 * Injects a ReportMapIssueFragment in a fixed order. First come the required services from the
 * explore component, each null-checked. Then two unchecked values from the activity component are
 * set, followed by five Lazy handles over SwitchingProviders cached on the activity component. A
 * cached placemark value is stored last. A NullPointerException from any required lookup stops
 * injection midway, leaving earlier fields set. The five provider fields (ids 79, 738, 56, 39 and
 * 36) are created on the first injection through a component and reused by later ones.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.common.base.Optional;
import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class ReportMapIssueMembersInjector2 implements AndroidInjector {
   private final ActivityComponentImpl component;

   ReportMapIssueMembersInjector2(ActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public final void inject(Object instance) {
      // Any other type fails this cast with ClassCastException before a field is assigned.
      ReportMapIssueFragment fragment = (ReportMapIssueFragment)instance;
      EventLogger eventLogger = this.component.appComponent.exploreComponent.getEventLogger();
      if (eventLogger == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
         fragment.eventLogger = eventLogger;
         MapController mapController = this.component.getMapComponentCache().getMapController();
         if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         } else {
            if (mapController == null) {
               throw new NullPointerException();
            }
            // Optional.of would throw on null; the checks above have already ruled that out.
            fragment.mapController = Optional.of(mapController);
            Executor executor = this.component.appComponent.exploreComponent.getExecutor();
            if (executor == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               fragment.executor = executor;
               // The clock and the server parameters are each required; a null from either stops
               // injection here with the fields before them already set.
               ClockProvider clock = this.component.appComponent.exploreComponent.getClockProvider();
               if (clock == null) {
                  throw new NullPointerException("Cannot return null from a non-@Nullable component method");
               } else {
                  fragment.clock = clock;
                  ServerParameters serverParameters = this.component.appComponent.exploreComponent.getServerParameters();
                  if (serverParameters == null) {
                     throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                  } else {
                     fragment.netConfig = serverParameters;
                     // Both values come from the activity component unchecked, so a null from
                     // either is stored as is.
                     fragment.reportSubmitterProvider = this.component.getViewBinder();
                     fragment.preferences = this.component.getPreferences();
                     // One Provider variable is reused for all five lookups, so each cache read or
                     // assignment must finish before the DoubleCheck.lazy call that follows it, or
                     // the wrong provider would be wrapped.
                     Provider switchingProvider;
                     // Create-once pattern: the first injection stores the id-79 provider, and
                     // later injections through this component reuse it.
                     if (this.component.reportMapIssueProvider == null) {
                        switchingProvider = this.component.reportMapIssueProvider = new SwitchingProvider<>(this.component, 79);
                     } else {
                        switchingProvider = this.component.reportMapIssueProvider;
                     }

                     // Each Lazy defers building its object until the fragment's first get(), so
                     // inject creates none of the five objects itself.
                     Lazy lazyProvider = DoubleCheck.lazy(switchingProvider);
                     fragment.reportProblemProvider = lazyProvider;
                     if (this.component.reportMissingRoadProvider == null) {
                        switchingProvider = this.component.reportMissingRoadProvider = new SwitchingProvider<>(this.component, 738);
                     } else {
                        switchingProvider = this.component.reportMissingRoadProvider;
                     }

                     lazyProvider = DoubleCheck.lazy(switchingProvider);
                     fragment.missingRoadManagerProvider = lazyProvider;
                     if (this.component.feedbackProvider == null) {
                        switchingProvider = this.component.feedbackProvider = new SwitchingProvider<>(this.component, 56);
                     } else {
                        switchingProvider = this.component.feedbackProvider;
                     }

                     lazyProvider = DoubleCheck.lazy(switchingProvider);
                     fragment.feedbackManagerProvider = lazyProvider;
                     // mapProvider2 (id 39) and mapProvider3 (id 36) are separate cache fields;
                     // swapping them would give each fragment field the other's object.
                     if (this.component.mapProvider2 == null) {
                        switchingProvider = this.component.mapProvider2 = new SwitchingProvider<>(this.component, 39);
                     } else {
                        switchingProvider = this.component.mapProvider2;
                     }

                     lazyProvider = DoubleCheck.lazy(switchingProvider);
                     fragment.mapEngineProvider = lazyProvider;
                     if (this.component.mapProvider3 == null) {
                        switchingProvider = this.component.mapProvider3 = new SwitchingProvider<>(this.component, 36);
                     } else {
                        switchingProvider = this.component.mapProvider3;
                     }

                     lazyProvider = DoubleCheck.lazy(switchingProvider);
                     fragment.mapControllerProvider = lazyProvider;
                     // Read last, after every required check has passed, and stored without a null
                     // check.
                     fragment.placemarkRef = this.component.cachedValue64();
                  }
               }
            }
         }
      }
   }
}
