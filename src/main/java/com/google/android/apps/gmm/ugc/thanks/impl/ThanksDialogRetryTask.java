/*
 * Re-shows the thanks dialog for an Operation derived from the stored payload, with followUp
 * cleared and bit 0x10 of type removed, keeping the same event codes and place. Running it sends
 * control back into ThanksDialogController.showThanksDialog.
 */
package com.google.android.apps.gmm.ugc.thanks.impl;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Operation;
import com.google.maps.fuel.OperationBuilder;

/**
 * Shows the thanks dialog again for a copy of the operation without its follow-up content.
 */
final class ThanksDialogRetryTask implements Runnable {

  private final ThanksDialogController presenter;
  private final Operation payload;
  private final EventCode primaryEvent;
  private final EventCode secondaryEvent;
  private final Place owner;

  @Override
  public final void run() {
    // The new Operation comes from a builder derived from payload, and only followUp and type are
    // changed before it is built.
    bk original = payload;
    bl builder = (bl) original.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, original);
    OperationBuilder operationBuilder = (OperationBuilder) builder;
    operationBuilder.G();
    Operation operation = (Operation) operationBuilder.b_3;
    operation.followUp = null;
    // Clearing 0x10 sends the new dialog to rendererFactory instead of the card view model and
    // keeps its listener's onComplete from firing again; for example type 0x13 becomes 0x03.
    operation.type &= ~0x10;
    // owner is the place from the first call and may be null, as showThanksDialog allows.
    presenter.showThanksDialog(
        (Operation) operationBuilder.L(), primaryEvent, secondaryEvent, owner);
  }

  ThanksDialogRetryTask(
      ThanksDialogController presenter,
      Operation payload,
      EventCode primaryEvent,
      EventCode secondaryEvent,
      Place owner) {
    this.presenter = presenter;
    this.payload = payload;
    this.primaryEvent = primaryEvent;
    this.secondaryEvent = secondaryEvent;
    this.owner = owner;
  }
}
