/*
 * Holds the seven values behind one nudge bar (an icon, a title, a description, logging params for
 * the bar and for its dismissal, and a click and a dismiss callback) and hands them out through
 * the accessors ShortcutNudge declares. The accessor names do not match the fields: the title
 * comes back from getMiddleIcon, the description from getEndIcon, the bar params from
 * getRouteIndicator and the dismiss params from getBadge. equals and hashCode are built from the
 * same seven values, so two instances holding equal values compare equal and hash alike.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import javax.annotation.Nullable;

/**
 * Basic implementation of {@link ShortcutNudge}
 */
final class ClickableNudgeBarViewModel extends ShortcutNudge {
  private final DrawableValue icon;
  private final Ue3LoggingParams barUe3Params;
  private final Ue3LoggingParams dismissUe3Params;
  private final StringSpec description;
  private final StringSpec title;
  private final Runnable clickCallback;
  private final Runnable dismissCallback;

  /**
   * The five display and logging values may be null. The two callbacks are used directly by equals
   * and hashCode, so they must be non-null or those methods throw NullPointerException.
   */
  ClickableNudgeBarViewModel(
      @Nullable DrawableValue icon,
      @Nullable StringSpec title,
      @Nullable StringSpec description,
      @Nullable Ue3LoggingParams barUe3Params,
      @Nullable Ue3LoggingParams dismissUe3Params,
      Runnable clickCallback,
      Runnable dismissCallback) {
    this.icon = icon;
    this.title = title;
    this.description = description;
    this.barUe3Params = barUe3Params;
    this.dismissUe3Params = dismissUe3Params;
    this.clickCallback = clickCallback;
    this.dismissCallback = dismissCallback;
  }

  @Nullable
  @Override
  public DrawableValue getStartIcon() {
    return icon;
  }

  @Nullable
  @Override
  public StringSpec getMiddleIcon() {
    return title;
  }

  @Nullable
  @Override
  public StringSpec getEndIcon() {
    return description;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getRouteIndicator() {
    return barUe3Params;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getBadge() {
    return dismissUe3Params;
  }

  @Override
  Runnable primaryAction() {
    return clickCallback;
  }

  @Override
  Runnable secondaryAction() {
    return dismissCallback;
  }

  @Override
  public String toString() {
    // Each field is printed under its field name, not under the accessor that returns it; for
    // example, the title shows as title= even though it is read through getMiddleIcon.
    return "DirectionsClickableNudgeBarViewModelImpl{"
        + "icon=" + icon + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "barUe3Params=" + barUe3Params + ", "
        + "dismissUe3Params=" + dismissUe3Params + ", "
        + "clickCallback=" + clickCallback + ", "
        + "dismissCallback=" + dismissCallback
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShortcutNudge) {
      ShortcutNudge that = (ShortcutNudge) o;
      // This accepts any ShortcutNudge and reads the other side through its accessors, so another
      // subclass holding the same seven values counts as equal. Each nullable value matches only
      // null or an equal value.
      return ((this.icon == null) ? (that.getStartIcon() == null) : this.icon.equals(that.getStartIcon()))
          && ((this.title == null) ? (that.getMiddleIcon() == null) : this.title.equals(that.getMiddleIcon()))
          && ((this.description == null) ? (that.getEndIcon() == null) : this.description.equals(that.getEndIcon()))
          && ((this.barUe3Params == null) ? (that.getRouteIndicator() == null) : this.barUe3Params.equals(that.getRouteIndicator()))
          && ((this.dismissUe3Params == null) ? (that.getBadge() == null) : this.dismissUe3Params.equals(that.getBadge()))
          && (this.clickCallback.equals(that.primaryAction()))
          && (this.dismissCallback.equals(that.secondaryAction()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, for each of the seven values in field order the hash is multiplied by
    // 1000003 and the value's hash is XORed in, with 0 used for a null nullable value. Reordering
    // these steps changes every result.
    int h = 1;
    h *= 1000003;
    h ^= (icon == null) ? 0 : this.icon.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (barUe3Params == null) ? 0 : this.barUe3Params.hashCode();
    h *= 1000003;
    h ^= (dismissUe3Params == null) ? 0 : this.dismissUe3Params.hashCode();
    h *= 1000003;
    h ^= this.clickCallback.hashCode();
    h *= 1000003;
    h ^= this.dismissCallback.hashCode();
    return h;
  }
}
