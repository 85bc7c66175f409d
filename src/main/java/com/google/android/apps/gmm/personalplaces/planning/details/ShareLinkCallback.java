/*
 * Holds the outcome handling for a share link for the plan key given at construction. Both methods
 * first dismiss the presenter's progress dialog and clear the field. a_ then shares the Uri with
 * that key and the intent text, while the Throwable method shows a share-creation failure toast.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.net.Uri;

import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.util.a.bj;

final class ShareLinkCallback implements bj {
  private final String planKey;
  private final PlanDetailViewModel presenter;

  ShareLinkCallback(PlanDetailViewModel presenter, String planKey) {
    this.presenter = presenter;
    this.planKey = planKey;
  }

  @Override
  public final void a(Throwable error) {
    PlanDetailViewModel presenter = this.presenter;
    if (presenter.progressDialog != null) {
      presenter.progressDialog.dismiss();
      presenter.progressDialog = null;
    }
    // When ThreadType.UI_THREAD matches the current thread, the toast runs inline; otherwise the
    // ToastRunnable is handed to the BackgroundRunner's executor.
    BackgroundRunner backgroundRunner = presenter.personalPlacesExecutor;
    Runnable runnable = new ToastRunnable(presenter, R.string.SHORTLIST_SHARE_CREATION_FAILURE);
    ThreadType threadType = ThreadType.UI_THREAD;
    if (threadType.isCurrentThread()) {
      runnable.run();
    } else {
      backgroundRunner.executor.execute(runnable);
    }
  }

  @Override
  public final void a_(Object obj) {
    Uri url = (Uri) obj;
    PlanDetailViewModel presenter = this.presenter;
    if (presenter.progressDialog != null) {
      presenter.progressDialog.dismiss();
      presenter.progressDialog = null;
    }
    PlanDetailViewModel presenter2 = this.presenter;
    // The key stored at construction, not the plan title, is the first argument to share here.
    String planKey = this.planKey;
    presenter2.photoUrls.share(planKey, url, presenter2.fragment.getString(R.string.SHORTLIST_SHARE_INTENT_TEXT));
  }
}
