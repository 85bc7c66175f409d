/*
 * Backs the photo upload card: it reads the PhotoSelection from its holder, derives an account
 * kind from the caption and the selected place, and from these builds the text rows, the avatar
 * and the finish button state. caption and uploaderName are public and mutable, and the getters
 * that use them read them on each call, so their latest values show on the next bind. The finish
 * button is created once in the constructor; getPublishButton recomputes its expanded state and
 * tint on each call. Publish and cancel clicks only call start and stop on the UploadControl.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;

import com.google.android.apps.maps.R;
import com.google.au.proto.axp;
import com.google.au.proto.ayk;
import com.google.au.proto.RouteDetails;

import java.util.List;

/**
 * Implementation of UploadPhotoModel
 */
public final class UploadPhotoModelImpl implements UploadPhotoModel {
  private final FinishButtonStyle finishStyle;
  private final Activity activity;
  private final com.google.android.apps.gmm.permission.api.PermissionChecker permissionManager;
  private final com.google.android.apps.gmm.cache.ResultCallback<com.google.android.apps.gmm.photo.selection.PhotoSelection>
      photoSelectionHolder;
  /**
   * Taken once in the constructor and used for every place lookup, whereas getSelectedCount
   * re-reads the holder on each call.
   */
  private final com.google.android.apps.gmm.photo.selection.PhotoSelection photoSelection;
  private final UploadControl listener;
  /**
   * Also picks the bold flag of place-name rows and whether a missing place shows the
   * select-a-place prompt or an empty string.
   */
  private final boolean placeSelectable;
  private final boolean showDisclaimer;

  public String uploaderName;
  /**
   * An empty caption makes getAccountType return NOT_LOGGED_IN whatever the place; a null one
   * would throw in hasCaption and getAccountType.
   */
  public String caption;

  private final PhotoUploadButton finishButton;

  UploadPhotoModelImpl(
      FinishButtonStyle finishStyle,
      boolean selectable,
      boolean showDisclaimer,
      com.google.android.apps.gmm.cache.ResultCallback<com.google.android.apps.gmm.photo.selection.PhotoSelection>
          photoSelectionHolder,
      UploadControl listener,
      Activity activity,
      com.google.android.apps.gmm.permission.api.PermissionChecker permissionManager) {
    this.activity = activity;
    this.permissionManager = permissionManager;

    this.photoSelectionHolder = photoSelectionHolder;
    // Fails at construction when the holder has no selection, since all place lookups use this
    // reference.
    photoSelection = photoSelectionHolder.get();
    if (photoSelection == null) {
      throw new NullPointerException();
    }
    this.listener = listener;
    this.finishStyle = finishStyle;

    placeSelectable = selectable;
    this.showDisclaimer = showDisclaimer;

    // Reads the photo list directly, unlike getSelectedCount, which reports 0 without
    // READ_EXTERNAL_STORAGE; with Publish and no photos the button starts collapsed, with Done it
    // starts expanded.
    boolean enableButton = !photoSelection.getSelectedPhotos().isEmpty();
    uploaderName = "";
    caption = "";
    finishButton =
        new PhotoUploadButton(
            activity,
            finishStyle,
            isFinishButtonClickable(finishStyle, enableButton),
            listener,
            this);
  }

  @Override
  public final com.google.android.libraries.curvular.j.ag getCloseIcon() {
    return com.google.android.libraries.curvular.j.b_2.a(
        R.drawable.ic_qu_appbar_close,
        com.google.android.libraries.curvular.j.b_2.a(
            R.color.qu_grey_800));
  }

  @Override
  public final com.google.android.apps.gmm.base.views.header.ImageModel getAvatar() {
    String name = uploaderName;
    // Only a business owner's avatar is named from the place; getAccountType picks that kind only
    // after finding PlaceInfo, but the place is re-read here and checked again.
    if (isBusinessOwner().booleanValue()) {
      com.google.android.apps.gmm.photo.media.PhotoPlace place = photoSelection.getPlace();
      if (place != null && place.getPlaceInfo() != null) {
        com.google.android.apps.gmm.base.model.PlaceInfo placeInfo = place.getPlaceInfo();
        if (placeInfo == null) {
          throw new com.google.android.apps.gmm.photo.media.LocationMissingException();
        }
        ayk details =
            placeInfo.proto.get((com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), RouteDetails.DEFAULT_INSTANCE).A;
        axp owner = (details == null ? ayk.a : details).i;
        name = (owner == null ? axp.a : owner).d;
      }
    }
    return new com.google.android.apps.gmm.base.views.header.ImageModel(
        name,
        com.google.android.apps.gmm.util.webimageview.FifeImageMode.FIFE,
        R.drawable.ic_avatar_anonymous,
        0);
  }

  @Override
  public final String getSelectedPhotosText() {
    // The count is passed twice, once to pick the plural form and once as the format argument; in
    // English, 3 selects the other form and prints 3.
    return activity
        .getResources()
        .getQuantityString(
            R.plurals.UPLOAD_PHOTO_PHOTOS_SELECTED, getSelectedCount().intValue(), getSelectedCount());
  }

  @Override
  public final Boolean hasCaption() {
    return !caption.isEmpty();
  }

  @Override
  public final Boolean isSelectable() {
    return placeSelectable;
  }

  @Override
  public final com.google.android.apps.gmm.base.cardmodel.ItemStyle getPublishButton() {
    PhotoUploadButton button = finishButton;
    boolean enabled =
        isFinishButtonClickable(
            finishStyle,
            hasSelection().booleanValue());
    // Expanded follows clickability only while needsRefresh is true; after a click with the
    // listener not running it is forced to false.
    boolean wasExpanded = button.expanded;
    if (!button.needsRefresh) {
      button.expanded = false;
    } else {
      button.expanded = enabled;
    }
    boolean isExpanded = button.expanded;
    // Tint and icon change only when expanded flips, e.g. Publish going from 0 to 2 selected
    // photos turns false into true and switches to WHITE_ON_BLUE.
    if (wasExpanded != isExpanded) {
      com.google.android.apps.gmm.base.cardmodel.TintStyle newColorScheme =
          PhotoUploadButton.styleFor(isExpanded);
      // Skips updateIcon when colorScheme already holds the wanted tint.
      if (newColorScheme != button.colorScheme) {
        button.colorScheme = newColorScheme;
        button.updateIcon();
      }
    }
    return finishButton;
  }

  @Override
  public final Integer getSelectedCount() {
    // Without storage permission the count is 0, which also makes hasSelection false and keeps a
    // Publish button collapsed.
    if (!permissionManager.hasPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
      return Integer.valueOf(0);
    } else {
      // Shadows the field and re-reads the holder, so photos chosen after construction are
      // counted.
      com.google.android.apps.gmm.photo.selection.PhotoSelection photoSelection = photoSelectionHolder.get();
      if (photoSelection == null) {
        throw new NullPointerException();
      }
      return Integer.valueOf(photoSelection.getSelectedPhotos().size());
    }
  }

  @Override
  public final Boolean hasSelection() {
    return getSelectedCount().intValue() > 0;
  }

  @Override
  public final com.google.android.libraries.curvular.dk onPublishClicked() {
    listener.start();
    return com.google.android.libraries.curvular.dk.a;
  }

  @Override
  public final com.google.android.libraries.curvular.dk onCancelClicked() {
    listener.stop();
    return com.google.android.libraries.curvular.dk.a;
  }

  @Override
  public final List<UploadRowModel> getDisclaimers() {
    com.google.common.c.en<UploadRowModel> result;
    // Rows by kind: NOT_LOGGED_IN shows the place name and a two-line disclaimer; PERSONAL_ACCOUNT
    // shows the caption, the place name and a one-line disclaimer; BUSINESS_OWNER shows the place
    // name and a two-line disclaimer that names the place. With showDisclaimer false the last row
    // stays but its text is empty, so the row count depends only on the kind.
    int accountType = getAccountType();
    switch (accountType) {
      case AccountType.NOT_LOGGED_IN:
        result =
            com.google.common.c.en.a(
                new TextRow(
                    getPlaceName(),
                    1,
                    com.google.android.libraries.curvular.j.b_2.a(
                        R.color.qu_grey_800),
                        placeSelectable,
                    true),
                new TextRow(
                    showDisclaimer
                        ? activity.getResources().getQuantityString(R.plurals.UPLOAD_PHOTO_DISCLAIMER_TITLEBAR_NO_COUNT, 0)
                        : "",
                    2,
                    com.google.android.libraries.curvular.j.b_2.a(
                        R.color.qu_grey_600),
                    false,
                    false));
        break;

      case AccountType.PERSONAL_ACCOUNT:
        result =
            com.google.common.c.en.a(
                new TextRow(
                    caption,
                    1,
                    com.google.android.libraries.curvular.j.b_2
                        .a(R.color.qu_grey_800),
                    false,
                    true),
                new TextRow(
                    getPlaceName(),
                    1,
                    com.google.android.libraries.curvular.j.b_2
                        .a(R.color.qu_grey_800),
                        placeSelectable,
                    false),
                new TextRow(
                    showDisclaimer
                        ? activity.getResources().getQuantityString(R.plurals.UPLOAD_PHOTO_DISCLAIMER_TITLEBAR_NO_COUNT, 0)
                        : "",
                    1,
                    com.google.android.libraries.curvular.j.b_2.a(
                        R.color.qu_grey_600),
                    false,
                    false));
        break;

      case AccountType.BUSINESS_OWNER:
        result =
            com.google.common.c.en.a(
                new TextRow(
                    getPlaceName(),
                    1,
                    com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_800),
                    placeSelectable,
                    true),
                new TextRow(
                    showDisclaimer
                        ? activity.getResources().getString(R.string.UPLOAD_PHOTO_DISCLAIMER_WITH_UPLOADER_NAME, getPlaceName())
                        : "",
                    2,
                    com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600),
                    false,
                    false));
        break;

      default:
        // Not reached, since getAccountType returns only the three handled kinds; an unknown kind
        // would be named via nameOf, e.g. "null" for 4.
        String valueOf = String.valueOf(AccountType.nameOf(accountType));
        throw new AssertionError(
            (valueOf.length() != 0) ? "AccountType not handled: ".concat(valueOf) : new String("AccountType not handled: "));
    }
    return result;
  }

  @Override
  public final Boolean isBusinessOwner() {
    // Recomputes the kind on each call, so it follows caption and place changes.
    return getAccountType() == AccountType.BUSINESS_OWNER;
  }

  private final String getPlaceName() {
    String result;
    // Order of checks: no place gives the select-a-place prompt, or an empty string when places
    // are not selectable; a place without a location gives its PlaceInfo name, falling back to the
    // same prompt; a place with a location gives the location's display text even when PlaceInfo
    // exists.
    com.google.android.apps.gmm.photo.media.PhotoPlace place = photoSelection.getPlace();
    if (place == null) {
      result = placeSelectable ? activity.getString(R.string.UGC_PHOTO_UPLOAD_SELECT_A_PLACE) : "";
    } else if (place.getLocation() == null) {
      if (place.getPlaceInfo() != null) {
        com.google.android.apps.gmm.base.model.PlaceInfo placeInfo = place.getPlaceInfo();
        if (placeInfo == null) {
          throw new com.google.android.apps.gmm.photo.media.LocationMissingException();
        }
        result = placeInfo.getName();
      } else {
        result = placeSelectable ? activity.getString(R.string.UGC_PHOTO_UPLOAD_SELECT_A_PLACE) : "";
      }
    } else {
      com.google.android.apps.gmm.map.model.geometry.LatLng geo = place.getLocation();
      if (geo == null) {
        throw new com.google.android.apps.gmm.photo.media.LocationMissingException();
      }
      result = geo.getDisplayText();
    }
    return result;
  }

  /**
   * Publish is clickable only with a selection, Done always; any other style logs a warning and
   * yields false.
   */
  private static boolean isFinishButtonClickable(FinishButtonStyle finishButtonStyle, boolean hasSelection) {
    boolean result = false;
    switch (finishButtonStyle) {
      case Publish:
        result = hasSelection;
        break;
      case Done:
        result = true;
        break;
      default:
        com.google.android.apps.gmm.shared.util.Logger.logWarning(
          "A FinishButtonStyle enum case has not been supported in isFinishButtonClickable!");
    }
    return result;
  }

  private final int getAccountType() {
    int result;
    // No login state is read: an empty caption alone gives NOT_LOGGED_IN. Otherwise the kind is
    // BUSINESS_OWNER when the place has PlaceInfo whose details have flag f set, else
    // PERSONAL_ACCOUNT; e.g. caption "Nice view" with a place lacking PlaceInfo gives
    // PERSONAL_ACCOUNT.
    if (caption.length() == 0) {
      result = AccountType.NOT_LOGGED_IN;
    } else {
      com.google.android.apps.gmm.photo.media.PhotoPlace place = photoSelection.getPlace();
      if (place != null && place.getPlaceInfo() != null) {
        com.google.android.apps.gmm.base.model.PlaceInfo placeInfo = place.getPlaceInfo();
        if (placeInfo == null) {
          throw new com.google.android.apps.gmm.photo.media.LocationMissingException();
        }
        ayk details =
            placeInfo.proto.get((com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), RouteDetails.DEFAULT_INSTANCE).A;
        if ((details == null ? ayk.a : details).f) {
          return AccountType.BUSINESS_OWNER;
        }
      }
      result = AccountType.PERSONAL_ACCOUNT;
    }
    return result;
  }
}
