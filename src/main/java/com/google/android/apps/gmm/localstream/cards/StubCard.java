/*
 * Gives CardController a subclass that can be built with all three constructor arguments null,
 * while each of its overridden operations throws NoSuchMethodError. Because the overrides are
 * final, subclasses cannot replace them.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.CardViewModel;
import com.google.android.apps.gmm.localstream.library.ui.LayoutModelPair;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardViewModel;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponse;

import java.util.List;

/** Placeholder subclass whose methods are not available. */
public class StubCard extends CardController {
  /**
   * NoSuchMethodError is an Error, not an Exception, so a catch block for Exception does not
   * intercept it.
   */
  @Override
  public final List<CardViewModel> getCardViewModels() {
    throw new NoSuchMethodError();
  }

  @Override
  public final Integer getCount() {
    throw new NoSuchMethodError();
  }

  @Override
  final LocalStreamResponse buildProto() {
    throw new NoSuchMethodError();
  }

  @Override
  public final List<LayoutModelPair<?>> getLayoutModelPairs() {
    throw new NoSuchMethodError();
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    throw new NoSuchMethodError();
  }

  @Override
  public final List<CardData> getCardData() {
    throw new NoSuchMethodError();
  }

  @Override
  public final int getPositionOf(View view) {
    throw new NoSuchMethodError();
  }

  @Override
  public final void setPositionOf(View view, int position) {
    throw new NoSuchMethodError();
  }

  @Override
  public final StreamCardViewModel getViewModel() {
    throw new NoSuchMethodError();
  }

  /**
   * Protected, so instances come only from subclasses or from code in this package; the three
   * nulls go straight to CardController's constructor.
   */
  protected StubCard() {
    super(null, null, null);
  }
}
