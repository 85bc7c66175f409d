/*
 * Icon menu entry that hides the layer store and adds a card to the start page. The click builds a
 * ControlPosition protobuf through its lite builder. It sets the state id from the presenter's
 * transit state, a control key chosen from the kind given at construction, and that kind itself.
 * The built message is then passed to StartPageView.addCard.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.startpage.messages.ControlKey;
import com.google.ah.messages.ControlPosition;
import com.google.protos.startpage.messages.ControlPositionBuilder;

final class StartPageItem extends BaseLayerItem {
  private final LayersMenuPresenter owner;
  /**
   * Stored unchanged and written into the card; the value 18 also switches the control key to
   * FEATURED.
   */
  private final int kind;

  StartPageItem(LayersMenuPresenter layerMenuPresenter, DrawableValue icon,
                   CharSequence primaryText, Ue3LoggingParams event, int kind) {
    super(layerMenuPresenter, icon, primaryText, event, false);
    this.owner = layerMenuPresenter;
    this.kind = kind;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    this.owner.layerStoreProvider.get().hide();
    StartPageView startPageView = this.owner.startPageProvider.get();
    // A fresh builder is created through the default instance's NEW_BUILDER dynamic method.
    ControlPositionBuilder controlPositionBuilder = (ControlPositionBuilder) ControlPosition
        .DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);

    String state = this.owner.transitState.stateId;
    // copyOnWrite comes before each direct field write, so the builder's own instance is mutated
    // and never the shared default.
    controlPositionBuilder.copyOnWrite();
    ControlPosition controlPosition = (ControlPosition) controlPositionBuilder.instance;
    // A null state id throws before any field is written, so addCard is never reached.
    if (state == null) {
      throw new NullPointerException();
    }
    // Presence bit 1 marks stateId as set; bits 32 and 16 below do the same for controlKey and
    // kind.
    controlPosition.bitField0 |= 1;
    controlPosition.stateId = state;

    int activeControlKey = ControlKey.STANDARD;
    // Kind 18 selects FEATURED; every other kind, including 0 or negatives, keeps STANDARD.
    if (this.kind == 18) {
      activeControlKey = ControlKey.FEATURED;
    }
    controlPositionBuilder.copyOnWrite();
    controlPosition = (ControlPosition) controlPositionBuilder.instance;
    // The stored controlKey is the constant minus one, and a zero constant throws instead.
    if (activeControlKey == 0) {
      throw new NullPointerException();
    }
    controlPosition.bitField0 |= 32;
    controlPosition.controlKey = activeControlKey - 1;

    controlPositionBuilder.copyOnWrite();
    controlPosition = (ControlPosition) controlPositionBuilder.instance;
    controlPosition.bitField0 |= 16;
    controlPosition.kind = this.kind;

    // build() produces the finished message that is handed to the start page.
    ControlPosition addPosition = (ControlPosition) controlPositionBuilder.build();
    startPageView.addCard(addPosition);

    return DefaultInstanceHolder.INSTANCE;
  }
}
