/*
 * Adds a nullable maximum length, input flags and an error message to EditableItem for event text
 * fields.
 */
package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.apps.gmm.base.cardmodel.EditableItem;

import javax.annotation.Nullable;

/** Model interface for editable event text. */
public interface EventTextInputModel extends EditableItem {
  @Nullable
  Integer getMaxLength();

  Integer getInputFlags();

  String getErrorMessage();
}
