/*
 * View model for one place list's sharing options. Every query parses the list's map holder into a
 * TileUpdate and reads the sharing state and external key from its list record and external ref,
 * using default instances when either is absent. Selecting a state either saves it at once or, for
 * private, first asks for confirmation through a dialog whose buttons are PrivateDialogListener
 * and CancelDialogListener. Saving logs a UE3 event, shows a progress dialog and hands the request
 * to the places service; SaveCallback then updates placeState, clears saving and rolls back the
 * radio button on failure. radioGroup, checkedId, saving and placeState are shared with those
 * helper classes.
 */
package com.google.android.apps.gmm.personalplaces.constellations.sharing.impl;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.RadioGroup;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionController;
import com.google.android.apps.gmm.personalplaces.constellations.sharing.api.SharingViewModel;
import com.google.android.apps.gmm.personalplaces.constellations.sharing.layout.SharingOptionsLayout;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.util.a.bj;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.proto.ExternalRef;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.TileUpdate;
import com.google.maps.sharing.SharingState;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * View model of the sharing options of a place list, which saves changes of its sharing state.
 */
public final class SharingController implements SharingViewModel {

  /**
   * Activity used for strings, dialogs, the clipboard and back navigation; SaveCallback checks its
   * isStarted flag before showing an error.
   */
  public final BaseFragmentActivity fragment;
  private final ExecutorProvider executorProvider;
  private final ToastManager toaster;
  private final PersonalPlacesManager placesService;
  /**
   * Shows the error toast when a save fails, as called from SaveCallback.
   */
  public final ListActionController constellations;
  private final EventLogger ueLogger;
  /**
   * Fragment whose view is searched for the radio group the first time a selection needs it.
   */
  private final BaseFragment hostFragment;

  /**
   * Current list; SaveCallback replaces it after a successful save, so each parse below reflects
   * the last saved state.
   */
  public PlaceList2 placeState;

  /** The radio button checked before the latest change of sharing state was started. */
  public int checkedId;

  /** Whether this {@link SharingController} is awaiting a save to complete, be it success or failure. */
  public boolean saving = false;

  /**
   * Looked up lazily in onSharingStateSelected and left null while the host fragment has no view;
   * every use checks for null.
   */
  @Nullable public RadioGroup radioGroup;
  /**
   * Confirmation dialog for going private; while it is showing, isSharingState reports PRIVATE as
   * the checked state.
   */
  @Nullable private AlertDialog privateDialog;

  public SharingController(
      BaseFragmentActivity fragment,
      ExecutorProvider executorProvider,
      ToastManager toaster,
      PersonalPlacesManager placesService,
      ListActionController constellations,
      EventLogger ueLogger,
      BaseFragment hostFragment,
      PlaceList2 placeState) {
    this.fragment = fragment;
    this.executorProvider = executorProvider;
    this.toaster = toaster;
    this.placesService = placesService;
    this.constellations = constellations;
    this.ueLogger = ueLogger;
    this.hostFragment = hostFragment;
    this.placeState = placeState;
  }

  @Override
  public ToolbarConfig toolbar() {
    // Builds a new toolbar on each call, with the sharing-options title, a back arrow tinted the
    // same color as the navigation color, and a BackClickListener for navigation.
    ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
    toolbarBuilder.title = fragment.getText(R.string.LIST_SHARING_OPTIONS);
    toolbarBuilder.navigationClickListener = new BackClickListener(this);
    toolbarBuilder.backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    toolbarBuilder.navigationIconDrawable = AndroidResource.tintedDrawable(
        R.drawable.ic_qu_appbar_back, AndroidResource.cachedColor(R.color.qu_grey_black_1000));
    toolbarBuilder.navigationColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
    return new ToolbarConfig(toolbarBuilder);
  }

  @Override
  public Boolean isSharingState(SharingState value) {
    // While the private confirmation is up, PRIVATE is reported as checked, so the bound buttons
    // show the pending choice instead of the saved one.
    if (privateDialog != null && privateDialog.isShowing()) {
      return value == SharingState.PRIVATE;
    }
    ListRecord listRecord = placeState.mapHolder
        .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE)
        .listRecord;
    ExternalRef externalId =
        (listRecord == null ? ListRecord.DEFAULT_INSTANCE : listRecord).externalId;
    // A number that forNumber doesn't recognize gives null, which is mapped to
    // UNKNOWN_SHARING_STATE and then counted as PRIVATE; so for such a list only
    // isSharingState(PRIVATE) is true.
    SharingState current = SharingState.forNumber(
        (externalId == null ? ExternalRef.DEFAULT_INSTANCE : externalId).sharingState);
    if (current == null) {
      current = SharingState.UNKNOWN_SHARING_STATE;
    }
    return (current == SharingState.UNKNOWN_SHARING_STATE ? SharingState.PRIVATE : current)
        .equals(value);
  }

  @Override
  public DefaultInstanceHolder onSharingStateSelected(SharingState state, Boolean present) {
    // Calls with present false are ignored; only a state becoming selected can start a change.
    if (present) {
      ListRecord listRecord = placeState.mapHolder
          .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE)
          .listRecord;
      ExternalRef externalId =
          (listRecord == null ? ListRecord.DEFAULT_INSTANCE : listRecord).externalId;
      // Resolves the saved state the same way isSharingState does, with unknown counting as
      // private.
      SharingState selectedState = SharingState.forNumber(
          (externalId == null ? ExternalRef.DEFAULT_INSTANCE : externalId).sharingState);
      if (selectedState == null) {
        selectedState = SharingState.UNKNOWN_SHARING_STATE;
      }
      if (selectedState == SharingState.UNKNOWN_SHARING_STATE) {
        selectedState = SharingState.PRIVATE;
      }
      // Nothing happens when the pick matches the saved state or a save is still running, for
      // example picking SHARED on a SHARED list, or any pick while saving is true.
      if (!state.equals(selectedState) && !saving) {
        if (radioGroup == null && hostFragment.q() != null) {
          radioGroup = CurvularViews.<RadioGroup>findViewOfType(
              hostFragment.q(), SharingOptionsLayout.containerStyle, RadioGroup.class);
        }
        if (radioGroup != null) {
          // CancelDialogListener and SaveCallback re-check this id to roll the selection back.
          checkedId = radioGroup.getCheckedRadioButtonId();
        }
        // Sharing or publishing is saved at once; going private waits for the non-cancelable
        // dialog, whose positive button saves and whose negative button rolls back.
        if (!state.equals(SharingState.PRIVATE)) {
          saveSharingState(state);
        } else {
          privateDialog = new AlertDialog.Builder(fragment)
              .setMessage(R.string.TURN_LIST_PRIVATE_PROMPT)
              .setPositiveButton(
                  R.string.TURN_LIST_PRIVATE_STOP_SHARING, new PrivateDialogListener(this))
              .setNegativeButton(R.string.GENERIC_CANCEL_BUTTON, new CancelDialogListener(this))
              .setCancelable(false)
              .show();
        }
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onCopyLinkClicked() {
    // Requires the UI thread, which is checked before the clipboard or the toast is touched.
    ThreadType.UI_THREAD.checkOnThread(true);
    ListRecord listRecord = this.placeState.mapHolder
        .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE)
        .listRecord;
    ExternalRef externalId =
        (listRecord == null ? ListRecord.DEFAULT_INSTANCE : listRecord).externalId;
    String externalKey =
        (externalId == null ? ExternalRef.DEFAULT_INSTANCE : externalId).externalKey;
    // With no external key nothing is logged or copied; with one, a UE3 event is logged, the key
    // goes to the clipboard as plain text with an empty label, and a long toast confirms the copy.
    if (externalKey != null) {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = aq.Np;
      Ue3LoggingParams params = paramsBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.warning("Attempted to build invalid UE3 params.");
      }
      ueLogger.logParams(params);
      ClipboardManager clipboard =
          (ClipboardManager) fragment.getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clip = ClipData.newPlainText("", externalKey);
      clipboard.setPrimaryClip(clip);
      ToastBuilder toastBuilder = Toast2.builder(toaster);
      toastBuilder.text = fragment.getString(R.string.LIST_SHARING_URL_COPIED_TOAST);
      toastBuilder.duration = ToastDuration.LONG;
      ToastQueue queue = toastBuilder.manager.queue;
      Toast2 toast = new Toast2(toastBuilder);
      toast.queue.enqueue(toast);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isShared() {
    ListRecord listRecord = placeState.mapHolder
        .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE)
        .listRecord;
    ExternalRef externalId =
        (listRecord == null ? ListRecord.DEFAULT_INSTANCE : listRecord).externalId;
    SharingState sharing = SharingState.forNumber(
        (externalId == null ? ExternalRef.DEFAULT_INSTANCE : externalId).sharingState);
    if (sharing == null) {
      sharing = SharingState.UNKNOWN_SHARING_STATE;
    }
    // Unknown and unrecognized states count as private, so only SHARED and PUBLISHED return true.
    if (sharing == SharingState.UNKNOWN_SHARING_STATE) {
      sharing = SharingState.PRIVATE;
    }
    return sharing == SharingState.SHARED || sharing == SharingState.PUBLISHED;
  }

  @Override
  @Nullable
  public CharSequence getShareLink() {
    ListRecord listRecord = placeState.mapHolder
        .parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE)
        .listRecord;
    ExternalRef externalId =
        (listRecord == null ? ListRecord.DEFAULT_INSTANCE : listRecord).externalId;
    // Returns the external key that onCopyLinkClicked copies, read from the default instance when
    // the record or the ref is missing.
    return (externalId == null ? ExternalRef.DEFAULT_INSTANCE : externalId).externalKey;
  }

  @Override
  public CharSequence getSharingStateLabel(SharingState state) {
    // Only the three selectable states have labels; UNKNOWN_SHARING_STATE or any other value
    // throws IllegalArgumentException.
    switch (state) {
      case PRIVATE:
        return captionFor(R.string.LIST_PRIVATE, R.string.LIST_SHARING_OPTIONS_PRIVATE_CAPTION);
      case SHARED:
        return captionFor(R.string.LIST_SHARED, R.string.LIST_SHARING_OPTIONS_SHARED_CAPTION);
      case PUBLISHED:
        return captionFor(R.string.LIST_PUBLIC, R.string.LIST_SHARING_OPTIONS_PUBLIC_CAPTION);
      default:
        throw new IllegalArgumentException("Unsupported sharing state " + state);
    }
  }

  /**
   * Gets the text to put in a particular radio button.
   */
  private CharSequence captionFor(int primaryLabel, int secondaryLabel) {
    StringBuilder caption = new StringBuilder(fragment.getString(primaryLabel));
    // Joins the two strings with a spaced middle dot; for example, primary "A" and secondary "B"
    // give "A · B".
    caption.append(" \u00b7 ").append(fragment.getString(secondaryLabel));
    return caption;
  }

  /**
   * Initiates a save of the sharing state.
   */
  final void saveSharingState(SharingState state) {
    aq code;
    // Each selectable state has its own logging code; any other state logs nothing but is still
    // saved.
    switch (state) {
      case PRIVATE:
        code = aq.Nq;
        break;
      case SHARED:
        code = aq.Ns;
        break;
      case PUBLISHED:
        code = aq.Nr;
        break;
      default:
        code = null;
        break;
    }
    if (code != null) {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = code;
      Ue3LoggingParams params = paramsBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.warning("Attempted to build invalid UE3 params.");
      }
      ueLogger.logParams(params);
    }
    // saving is set before the request is sent, so onSharingStateSelected ignores further picks
    // until SaveCallback clears it.
    saving = true;
    ProgressDialog dialog =
        new ProgressDialog(fragment, 0);
    dialog.setMessage(fragment.getString(R.string.SAVING));
    dialog.show();
    cc futureList = placesService.setSharingState(placeState, state);
    bj saveCallback = new SaveCallback(this, dialog);
    Executor executor = executorProvider.getExecutor();
    // Registers a bl built from the request and SaveCallback on the executor from
    // executorProvider; SaveCallback later dismisses the dialog shown above.
    futureList.a(new bl<>(futureList, saveCallback), executor);
  }

}
