/*
 * Takes a ReportMapIssueForm through a(Object) and afterwards creates a
 * ReportMapIssueMembersInjector over the activity component through a(); the form must be set
 * first.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.MapIssueRecordProvider;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueForm;

/**
 * Builds the injector for a {@link ReportMapIssueForm}.
 */
final class ReportMapIssueBuilder2 extends MapIssueRecordProvider {
  private final ActivityComponentImpl component;
  private ReportMapIssueForm reportForm;

  @Override
  public final dagger.a.b_2 a() {
    // Only the presence of the form is checked; the injector receives the component, not the form.
    if (reportForm == null) {
      throw new IllegalStateException(
          String.valueOf(ReportMapIssueForm.class.getCanonicalName()).concat(" must be set"));
    }
    return new ReportMapIssueMembersInjector(component);
  }

  @Override
  public final void a(Object reportForm) {
    ReportMapIssueForm form = (ReportMapIssueForm) reportForm;
    // Null is rejected before the field is written.
    if (form == null) {
      throw new NullPointerException();
    }
    this.reportForm = form;
  }

  ReportMapIssueBuilder2(ActivityComponentImpl component) {
    this.component = component;
  }
}
