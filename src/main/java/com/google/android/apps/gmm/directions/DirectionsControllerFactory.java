/*
 * This holds the nine dependency handles used to build a directions controller. It rejects a null
 * for any of them at construction. The constructor passes each argument through checkNotNull along
 * with its 1-based position in the parameter list, so a null fails fast with that position in the
 * message. The fields are public and final, so code that builds the controller reads them straight
 * off the factory once it exists.
 */
package com.google.android.apps.gmm.directions;

import android.app.Activity;

import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.layers.api.LayerController;
import com.google.android.apps.gmm.logging.api.InteractionLogger;
import com.google.android.apps.gmm.shared.prefs.PreferencesStore;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.apps.gmm.tutorial.api.TutorialController;
import com.google.common.util.a.cg;

import f.provide.b_2;

public final class DirectionsControllerFactory {
   public final b_2<Activity> activityProvider;
   public final b_2<dagger.b_2<LayerController>> layersProvider;
   public final b_2<dagger.b_2<TutorialController>> tutorialProvider;
   public final b_2<PopupLifecycleListener> fragmentProvider;
   public final b_2<InteractionLogger> aiProvider;
   public final b_2<TwoWheelerAvailability> apiProvider;
   public final b_2<PreferencesStore> prefsProvider;
   public final b_2<cg> futureProvider;
   public final b_2<TransitTrackingPolicy> transitProvider;

   @f.b.a_2
   public DirectionsControllerFactory(b_2<Activity> activityProvider, b_2<dagger.b_2<LayerController>> layersProvider,
         b_2<dagger.b_2<TutorialController>> tutorialProvider, b_2<PopupLifecycleListener> fragmentProvider,
         b_2<InteractionLogger> aiProvider, b_2<TwoWheelerAvailability> apiProvider,
         b_2<PreferencesStore> prefsProvider, b_2<cg> futureProvider, b_2<TransitTrackingPolicy> transitProvider) {
      // Checks run in parameter order, so when several arguments are null the lowest index is the
      // one reported. For example, null for both layersProvider and prefsProvider reports index 2.
      this.activityProvider = checkNotNull(activityProvider, 1);
      this.layersProvider = checkNotNull(layersProvider, 2);
      this.tutorialProvider = checkNotNull(tutorialProvider, 3);
      this.fragmentProvider = checkNotNull(fragmentProvider, 4);
      this.aiProvider = checkNotNull(aiProvider, 5);
      this.apiProvider = checkNotNull(apiProvider, 6);
      this.prefsProvider = checkNotNull(prefsProvider, 7);
      this.futureProvider = checkNotNull(futureProvider, 8);
      this.transitProvider = checkNotNull(transitProvider, 9);
   }

   /**
    * Returns value unchanged when it is non-null. Otherwise it throws NullPointerException whose
    * message ends with index; for example, a null tutorialProvider gives index 3.
    */
   static <T> T checkNotNull(T value, int index) {
      if(value == null) {
         // 93 is only the builder's starting capacity; a longer message still grows the buffer.
         throw new NullPointerException((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
      } else {
         return value;
      }
   }
}
