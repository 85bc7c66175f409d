/*
 * Creates OfferingSubmitter instances. The constructor receives injected providers for eight
 * collaborators, and each create() call pulls one instance from every provider and adds the
 * caller's OfferingGuard. Every provider, and every value it yields, is checked for null. A null
 * at construction or at create time fails with a NullPointerException that names the argument
 * index.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OfferingsViewFactory {
  @Inject
  public OfferingsViewFactory(
      Provider<com.google.android.apps.gmm.photo.media.PhotoFactory> photoProvider,
      Provider<com.google.android.apps.gmm.photo.media.PhotoManager> photoPickerProvider,
      Provider<com.google.android.apps.gmm.ugc.thanks.impl.ThanksDialogController> thanksProvider,
      Provider<OfferingsController> detailsProvider,
      Provider<com.google.android.apps.gmm.login.api.AccountManager2> loginProvider,
      Provider<SubmissionService> featureFlagsProvider,
      Provider<PhotoUploadController> dataProvider,
      Provider<BundleProvider> bundleProvider) {
    this.photoProvider = requireArgument(photoProvider, 1);
    this.photoPickerProvider = requireArgument(photoPickerProvider, 2);
    this.thanksProvider = requireArgument(thanksProvider, 3);
    this.detailsProvider = requireArgument(detailsProvider, 4);
    this.loginProvider = requireArgument(loginProvider, 5);
    this.featureFlagsProvider = requireArgument(featureFlagsProvider, 6);
    this.dataProvider = requireArgument(dataProvider, 7);
    this.bundleProvider = requireArgument(bundleProvider, 8);
  }

  /**
   * Dependencies are resolved on each call rather than at construction, so each submitter gets
   * whatever its providers return at that moment. For example, a null from dataProvider.get()
   * fails with argument index 7.
   */
  public final OfferingSubmitter create(OfferingGuard offeringGuard) {
    return new OfferingSubmitter(
      requireArgument(photoProvider.get(), 1),
      requireArgument(photoPickerProvider.get(), 2),
      requireArgument(thanksProvider.get(), 3),
      requireArgument(detailsProvider.get(), 4),
      requireArgument(loginProvider.get(), 5),
      requireArgument(featureFlagsProvider.get(), 6),
      requireArgument(dataProvider.get(), 7),
      requireArgument(bundleProvider.get(), 8),
      requireArgument(offeringGuard, 9));
  }

  /**
   * Indexes follow parameter order, 1 to 8 for the providers and 9 for the guard, so the message
   * identifies which argument was null.
   */
  private static <T> T requireArgument(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument ")
              .append("index: ")
              .append(index)
              .toString());
    }
    return arg;
  }

  /**
   * These are kept as providers rather than resolved instances, so nothing is fetched until
   * create() runs.
   */
  private final Provider<
      com.google.android.apps.gmm.photo.media.PhotoFactory> photoProvider;
  private final Provider<
      com.google.android.apps.gmm.photo.media.PhotoManager> photoPickerProvider;
  private final Provider<
      com.google.android.apps.gmm.ugc.thanks.impl.ThanksDialogController> thanksProvider;
  private final Provider<
      OfferingsController> detailsProvider;
  private final Provider<
      com.google.android.apps.gmm.login.api.AccountManager2> loginProvider;
  private final Provider<
      SubmissionService> featureFlagsProvider;
  private final Provider<
      PhotoUploadController> dataProvider;
  private final Provider<
      BundleProvider> bundleProvider;
}
