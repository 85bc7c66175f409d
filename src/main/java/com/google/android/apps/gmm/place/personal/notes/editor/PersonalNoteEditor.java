/*
 * Models the note-editing card for one place. It keeps the text being edited in noteText, a busy
 * flag in dirty, and a prebuilt toolbar with a back button and a Save button. The listeners in
 * this package read and write its public fields directly: SaveClickListener chooses between
 * saving, confirming a delete or leaving, PersonalPlacesManager reports back through the single
 * saveListener, and the dialog listeners retry or discard. Text from the view arrives through
 * bindText, which updates noteText and calls CurvularViews.unbind whenever the text changes.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import android.text.Editable;
import android.text.InputType;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.ToggleListener;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.place.personal.notes.viewmodel.PersonalNotesCardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastMessage;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * Editor used to alter the personal note associated with a place. This editor is bound to its own
 * action bar and text field, and hands updates to the personal places manager on save.
 */
public final class PersonalNoteEditor implements PersonalNotesCardModel {

  public final android.support.v4.app.s activity;
  public final ResultCallback<Place> placeProvider;
  public final PersonalPlacesManager personalPlacesManager;
  public final EventLogger eventLogger;
  /**
   * Used only by bindText, to show the length-limit toast.
   */
  private final ToastManager toaster;
  /** Listener for callbacks from {@link PersonalPlacesManager}. */
  public final ToggleListener saveListener;
  /** The text held by this editor. */
  public String noteText;
  /** True while a save or delete of the note is in progress. */
  public boolean dirty;
  private final ToolbarConfig actionBarModel;

  public PersonalNoteEditor(
      ResultCallback<Place> placeProvider,
      android.support.v4.app.s activity,
      ToastManager toaster,
      PersonalPlacesManager personalPlacesManager,
      EventLogger eventLogger) {
    this.activity = activity;
    this.toaster = toaster;
    this.personalPlacesManager = personalPlacesManager;
    this.eventLogger = eventLogger;
    this.placeProvider = placeProvider;
    // One NoteSaveCallback is created here and shared by every save and delete request, retries
    // included.
    this.saveListener = new NoteSaveCallback(this);
    BackClickListener backClickListener = new BackClickListener(this);
    ActionButtonBuilder saveBuilder = new ActionButtonBuilder();
    saveBuilder.text = this.activity.getString(R.string.SAVE);
    saveBuilder.contentDescription = this.activity.getString(R.string.SAVE);
    saveBuilder.displayMode = 2;
    ParamsBuilder2 saveParamsBuilder = Ue3LoggingParams.builder();
    saveParamsBuilder.clientLeafVe = EventCode.SAVE_NOTE_BUTTON;
    Ue3LoggingParams saveLoggingParams = saveParamsBuilder.build();
    if (bf.a(saveLoggingParams.serverEi) && bf.a(saveLoggingParams.serverVed)
        && saveLoggingParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Clicks on the Save button are logged with SAVE_NOTE_BUTTON and handled by SaveClickListener.
    saveBuilder.loggingParams = saveLoggingParams;
    saveBuilder.clickListener = new SaveClickListener(this);
    ActionButtonModel saveButton = new ActionButtonModel(saveBuilder);
    ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
    // The title reads as editing when the place already has a note and as adding otherwise.
    // placeProvider.get() is dereferenced several times in this constructor, so it must return a
    // non-null place by the time the editor is built.
    toolbarBuilder.title = this.placeProvider.get().hasPersonalNote()
        ? this.activity.getString(PlaceConstants.EDIT_PERSONAL_NOTE_HEADER_TITLE)
        : this.activity.getString(PlaceConstants.ADD_PERSONAL_NOTE_HEADER_TITLE);
    RouteDetails details = this.placeProvider.get().detailsProto.parseValue(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
    // The subtitle takes the first flagged field of the parsed details: bit 8 selects primaryText,
    // otherwise bit 256 selects secondaryText, otherwise it is empty. For example, bitField 264 (8
    // + 256) gives primaryText, 256 alone gives secondaryText, and 0 gives an empty subtitle.
    toolbarBuilder.subtitle = ((details.bitField & 8) == 8)
        ? details.primaryText
        : ((details.bitField & 256) == 256) ? details.secondaryText : "";
    toolbarBuilder.navigationClickListener = backClickListener;
    toolbarBuilder.actionButtons.add(saveButton);
    this.actionBarModel = new ToolbarConfig(toolbarBuilder);
    // noteText starts from the stored note, so SaveClickListener's comparison finds no change
    // until the user edits.
    this.noteText = bf.b(this.placeProvider.get().getPersonalNote());
    this.dirty = false;
  }

  @Override
  public String getLabel() {
    return activity.getString(PlaceConstants.PERSONAL_NOTES_HINT_TEXT);
  }

  @Override
  public String getHint() {
    return null;
  }

  @Override
  public DrawableValue getIcon() {
    return null;
  }

  @Override
  public String getValue() {
    return noteText;
  }

  @Override
  public Integer getMaxLength() {
    return Integer.valueOf(InputType.TYPE_CLASS_TEXT
        | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
  }

  /** This does nothing in this case. */
  @Override
  public DefaultInstanceHolder bindToggle(Boolean bind) {
    return DefaultInstanceHolder.INSTANCE;
  }

  /** This does nothing in this case. */
  @Override
  public DefaultInstanceHolder bindEditable(Editable editable) {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public ToolbarConfig getHeader() {
    return actionBarModel;
  }

  @Override
  public Boolean isEditable() {
    return dirty;
  }

  @Override
  public DefaultInstanceHolder bindText(CharSequence text) {
    // For example, pasting 5003 characters keeps the first 5000 and shows the toast before the
    // comparison below.
    String textStr = text.toString();
    // Notes longer than 5000 characters are cut off and a toast is shown.
    if (textStr.length() > 5000) {
      textStr = textStr.substring(0, 5000);
      ToastBuilder builder = ToastMessage.builder(toaster);
      builder.text = "";
      ToastQueue queue = builder.manager.queue;
      ToastMessage toast = new ToastMessage(builder);
      toast.presenter.show(toast);
    }
    // Only a real change updates noteText and unbinds the editor; binding identical text again
    // does nothing.
    if (!textStr.equals(this.noteText)) {
      this.noteText = textStr;
      CurvularViews.unbind(this);
    }
    return DefaultInstanceHolder.INSTANCE;
  }
}
