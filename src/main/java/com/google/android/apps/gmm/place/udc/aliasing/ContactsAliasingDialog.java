/*
 * Search-history aliasing view model with two wordings chosen by forContacts. The constructor
 * builds three fixed logging params that differ only in their client leaf event code.
 * onPrimaryClick runs any primaryClick runnable and then starts navigation, reporting the outcome
 * to the given result handler.
 */
package com.google.android.apps.gmm.place.udc.aliasing;

import android.app.Activity;

import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.consent.Navigator;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.place.udc.DefaultUdcViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import dagger.Lazy;

/**
 * Provides a dialog for Search History aliasing, optionally worded for contacts.
 */
public final class ContactsAliasingDialog extends DefaultUdcViewModel {
  private final ActivityHelper analyticsHelper;
  private final ActivityResultRegistry activityResultRegistry;
  private final PersonalPlacesStore4 personalPlaceManager;
  private final Activity activity;
  private final Ue3LoggingParams primaryParams;
  private final Ue3LoggingParams secondaryParams;
  private final Lazy<AccountManager2> loginProvider;
  /**
   * Passed to each Navigator created in onPrimaryClick, so the result of the navigated flow
   * reaches it.
   */
  private final ActivityResultHandler resultHandler;
  private final Ue3LoggingParams tertiaryParams;
  /**
   * Fixed at construction. When true, getTitle and getSubtitle return the contacts wording, and
   * getDescription is unaffected.
   */
  private final boolean forContacts;

  /**
   * Delegates with forContacts false, so dialogs built this way use the plain search-history title
   * and prompt.
   */
  public ContactsAliasingDialog(
      ActivityResultHandler resultHandler,
      Activity activity,
      Lazy<AccountManager2> loginProvider,
      ActivityHelper analyticsHelper,
      ActivityResultRegistry activityResultRegistry,
      PersonalPlacesStore4 personalPlacesStore) {
    this(
        resultHandler,
        activity,
        loginProvider,
        analyticsHelper,
        activityResultRegistry,
        personalPlacesStore,
        false);
  }

  public ContactsAliasingDialog(
      ActivityResultHandler resultHandler,
      Activity activity,
      Lazy<AccountManager2> loginProvider,
      ActivityHelper analyticsHelper,
      ActivityResultRegistry activityResultRegistry,
      PersonalPlacesStore4 personalPlaceManager,
      boolean forContacts) {
    this.resultHandler = resultHandler;
    this.activity = activity;
    this.loginProvider = loginProvider;
    this.analyticsHelper = analyticsHelper;
    this.activityResultRegistry = activityResultRegistry;
    this.personalPlaceManager = personalPlaceManager;
    this.forContacts = forContacts;

    // Params without any identifying data are reported as invalid.
    ParamsBuilder2 primaryBuilder = Ue3LoggingParams.builder();
    // The dialog-level params. They carry SEARCH_HISTORY_ALIASING_DIALOG and are returned by
    // getLoggingParams.
    primaryBuilder.clientLeafVe = EventCode.SEARCH_HISTORY_ALIASING_DIALOG;
    Ue3LoggingParams primary = primaryBuilder.build();
    // The error is only logged. The params are stored and returned whether or not this check
    // fires.
    if (bf.a(primary.serverEi) && bf.a(primary.serverVed) && primary.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    primaryParams = primary;
    ParamsBuilder2 secondaryBuilder = Ue3LoggingParams.builder();
    // Secondary-button params, returned by getSecondaryLoggingParams.
    secondaryBuilder.clientLeafVe = EventCode.SEARCH_HISTORY_ALIASING_SECONDARY_BUTTON;
    Ue3LoggingParams secondary = secondaryBuilder.build();
    if (bf.a(secondary.serverEi) && bf.a(secondary.serverVed) && secondary.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    secondaryParams = secondary;
    ParamsBuilder2 tertiaryBuilder = Ue3LoggingParams.builder();
    // Built from the PRIMARY_BUTTON code but stored as tertiaryParams, because primaryParams
    // already holds the dialog-level params. getPrimaryLoggingParams returns this value.
    tertiaryBuilder.clientLeafVe = EventCode.SEARCH_HISTORY_ALIASING_PRIMARY_BUTTON;
    Ue3LoggingParams tertiary = tertiaryBuilder.build();
    if (bf.a(tertiary.serverEi) && bf.a(tertiary.serverVed) && tertiary.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    tertiaryParams = tertiary;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return primaryParams;
  }

  @Override
  public final Ue3LoggingParams getSecondaryLoggingParams() {
    return secondaryParams;
  }

  @Override
  public final Ue3LoggingParams getPrimaryLoggingParams() {
    // Returns tertiaryParams, the primary-button params, not primaryParams.
    return tertiaryParams;
  }

  @Override
  public final CharSequence getTitle() {
    // For example, forContacts true gives ALIASING_NEW_PLACE_FOR_CONTACTS_DIALOG_TITLE, and false
    // gives ALIASING_NEW_PLACE_DIALOG_TITLE.
    return forContacts
        ? activity.getString(R.string.ALIASING_NEW_PLACE_FOR_CONTACTS_DIALOG_TITLE)
        : activity.getString(R.string.ALIASING_NEW_PLACE_DIALOG_TITLE);
  }

  @Override
  public final CharSequence getSubtitle() {
    return forContacts
        ? activity.getString(R.string.ALIASING_NEW_PLACE_FOR_CONTACTS_SEARCH_HISTORY_PROMPT)
        : activity.getString(R.string.ALIASING_NEW_PLACE_SEARCH_HISTORY_PROMPT);
  }

  @Override
  public final CharSequence getDescription() {
    // The same string for both wordings.
    return activity.getString(R.string.ALIAS_SETTING_GET_STARTED);
  }

  @Override
  public final DefaultInstanceHolder onPrimaryClick() {
    // primaryClick stays null unless a click handler was set, as AliasingDialogPresenter does with
    // its dismiss runnable. Running it first closes the dialog before navigation begins.
    if (primaryClick != null) {
      primaryClick.run();
    }
    // A new Navigator is built on every click from the stored collaborators.
    new Navigator(activity, loginProvider, analyticsHelper,
        activityResultRegistry, personalPlaceManager).withResultHandler(resultHandler)
        .navigate("geo_personal_place_label_or_contact");
    // The shared instance is returned in every case.
    return DefaultInstanceHolder.INSTANCE;
  }
}
