/*
 * Fills the dependency fields of a LocationHistoryPhotosDialog in a fixed order: event logger, map
 * controller, executor, a layout Lazy and the place provider. A required lookup that returns null
 * throws NullPointerException at once, leaving the fields already set in place. The layout
 * provider is shared with the guided-nav injector through the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.ui.LocationHistoryPhotosDialog;
import com.google.common.base.Optional;
import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class LocationHistoryPhotosMembersInjector implements AndroidInjector {
   private final ActivityComponentImpl component;

   LocationHistoryPhotosMembersInjector(ActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public final void inject(Object instance) {
      // Any other type fails this cast with ClassCastException before a field is assigned.
      LocationHistoryPhotosDialog dialog = (LocationHistoryPhotosDialog)instance;
      EventLogger eventLogger = this.component.appComponent.exploreComponent.getEventLogger();
      if (eventLogger == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
         dialog.eventLogger = eventLogger;
         MapController mapController = this.component.getMapComponentCache().getMapController();
         if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         } else {
            if (mapController == null) {
               throw new NullPointerException();
            }
            // Optional.of would throw on null; the earlier checks have already excluded that.
            dialog.mapController = Optional.of(mapController);
            Executor executor = this.component.appComponent.exploreComponent.getExecutor();
            if (executor == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               dialog.executor = executor;
               Provider layoutProvider;
               // Uses the same cached id-87 provider field as GuidedNavMembersInjector, creating
               // it only if neither injector has run yet on this component.
               if (this.component.layoutProvider3 == null) {
                  layoutProvider = this.component.layoutProvider3 = new SwitchingProvider<>(this.component, 87);
               } else {
                  layoutProvider = this.component.layoutProvider3;
               }

               Lazy lazyProvider = DoubleCheck.lazy(layoutProvider);
               dialog.provider = lazyProvider;
               // Set last and without a null check, so it is assigned only after every earlier
               // lookup has succeeded.
               dialog.placeProvider = this.component.appComponent.getPlaceProvider();
            }
         }
      }
   }
}
