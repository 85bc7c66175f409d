/*
 * Fills the dependency fields of a GuidedNavFragment from the activity component and the app and
 * explore components behind it. Fields are assigned one at a time in a fixed order. If a required
 * lookup returns null, a NullPointerException is thrown at that point, leaving the fields already
 * set in place and the later ones untouched. The map controller is wrapped in Optional, and the
 * layout dependency arrives as a Lazy over a provider cached on the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavFragment;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.curvular.az;
import com.google.common.base.Optional;
import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

final class GuidedNavMembersInjector implements AndroidInjector {
   private final ActivityComponentImpl component;

   GuidedNavMembersInjector(ActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public final void inject(Object instance) {
      // Any other type fails here with ClassCastException, before any field is touched.
      GuidedNavFragment fragment = (GuidedNavFragment)instance;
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
            // Optional.of would itself throw on null; the checks above have already ruled that
            // out.
            fragment.mapController = Optional.of(mapController);
            Executor executor = this.component.appComponent.exploreComponent.getExecutor();
            if (executor == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               fragment.executor = executor;
               Provider layoutProvider;
               // The id-87 SwitchingProvider is created on first use and kept in layoutProvider3.
               // LocationHistoryPhotosMembersInjector reads and fills the same field, so both
               // injectors share one provider object per component.
               if (this.component.layoutProvider3 == null) {
                  layoutProvider = this.component.layoutProvider3 = new SwitchingProvider<>(this.component, 87);
               } else {
                  layoutProvider = this.component.layoutProvider3;
               }

               // The Lazy delays building the layout object until the fragment first calls get(),
               // so inject itself never builds it.
               Lazy lazyProvider = DoubleCheck.lazy(layoutProvider);
               fragment.provider = lazyProvider;
               EventBus eventBus = this.component.appComponent.exploreComponent.getEventBus();
               if (eventBus == null) {
                  throw new NullPointerException("Cannot return null from a non-@Nullable component method");
               } else {
                  fragment.eventBus = eventBus;
                  // The view binder and the az field are set without null checks, and a new az
                  // instance is made on every inject call.
                  fragment.viewBinder = this.component.getViewBinder();
                  fragment.curvular = new az();
               }
            }
         }
      }
   }
}
