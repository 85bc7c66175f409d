/*
 * View model for one collaborator's reaction, built either as a plain entry that may be checked or
 * as a removable entry carrying a Runnable.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.personalplaces.planning.viewmodel.EditablePlanItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.proto.entity.CollaboratorEntity;

/** View model for a single reaction. */
final class ReactionItem extends ParticipantItem
    implements EditablePlanItem {
  private final boolean selected;
  private final Runnable action;
  private final boolean hasAction;

  public ReactionItem(CollaboratorEntity entity) {
    // Defaults to unchecked and not removable.
    this(entity, false);
  }

  public ReactionItem(
      final CollaboratorEntity entity,
      final Boolean selected) {
    super(entity);
    this.selected = selected;
    hasAction = false;
    action = null;
  }

  /**
   * Removable form: hasAction is true even when the action is null, and the item is never checked.
   */
  public ReactionItem(
      final CollaboratorEntity entity,
      final Runnable action) {
    super(entity);
    selected = false;
    hasAction = true;
    this.action = action;
  }

  @Override
  public Boolean isChecked() {
    return selected;
  }

  @Override
  public Boolean isRemovable() {
    return hasAction;
  }

  @Override
  public DefaultInstanceHolder getIconView() {
    // Getting the icon view runs the action, so each call runs it again, e.g. another DOWNVOTE
    // deletion for a DownvoteAction.
    if (hasAction && action != null) {
      action.run();
    }
    return DefaultInstanceHolder.INSTANCE;
  }
}
