/*
 * Starts the question flow from the to-do list entry point for the current account, using the tab
 * model's riddler items as the question set. StartNativePageRunnable queues it on the background
 * thread pool when the web view path is off.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.apps.gmm.place.riddler.b.QuestionSet;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.au.proto.ProfileAction;

final class OpenTodoListRunnable implements Runnable {

  private final ContributionsViewModel contributionsTab;

  @Override
  public void run() {
    AccountId account = contributionsTab.loginProvider.get().getCurrentAccount();
    RiddlerController riddlerController = contributionsTab.riddlerProvider.get();
    QuestionSet questionSet = new QuestionSet(com.google.common.c.en.a(contributionsTab.riddlerItems));
    FeatureId featureId = FeatureId.parseOrNull( (String) null);
    String accountId;
    // A signed-in account with a null raw id throws UnsupportedOperationException; with no
    // account, a null id is passed on.
    if (account != null) {
      accountId = account.rawId;
      if (accountId == null) {
        throw new UnsupportedOperationException();
      }
    } else {
      accountId = null;
    }
    riddlerController.startRiddler(
        questionSet,
        false,
        null,
         true,
         featureId,
         accountId,
        RiddlerEntryPoint.TODO_LIST,
        ProfileAction.DEFAULT_INSTANCE);
  }

  OpenTodoListRunnable(ContributionsViewModel contributionsTab) {
    this.contributionsTab = contributionsTab;
  }
}
