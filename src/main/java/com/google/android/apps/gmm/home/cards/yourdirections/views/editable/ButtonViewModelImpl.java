/*
 * Holds the immutable display data of one action button: text, icon and background, plus an
 * optional description, impression logging params and click Runnable. Instances come from
 * ButtonViewModelImplBuilder.build, which rejects a missing text, icon or background. equals and
 * hashCode call methods on those three without null checks, so they depend on all three being set.
 * Equality is judged through the ActionItemViewModel getters, so an instance can equal another
 * implementation that carries the same values.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.ag;

final class ButtonViewModelImpl extends ActionItemViewModel {

  private final CharSequence text;
  private final ag icon;
  private final ag background;
  private final CharSequence description;
  private final Ue3LoggingParams impressionParams;
  private final Runnable clickRunnable;

  /**
   * Stores the arguments as given, with no checks; only the first three must be non-null, since
   * equals and hashCode call methods on them.
   */
  ButtonViewModelImpl(
      CharSequence text,
      ag icon,
      ag background,
      @f.a.a_2 CharSequence description,
      @f.a.a_2 Ue3LoggingParams impressionParams,
      @f.a.a_2 Runnable clickRunnable) {
    this.text = text;
    this.icon = icon;
    this.background = background;
    this.description = description;
    this.impressionParams = impressionParams;
    this.clickRunnable = clickRunnable;
  }

  @Override
  public final CharSequence getTitle() {
    return text;
  }

  @Override
  public final ag getIcon() {
    return icon;
  }

  @Override
  public final ag getBackground() {
    return background;
  }

  @f.a.a_2
  @Override
  public final CharSequence getDescription() {
    return description;
  }

  @f.a.a_2
  @Override
  public final Ue3LoggingParams getImpressionParams() {
    return impressionParams;
  }

  /**
   * Package-private, unlike the public getters, so only this package can read the click action.
   */
  @f.a.a_2
  @Override
  final Runnable getClickRunnable() {
    return clickRunnable;
  }

  @Override
  public final String toString() {
    String _text = String.valueOf(this.text);
    String _icon = String.valueOf(this.icon);
    String _background = String.valueOf(this.background);
    String _description = String.valueOf(this.description);
    String _impressionParams = String.valueOf(this.impressionParams);
    String _clickRunnable = String.valueOf(this.clickRunnable);
    // These lengths presize the StringBuilder. The 95 is the fixed text: 20 for
    // ButtonViewModelImpl{, 74 for the six labels and five separators, and 1 for the closing
    // brace. A null field prints as null.
    int _textLength = String.valueOf(_text).length();
    int _iconLength = String.valueOf(_icon).length();
    int _backgroundLength = String.valueOf(_background).length();
    int _descriptionLength = String.valueOf(_description).length();
    int _impressionParamsLength = String.valueOf(_impressionParams).length();
    int _clickRunnableLength = String.valueOf(_clickRunnable).length();
    return new StringBuilder(
            95 + _textLength + _iconLength + _backgroundLength + _descriptionLength
                + _impressionParamsLength + _clickRunnableLength)
        .append("ButtonViewModelImpl{")
        .append("text=")
        .append(_text)
        .append(", ")
        .append("icon=")
        .append(_icon)
        .append(", ")
        .append("background=")
        .append(_background)
        .append(", ")
        .append("description=")
        .append(_description)
        .append(", ")
        .append("impressionParams=")
        .append(_impressionParams)
        .append(", ")
        .append("clickRunnable=")
        .append(_clickRunnable)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any ActionItemViewModel qualifies, not just this class, so the other side is read only
    // through its getters.
    if (obj instanceof ActionItemViewModel) {
      ActionItemViewModel that = (ActionItemViewModel) obj;
      // An optional field matches when both sides are null or when they are equal; text, icon and
      // background are compared directly.
      return (this.text.equals(that.getTitle()))
          && (this.icon.equals(that.getIcon()))
          && (this.background.equals(that.getBackground()))
          && ((this.description == null)
              ? (that.getDescription() == null)
              : this.description.equals(that.getDescription()))
          && ((this.impressionParams == null)
              ? (that.getImpressionParams() == null)
              : this.impressionParams.equals(that.getImpressionParams()))
          && ((this.clickRunnable == null)
              ? (that.getClickRunnable() == null)
              : this.clickRunnable.equals(that.getClickRunnable()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and then XORs the next field's hash, using 0 for a null
    // field, and int overflow wraps silently. With all three optional fields null, the last three
    // steps only multiply.
    int h = 1;
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= this.icon.hashCode();
    h *= 1000003;
    h ^= this.background.hashCode();
    h *= 1000003;
    h ^= (this.description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (this.impressionParams == null) ? 0 : this.impressionParams.hashCode();
    h *= 1000003;
    h ^= (this.clickRunnable == null) ? 0 : this.clickRunnable.hashCode();
    return h;
  }
}
