/*
 * Suggestion kinds, each carrying three EventCode values for its title, body and action.
 * VagueSuggestionMapper picks the constant from an alias type.
 */
package com.google.android.apps.gmm.personalplaces.alias;

import com.google.common.logging.EventCode;

/** Supported suggestion types. */
public enum VagueSuggestionType {
  /**
   * The generic kind, returned by VagueSuggestionMapper for every alias ordinal other than 1 and
   * 2.
   */
  VAGUE_SUGGESTION(EventCode.VAGUE_SUGGESTION_TITLE, EventCode.VAGUE_SUGGESTION_BODY,
      EventCode.VAGUE_SUGGESTION_ACTION),
  HOME_VAGUE_SUGGESTION(EventCode.HOME_VAGUE_SUGGESTION_TITLE, EventCode.HOME_VAGUE_SUGGESTION_BODY,
      EventCode.HOME_VAGUE_SUGGESTION_ACTION),
  WORK_VAGUE_SUGGESTION(EventCode.WORK_VAGUE_SUGGESTION_TITLE, EventCode.WORK_VAGUE_SUGGESTION_BODY,
      EventCode.WORK_VAGUE_SUGGESTION_ACTION);

  public final EventCode titleTextId;
  public final EventCode bodyTextId;
  public final EventCode actionTextId;

  VagueSuggestionType(EventCode titleTextId, EventCode bodyTextId, EventCode actionTextId) {
    this.titleTextId = titleTextId;
    this.bodyTextId = bodyTextId;
    this.actionTextId = actionTextId;
  }
}
