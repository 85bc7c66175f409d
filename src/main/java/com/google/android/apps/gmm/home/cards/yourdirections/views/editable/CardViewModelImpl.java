/*
 * Holds the immutable state of a card row with an edit button: a required title, plus optional
 * edit text, icon, description, logging params, impression params and click Runnable. Several
 * getters return fields that have other names, and equals pairs each field with that same getter,
 * so the mapping stays consistent when instances are compared. Instances come from
 * CardViewModelImplBuilder.build, which requires only the title. The title is also the only field
 * that equals and hashCode call methods on without a null check.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.ag;

final class CardViewModelImpl extends EditorFooterViewModel {

  private final CharSequence title;
  private final CharSequence editButtonText;
  private final ag editButtonIcon;
  private final CharSequence editButtonDescription;
  private final Ue3LoggingParams editButtonLoggingParams;
  private final Ue3LoggingParams impressionParams;
  private final Runnable editClickRunnable;

  /**
   * Package-private and unchecked; only title must be non-null, and every other argument may be
   * null.
   */
  CardViewModelImpl(
      CharSequence title,
      @f.a.a_2 CharSequence editButtonText,
      @f.a.a_2 ag editButtonIcon,
      @f.a.a_2 CharSequence editButtonDescription,
      @f.a.a_2 Ue3LoggingParams editButtonLoggingParams,
      @f.a.a_2 Ue3LoggingParams impressionParams,
      @f.a.a_2 Runnable editClickRunnable) {
    this.title = title;
    this.editButtonText = editButtonText;
    this.editButtonIcon = editButtonIcon;
    this.editButtonDescription = editButtonDescription;
    this.editButtonLoggingParams = editButtonLoggingParams;
    this.impressionParams = impressionParams;
    this.editClickRunnable = editClickRunnable;
  }

  @Override
  public final CharSequence getTitle() {
    return title;
  }

  /**
   * Returns editButtonText, so the description a caller reads is the edit button text.
   */
  @f.a.a_2
  @Override
  public final CharSequence getDescription() {
    return editButtonText;
  }

  /**
   * Returns editButtonIcon, which is null when the builder's public field was never assigned.
   */
  @f.a.a_2
  @Override
  public final ag getIcon() {
    return editButtonIcon;
  }

  /**
   * Returns editButtonDescription, so the subtitle a caller reads is the edit button description.
   */
  @f.a.a_2
  @Override
  public final CharSequence getSubtitle() {
    return editButtonDescription;
  }

  /**
   * Returns editButtonLoggingParams, which is kept apart from impressionParams.
   */
  @f.a.a_2
  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return editButtonLoggingParams;
  }

  @f.a.a_2
  @Override
  public final Ue3LoggingParams getImpressionParams() {
    return impressionParams;
  }

  /**
   * Package-private; returns null when no click Runnable was set.
   */
  @f.a.a_2
  @Override
  final Runnable getClickRunnable() {
    return editClickRunnable;
  }

  @Override
  public final String toString() {
    String _title = String.valueOf(this.title);
    String _editButtonText = String.valueOf(this.editButtonText);
    String _editButtonIcon = String.valueOf(this.editButtonIcon);
    String _editButtonDescription = String.valueOf(this.editButtonDescription);
    String _editButtonLoggingParams = String.valueOf(this.editButtonLoggingParams);
    String _impressionParams = String.valueOf(this.impressionParams);
    String _editClickRunnable = String.valueOf(this.editClickRunnable);
    // The 148 presize is the fixed text: 18 for CardViewModelImpl{, 117 for the seven labels, 12
    // for six separators and 1 for the brace.
    int _titleLength = String.valueOf(_title).length();
    int _editButtonTextLength = String.valueOf(_editButtonText).length();
    int _editButtonIconLength = String.valueOf(_editButtonIcon).length();
    int _editButtonDescriptionLength = String.valueOf(_editButtonDescription).length();
    int _editButtonLoggingParamsLength = String.valueOf(_editButtonLoggingParams).length();
    int _impressionParamsLength = String.valueOf(_impressionParams).length();
    int _editClickRunnableLength = String.valueOf(_editClickRunnable).length();
    return new StringBuilder(
            148
                + _titleLength
                + _editButtonTextLength
                + _editButtonIconLength
                + _editButtonDescriptionLength
                + _editButtonLoggingParamsLength
                + _impressionParamsLength
                + _editClickRunnableLength)
        .append("CardViewModelImpl{")
        .append("title=")
        .append(_title)
        .append(", ")
        .append("editButtonText=")
        .append(_editButtonText)
        .append(", ")
        .append("editButtonIcon=")
        .append(_editButtonIcon)
        .append(", ")
        .append("editButtonDescription=")
        .append(_editButtonDescription)
        .append(", ")
        .append("editButtonLoggingParams=")
        .append(_editButtonLoggingParams)
        .append(", ")
        .append("impressionParams=")
        .append(_impressionParams)
        .append(", ")
        .append("editClickRunnable=")
        .append(_editClickRunnable)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any EditorFooterViewModel qualifies, so another implementation with the same getter values
    // compares equal.
    if (obj instanceof EditorFooterViewModel) {
      EditorFooterViewModel that = (EditorFooterViewModel) obj;
      // Each optional field matches when both sides are null or when they are equal. The other
      // object is read through getDescription, getIcon, getSubtitle and the rest, mirroring this
      // class's own getter mapping.
      return (this.title.equals(that.getTitle()))
          && ((this.editButtonText == null)
              ? (that.getDescription() == null)
              : this.editButtonText.equals(that.getDescription()))
          && ((this.editButtonIcon == null)
              ? (that.getIcon() == null)
              : this.editButtonIcon.equals(that.getIcon()))
          && ((this.editButtonDescription == null)
              ? (that.getSubtitle() == null)
              : this.editButtonDescription.equals(that.getSubtitle()))
          && ((this.editButtonLoggingParams == null)
              ? (that.getLoggingParams() == null)
              : this.editButtonLoggingParams.equals(that.getLoggingParams()))
          && ((this.impressionParams == null)
              ? (that.getImpressionParams() == null)
              : this.impressionParams.equals(that.getImpressionParams()))
          && ((this.editClickRunnable == null)
              ? (that.getClickRunnable() == null)
              : this.editClickRunnable.equals(that.getClickRunnable()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the seven fields in declaration order, multiplying by 1000003 before each XOR and
    // using 0 for null. With only the title set, the last six steps only multiply, and int
    // overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (this.editButtonText == null) ? 0 : this.editButtonText.hashCode();
    h *= 1000003;
    h ^= (this.editButtonIcon == null) ? 0 : this.editButtonIcon.hashCode();
    h *= 1000003;
    h ^= (this.editButtonDescription == null) ? 0 : this.editButtonDescription.hashCode();
    h *= 1000003;
    h ^= (this.editButtonLoggingParams == null) ? 0 : this.editButtonLoggingParams.hashCode();
    h *= 1000003;
    h ^= (this.impressionParams == null) ? 0 : this.impressionParams.hashCode();
    h *= 1000003;
    h ^= (this.editClickRunnable == null) ? 0 : this.editClickRunnable.hashCode();
    return h;
  }
}
