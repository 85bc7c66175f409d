/*
 * Marks the page's data load as failed on the UI thread. The overview presenter and whichever
 * place-list model exists stop showing progress, record succeeded as false and get the page's
 * retryAction, which reruns loadData. LoadCallback posts it when the store refresh result is
 * false.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.SavedPlacesSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.YourPlacesPageModel;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.YourPlacesPresenter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

final class UpdateViewsRunnable implements Runnable {

  private final OverviewFragment overviewPage;

  UpdateViewsRunnable(OverviewFragment fragment) {
    overviewPage = fragment;
  }

  @Override
  public void run() {
    OverviewFragment page = overviewPage;
    // Checks that it is running on the UI thread before it touches the view models.
    ThreadType.UI_THREAD.verifyOnThread(true);

    YourPlacesPresenter overview = page.overviewPresenter;
    Runnable retryAction = page.retryAction;
    overview.syncing = false;
    overview.retryAction = retryAction;
    overview.succeeded = Boolean.valueOf(false);
    CurvularViews.unbind(overview);
    CurvularViews.unbind(page.overviewPresenter);

    // Uses the same test as the fragment's setup, so the model updated here is the one that
    // exists: nicknamedPlaces when the flag is on, otherwise placesListModel. The two clear
    // different progress fields, loaded and loading.
    if (page.placesManager.getConfig().useNicknamedPlaces()
        && page.nicknamedPlaces != null) {
      YourPlacesPageModel nicknames = page.nicknamedPlaces;
      Runnable retryAction2 = page.retryAction;
      nicknames.loaded = false;
      nicknames.retryAction = retryAction2;
      nicknames.succeeded = Boolean.valueOf(false);
      CurvularViews.unbind(nicknames);
      CurvularViews.unbind(page.nicknamedPlaces);

    } else if (page.placesListModel != null) {
      SavedPlacesSection list = page.placesListModel;
      Runnable retryAction3 = page.retryAction;
      list.loading = false;
      list.retryAction = retryAction3;
      list.succeeded = Boolean.valueOf(false);
      CurvularViews.unbind(list);
      CurvularViews.unbind(page.placesListModel);
    }
  }
}
