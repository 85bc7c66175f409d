/*
 * Holds injected providers for the six services that DirectionalityPresenter needs.
 * ReportMapIssueFragment4 reads each provider and combines the results with its own report,
 * selection, toggle and callbacks. Every provider is null-checked once here, and its result is
 * checked again when the presenter is built.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReportMapIssueFactory5 {

  public final Provider<DirectionalityHintFactory> attributeProvider;
  public final Provider<DirectionalityPickerFactory> directionalityProvider;
  public final Provider<ReportStateHolder> detailsProvider;
  public final Provider<DefaultBase> contextProvider;
  public final Provider<ReportMapIssueNavigator> repositoryProvider;
  public final Provider<android.support.v4.app.s> activityProvider;

  @Inject public ReportMapIssueFactory5(
      Provider<DirectionalityHintFactory> attributeProvider,
      Provider<DirectionalityPickerFactory> directionalityProvider,
      Provider<ReportStateHolder> detailsProvider,
      Provider<DefaultBase> contextProvider,
      Provider<ReportMapIssueNavigator> repositoryProvider,
      Provider<android.support.v4.app.s> activityProvider) {
    super();
    // The indexes 1 to 6 match the presenter's constructor argument order and appear in the
    // exception message.
    this.attributeProvider = requireNonNullArgument(attributeProvider, 1);
    this.directionalityProvider = requireNonNullArgument(directionalityProvider, 2);
    this.detailsProvider = requireNonNullArgument(detailsProvider, 3);
    this.contextProvider = requireNonNullArgument(contextProvider, 4);
    this.repositoryProvider = requireNonNullArgument(repositoryProvider, 5);
    this.activityProvider = requireNonNullArgument(activityProvider, 6);
  }

  /**
   * Returns input unchanged, or throws a NullPointerException naming the argument position. For
   * example, index 3 ends the message with "Argument index: 3". The builder capacity is only an
   * initial size, so longer messages still fit.
   */
  static <T> T requireNonNullArgument(T input, int index) {
    if (input == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(index).toString());
    }
    return input;
  }
}
