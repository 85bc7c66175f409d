/*
 * Edit state for scalable attributes that tracks initial attributes by id and classifies a road
 * point's answer as yes, no, other or not set.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.editor.AttributeEditState;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.editor.proto.AttributeList;
import com.google.android.apps.gmm.ugc.tasks.card.TaskConstants;
import com.google.maps.proto.RoadFlag;
import com.google.maps.proto.RoadPoint;
import com.google.maps.proto.RoadRequest;
import com.google.maps.proto.TaskSetCandidate;

public final class ScalableAttributeEditor extends AttributeEditState {
  public ScalableAttributeEditor(TaskSetCandidate taskSetCandidate, AttributeList attributeList) {
    super(taskSetCandidate, attributeList);
  }

  // Keeps the attribute while its value field (presence bit 2) is set, drops it otherwise.
  @Override
  public void applyAttribute(RoadRequest attr) {
    if ((attr.presenceBits & 2) == 2) {
      // Keyed by attributeId, so a later attribute with the same id replaces the earlier one.
      initialAttributes.put(attr.attributeId, attr);
    } else {
      initialAttributes.remove(attr.attributeId);
    }
  }

  /**
   * Only a value of case 3 is read as a RoadFlag: enabled gives YES and disabled gives NO. Any
   * other case gives OTHER, and a null point gives NOT_SET.
   */
  static int getAnswerKind(RoadPoint roadPoint) {
    if (roadPoint != null && roadPoint.valueCase == 3) {
      if ((roadPoint.valueCase == 3
          ? (RoadFlag) roadPoint.value : RoadFlag.DEFAULT_INSTANCE).enabled) {
        return TaskConstants.YES;
      } else {
        return TaskConstants.NO;
      }
    } else if (roadPoint != null) {
      return TaskConstants.OTHER;
    } else {
      return TaskConstants.NOT_SET;
    }
  }
}
