/*
 * Creates a ProfileActivityCard for each entry from the context, the descriptor, the account
 * manager and the item's login card message. A missing item or login card is replaced by its
 * default instance, so the card receives a non-null message.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.di;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.protos.messages.LoginCardProto;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * A factory to create login cards.
 */
public final class LoginCardFactory implements CardFactory {
  private final Lazy<AccountManager2> accountManagerProvider;

  @Inject
  public LoginCardFactory(Lazy<AccountManager2> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public final di createCard(Context context, CardDescriptor cardContext,
      CardListProto proto, CardListEntryProto entry) {
    // accountManagerProvider.get() resolves the lazy account manager on the first card created,
    // and later cards get the same instance.
    return new ProfileActivityCard(
        context,
        cardContext,
        accountManagerProvider.get(),
        (proto.item != null ? proto.item : CardListItemProto.DEFAULT_INSTANCE).loginCard != null
            ? (proto.item != null ? proto.item : CardListItemProto.DEFAULT_INSTANCE).loginCard
            : LoginCardProto.DEFAULT_INSTANCE);
  }
}
