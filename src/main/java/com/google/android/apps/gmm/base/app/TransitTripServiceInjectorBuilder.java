/*
 * Collects a trip service and an optional consent module, then builds a TransitSubcomponent that
 * is handed this builder itself, so it can read both public fields. a(Object) must store the
 * service before a() is called.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.transit.go.service.TransitTripService;
import com.google.android.apps.gmm.transit.go.service.TransitTripServiceSubcomponent;
import com.google.android.libraries.gcoreclient.udc.impl.ConsentHolder;

/** Collects the service instance and module and builds the trip service subcomponent. */
final class TransitTripServiceInjectorBuilder extends TransitTripServiceSubcomponent {
   private final AppComponentImpl component;
   public ConsentHolder module;
   public TransitTripService service;

   @Override
   public final dagger.a.b_2 a() {
      // An unset module is replaced with a new ConsentHolder, so a() never passes on a null
      // module. This happens before the service check, so even a failing call leaves the module
      // set.
      if(this.module == null) {
         this.module = new ConsentHolder();
      }

      if(this.service == null) {
         String serviceName = String.valueOf(TransitTripService.class.getCanonicalName());
         throw new IllegalStateException(serviceName.concat(" must be set"));
      } else {
         return new TransitSubcomponent(this.component, this);
      }
   }

   @Override
   public final void a(Object instance) {
      TransitTripService seeded = (TransitTripService)instance;
      if(seeded == null) {
         throw new NullPointerException();
      } else {
         this.service = seeded;
      }
   }

   TransitTripServiceInjectorBuilder(AppComponentImpl component) {
      this.component = component;
   }
}
