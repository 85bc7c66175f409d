package com.google.android.apps.gmm.personalscore.ui2;

import android.app.Activity;

import com.google.android.apps.gmm.personalscore.entitylist.EntityItem;
import com.google.android.apps.gmm.personalscore.entitylist.EntityListManager;
import com.google.android.apps.gmm.personalscore.entitylist.EntityListSnapshot;
import com.google.android.apps.gmm.personalscore.model.FeedbackItem;
import com.google.android.apps.gmm.personalscore.model.PersonalScoreModel;
import com.google.android.libraries.curvular.DefaultBase;
import javax.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Simple presenter for the feedback list card.
 */
public final class PersonalScorePresenter implements PersonalScoreModel {
  /** A reference to the data source. */
  public final EntityListManager dataSource;

  /** The view factory handed to each item. */
  public final DefaultBase viewFactory;

  /** The executor that runs the save callbacks. */
  public final Executor executor;

  /** The activity used to show toasts. */
  public final Activity activity;

  /** The most recently received snapshot. */
  @Nullable public EntityListSnapshot currentData = null;

  /** The item view models built from the current snapshot. */
  @Nullable public List<FeedbackItem> items;

  public PersonalScorePresenter(
      EntityListManager dataSource,
      DefaultBase viewFactory,
      Executor executor,
      Activity activity) {
    this.dataSource = dataSource;
    this.viewFactory = viewFactory;
    this.executor = executor;
    this.activity = activity;
  }

  /**
   * True only before any snapshot arrives. A snapshot with no items is not empty here.
   */
  @Override
  public Boolean isEmpty() {
    return currentData == null;
  }

  /**
   * Builds item models from the current snapshot on the first call and caches them. Later calls
   * return the same mutable list, which FeedbackSaveCallback edits in place. A newer currentData
   * does not rebuild it.
   */
  @Override
  public List<FeedbackItem> getItems() {
    List<FeedbackItem> answer = items;
    if (answer == null) {
      if (currentData == null) {
        // Nothing is cached yet, so the list is built once the first snapshot is present.
        return Collections.emptyList();
      } else {
        answer = new ArrayList<>();
        for (EntityItem place : currentData.getItems()) {
          answer.add(new PlaceFeedbackItem(this, place, viewFactory, executor));
        }
        items = answer;
      }
    }
    return answer;
  }
}
