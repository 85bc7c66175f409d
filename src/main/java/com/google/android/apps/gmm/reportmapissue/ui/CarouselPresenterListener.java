/*
 * Fragment-scoped injection component with one method that takes the report map issue presenter.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface CarouselPresenterListener extends FragmentComponent {
  void setPresenter(ReportMapIssueFragment2 presenter);
}
