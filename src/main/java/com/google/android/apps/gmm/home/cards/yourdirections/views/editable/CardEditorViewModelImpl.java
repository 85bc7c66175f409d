/*
 * Holds the immutable state of an editor's add button: its text, icon and click Runnable, plus
 * impression params and add-button logging params. Instances come from
 * CardEditorViewModelImplBuilder.build, which requires the text, icon and runnable. equals and
 * hashCode call methods on those three without null checks, so they depend on all three being set.
 * Equality is judged through the EditorListViewModel getters, so another implementation with the
 * same values compares equal.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.ag;

final class CardEditorViewModelImpl extends EditorListViewModel {

  private final CharSequence addButtonText;
  private final ag addButtonIcon;
  private final CharSequence addButtonDescription;
  private final Ue3LoggingParams impressionParams;
  private final Ue3LoggingParams addButtonLoggingParams;
  private final Runnable addClickRunnable;

  /**
   * Package-private; addClickRunnable carries no f.a.a_2 mark, matching the builder's check that
   * it is set.
   */
  CardEditorViewModelImpl(
      CharSequence addButtonText,
      ag addButtonIcon,
      @f.a.a_2 CharSequence addButtonDescription,
      @f.a.a_2 Ue3LoggingParams impressionParams,
      @f.a.a_2 Ue3LoggingParams addButtonLoggingParams,
      Runnable addClickRunnable) {
    this.addButtonText = addButtonText;
    this.addButtonIcon = addButtonIcon;
    // The description argument is not kept; the field is always null.
    this.addButtonDescription = null;
    this.impressionParams = impressionParams;
    this.addButtonLoggingParams = addButtonLoggingParams;
    this.addClickRunnable = addClickRunnable;
  }

  @Override
  public final CharSequence getAddButtonText() {
    return addButtonText;
  }

  @Override
  public final ag getAddButtonIcon() {
    return addButtonIcon;
  }

  /**
   * Always returns null, so every caller has to handle a missing description.
   */
  @f.a.a_2
  @Override
  public final CharSequence getDescription() {
    return addButtonDescription;
  }

  @f.a.a_2
  @Override
  public final Ue3LoggingParams getImpressionParams() {
    return impressionParams;
  }

  /**
   * Backs getLoggingParams, which is separate from getImpressionParams; the two params come from
   * different builder setters.
   */
  @f.a.a_2
  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return addButtonLoggingParams;
  }

  /**
   * Package-private, so the click action can be read only inside this package.
   */
  @Override
  final Runnable getAddClickRunnable() {
    return addClickRunnable;
  }

  @Override
  public final String toString() {
    String _addButtonText = String.valueOf(this.addButtonText);
    String _addButtonIcon = String.valueOf(this.addButtonIcon);
    String _addButtonDescription = String.valueOf(this.addButtonDescription);
    String _impressionParams = String.valueOf(this.impressionParams);
    String _addButtonLoggingParams = String.valueOf(this.addButtonLoggingParams);
    String _addClickRunnable = String.valueOf(this.addClickRunnable);
    // The 141 presize is the fixed text: 24 for CardEditorViewModelImpl{, 106 for the six labels,
    // 10 for five separators and 1 for the brace. addButtonDescription always prints as null.
    int _addButtonTextLength = String.valueOf(_addButtonText).length();
    int _addButtonIconLength = String.valueOf(_addButtonIcon).length();
    int _addButtonDescriptionLength = String.valueOf(_addButtonDescription).length();
    int _impressionParamsLength = String.valueOf(_impressionParams).length();
    int _addButtonLoggingParamsLength = String.valueOf(_addButtonLoggingParams).length();
    int _addClickRunnableLength = String.valueOf(_addClickRunnable).length();
    return new StringBuilder(
            141 + _addButtonTextLength + _addButtonIconLength + _addButtonDescriptionLength
                + _impressionParamsLength + _addButtonLoggingParamsLength + _addClickRunnableLength)
        .append("CardEditorViewModelImpl{")
        .append("addButtonText=")
        .append(_addButtonText)
        .append(", ")
        .append("addButtonIcon=")
        .append(_addButtonIcon)
        .append(", ")
        .append("addButtonDescription=")
        .append(_addButtonDescription)
        .append(", ")
        .append("impressionParams=")
        .append(_impressionParams)
        .append(", ")
        .append("addButtonLoggingParams=")
        .append(_addButtonLoggingParams)
        .append(", ")
        .append("addClickRunnable=")
        .append(_addClickRunnable)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any EditorListViewModel qualifies, so the other side is read only through its getters.
    if (obj instanceof EditorListViewModel) {
      EditorListViewModel that = (EditorListViewModel) obj;
      // Because this description is always null, equality holds only when the other side's
      // getDescription also returns null.
      return (this.addButtonText.equals(that.getAddButtonText()))
          && (this.addButtonIcon.equals(that.getAddButtonIcon()))
          && ((this.addButtonDescription == null)
              ? (that.getDescription() == null)
              : this.addButtonDescription.equals(that.getDescription()))
          && ((this.impressionParams == null)
              ? (that.getImpressionParams() == null)
              : this.impressionParams.equals(that.getImpressionParams()))
          && ((this.addButtonLoggingParams == null)
              ? (that.getLoggingParams() == null)
              : this.addButtonLoggingParams.equals(that.getLoggingParams()))
          && (this.addClickRunnable.equals(that.getAddClickRunnable()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.addButtonText.hashCode();
    h *= 1000003;
    h ^= this.addButtonIcon.hashCode();
    h *= 1000003;
    // The description step always XORs 0 here, leaving only the multiply by 1000003; int overflow
    // wraps without error.
    h ^= (this.addButtonDescription == null) ? 0 : this.addButtonDescription.hashCode();
    h *= 1000003;
    h ^= (this.impressionParams == null) ? 0 : this.impressionParams.hashCode();
    h *= 1000003;
    h ^= (this.addButtonLoggingParams == null) ? 0 : this.addButtonLoggingParams.hashCode();
    h *= 1000003;
    h ^= this.addClickRunnable.hashCode();
    return h;
  }
}
