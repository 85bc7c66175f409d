/*
 * Builds the ordered list of editable attribute steps for a task card. The constructor walks every
 * question in every group of the edit state's config and keeps those whose answer type is
 * EDITABLE. It maps each kept question id to a ScalableAttributeStep seeded with that id's initial
 * attribute, and getSteps returns the steps in config order.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.content.res.Resources;

import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.callbacks.AttributeChangeListener;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.editor.AttributeEditState;
import com.google.android.apps.gmm.ugc.tasks.card.StepGroupModel;
import com.google.android.apps.gmm.ugc.tasks.card.StepModel;
import com.google.maps.proto.AttributeGroup;
import com.google.maps.proto.AttributeQuestion;
import com.google.maps.proto.RoadPoint;
import com.google.maps.proto.ValueType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ScalableAttributeTaskList implements StepGroupModel {

  /**
   * Insertion-ordered, so steps follow the group and question order of the config; a repeated id
   * overwrites the step but keeps its first position.
   */
  public final LinkedHashMap<String, StepModel> taskMap = new LinkedHashMap<>();

  public ScalableAttributeTaskList(
      AttributeEditState state,
      AttributeChangeListener listener,
      Resources resources,
      boolean isPlacemarkItems,
      String callToAction) {
    for (AttributeGroup tasks : state.config.groups) {
      for (AttributeQuestion task : tasks.attributes) {
        // A question without an answer uses the default RoadPoint, whose type is then checked like
        // any other.
        RoadPoint roadPoint = task.answer != null ? task.answer : RoadPoint.DEFAULT_INSTANCE;
        int valueType = ValueType.fromNumber(roadPoint.type);
        // A type number of 0 is treated as UNSPECIFIED, so such questions are skipped along with
        // every other non-EDITABLE type.
        if ((valueType == 0 ? ValueType.UNSPECIFIED : valueType) == ValueType.EDITABLE) {
          // The initial attribute may be null when the state holds none for this id.
          taskMap.put(
              task.id,
              new ScalableAttributeStep(
                  task,
                  state.initialAttributes.get(task.id),
                  listener,
                  resources,
                  isPlacemarkItems,
                  callToAction));
        }
      }
    }
  }

  @Override
  public List<StepModel> getSteps() {
    // A fresh copy is made on each call, so changes to the returned list leave taskMap untouched.
    ArrayList<StepModel> list = new ArrayList<StepModel>(taskMap.values());
    return list;
  }
}
