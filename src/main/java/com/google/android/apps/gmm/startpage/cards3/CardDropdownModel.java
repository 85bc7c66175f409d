/*
 * Models a dropdown picker over the details of one ResultGroup on a start page card. The
 * constructor picks the initial selection and, when there are two or more details, builds a
 * DropdownMenuPresenter. That presenter opens a PopupMenu whose click listener writes the chosen
 * detail back into selectedItem and notifies the optional SelectionListener. The arrow image,
 * visibility and popup callback all hinge on the same more-than-one-detail test, and getUrl
 * returns the current selection's summary.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.ah.messages.Detail;
import com.google.ah.messages.ResultGroup;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.cache.StartPageKey;
import com.google.android.apps.gmm.startpage.viewmodel.ImageModel;
import com.google.android.apps.gmm.startpage.viewmodel.SelectionListener;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import javax.annotation.Nullable;

import java.util.List;

/**
 * Describes a dropdown over the details of a result group. The pinned detail, or else the first
 * one, starts out selected; a popup menu is offered when there is more than one detail.
 */
public class CardDropdownModel implements ImageModel {

  private final ResultGroup cardData;
  private final StartPageKey startPageParams;

  /** The model's listener for user triggered change of selection. */
  @Nullable
  public final SelectionListener listener;

  @Nullable
  private final ViewModelViewCallback<ImageModel> popupPresenter;

  /**
   * Public and mutable: DropdownItemClickListener replaces it by menu position, and getUrl reads
   * it on every call.
   */
  public Detail selectedItem;

  public CardDropdownModel(ResultGroup cardData, StartPageKey startPageParams,
      @Nullable SelectionListener listener) {
    this.cardData = cardData;
    this.startPageParams = startPageParams;

    final List<Detail> detailList = cardData.details;
    // Starts from the first detail, or Detail.DEFAULT_INSTANCE when the list is empty, so
    // selectedItem is never null. The loop then overrides it with the first pinned detail; for
    // details [A, B pinned, C pinned] it selects B.
    Detail preferredItem = detailList.isEmpty() ? Detail.DEFAULT_INSTANCE : detailList.get(0);
    for (Detail item : detailList) {
      if (item.pinned) {
        preferredItem = item;
        break;
      }
    }
    this.selectedItem = preferredItem;
    this.listener = listener;
    // With zero or one detail there is nothing to choose, so no presenter is made and
    // getBackground returns null.
    if (cardData.details.size() <= 1) {
      popupPresenter = null;
    } else {
      popupPresenter = new DropdownMenuPresenter(this, cardData);
    }
  }

  @Override
  @Nullable
  public final DrawableValue getImage() {
    // Tied to isVisible, so the arrow drawable appears exactly when the popup presenter exists.
    return this.isVisible().booleanValue() ?
        AndroidResource.cachedDrawable(R.drawable.dropdown_arrow) : null;
  }

  @Override
  public final java.lang.Boolean isVisible() {
    return Boolean.valueOf(cardData.details.size() > 1);
  }

  @Override
  public final String getUrl() {
    return selectedItem.summary;
  }

  @Override
  @Nullable
  public final ViewModelViewCallback<ImageModel> getBackground() {
    return popupPresenter;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getLoggingData() {
    // Logging data needs a non-null token on the key and bit 0 of cardData.bitField0 set; if
    // either is missing the result is null.
    if (startPageParams.token == null || (cardData.bitField0 & 1) == 0) {
      return null;
    }
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = startPageParams.token;
    builder.serverVed = cardData.title;
    builder.prefetchUpgradeType = startPageParams.payload;
    Ue3LoggingParams loggingParams = builder.build();
    // An invalid result is only logged; the params are still returned to the caller.
    if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      // Neither ei, ve nor a client leaf ve ended up set.
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return loggingParams;
  }
}
