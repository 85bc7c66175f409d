/*
 * Wraps one Detail as a launcher entry. Its summary is the label and the enabled flag is the
 * checked state. Triggering the action passes the Detail to an optional ResponseListener.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.ah.messages.Detail;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.startpage.viewmodel.ItemModel;
import com.google.android.apps.gmm.startpage.viewmodel.ResponseListener;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import javax.annotation.Nullable;

/** Describes a card launcher entry. */
public final class CardItem implements ItemModel {
  private final Detail cardData;
  private final boolean enabled;

  @Nullable
  private final Ue3LoggingParams loggingParams;

  @Nullable
  private final ResponseListener clickListener;

  public CardItem(Detail cardData, boolean enabled, boolean loadCardEi,
      @Nullable ResponseListener clickListener) {
    this.cardData = cardData;
    this.enabled = enabled;
    // loadCardEi only decides whether logging data exists. When it is true, the data is a builder
    // result with no fields set here.
    this.loggingParams = loadCardEi ? Ue3LoggingParams.builder().build() : null;
    this.clickListener = clickListener;
  }

  @Override
  public final java.lang.Boolean isChecked() {
    return Boolean.valueOf(this.enabled);
  }

  @Override
  public final String getLabel() {
    return cardData.summary;
  }

  @Override
  public final DefaultInstanceHolder getAction() {
    // The listener runs on every getAction call, so each call counts as one click. With no
    // listener, the call only returns the shared instance.
    if (this.clickListener != null) {
      this.clickListener.onResponse(cardData);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getLoggingData() {
    return this.loggingParams;
  }
}
