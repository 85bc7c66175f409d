/*
 * Holds the PhotoMetadataDatabaseScheduledCleanerService to inject. Once it is set via a(Object),
 * a() returns a new PhotoMetadataDatabaseScheduledCleanerServiceMembersInjector over the same app
 * component, and a() before that throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.PhotoMetadataDatabaseScheduledCleanerService;
import com.google.android.apps.gmm.ugc.phototaken.di.PhotoMetadataCleanerServiceInjectorFactory;

final class PhotoMetadataDatabaseScheduledCleanerServiceSubcomponentBuilder extends PhotoMetadataCleanerServiceInjectorFactory {
   private final AppComponentImpl component;
   private PhotoMetadataDatabaseScheduledCleanerService service;

   PhotoMetadataDatabaseScheduledCleanerServiceSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * The held service is not handed to the injector. The injector gets only the component, so the
    * service itself goes to the injector's a(Object). The message is the canonical name
    * "com.google.android.apps.gmm.ugc.clientnotification.phototaken.PhotoMetadataDatabaseScheduledCleanerService"
    * plus " must be set", and it is identical on both branches.
    */
   @Override
   public final dagger.a.b_2 a() {
      if(this.service == null) {
         StringBuilder prefix = new StringBuilder();
         String className = String.valueOf(PhotoMetadataDatabaseScheduledCleanerService.class.getCanonicalName());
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
         return new PhotoMetadataDatabaseScheduledCleanerServiceMembersInjector(this.component);
      }
   }

   /**
    * Null throws NullPointerException and keeps whatever service was held before. Each non-null
    * call replaces it.
    */
   @Override
   public final void a(Object instance) {
      PhotoMetadataDatabaseScheduledCleanerService service = (PhotoMetadataDatabaseScheduledCleanerService) instance;
      if(service == null) {
         throw new NullPointerException();
      } else {
         this.service = service;
      }
   }
}
