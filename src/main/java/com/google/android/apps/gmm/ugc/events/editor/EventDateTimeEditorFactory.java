/*
 * Keeps four javax.inject Providers for the date-time editor's collaborators and rejects any null
 * one at construction, reporting its argument index. Nothing is obtained from the providers here;
 * the fields only hold them for later use.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.app.Activity;

import com.google.android.apps.gmm.ugc.events.api.ReportFormView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EventDateTimeEditorFactory {

  public final Provider<DefaultDateTimeProvider> locationModelProvider;

  public final Provider<DateTextFormatter> formatterProvider;

  public final Provider<Activity> activityProvider;

  public final Provider<ReportFormView> listenerProvider;

  @Inject
  public EventDateTimeEditorFactory(
      Provider<DefaultDateTimeProvider> locationModelProvider,
      Provider<DateTextFormatter> formatterProvider,
      Provider<Activity> activityProvider,
      Provider<ReportFormView> listenerProvider) {
    // Indices follow parameter order starting at 1, so a null formatterProvider throws with
    // argument index 2.
    this.locationModelProvider = checkNotNull(locationModelProvider, 1);
    this.formatterProvider = checkNotNull(formatterProvider, 2);
    this.activityProvider = checkNotNull(activityProvider, 3);
    this.listenerProvider = checkNotNull(listenerProvider, 4);
  }

  /** Throws if a non-nullable factory argument is null. */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    // A non-null reference is returned unchanged, which lets each call wrap a field assignment.
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
