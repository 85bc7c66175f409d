/*
 * Holds the TransitStationService passed to a(Object) and, once it is set, returns an injector
 * bound to the app component, so a(Object) must run before a().
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.transit.TransitStationService;
import com.google.android.apps.gmm.transit.inject.TransitStationServiceSubcomponent;

/** Collects the service instance and builds its members injector. */
final class TransitStationServiceInjectorBuilder extends TransitStationServiceSubcomponent {
   private final AppComponentImpl component;
   private TransitStationService service;

   @Override
   public final dagger.a.b_2 a() {
      // Without a stored service, a() throws IllegalStateException naming the service's canonical
      // class; the returned injector receives only the component, never the stored service.
      if(this.service == null) {
         String serviceName = String.valueOf(TransitStationService.class.getCanonicalName());
         throw new IllegalStateException(serviceName.concat(" must be set"));
      } else {
         return new TransitStationServiceMembersInjector(this.component);
      }
   }

   @Override
   public final void a(Object instance) {
      TransitStationService seeded = (TransitStationService)instance;
      if(seeded == null) {
         throw new NullPointerException();
      } else {
         this.service = seeded;
      }
   }

   TransitStationServiceInjectorBuilder(AppComponentImpl component) {
      this.component = component;
   }
}
