/*
 * Header toggle model for the local stream that owns two button models, one for followed areas and
 * one for saved places, exposed as the primary and secondary actions. The constructor creates both
 * buttons with itself as owner and runs their show logic. It then seeds three flags and the
 * grabber visibility from the default LocalStreamSettings and installs header logging params on
 * the shared AccessibilityMenuItem. The buttons read the public lazy services and executors back
 * through their owner field, so these fields must be assigned before the buttons are built and
 * shown.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.defaults.AccessibilityMenuItem;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.gmm.localstream.api.LocalStreamController;
import com.google.android.apps.gmm.localstream.proto.LocalStreamSettings;
import com.google.android.apps.gmm.localstream.header.LocalStreamManager;
import com.google.android.apps.gmm.localstream.model.LocalStreamButton;
import com.google.android.apps.gmm.localstream.model.LocalStreamListener;
import com.google.android.apps.gmm.localstream.model.LocalStreamToggle;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.util.a.cg;
import dagger.Lazy;

public final class LocalStreamModel implements LocalStreamToggle {
  public final BaseFragmentActivity activityHost;

  private final AccessibilityMenuItem viewState;
  private final FollowedAreaModel followedAreaModel;
  private final SavedPlacesModel savedPlacesModel;
  public final Lazy<LocalStreamController> followedAreaManager;
  public final Lazy<PersonalPlacesStore2> savedPlacesManager;
  public final Lazy<PersonalPlacesStore4> savedPlacesController;
  public final Lazy<PersonalPlacesManager> savedPlacesCounts;
  public final cg listenerExecutor;
  public final cg executor;
  private final LocalStreamListener clickHandler;
  private boolean followedExpanded;
  public boolean savedExpanded;
  private boolean mapExpanded;

  public LocalStreamModel(
      DefaultBase base,
      BaseFragmentActivity host,
      ActionPopupMenuFactory support,
      PreferenceStore prefs,
      Lazy<LocalStreamController> followedAreaProvider,
      Lazy<AccountManager2> loginProvider,
      Lazy<PersonalPlacesStore2> savedPlacesProvider,
      Lazy<PersonalPlacesStore4> placeListProvider,
      Lazy<PersonalPlacesManager> planProvider,
      AccessibilityMenuItem viewState,
      LocalStreamManager bd,
      SpannableHelper util,
      cg executor,
      cg listenerExecutor,
      LocalStreamListener clickHandler) {
    this.activityHost = host;
    this.followedAreaManager = followedAreaProvider;
    this.savedPlacesManager = savedPlacesProvider;
    this.savedPlacesController = placeListProvider;
    this.savedPlacesCounts = planProvider;
    this.viewState = viewState;
    this.listenerExecutor = executor;
    this.executor = listenerExecutor;
    this.clickHandler = clickHandler;
    followedAreaModel = new FollowedAreaModel(this);
    savedPlacesModel = new SavedPlacesModel(this);
    // Repeats FollowedAreaModel.onShow inline: a UI-thread check, count set to 0, loaded set to
    // true, then an unbind of the owner. At this point the owner is this object, still under
    // construction.
    FollowedAreaModel toggle = followedAreaModel;
    ThreadType.UI_THREAD.checkOnThread(true);
    toggle.count = 0;
    toggle.loaded = true;
    CurvularViews.unbind(toggle.owner);
    // Registers the asynchronous saved-places count load. Its callbacks later use the executor
    // fields, which is why those fields are assigned before this call.
    savedPlacesModel.onShow();
    LocalStreamSettings local = LocalStreamSettings.DEFAULT_INSTANCE;
    // followedExpanded backs isDismissed, savedExpanded backs isHighlighted and mapExpanded backs
    // isLoading; the setters below write the same three fields.
    followedExpanded = local.enableLocation;
    savedExpanded = local.enableNotifications;
    mapExpanded = local.showHeader;

    EventCode eventCode = EventCode.LOCAL_STREAM_HEADER;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams loggingParams = builder.build();
    // This check only logs; the params are stored on viewState either way.
    if (bf.a(loggingParams.serverEi)
        && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    viewState.defaultLoggingParams = loggingParams;

    boolean enabled = local.enableSearch;
    // CurvularViews.unbind is called only when grabberVisible actually changes. setChecked follows
    // the same rule.
    if (viewState.grabberVisible != enabled) {
      viewState.grabberVisible = enabled;
      CurvularViews.unbind(viewState);
    }
  }

  /**
   * setChecked writes grabberVisible, but isChecked reports whether viewState has a menu, so the
   * two do not read the same state.
   */
  @Override
  public final void setChecked(boolean enabled) {
    AccessibilityMenuItem item = viewState;
    if (item.grabberVisible != enabled) {
      item.grabberVisible = enabled;
      CurvularViews.unbind(item);
    }
  }

  @Override
  public final Boolean isChecked() {
    return viewState.getMenu() != null;
  }

  @Override
  public final ImageRow getTogglePresenter() {
    return viewState;
  }

  @Override
  public final DefaultInstanceHolder getLabel() {
    // Notifies the click handler every time the label is requested, then returns the shared
    // holder.
    clickHandler.onChanged();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final LocalStreamButton getPrimaryAction() {
    return followedAreaModel;
  }

  @Override
  public final LocalStreamButton getSecondaryAction() {
    return savedPlacesModel;
  }

  @Override
  public final Boolean isPinned() {
    // The followed-areas flag is set during construction. The saved-places flag is set only when
    // SavedPlacesCountUpdater runs, so this stays false until the count arrives.
    return followedAreaModel.loaded && savedPlacesModel.loaded;
  }

  @Override
  public final Boolean isDismissed() {
    return followedExpanded;
  }

  @Override
  public final void setExpanded(boolean expanded) {
    this.followedExpanded = expanded;
  }

  @Override
  public final Boolean isHighlighted() {
    return savedExpanded;
  }

  @Override
  public final void setEnabled(boolean enabled) {
    savedExpanded = enabled;
  }

  @Override
  public final Boolean isLoading() {
    return mapExpanded;
  }

  @Override
  public final void setVisible(boolean visible) {
    this.mapExpanded = visible;
  }
}
