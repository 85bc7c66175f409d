/*
 * Keeps the editable text of an event description alongside the text it started with, and checks
 * it against a 160-character limit. bindText replaces the current text and bindEditable strips
 * spans through TextSpanCleaner; both then call ed.a. validate first trims the text when it
 * differs from the original, while isValid only measures it. hasChanges compares the trimmed text
 * with the original and treats null and empty originals alike.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.support.v4.app.s;
import android.text.Editable;

import com.google.android.apps.gmm.ugc.UgcConstants;
import com.google.android.apps.gmm.ugc.events.model.EventDescriptionModel;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ao;
import com.google.common.base.Strings;

/** Editor element for a text description of an event. */
public final class EventDescriptionEditor implements EventDescriptionModel {

  private static final Integer MAX_LENGTH = 160;

  private String text;

  private final String originalText;

  private final s context;

  public EventDescriptionEditor(
      String text,
      TextSpanCleaner textSpanCleaner,
      s fragment,
      az selector) {
    // The same string is kept twice: originalText for change detection and text as the mutable
    // current value.
    this.originalText = text;
    this.text = text;
    this.context = fragment;
  }

  @Override
  public final Integer getMaxLength() {
    return MAX_LENGTH;
  }

  @Override
  public final ag getIcon() {
    return new ao(new Object[0]);
  }

  @Override
  public final String getLabel() {
    return context.getString(UgcConstants.EVENT_CREATION_EVENT_DESCRIBE_EVENT_HINT);
  }

  @Override
  public final String getValue() {
    return text;
  }

  @Override
  public final Integer getInputType() {
    return 16385;
  }

  @Override
  public final Integer getInputFlags() {
    return 262144;
  }

  @Override
  public final dk bindText(CharSequence text) {
    this.text = text.toString();
    ed.a(this);
    return dk.a;
  }

  @Override
  public final dk bindToggle(Boolean isToggled) {
    return dk.a;
  }

  @Override
  public final dk bindEditable(Editable editable) {
    TextSpanCleaner.clearSpans(editable);
    ed.a(this);
    return dk.a;
  }

  @Override
  public final Boolean validate() {
    return isWithinLength(true);
  }

  @Override
  public final Boolean isValid() {
    return isWithinLength(false);
  }

  /**
   * Trimming rewrites the stored text, so validate changes what getValue later returns. For
   * example, 158 characters with one leading and one trailing space are 160 long and pass, and
   * trimming leaves 158.
   */
  private boolean isWithinLength(boolean updateText) {
    // Only text that differs from the original gets trimmed.
    if (updateText && !text.equals(originalText)) {
      text = text.trim();
    }
    return text.length() <= MAX_LENGTH;
  }

  @Override
  public final Boolean hasChanges() {
    // With a null or empty original, any non-blank text counts as a change. Otherwise surrounding
    // spaces alone do not, so "a " against "a" gives false.
    return Strings.isNullOrEmpty(originalText)
        ? !Strings.isNullOrEmpty(text.trim())
        : !originalText.equals(text.trim());
  }

  @Override
  public final String getHint() {
    return "";
  }

  @Override
  public final String getErrorMessage() {
    return "";
  }
}
