/*
 * Injects a PhotoTakenBackfillService with four wrapped providers, a preferences Action and the
 * map initializer. Two providers are created lazily and cached on the shared app component, one is
 * cached on this injector, and one is fetched from the component on each call. Only the parent
 * component's preferences Action is null-checked. Because it is fetched after all provider fields
 * are set, a null there throws NullPointerException with those fields already assigned.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenBackfillService;
import com.google.android.apps.gmm.ugc.phototaken.PhotoTakenProcessor;
import com.google.android.apps.gmm.ugc.phototaken.check.PhotoTakenFaceDetectionConfig;

final class PhotoTakenBackfillServiceMembersInjector implements dagger.a.b_2 {
   public final AppComponentImpl component;
   public volatile f.b.b_2<PhotoTakenFaceDetectionConfig> taskProvider;
   /**
    * The cache lives on this injector instance. Since the builder's a() makes a new injector each
    * time, every fresh injector creates its own PhotoTakenFactory on its first injection.
    */
   private volatile f.b.b_2<PhotoTakenProcessor> metadataProvider;

   PhotoTakenBackfillServiceMembersInjector(AppComponentImpl component) {
      this.component = component;
   }

   @Override
   public final void a(Object instance) {
      PhotoTakenBackfillService service = (PhotoTakenBackfillService) instance;
      // Providers are created lazily on first injection and cached for later ones.
      AppComponentImpl appComponent = this.component;
      f.b.b_2 cached = appComponent.pseudonymousTokenProvider;
      f.b.b_2 provider = cached;
      if(cached == null) {
         provider = new SwitchingProvider<>(appComponent, 79);
         appComponent.pseudonymousTokenProvider = provider;
      }

      service.pseudonymousTokenProvider = dagger.internal.a_2.a(provider);
      provider = this.metadataProvider;
      if(provider == null) {
         provider = new PhotoTakenFactory<>(this, 0);
         this.metadataProvider = provider;
      }

      service.photoTakenProcessor = dagger.internal.a_2.a(provider);
      // The component getter is called on every injection here, and nothing is cached in this
      // class.
      service.photoTakenNotifier = dagger.internal.a_2.a(this.component.getPhotoTakenNotifierProvider());
      appComponent = this.component;
      // This follows the same lazy pattern as pseudonymousTokenProvider above, but with the roles
      // of the two locals swapped. Here cached ends up holding the provider that is passed on to
      // analyticsProvider.
      provider = appComponent.analyticsProvider;
      cached = provider;
      if(provider == null) {
         cached = new SwitchingProvider<>(appComponent, 14);
         appComponent.analyticsProvider = cached;
      }

      service.analyticsProvider = dagger.internal.a_2.a(cached);
      Action preferencesProvider = this.component.parentComponent.getPreferencesProvider();
      if(preferencesProvider == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
         service.action = preferencesProvider;
         service.mapInitializer = this.component.getMapInitializer();
      }
   }
}
