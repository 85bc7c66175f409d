/*
 * Injects a BootCompletedReceiver with three values: the parent component's preference store, the
 * app component's offline download status, and an account provider built from a provider cached on
 * the app component. A null preference store throws NullPointerException before any field of the
 * receiver is set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.offline.update.BootCompletedReceiver;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

final class OfflineUpdateServiceMembersInjector implements dagger.a.b_2 {
   private final AppComponentImpl component;

   OfflineUpdateServiceMembersInjector(AppComponentImpl component) {
      this.component = component;
   }

   @Override
   public final void a(Object instance) {
      BootCompletedReceiver receiver = (BootCompletedReceiver) instance;
      PreferenceStore preferenceStore = this.component.parentComponent.getPreferenceStore();
      if(preferenceStore == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
         receiver.settings = preferenceStore;
         receiver.downloadScheduler = this.component.getOfflineDownloadStatus();
         // Lazily creates the shared provider and caches it on the component.
         AppComponentImpl appComponent = this.component;
         f.b.b_2 provider = appComponent.loginProviderProvider;
         // Construction happens only while loginProviderProvider is still null. Every later
         // injection that shares this component reuses the stored provider, including injections
         // from other injector instances.
         if(provider == null) {
            provider = new SwitchingProvider<>(appComponent, 9);
            appComponent.loginProviderProvider = provider;
         }
         receiver.accountProvider = dagger.internal.a_2.a(provider);
      }
   }
}
