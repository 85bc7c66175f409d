/*
 * Stores the BootCompletedReceiver to inject in a field named service. Once it is present, a()
 * returns a new OfflineUpdateServiceMembersInjector over the same app component. Setting must come
 * first, because a() on an empty builder throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.offline.OfflineUpdateTaskProviderFactory;
import com.google.android.apps.gmm.offline.update.BootCompletedReceiver;

final class OfflineUpdateServiceSubcomponentBuilder extends OfflineUpdateTaskProviderFactory {
   private final AppComponentImpl component;
   private BootCompletedReceiver service;

   OfflineUpdateServiceSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * The held object is only checked, never handed to the injector. The injector receives the
    * component, and the receiver to fill is passed to its a(Object). On failure the message is
    * BootCompletedReceiver's canonical name plus " must be set", and either branch gives that
    * text.
    */
   @Override
   public final dagger.a.b_2 a() {
      if(this.service == null) {
         StringBuilder prefix = new StringBuilder();
         String className = String.valueOf(BootCompletedReceiver.class.getCanonicalName());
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
         return new OfflineUpdateServiceMembersInjector(this.component);
      }
   }

   /**
    * Null throws NullPointerException and keeps the old value. Any other value replaces it.
    */
   @Override
   public final void a(Object instance) {
      BootCompletedReceiver service = (BootCompletedReceiver) instance;
      if(service == null) {
         throw new NullPointerException();
      } else {
         this.service = service;
      }
   }
}
