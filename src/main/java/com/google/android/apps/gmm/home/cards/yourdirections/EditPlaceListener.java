/*
 * Applies a new nickname to an existing shortcut once the personal-place save reports back. The
 * returned place is looked up by id in the manager's list. When it is found and the stored entry
 * has a place, the entry is rebuilt with the captured nickname, persisted and logged. Failure or
 * an empty result calls onCancel; every other case calls onSave, including a place that is not in
 * the list.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.content.Context;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCallback;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace3;
import com.google.android.apps.gmm.util.metrics.SourceCodes;

/**
 * Callback that replaces the nickname of an existing shortcut and reports
 * the result.
 */
final class EditPlaceListener
    implements PersonalPlaceCallback {

  private final YourPlacesManager controller;
  /**
   * The nickname captured when the listener is created and written into the matched shortcut.
   */
  private final String placeLabel;

  // Notified when the edit succeeds or is cancelled.
  private final AliasEditorCallbacks callback;

  @Override
  public final void onResult(boolean success, PersonalPlace3 represent,
      Context c) {
    YourPlacesManager controller = this.controller;
    String nickname = this.placeLabel;
    AliasEditorCallbacks callback = this.callback;

    if (!success || (represent == null)) {
      callback.onCancel();
      return;
    }

    PersonalPlace item = represent.getPlace();
    if (item == null) {
      callback.onCancel();
    } else {
      int index = YourPlacesManager.indexOfPlace(item.id.longValue(), controller.items);
      if (index >= 0) {
        PersonalPlace oldPlace = controller.items.get(index).place;
        if (oldPlace != null) {
          // Type, id, feature id, name, coordinates and attributes come from the stored place,
          // with the nickname swapped in. The first three arguments are passed as an empty string
          // and two zeros.
          PersonalPlace newPlace = new PersonalPlace("",
              0L, 0L, oldPlace.type, oldPlace.id, oldPlace.getFeatureId(),
              oldPlace.getName(), oldPlace.getLatLng(),
              nickname, oldPlace.attributes);
          // The entry is replaced at the same index, so the shortcut keeps its position in the
          // list.
          controller.items.set(index,
              YourDirectionsAlias.forAlias(newPlace));
          controller.saveItems();
          // Notify analytics
          YourDirectionsLogger eventLogger = controller.loggerProvider.get();
          eventLogger.logSecondaryEvent(SourceCodes.toZeroBased(SourceCodes.fourthCode));
          eventLogger.logSecondaryEvent(SourceCodes.toZeroBased(SourceCodes.sixthCode));
        }
      }
      callback.onSave();
    }
    return;
  }

  EditPlaceListener(YourPlacesManager controller,
      String nickname, AliasEditorCallbacks callback) {
    this.controller = controller;
    this.placeLabel = nickname;
    this.callback = callback;
    return;
  }
}
