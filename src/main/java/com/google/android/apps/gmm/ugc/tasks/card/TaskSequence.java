/*
 * Set of task cards for one place that is itself a TaskCardSink. It finds a card by tag or by
 * class and exposes all, visible and pending card lists. It has advance, retreat and finish
 * actions, and it holds the sequence's place, answer, value and tags. It reports dirty, saved and
 * complete state, and it can save or reset the sequence.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.libraries.curvular.di;
import com.google.au.proto.PlaceIconConfig;
import com.google.ugc.proto.tasks.TaskPlace;

import java.util.List;
import java.util.Set;

/**
 * Base interface for a sequence of task cards.
 */
public interface TaskSequence extends TaskCardSink, di {

  @f.a.a_2
  TaskCardBase getCard(com.google.ag.q tag);

  /**
   * The result is typed as the class passed in, so callers need no cast.
   */
  @f.a.a_2
  <T extends TaskCardBase> T getCardOfType(Class<T> type);

  void setPlace(Place place);

  void setAnswer(PlaceIconConfig answer);

  void setSequenceValue(Object value);

  void setTags(Set<com.google.ag.q> tags);

  void setVisible(boolean visible);

  Integer getCountAt(int index);

  boolean containsTags(Set<com.google.ag.q> tags);

  List<TaskCardBase> getCards();

  List<TaskCardBase> getPendingCards();

  Boolean isEnabled();

  @f.a.a_2
  SuggestEventHandler getSuggestion();

  void advance();

  List<TaskCardBase> getVisibleCards();

  void finish();

  Boolean hasPrevious();

  Boolean isComplete();

  TaskPlace getStatus();

  void retreat();

  PlaceTaskModel getCurrentCard();

  boolean isDirty();

  Place getPlace();

  ResultCallback<Place> getPlaceHolder();

  String getSequenceTitle();

  boolean isSaved();

  void save();

  void resetSequence();
}
