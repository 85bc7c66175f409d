/*
 * Background lookup of whether an experience is saved: it scans the items of the saved entity list
 * for one whose entity key equals the query and posts the outcome, paired with the query, to the
 * UI thread as an UpdateSavedStateRunnable.
 */
package com.google.android.apps.gmm.experiences.details.refresh;

import com.google.android.apps.gmm.personalplaces.corpus.EntityList;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItem;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;

import java.util.Iterator;

public final class FindSavedExperienceRunnable implements Runnable {

  private final SaveActionModel action;
  private final String query;

  public FindSavedExperienceRunnable(SaveActionModel action, String query) {
    this.action = action;
    this.query = query;
  }

  @Override
  public final void run() {
    SaveActionModel saveAction = this.action;
    String query = this.query;
    Optional<EntityList> savedLists = saveAction.personalPlacesClient.getAll();
    // If getAll returns absent, nothing is posted and the saved flag keeps its old value.
    if (savedLists.isPresent()) {
      Iterable items = savedLists.get().items;
      Predicate matcher = (Predicate<SavedItem>) item -> SaveActionModel.matchesKey(query, item);
      Iterator iterator = items.iterator();
      if (iterator == null) {
        throw new NullPointerException();
      }
      // First saved item whose key matches the query, if any.
      Optional match;
      // An empty list or no matching item yields absent, which UpdateSavedStateRunnable turns into
      // saved being false.
      while (true) {
        if (!iterator.hasNext()) {
          match = Optional.absent();
          break;
        }
        Object candidate = iterator.next();
        if (!matcher.apply(candidate)) {
          continue;
        }
        if (candidate == null) {
          throw new NullPointerException();
        }
        match = Optional.of(candidate);
        break;
      }
      // The query travels with the result so an answer for an earlier key can be dropped on the UI
      // thread.
      saveAction.backgroundExecutor.execute(
          new UpdateSavedStateRunnable(saveAction, query, match), ThreadType.UI_THREAD);
      return;
    }
  }
}
