/*
 * Common contract for task cards. Each card is also a TaskCardSink, so it receives TaskUpdate
 * messages through onTaskUpdate. Read-only state covers status flags, styling bindings, texts,
 * questions, answers, an extra and logging parameters. Mutators set a value, a listener, a place
 * entity and a step, and actions expand, reset, clear and dismiss the card. TaskSequence hands out
 * these cards, and TaskDetailsBase, TaskDetailModel, TaskInputModel, TaskPageModel,
 * PhotoSectionModel and RatingCardModel all extend the interface.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.PlaceIconConfig;
import com.google.au.proto.Item;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Base interface for all task cards.
 */
public abstract interface TaskCardBase extends TaskCardSink, di {

  Boolean isDismissed();

  Boolean isActive();

  dk getBackground();

  dk getForeground();

  Ue3LoggingParams getStartLocation();

  Ue3LoggingParams getEndLocation();

  Ue3LoggingParams getMarkerLocation();

  String getTitleText();

  List<Item> getQuestionList();

  Boolean isAnswered();

  void reset();

  List<PlaceIconConfig> getAnswers();

  View.OnAttachStateChangeListener getAttachListener();

  int getStep();

  Boolean matchesTags(Set<com.google.ag.q> tags);

  void setValue(Object value);

  void setListener(by listener);

  void setEntity(Place entity);

  void setStep(int step);

  void expand();

  boolean canExpand();

  Boolean isCollapsed();

  boolean hasNext();

  Boolean isLast();

  dk getIcon();

  Boolean isEditing();

  Boolean isHighlighted();

  void clear();

  Boolean isReady();

  @f.a.a_2
  Serializable getExtra();

  PlaceIconConfig getSelectedAnswer();

  boolean isChecked();

  Boolean isDone();

  void dismiss();
}
