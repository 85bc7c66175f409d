/*
 * Holds six injected providers whose types match the leading dependencies of the TransitSetupModel
 * constructor: application, base, preferences, clock, route fetcher and setup host. The
 * constructor rejects a null provider through checkNotNull, checking them in argument order. As a
 * result, a constructed factory holds all six.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.android.apps.gmm.directions.commute.fetch.CommuteRouteFetcher;
import com.google.android.apps.gmm.directions.commute.prefs.CommutePrefs;
import com.google.android.apps.gmm.directions.commute.util.CommuteClock;
import com.google.android.libraries.curvular.DefaultBase;

public final class TransitSetupFactory {
   public final f.b.b_2<CommuteRouteFetcher> routeRequesterProvider;
   public final f.b.b_2<SetupHost> setupHostProvider;
  public final f.b.b_2<DefaultBase> baseProvider;
  public final f.b.b_2<CommutePrefs> commutePrefsProvider;
  public final f.b.b_2<CommuteClock> clockProvider;
   public final f.b.b_2<Application> applicationProvider;

   @f.b.a_2
   public TransitSetupFactory(f.b.b_2<Application> applicationProvider, f.b.b_2<DefaultBase> baseProvider,
         f.b.b_2<CommutePrefs> commutePrefsProvider, f.b.b_2<CommuteClock> clockProvider,
         f.b.b_2<CommuteRouteFetcher> routeRequesterProvider, f.b.b_2<SetupHost> setupHostProvider) {
      // The index passed with each provider follows the constructor's parameter order, not the
      // order of the fields.
      this.applicationProvider = checkNotNull(applicationProvider, 1);
      this.baseProvider = checkNotNull(baseProvider, 2);
      this.commutePrefsProvider = checkNotNull(commutePrefsProvider, 3);
      this.clockProvider = checkNotNull(clockProvider, 4);
      this.routeRequesterProvider = checkNotNull(routeRequesterProvider, 5);
      this.setupHostProvider = checkNotNull(setupHostProvider, 6);
   }

   /**
    * Returns its argument unchanged when it is non-null. Otherwise it throws NullPointerException
    * naming the 1-based argument position; for example, a null clockProvider fails with a message
    * ending in 4.
    */
   static <T> T checkNotNull(T value, int index) {
      if(value == null) {
         String message = String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
         String indexText = String.valueOf(index);
         if(indexText.length() != 0) {
            message = message.concat(indexText);
         } else {
            message = new String(message);
         }

         throw new NullPointerException(message);
      } else {
         return value;
      }
   }
}
