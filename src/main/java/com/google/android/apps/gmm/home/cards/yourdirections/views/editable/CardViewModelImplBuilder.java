/*
 * Collects card-row properties through chained setters and builds a CardViewModelImpl, requiring
 * only the title. Setters store into fields with other names: setDescription fills editButtonText,
 * and setSubtitle fills editButtonDescription. The two logging setters cross over: after
 * setImpressionParams(p), the built object's getLoggingParams returns p, while the value given to
 * setLoggingParams comes back from getImpressionParams.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.ag;

final class CardViewModelImplBuilder extends EditorFooterViewModelBuilder {
  private CharSequence title;
  private CharSequence editButtonText;
  /**
   * Public, with no setter in this class; if it is left unassigned, the built object's getIcon
   * returns null.
   */
  public ag editButtonIcon;
  private CharSequence editButtonDescription;
  private Ue3LoggingParams editButtonLoggingParams;
  private Ue3LoggingParams impressionParams;
  private Runnable editClickRunnable;

  @Override
  public final EditorFooterViewModelBuilder setTitle(CharSequence title) {
    // Fails at once with a NullPointerException naming title, before build ever runs.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    return this;
  }

  @Override
  public final EditorFooterViewModelBuilder setDescription(CharSequence editButtonText) {
    this.editButtonText = editButtonText;
    return this;
  }

  @Override
  public final EditorFooterViewModelBuilder setSubtitle(CharSequence editButtonDescription) {
    this.editButtonDescription = editButtonDescription;
    return this;
  }

  @Override
  public final EditorFooterViewModelBuilder setImpressionParams(
      Ue3LoggingParams editButtonLoggingParams) {
    this.editButtonLoggingParams = editButtonLoggingParams;
    return this;
  }

  @Override
  public final EditorFooterViewModelBuilder setLoggingParams(
      Ue3LoggingParams impressionParams) {
    this.impressionParams = impressionParams;
    return this;
  }

  @Override
  public final EditorFooterViewModelBuilder setClickRunnable(@f.a.a_2 Runnable editClickRunnable) {
    this.editClickRunnable = editClickRunnable;
    return this;
  }

  @Override
  public final EditorFooterViewModel build() {
    // Only title is checked, so the message can only be Missing required properties: title.
    String missing = "";
    if (this.title == null) {
      missing += " title";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new CardViewModelImpl(
        this.title, this.editButtonText, this.editButtonIcon, this.editButtonDescription,
        this.editButtonLoggingParams, this.impressionParams, this.editClickRunnable);
  }
}
