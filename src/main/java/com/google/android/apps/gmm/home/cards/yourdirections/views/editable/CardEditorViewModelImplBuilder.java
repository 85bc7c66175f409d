/*
 * Collects add-button properties and builds a CardEditorViewModelImpl. Only setTitle rejects null;
 * the params and runnable setters store whatever they are given. build requires addButtonText,
 * addButtonIcon and addClickRunnable, and always passes null as the description.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.ag;

final class CardEditorViewModelImplBuilder extends EditorListViewModelBuilder {
  private CharSequence addButtonText;
  /**
   * Public and with no setter in this class, so it is assigned directly before build; leaving it
   * null makes build fail.
   */
  public ag addButtonIcon;
  private Ue3LoggingParams impressionParams;
  private Ue3LoggingParams addButtonLoggingParams;
  private Runnable addClickRunnable;

  /**
   * Stores into addButtonText, which the built object returns from getAddButtonText.
   */
  @Override
  public final EditorListViewModelBuilder setTitle(CharSequence addButtonText) {
    if (addButtonText == null) {
      throw new NullPointerException("Null addButtonText");
    }
    this.addButtonText = addButtonText;
    return this;
  }

  @Override
  public final EditorListViewModelBuilder setImpressionParams(
      Ue3LoggingParams impressionParams) {
    this.impressionParams = impressionParams;
    return this;
  }

  @Override
  public final EditorListViewModelBuilder setAddButtonLoggingParams(
      Ue3LoggingParams addButtonLoggingParams) {
    this.addButtonLoggingParams = addButtonLoggingParams;
    return this;
  }

  @Override
  public final EditorListViewModelBuilder setAddClickRunnable(
      Runnable addClickRunnable) {
    this.addClickRunnable = addClickRunnable;
    return this;
  }

  @Override
  public final EditorListViewModel build() {
    // Lists every unset required field before throwing; with only the text set, the message is
    // Missing required properties: addButtonIcon addClickRunnable.
    String missing = "";
    if (this.addButtonText == null) {
      missing += " addButtonText";
    }
    if (this.addButtonIcon == null) {
      missing += " addButtonIcon";
    }
    if (this.addClickRunnable == null) {
      missing += " addClickRunnable";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new CardEditorViewModelImpl(
        this.addButtonText,
        this.addButtonIcon,
        null,
        this.impressionParams,
        this.addButtonLoggingParams,
        this.addClickRunnable);
  }
}
