/*
 * a_ casts its argument to Uri and passes it to photoUrls.share, together with the plan title from
 * planState and the share intent text; the Throwable method shows the share-creation failure
 * message.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.net.Uri;

import com.google.android.apps.maps.R;
import com.google.common.util.a.bj;

final class ShareCreationCallback implements bj {
  private final PlanDetailViewModel presenter;

  ShareCreationCallback(PlanDetailViewModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void a(Throwable error) {
    this.presenter.showError(R.string.SHORTLIST_SHARE_CREATION_FAILURE);
  }

  @Override
  public final void a_(Object obj) {
    // A non-null argument that isn't a Uri throws ClassCastException here.
    Uri url = (Uri) obj;
    PlanDetailViewModel presenter = this.presenter;
    String planId = presenter.planState.getPlan().title;
    presenter.photoUrls.share(planId, url, presenter.fragment.getString(R.string.SHORTLIST_SHARE_INTENT_TEXT));
  }
}
