/*
 * Holds the LocationHistoryPhotosDialog to be injected and, once one has been seeded, returns a
 * LocationHistoryPhotosMembersInjector bound to the activity component. seedInstance must run
 * first, or build throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.inject.PhotosModule;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.ui.LocationHistoryPhotosDialog;
import dagger.android.AndroidInjector;

final class LocationHistoryPhotosBuilder extends PhotosModule {
   private final ActivityComponentImpl component;
   /**
    * Stays null until seedInstance runs; build only checks it for null.
    */
   private LocationHistoryPhotosDialog photosModule;

   LocationHistoryPhotosBuilder(ActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public final AndroidInjector build() {
      if (this.photosModule == null) {
         throw new IllegalStateException(LocationHistoryPhotosDialog.class.getCanonicalName() + " must be set");
      } else {
         return new LocationHistoryPhotosMembersInjector(this.component);
      }
   }

   @Override
   public final void seedInstance(Object instance) {
      // A non-dialog argument fails this cast with ClassCastException before the null check is
      // reached.
      LocationHistoryPhotosDialog dialog = (LocationHistoryPhotosDialog)instance;
      if (dialog == null) {
         throw new NullPointerException();
      } else {
         this.photosModule = dialog;
      }
   }
}
