/*
 * Immutable value holder for the options of a settings confirmation dialog. It stores title,
 * message, optional checkbox text, button label, logging event, action and UE3 params, and returns
 * each unchanged from its getter. equals and hashCode cover all seven fields, and equals compares
 * through the SettingsDialogOptions getters, so another implementation holding equal values counts
 * as equal.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.common.base.Optional;
import com.google.common.logging.aq;

/** Implementation of {@link SettingsDialogOptions} for Settings. */
final class ConfirmDialogOptionsImpl extends SettingsDialogOptions {

  private final String title;
  private final String message;
  /**
   * Returned by getOptionalMessage.
   */
  private final Optional<String> checkboxText;
  private final String confirmButtonText;
  /**
   * Returned by getLoggingEvent.
   */
  private final aq visualElementType;
  /**
   * Run on confirm; returned by getAction.
   */
  private final SettingsAction listener;

  /**
   * Returned by getVisualElement.
   */
  private final Ue3LoggingParams confirmLoggingParams;

  ConfirmDialogOptionsImpl(
      String title,
      String message,
      Optional<String> checkboxText,
      String confirmButtonText,
      aq visualElementType,
      SettingsAction listener,
      Ue3LoggingParams confirmLoggingParams) {
    this.title = title;
    this.message = message;
    this.checkboxText = checkboxText;
    this.confirmButtonText = confirmButtonText;
    this.visualElementType = visualElementType;
    this.listener = listener;
    this.confirmLoggingParams = confirmLoggingParams;
  }

  @Override
  public String getTitle() {
    return this.title;
  }

  @Override
  public String getMessage() {
    return this.message;
  }

  @Override
  public Optional<String> getOptionalMessage() {
    return this.checkboxText;
  }

  @Override
  public String getActionLabel() {
    return this.confirmButtonText;
  }

  @Override
  public aq getLoggingEvent() {
    return this.visualElementType;
  }

  @Override
  public SettingsAction getAction() {
    return this.listener;
  }

  @Override
  public Ue3LoggingParams getVisualElement() {
    return this.confirmLoggingParams;
  }

  @Override
  public String toString() {
    String str = this.title;
    String str2 = this.message;
    String valueOf = String.valueOf(this.checkboxText);
    String str3 = this.confirmButtonText;
    String valueOf2 = String.valueOf(this.visualElementType);
    String valueOf3 = String.valueOf(this.listener);
    String valueOf4 = String.valueOf(this.confirmLoggingParams);
    // 127 is the combined length of the fixed literal text: 27 + 10 + 15 + 20 + 20 + 11 + 23 + 1.
    // The field lengths are added to it, so the builder needs no resizing.
    return new StringBuilder(
                String.valueOf(str).length()
                    + 127
                    + String.valueOf(str2).length()
                    + valueOf.length()
                    + String.valueOf(str3).length()
                    + String.valueOf(valueOf2).length()
                    + String.valueOf(valueOf3).length()
                    + String.valueOf(valueOf4).length())
            .append("ConfirmDialogOptions{title=")
            .append(str)
            .append(", message=")
            .append(str2)
            .append(", checkboxText=")
            .append(valueOf)
            .append(", confirmButtonText=")
            .append(str3)
            .append(", visualElementType=")
            .append(valueOf2)
            .append(", listener=")
            .append(valueOf3)
            .append(", confirmLoggingParams=")
            .append(valueOf4)
            .append("}")
            .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SettingsDialogOptions qualifies, not only this class.
    if (!(o instanceof SettingsDialogOptions)) {
      return false;
    }
    SettingsDialogOptions other = (SettingsDialogOptions) o;
    // Fields are dereferenced directly, so every field must be non-null.
    return this.title.equals(other.getTitle())
        && this.message.equals(other.getMessage())
        && this.checkboxText.equals(other.getOptionalMessage())
        && this.confirmButtonText.equals(other.getActionLabel())
        && this.visualElementType.equals(other.getLoggingEvent())
        && this.listener.equals(other.getAction())
        && this.confirmLoggingParams.equals(other.getVisualElement());
  }

  @Override
  public int hashCode() {
    // The title's hash is XORed with 1000003 to seed the result.
    int result =
        this.title.hashCode() ^ 1000003;
    // Each step multiplies by 1000003 and XORs the next field's hash, in the same field order as
    // equals; int overflow simply wraps.
    return (((((result * 1000003 ^ this.message.hashCode()) * 1000003
                        ^ this.checkboxText.hashCode()) * 1000003
                    ^ this.confirmButtonText.hashCode()) * 1000003
                ^ this.visualElementType.hashCode()) * 1000003
            ^ this.listener.hashCode()) * 1000003
        ^ this.confirmLoggingParams.hashCode();
  }
}
