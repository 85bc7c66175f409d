/*
 * Injects eight fields of a PhotoMetadataDatabaseScheduledCleanerService. Six come from the parent
 * component: the analytics logger, the ServerParameters, the UI Executor, the scheduler object
 * from getPersonalPlacesManager, the preferences Action and the PreferenceStore. Two come from the
 * app component: the map initializer and the metadata database. The parent values are checked one
 * after another, and the first null throws NullPointerException. The app-component values are
 * stored without checks.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.PhotoMetadataDatabaseScheduledCleanerService;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

import java.util.concurrent.Executor;

final class PhotoMetadataDatabaseScheduledCleanerServiceMembersInjector implements dagger.a.b_2 {
   private final AppComponentImpl component;

   PhotoMetadataDatabaseScheduledCleanerServiceMembersInjector(AppComponentImpl component) {
      this.component = component;
   }

   /**
    * Checks and assignments interleave, so a failure leaves only a prefix of the fields set. For
    * example, a null Executor from getUiExecutor leaves eventLogger, serverParams and
    * lifecycleManager assigned. In that case executor, gcmScheduler, cacheLogger, networkStatus
    * and metadataDatabase stay unset. Any argument of another type fails the cast with
    * ClassCastException.
    */
   @Override
   public final void a(Object instance) {
      PhotoMetadataDatabaseScheduledCleanerService service = (PhotoMetadataDatabaseScheduledCleanerService) instance;
      AnalyticsLogger logger = this.component.parentComponent.getLogger();
      if(logger == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
         service.eventLogger = logger;
         ServerParameters serverParameters = this.component.parentComponent.getConnectivityMonitor();
         if(serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         } else {
            service.serverParams = serverParameters;
            service.lifecycleManager = this.component.getMapInitializer();
            Executor executor = this.component.parentComponent.getUiExecutor();
            if(executor == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
               service.executor = executor;
               com.google.android.gms.gcm.b_2 gcmScheduler = this.component.parentComponent.getPersonalPlacesManager();
               if(gcmScheduler == null) {
                  throw new NullPointerException("Cannot return null from a non-@Nullable component method");
               } else {
                  service.gcmScheduler = gcmScheduler;
                  Action preferencesProvider = this.component.parentComponent.getPreferencesProvider();
                  if(preferencesProvider == null) {
                     throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                  } else {
                     service.cacheLogger = preferencesProvider;
                     PreferenceStore preferenceStore = this.component.parentComponent.getPreferenceStore();
                     if(preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                     } else {
                        service.networkStatus = preferenceStore;
                        // metadataDatabase is assigned last, and only after all six
                        // parent-component values have passed their null checks.
                        service.metadataDatabase = this.component.getMetadataDatabase();
                     }
                  }
               }
            }
         }
      }
   }
}
