/*
 * Fragment-scoped injection component with one method that receives the sign-in presenter
 * fragment.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface ReportPresenterListener extends FragmentComponent {
  void setPresenter(MapIssueSignInFragment fragment);
}
