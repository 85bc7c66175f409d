/*
 * Wraps one SearchEvent as a clickable list item: clicks forward the event's source action to the
 * listener, the first tag becomes helper text, and UE3 logging params are computed once in the
 * constructor. Icons and badge are always absent.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.SearchEvent;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.factories.CardHelper;
import com.google.android.apps.gmm.startpage.cache.StartPageKey;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

import javax.annotation.Nullable;

/**
 * Action item built from a single search event.
 */
final class StartPageActionModel implements ExtendedItem {
  private final SearchEvent searchEvent;
  private final CardActionListener actionListener;
  @Nullable
  private final Ue3LoggingParams loggingParams;

  public StartPageActionModel(
      CardFragmentFactory cardModelProvider,
      SearchEvent searchEvent,
      StartPageKey key,
      CardActionListener actionListener) {
    this.searchEvent = searchEvent;
    this.actionListener = actionListener;
    String token = key.token;
    // Params are built only when the key has a token and bit 16 of eventType is set; for example
    // eventType 18 gets params and is also enabled, while eventType 2 gets none.
    if (token != null && (searchEvent.eventType & 16) == 16) {
      this.loggingParams = CardHelper.buildLoggingParams(
          token,
          searchEvent.description,
          searchEvent.metadata == null ? com.google.common.logging.m.a : searchEvent.metadata,
          null,
          key.payload,
          null,
          cardModelProvider);
    } else {
      this.loggingParams = null;
    }
  }

  @Override
  public Boolean isEnabled() {
    // Enabled when bit 2 of eventType is set, independent of the logging bit.
    return (searchEvent.eventType & 2) == 2;
  }

  @Override
  public dk onClick() {
    // A null source is replaced by the default CardActionProto, so the listener never receives
    // null from here.
    actionListener.onAction(
        searchEvent.source != null ? searchEvent.source : CardActionProto.DEFAULT_INSTANCE);
    return dk.a;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }

  @Override
  @Nullable
  public CharSequence getHelperText() {
    // An empty tag list gives null rather than an empty string.
    return searchEvent.tags.size() > 0 ? searchEvent.tags.get(0) : null;
  }

  @Override
  @Nullable
  public ag getLeadingIcon() {
    return null;
  }

  @Override
  @Nullable
  public ag getTrailingIcon() {
    return null;
  }

  @Override
  @Nullable
  public CharSequence getBadge() {
    return null;
  }
}
