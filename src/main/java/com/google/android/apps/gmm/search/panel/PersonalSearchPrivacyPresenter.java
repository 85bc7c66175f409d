/*
 * Models a section that explains which personal data fed a search, configured once from an
 * optional profile message. A profile other than the default instance enables the section and
 * supplies an avatar built from profile.name. It also maps profile.status to an ItemKind, which
 * picks the title text, the logging leaf and the badge model. Without such a profile the section
 * stays disabled, and the text, action and listener getters return null. getView expands the
 * bottom sheet fully on every call.
 */
package com.google.android.apps.gmm.search.panel;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.search.model.SectionModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.ItemKind;
import com.google.au.proto.TypedMessage;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

/** Presenter for personal data in search results. */
public final class PersonalSearchPrivacyPresenter implements SectionModel {
  private final Activity activity;
  private final SheetController bottomSheet;
  private final PersonalSearchData personalData;

  /**
   * personalDataEnabled stays false, and personalDataType and loggingParams stay null, unless the
   * constructor receives a usable profile.
   */
  private Boolean personalDataEnabled;
  private ImageModel avatarImageModel;
  private ItemKind personalDataType;
  @Nullable private Ue3LoggingParams loggingParams;

  public PersonalSearchPrivacyPresenter(
      Activity activity,
      SheetController bottomSheet,
      PersonalSearchData personalData,
      @Nullable TypedMessage profile) {
    this.activity = activity;
    this.bottomSheet = bottomSheet;
    this.personalData = personalData;
    this.personalDataEnabled = false;
    this.avatarImageModel = new ImageModel();

    // The default-instance check compares references, so only that shared instance counts as
    // absent.
    if (profile != null && profile != TypedMessage.DEFAULT_INSTANCE) {
      personalDataEnabled = true;
      avatarImageModel =
          new ImageModel(
              profile.name,
              FifeImageMode.FIFE,
              R.drawable.profile_xmicro_placeholder);
      // Status numbers with no ItemKind map to null and are replaced by UNKNOWN, so an enabled
      // section always has a non-null type.
      personalDataType = ItemKind.fromNumber(profile.status);
      if (personalDataType == null) {
        personalDataType = ItemKind.UNKNOWN;
      }
      // Contacts log under aq.Kh, and every other kind, UNKNOWN included, logs under aq.Lk.
      if (personalDataType == ItemKind.CONTACT) {
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = aq.Kh;
        Ue3LoggingParams params = paramsBuilder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = params;
      } else {
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = aq.Lk;
        Ue3LoggingParams params = paramsBuilder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = params;
      }
    }
  }

  @Override
  public Boolean isEnabled() {
    return personalDataEnabled;
  }

  @Override
  public ImageModel getLayout() {
    return avatarImageModel;
  }

  @Nullable
  @Override
  public CharSequence getPrimaryText() {
    // Only CONTACT, FLIGHT and RESERVATION have titles; any other kind, and a disabled section,
    // yields null.
    @Nullable CharSequence primaryText = null;

    if (personalDataType != null) {
      if (ItemKind.CONTACT == personalDataType) {
        primaryText = activity.getString(R.string.PERSONAL_SEARCH_CONTACTS_PRIVACY_TITLE);
      } else if (ItemKind.FLIGHT == personalDataType
          || ItemKind.RESERVATION == personalDataType) {
        primaryText = activity.getString(R.string.PERSONAL_SEARCH_RESERVATIONS_PRIVACY_TITLE);
      }
    }
    return primaryText;
  }

  @Nullable
  @Override
  public CharSequence getSecondaryText() {
    return personalDataEnabled
        ? activity.getString(R.string.PERSONAL_SEARCH_PRIVACY_SUBTITLE)
        : null;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getAction() {
    // Params are returned only when the section is enabled, which is the same condition under
    // which the constructor assigned them.
    return personalDataEnabled ? loggingParams : null;
  }

  @Override
  public dk getView() {
    // Every call sets the sheet to FULLY_EXPANDED, whatever its current state.
    bottomSheet.setSheetState(SheetState.FULLY_EXPANDED);
    return dk.a;
  }

  @Nullable
  @Override
  public CardBadgesModel getListener() {
    // Builds a new badge model on each call from the three personalData providers plus the type.
    // The null checks use indexes 1 to 4, so a null value fails with its position.
    if (personalDataEnabled && personalDataType != null) {
      return new CardBadges(
          PersonalSearchData.requireNonNullField(personalData.firstArgumentProvider.get(), 1),
          PersonalSearchData.requireNonNullField(personalData.secondArgumentProvider.get(), 2),
          PersonalSearchData.requireNonNullField(personalData.thirdArgumentProvider.get(), 3),
          PersonalSearchData.requireNonNullField(personalDataType, 4));
    }
    return null;
  }
}
