package com.google.android.apps.gmm.util.cardui;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListProto;

/**
 * createCard may return null, so callers must check before binding the result.
 */
public interface CardFactory<T extends ViewModel> {

  /** Creates the view model of a card from the provided proto, or returns null. */
  @f.a.a_2
  T createCard(Context context, CardDescriptor descriptor, CardListProto card,
      CardListEntryProto entry);
}
