/*
 * Takes the fragment module through a(Object), then builds the injector with a(), which throws
 * IllegalStateException until a module has been set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.MapIssueStatusProvider;
import com.google.android.apps.gmm.reportmapissue.page.ReportMapIssueFragment;
import dagger.a.b_2;

final class PageComponentBuilder extends MapIssueStatusProvider {

  private final AppComponent appComponent;

  private ReportMapIssueFragment module;

  PageComponentBuilder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public b_2 a() {

    if (module == null) {
      throw new IllegalStateException(ReportMapIssueFragment.class.getCanonicalName() + " must be set");
    }

    return new ReportMapIssueInjector3(appComponent);
  }

  @Override
  public void a(Object module) {
    // Null is rejected here, so a set module is never null; a later call replaces the earlier
    // module.
    if (module == null) {
      throw new NullPointerException();
    }

    this.module = (ReportMapIssueFragment) module;
  }

}
