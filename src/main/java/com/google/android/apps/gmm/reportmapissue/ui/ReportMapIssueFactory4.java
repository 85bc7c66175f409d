/*
 * Holds three injected providers: a view factory, a toast manager and a date-time picker launcher.
 * They are public final fields that other code reads directly. The constructor rejects any null
 * provider and names its position, 1 to 3, in the exception message.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

public final class ReportMapIssueFactory4 {

  public final f.b.b_2<com.google.android.libraries.curvular.DefaultBase> viewFactory;
  public final f.b.b_2<com.google.android.libraries.view.toast.ToastManager> toaster;
  public final f.b.b_2<com.google.android.apps.gmm.reportmapissue.presenter.DateTimePickerLauncher> controller;

  @f.b.a_2
  public ReportMapIssueFactory4(
      f.b.b_2<com.google.android.libraries.curvular.DefaultBase> viewFactory,
      f.b.b_2<com.google.android.libraries.view.toast.ToastManager> toaster,
      f.b.b_2<com.google.android.apps.gmm.reportmapissue.presenter.DateTimePickerLauncher> controller) {
    this.viewFactory = checkArgumentNotNull(viewFactory, 1);
    this.toaster = checkArgumentNotNull(toaster, 2);
    this.controller = checkArgumentNotNull(controller, 3);
  }

  /**
   * Returns its argument unchanged, so assignments can wrap it inline. It is package-visible, so
   * any class in this package can call it.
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
