/*
 * Bundles the Providers whose types match the LocalPostItem constructor's handler, activity, card
 * factory and save manager arguments, plus a Clock. The constructor null-checks each Provider, and
 * the objects themselves are resolved only when a caller invokes get().
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.libraries.time.Clock;

import javax.inject.Inject;
import javax.inject.Provider;

/** Dependencies necessary to construct individual post items. */
public final class LocalPostsDependencies {
  public final Provider<CallActionHandler> placeProvider;
  public final Provider<Clock> clock;
  public final Provider<BaseFragmentActivity> fragmentProvider;
  public final Provider<DetailCardFactory> scopeProvider;
  public final Provider<PlaceSaveManager> localPostActions;

  /**
   * The order of the arguments matters because it sets the index reported on failure, from 1 for
   * placeProvider to 5 for localPostActions.
   */
  @Inject
  public LocalPostsDependencies(
      Provider<CallActionHandler> placeProvider,
      Provider<Clock> clock,
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<DetailCardFactory> scopeProvider,
      Provider<PlaceSaveManager> localPostActions) {
    this.placeProvider = requireNonNull(placeProvider, 1);
    this.clock = requireNonNull(clock, 2);
    this.fragmentProvider = requireNonNull(fragmentProvider, 3);
    this.scopeProvider = requireNonNull(scopeProvider, 4);
    this.localPostActions = requireNonNull(localPostActions, 5);
  }

  /**
   * Returns its argument, or throws NullPointerException whose message ends with the given index.
   */
  static <T> T requireNonNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
