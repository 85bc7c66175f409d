/*
 * Stores three injected providers (activity, view binder and commute board module) for later use,
 * and rejects a null provider when it is constructed.
 */
package com.google.android.apps.gmm.directions;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.directions.commute.board.inject.CommuteBoardModule;
import com.google.android.libraries.curvular.Binder2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BoardFragmentFactory {
  public final Provider<FragmentActivity> activityProvider;
  public final Provider<Binder2> viewFactoryProvider;
  public final Provider<CommuteBoardModule> boardProvider;

  @Inject
  public BoardFragmentFactory(Provider<FragmentActivity> activityProvider, Provider<Binder2> viewFactoryProvider, Provider<CommuteBoardModule> boardProvider) {
    // Each provider is checked with its 1-based position, so the NullPointerException names the
    // argument at fault; for example, a null viewFactoryProvider reports index 2.
    this.activityProvider = checkNotNullArgument(activityProvider, 1);
    this.viewFactoryProvider = checkNotNullArgument(viewFactoryProvider, 2);
    this.boardProvider = checkNotNullArgument(boardProvider, 3);
  }

  static <T> T checkNotNullArgument(T arg, int argIndex) {
    if (arg == null) {
        // 93 is only the builder's starting capacity, and the builder grows if the message is
        // longer.
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(argIndex);
        throw new NullPointerException(sb.toString());
    }
    return arg;
  }
}
