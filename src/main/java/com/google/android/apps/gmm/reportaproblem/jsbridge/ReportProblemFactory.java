/*
 * Builds LegacyStatus objects from four injected providers (activity, photo manager, account
 * manager and photo factory) plus a ReportProblemAddress given per call. Providers are
 * null-checked once in the constructor. create resolves each provider anew on every call and
 * checks those results and the address. The first null throws a NullPointerException naming its
 * 1-based position.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import android.app.Activity;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoManager;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory for creating a {@link LegacyStatus} object */
public final class ReportProblemFactory {

  private final Provider<Activity> activityProvider;

  private final Provider<PhotoManager> photoProvider;

  private final Provider<AccountManager2> loginProvider;

  private final Provider<PhotoFactory> photoStoreProvider;

  /** Constructor for {@link ReportProblemFactory} */
  @Inject
  public ReportProblemFactory(Provider<Activity> activityProvider, Provider<PhotoManager> photoProvider, Provider<AccountManager2> loginProvider, Provider<PhotoFactory> photoStoreProvider) {
    // Indexes 1 to 4 match the constructor's parameter order; for example, a null loginProvider
    // fails with index 3.
    this.activityProvider = com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemFactory.checkArgNotNull(activityProvider, 1);
    this.photoProvider = com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemFactory.checkArgNotNull(photoProvider, 2);
    this.loginProvider = com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemFactory.checkArgNotNull(loginProvider, 3);
    this.photoStoreProvider = com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemFactory.checkArgNotNull(photoStoreProvider, 4);
  }

  /**
   * Creates a new {@link LegacyStatus} object
   */
  public final LegacyStatus create(ReportProblemAddress reportProblemAddress) {
    // The address is checked as argument 5. Each call takes fresh values from the providers, so
    // two LegacyStatus objects may receive different instances.
    return new LegacyStatus(
    		com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemFactory.checkArgNotNull(activityProvider.get(), 1),
    		com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemFactory.checkArgNotNull(photoProvider.get(), 2),
    		com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemFactory.checkArgNotNull(loginProvider.get(), 3),
    		com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemFactory.checkArgNotNull(photoStoreProvider.get(), 4),
    		com.google.android.apps.gmm.reportaproblem.jsbridge.ReportProblemFactory.checkArgNotNull(reportProblemAddress, 5));
  }

  /**
   * Returns arg unchanged when it is non-null; otherwise it throws with n appended to the message.
   */
  private static <T> T checkArgNotNull(T arg, int n) {
    if (arg != null) return arg;
    throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + n);
  }

}
