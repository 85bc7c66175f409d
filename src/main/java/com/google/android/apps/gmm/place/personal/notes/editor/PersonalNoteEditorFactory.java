/*
 * Collects, through injection, providers for the four dependencies a PersonalNoteEditor takes
 * besides its place: the activity, the toast manager, the personal places manager and the event
 * logger. The constructor rejects any null provider at once.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.libraries.view.toast.ToastManager;

import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the providers of the dependencies of a {@link PersonalNoteEditor}. */
public final class PersonalNoteEditorFactory {
  public final Provider<android.support.v4.app.s> activityProvider;
  public final Provider<ToastManager> toasterProvider;
  public final Provider<PersonalPlacesManager> placesProvider;
  public final Provider<EventLogger> eventLoggerProvider;

  @Inject
  public PersonalNoteEditorFactory(
      Provider<android.support.v4.app.s> activityProvider,
      Provider<ToastManager> toasterProvider,
      Provider<PersonalPlacesManager> placesProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.activityProvider = checkArgumentNotNull(activityProvider, 1);
    this.toasterProvider = checkArgumentNotNull(toasterProvider, 2);
    this.placesProvider = checkArgumentNotNull(placesProvider, 3);
    this.eventLoggerProvider = checkArgumentNotNull(eventLoggerProvider, 4);
  }

  /**
   * Throws NullPointerException naming the 1-based position of the null argument; for example, a
   * null placesProvider in the constructor reports index 3. A non-null argument is returned
   * unchanged, which lets each field assignment wrap the check.
   */
  static <T> T checkArgumentNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    return argument;
  }
}
