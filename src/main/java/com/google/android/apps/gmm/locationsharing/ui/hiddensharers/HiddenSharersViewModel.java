/*
 * Row model for one hidden sharer. The constructor validates its collaborators and prebuilds the
 * avatar ImageModel; getName reads the sharer's display name and getOverflowMenu assembles a fresh
 * menu on every call. Its two click listeners receive this instance and read its public fields:
 * HideClickListener unhides the sharer and offers an undo toast, ShowOnMapClickListener opens the
 * sharer through LocationSharingLauncher. The menu's first item is always present, the second
 * depends on a server flag.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.properties.OverflowMenu2Builder;
import com.google.android.apps.gmm.base.views.properties.OverflowMenuItem;
import com.google.android.apps.gmm.base.views.properties.OverflowMenuItemBuilder;
import com.google.android.apps.gmm.locationsharing.cache.SharingManager;
import com.google.android.apps.gmm.locationsharing.intent.LocationSharingLauncher;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.au.proto.HistoryOptions;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Represents the data displayed by each hidden LocationSharer in the hidden avatar list.
 */
public final class HiddenSharersViewModel implements HiddenSharersModel {
  /**
   * Passed by HideClickListener to LocationSharingStrings.formatArgs when the unhidden toast
   * message is built.
   */
  public final android.support.v4.f.a_2 appBarIcon = android.support.v4.f.a_2.a();

  /**
   * Listener for the onClick event of a hidden LocationSharer's contact info menu item.
   */
  private final View.OnClickListener showOnMapListener = new ShowOnMapClickListener(this);

  /**
   * Listener for the onClick event of a hidden LocationSharer's "Show on map" menu item, which
   * unhides the LocationSharer.
   */
  private final View.OnClickListener hideListener = new HideClickListener(this);

  /**
   * The hidden LocationSharer shown in this row.
   */
  public final LocationSharer sharer;

  /**
   * SharingManager to check whether a LocationSharer is hidden, and to hide or unhide it.
   */
  public final SharingManager sharerParams;

  /**
   * AccountId of the viewer.
   */
  @f.a.a_2
  public final AccountId viewerAccount;

  /**
   * Resources for the strings of the overflow menu and the toast.
   */
  public final Resources resources;

  /**
   * LocationSharingLauncher used when the contact info menu item is clicked.
   */
  public final LocationSharingLauncher intents;

  /**
   * Invoked when the list should be dismissed.
   */
  public final HiddenSharersCallback callback;

  /**
   * Used to display a toast when a LocationSharer has been unhidden.
   */
  public final com.google.android.libraries.view.toast.g_2 toastManager;

  /**
   * Avatar for a hidden LocationSharer.
   */
  private final ImageModel avatarModel;

  /**
   * Server parameters.
   */
  private final ServerParameters serverParameters;

  /**
   * Every argument except viewerAccount and serverParameters is null-checked here, so a missing
   * collaborator fails with NullPointerException at construction rather than on a click.
   */
  public HiddenSharersViewModel(
      SharingManager sharerParams,
      @f.a.a_2 AccountId viewerAccount,
      LocationSharer sharer,
      Resources resources,
      LocationSharingLauncher intents,
      HiddenSharersCallback callback,
      com.google.android.libraries.view.toast.g_2 toastManager,
      ServerParameters serverParameters) {
    if (sharerParams == null) {
      throw new NullPointerException();
    }
    this.sharerParams = sharerParams;
    this.viewerAccount = viewerAccount;
    if (sharer == null) {
      throw new NullPointerException();
    }
    this.sharer = sharer;
    if (resources == null) {
      throw new NullPointerException();
    }
    this.resources = resources;
    if (intents == null) {
      throw new NullPointerException();
    }
    this.intents = intents;
    if (callback == null) {
      throw new NullPointerException();
    }
    this.callback = callback;
    if (toastManager == null) {
      throw new NullPointerException();
    }
    this.toastManager = toastManager;
    // serverParameters is stored without a check and first dereferenced in getOverflowMenu.
    this.serverParameters = serverParameters;
    // Built once, so getAvatar returns the same ImageModel on every call.
    this.avatarModel = new ImageModel(
        sharer.getAvatarUrl(),
        FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP,
        R.drawable.quantum_logo_avatar_circle_blue_color_144);
  }

  @Override
  public final ImageModel getAvatar() {
    return this.avatarModel;
  }

  @Override
  public final String getName() {
    // Reads the sharer's display name on each call rather than caching it.
    return sharer.getDisplayName();
  }

  @Override
  public final OverflowMenu2 getOverflowMenu() {
    // A new builder and OverflowMenu2 are made per call; nothing is cached between calls.
    OverflowMenu2Builder menuBuilder = new OverflowMenu2Builder();
    OverflowMenuItemBuilder showOnMapItem = new OverflowMenuItemBuilder();
    showOnMapItem.title = resources.getString(R.string.SHOW_PERSON_ON_MAP_MENU_ITEM);
    // The Show on map item is wired to hideListener, a HideClickListener, so choosing it unhides
    // the sharer and requests dismissal of the list.
    showOnMapItem.clickListener = hideListener;
    ParamsBuilder2 showOnMapParamsBuilder = Ue3LoggingParams.builder();
    showOnMapParamsBuilder.clientLeafVe = aq.Au;
    Ue3LoggingParams showOnMapParams = showOnMapParamsBuilder.build();
    // The report requires clientLeafVe to be null; since it was just set to aq.Au, it fires only
    // if that value is null.
    if (bf.a(showOnMapParams.serverEi)
        && bf.a(showOnMapParams.serverVed)
        && showOnMapParams.clientLeafVe == null) {
      LogUtil.reportError("Attempted to build invalid UE3 params.");
    }
    showOnMapItem.loggingParams = showOnMapParams;
    menuBuilder.items.add(new OverflowMenuItem(showOnMapItem));
    HistoryOptions historyOptions =
        serverParameters.getLocationSharingParameters().historyOptions;
    // A null historyOptions is treated as HistoryOptions.DEFAULT_INSTANCE. Example: if
    // disableContactInfoMenuItem is true the menu holds only the Show on map item; otherwise it
    // holds two items, Show on map then contact info.
    if (!(historyOptions == null ? HistoryOptions.DEFAULT_INSTANCE : historyOptions)
        .disableContactInfoMenuItem) {
      OverflowMenuItemBuilder contactInfoItem = new OverflowMenuItemBuilder();
      contactInfoItem.title = resources.getString(R.string.CONTACT_INFO_LIST_ITEM_TITLE);
      // The contact info item uses showOnMapListener, a ShowOnMapClickListener, which calls
      // intents.openSharer for this sharer.
      contactInfoItem.clickListener = showOnMapListener;
      ParamsBuilder2 contactInfoParamsBuilder = Ue3LoggingParams.builder();
      contactInfoParamsBuilder.clientLeafVe = aq.At;
      Ue3LoggingParams contactInfoParams = contactInfoParamsBuilder.build();
      if (bf.a(contactInfoParams.serverEi)
          && bf.a(contactInfoParams.serverVed)
          && contactInfoParams.clientLeafVe == null) {
        LogUtil.reportError("Attempted to build invalid UE3 params.");
      }
      contactInfoItem.loggingParams = contactInfoParams;
      menuBuilder.items.add(new OverflowMenuItem(contactInfoItem));
    }
    menuBuilder.iconResId = R.drawable.ic_qu_appbar_overflow;
    return new OverflowMenu2(menuBuilder);
  }

  @Override
  public final int hashCode() {
    // Hashes by sharer id, so rows for the same sharer hash alike; equals is not overridden, so
    // two instances still compare by identity.
    return sharer.getSharerId().hashCode();
  }
}
