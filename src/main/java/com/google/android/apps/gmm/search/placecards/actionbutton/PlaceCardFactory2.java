/*
 * Injected holder for providers of the fragment activity, the action button factory and the server
 * parameters. Each provider is checked for null at construction.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

public final class PlaceCardFactory2 {
     public final javax.inject.Provider<BaseFragmentActivity> fragmentStateProvider;

     public final javax.inject.Provider<ActionButtonsFactory> presenterProvider;

     public final javax.inject.Provider<ServerParameters> connectionProvider;

     /**
      * The checks run in parameter order, so the first null argument decides which index is
      * reported.
      */
     @javax.inject.Inject
     public PlaceCardFactory2(final javax.inject.Provider<ActionButtonsFactory> presenterProvider, final javax.inject.Provider<ServerParameters> connectionProvider, final javax.inject.Provider<BaseFragmentActivity> fragmentStateProvider) {
          super();
          this.presenterProvider = checkNotNull(presenterProvider, 1);
          this.connectionProvider = checkNotNull(connectionProvider, 2);
          this.fragmentStateProvider = checkNotNull(fragmentStateProvider, 3);
     }

     /**
      * Returns the value unchanged, or throws with its 1-based argument index. For example, a null
      * server parameters provider fails with index 2, matching its position in the constructor.
      */
     static <T> T checkNotNull(final T value, final int argumentIndex) {
          if (value == null) {
               final StringBuilder sb = new StringBuilder(93);
               sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
               sb.append(argumentIndex);
               throw new NullPointerException(sb.toString());
          } else {
               return value;
          }
     }
}
