/*
 * Wraps a text-input model, built from the constructor arguments and the lane's c field, behind
 * the task status interface. Status queries delegate to the wrapped model. Each mutating call
 * updates that model and then passes this wrapper to ed.a. Binding pairs TaskItemLayout3 with the
 * wrapped model rather than with this wrapper.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ugc.tasks.layout.TaskItemLayout3;
import com.google.android.apps.gmm.ugc.tasks.card.ReviewRatingModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatusModel;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;
import com.google.maps.proto.hv;

import java.io.Serializable;

/**
 * A task input based on the type of task
 */
public final class TaskInputViewModel implements TaskStatusModel {
  private final ReviewRatingModel viewModel;

  /**
   * Mutable model for a text input view.
   * @param eventCode The LeafVe tag
   * @param loggingTag The name of the logging tag
   * @param logger Logger
   */
  public TaskInputViewModel(Context context,
      Integer value,
      aq eventCode,
      String loggingTag,
      TextChangeListener listener,
      EventLogger logger,
      hv lane) {
    // The wrapped model gets a fresh ck instance and false in fixed positions, while context,
    // value, tags, listener and logger pass straight through.
    this.viewModel = new TextInputModel(
        context,
        lane.c,
        value,
        eventCode,
        loggingTag,
        new ck(),
        false,
        listener,
        logger);
  }

  @Override
  public void bindTo(by bindingContext) {
    if (this.viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    ca block = v.a(
        new TaskItemLayout3(), this.viewModel);
    bindingContext.b.add(block);
  }

  @Override
  public Boolean isDone() {
    return viewModel.isDone();
  }

  @Override
  public void resetStatus() {
    viewModel.resetStatus();
    ed.a(this);
  }

  @Override
  @f.a.a_2
  public Serializable getExtra() {
    // Returns the wrapped extra only once the input reports done; before that, callers get null.
    return viewModel.isDone().booleanValue()
        ? viewModel.getExtra()
        : null;
  }

  @Override
  public void setStatusValue(Object value) {
    // A null value also fails instanceof, so it throws here too.
    if (!(value instanceof String)) {
      throw new IllegalArgumentException();
    }
    viewModel.setValue((String) value);
    ed.a(this);
  }

  @Override
  public void setStatus(int status) {
    // Any status other than TaskStatus.UNSELECTED selects the input.
    viewModel.setSelected(status != TaskStatus.UNSELECTED);
    ed.a(this);
  }
}
