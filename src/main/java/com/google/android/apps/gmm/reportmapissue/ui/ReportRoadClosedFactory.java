/*
 * Collects the eight injected providers that a road closed report page draws on. Seven of them
 * have the same types as ReportRoadClosedPresenter constructor parameters, and the eighth supplies
 * a ReportDateTextProviderFactory. Each provider is null-checked and stored as a public final
 * field. A null provider throws NullPointerException whose message carries its one-based position,
 * from 1 through 8.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

public final class ReportRoadClosedFactory {

  /**
   * Supplies a ViewController, the type the presenter receives as its scrollView.
   */
  public final f.b.b_2<com.google.android.apps.gmm.base.views.controller.ViewController> toolbarProvider;
  public final f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider;
  public final f.b.b_2<com.google.android.libraries.curvular.DefaultBase> curvularProvider;
  public final f.b.b_2<com.google.android.apps.gmm.base.transition.popup.AccountManager2> uiConfigProvider;
  /**
   * Each provided value is a dagger.Lazy, so the navigator is not built until get is called. The
   * presenter keeps this value as reportEngineProvider.
   */
  public final f.b.b_2<dagger.Lazy<com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator>> dialogsProvider;
  public final f.b.b_2<ReportDateTextProviderFactory> viewModelsProvider;
  /**
   * Supplies the ReportFactory whose create call builds the dialog the toolbar later uses for
   * confirmExit and closePage.
   */
  public final f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory> reportManagerProvider;
  public final f.b.b_2<com.google.android.apps.gmm.reportmapissue.presenter.SubmitterFactory> managerProvider;

  @f.b.a_2
  public ReportRoadClosedFactory(
      f.b.b_2<com.google.android.apps.gmm.base.views.controller.ViewController> toolbarProvider,
      f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider,
      f.b.b_2<com.google.android.libraries.curvular.DefaultBase> curvularProvider,
      f.b.b_2<com.google.android.apps.gmm.base.transition.popup.AccountManager2> uiConfigProvider,
      f.b.b_2<dagger.Lazy<com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator>> dialogsProvider,
      f.b.b_2<ReportDateTextProviderFactory> viewModelsProvider,
      f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory> reportManagerProvider,
      f.b.b_2<com.google.android.apps.gmm.reportmapissue.presenter.SubmitterFactory> managerProvider) {
    this.toolbarProvider = checkArgumentNotNull(toolbarProvider, 1);
    this.fragmentProvider = checkArgumentNotNull(fragmentProvider, 2);
    this.curvularProvider = checkArgumentNotNull(curvularProvider, 3);
    this.uiConfigProvider = checkArgumentNotNull(uiConfigProvider, 4);
    this.dialogsProvider = checkArgumentNotNull(dialogsProvider, 5);
    this.viewModelsProvider = checkArgumentNotNull(viewModelsProvider, 6);
    this.reportManagerProvider = checkArgumentNotNull(reportManagerProvider, 7);
    this.managerProvider = checkArgumentNotNull(managerProvider, 8);
  }

  /**
   * Returns its argument unchanged, so each constructor assignment can run the check inline.
   */
  static <T> T checkArgumentNotNull(T t, int i) {
    if (t == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(i).toString());
    }
    return t;
  }
}
