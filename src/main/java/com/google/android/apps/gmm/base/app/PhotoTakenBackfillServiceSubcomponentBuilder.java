/*
 * Captures the PhotoTakenBackfillService set through a(Object). a() then returns a new
 * PhotoTakenBackfillServiceMembersInjector over the same app component, and a() with nothing set
 * throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenBackfillService;
import com.google.android.apps.gmm.ugc.phototaken.di.PhotoTakenBackfillServiceInjectorFactory;

final class PhotoTakenBackfillServiceSubcomponentBuilder extends PhotoTakenBackfillServiceInjectorFactory {
   private final AppComponentImpl component;
   private PhotoTakenBackfillService service;

   PhotoTakenBackfillServiceSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * Because each call yields a new injector, the injector-level provider cache starts empty for
    * every injector returned. The failure message is
    * "com.google.android.apps.gmm.ugc.phototaken.PhotoTakenBackfillService must be set", built the
    * same way on both branches.
    */
   @Override
   public final dagger.a.b_2 a() {
      if(this.service == null) {
         StringBuilder prefix = new StringBuilder();
         String className = String.valueOf(PhotoTakenBackfillService.class.getCanonicalName());
         StringBuilder message;
         if(className.length() != 0) {
            message = prefix.append("");
            message.append(className);
            message.append(" must be set");
            throw new IllegalStateException(message.toString());
         } else {
            message = new StringBuilder(prefix.append(className).toString());
            message.append(" must be set");
            throw new IllegalStateException(message.toString());
         }
      } else {
         return new PhotoTakenBackfillServiceMembersInjector(this.component);
      }
   }

   /**
    * Null throws NullPointerException and keeps the earlier service held. Non-null values
    * overwrite it.
    */
   @Override
   public final void a(Object instance) {
      PhotoTakenBackfillService service = (PhotoTakenBackfillService) instance;
      if(service == null) {
         throw new NullPointerException();
      } else {
         this.service = service;
      }
   }
}
