/*
 * Callbacks that a ResearchSearchItem uses to drive a research task: searching, paging, skipping
 * and reading the task's state.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardSink;
import com.google.au.proto.api.ResearchPrompt;

import javax.annotation.Nullable;

/**
 * An abstract interface for responding to user interaction from the {@link ResearchSearchItem}.
 */
public interface ResearchHost extends TaskCardSink {
  void performSearch();
  /**
   * May return null; ResearchSearchItem then opens an empty URL.
   */
  @Nullable
  ResultCallback<Place> getSearchPlace();
  ResearchPrompt getTaskParams();
  void goNext();
  void goBack();
  boolean isAnswered();
  void skip();
  boolean isSubmittable();
}
