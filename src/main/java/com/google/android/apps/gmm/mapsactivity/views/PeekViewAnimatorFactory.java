/*
 * Creates PeekViewAnimator instances from injected providers and checks each provider and each
 * argument of create for null, with an index in the error message.
 */
package com.google.android.apps.gmm.mapsactivity.views;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.libraries.curvular.Binder2;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for {@link PeekViewAnimator}.
 */
public final class PeekViewAnimatorFactory {

  private final Provider<Activity> activityProvider;
  private final Provider<SheetPositionHelper> sheetProvider;
  private final Provider<Binder2> layoutProvider;

  @Inject
  public PeekViewAnimatorFactory(Provider<Activity> activityProvider,
      Provider<SheetPositionHelper> sheetProvider,
      Provider<Binder2> layoutProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.sheetProvider = checkNotNull(sheetProvider, 2);
    this.layoutProvider = checkNotNull(layoutProvider, 3);
  }

  public final PeekViewAnimator create(ViewHolderItem viewModel) {
    // The activity and Binder2 are resolved now, but the sheet provider is passed on as is, so the
    // animator reads the current SheetPositionHelper on every refresh.
    return new PeekViewAnimator(
        checkNotNull(activityProvider.get(), 1),
        sheetProvider,
        checkNotNull(layoutProvider.get(), 3),
        checkNotNull(viewModel, 4));
  }

  /**
   * Returns the reference unchanged, or throws a NullPointerException whose message ends with the
   * argument index; for example, a null view model reports index 4.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
