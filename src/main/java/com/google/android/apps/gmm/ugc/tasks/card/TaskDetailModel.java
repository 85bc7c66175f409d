/*
 * Detail state of a task card that combines TaskCardBase with TaskFlags. It adds description,
 * label and prompt texts, an editable flag and a required flag. Its primary and secondary texts
 * are TaskTextModel instances, getOptions returns ExtendedItem entries, and it also exposes a
 * ModerationResult and a place summary.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.maps.proto.ModerationResult;

import java.util.List;

/**
 * Base interface for task card details.
 */
public abstract interface TaskDetailModel extends TaskCardBase, TaskFlags {

  Boolean isEditable();

  CharSequence getDescription();

  @f.a.a_2
  TaskTextModel getPrimaryText();

  @f.a.a_2
  TaskTextModel getSecondaryText();

  CharSequence getLabel();

  @f.a.a_2
  List<ExtendedItem> getOptions();

  @f.a.a_2
  ag getImageSource();

  ModerationResult getRatingProto();

  CharSequence getPromptText();

  Boolean isRequiredField();

  CardBadgesModel getPlaceSummary();
}
