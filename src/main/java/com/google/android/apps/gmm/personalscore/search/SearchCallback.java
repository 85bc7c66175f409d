/*
 * Receives the outcome of each search started by PersonalScoreSearchTask.runSearch. On success it
 * stores the result on the task, shows the place in the personal score dialog, logs the
 * interaction and advances PersonalScoreManager with the task's marketing listener. Failure and
 * cancellation both dismiss the progress dialog, and failure also queues an error toast on the
 * task's executor.
 */
package com.google.android.apps.gmm.personalscore.search;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.y;

final class SearchCallback implements SearchResultListener {

  private final PersonalScoreSearchTask owner;

  SearchCallback(PersonalScoreSearchTask owner) {
    this.owner = owner;
  }

  @Override
  public void onSearchSucceeded(SearchResult result) {
    // The result is stored before the cancelled check, so even an ignored result becomes the
    // task's searchResult.
    owner.searchResult = result;
    SearchResult searchResult = owner.searchResult;
    if (searchResult == null) {
      Logger.logMessage("(personal-score): Search succeeded without result");
      return;
    }

    // The progress dialog was cancelled before the search finished
    if (owner.cancelled) {
      return;
    }

    Place place =
        searchResult.resultInfo.getPlace();
    ResultCallback<Place> callback = new ResultCallback<>(null, place, true, true);

    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = y.bV;
    // The builder is built only after showPlaceDialog has received it.
    owner.personalScoreProvider.get()
        .showPlaceDialog(place, builder);
    Ue3LoggingParams params = builder.build();
    // Because clientLeafVe was just set to y.bV, this warning is logged only if that constant is
    // null and both server ids are empty. The params are logged either way.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    owner.ueLogger.logParams(params);

    // The dialog is dismissed before updateState, whose marketing listener can start another
    // search that shows the dialog again.
    owner.progressDialog.dismiss();
    owner.scoreController.updateState(callback,
        owner.marketingListener);
  }

  @Override
  public void onSearchFailed(SearchResult searchResult, NetworkError networkError) {
    owner.progressDialog.dismiss();
    // Show an unknown error toast through the executor
    owner.executor.execute(
        new ErrorToastRunnable(owner, R.string.UNKNOWN_ERROR));
    networkError.toString();
  }

  @Override
  public void onSearchCancelled(SearchResult searchResult) {
    owner.progressDialog.dismiss();
  }
}
