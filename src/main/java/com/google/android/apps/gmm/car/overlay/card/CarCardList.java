package com.google.android.apps.gmm.car.overlay.card;

/**
 * How the cards of a car screen sit over the map: whether they show, whether the user may
 * collapse them, and how tall their content is. The component manager takes the space they cover
 * out of the map's viewport.
 */
public final class CarCardList {
  /** Whether the cards show over the map. */
  public final boolean visible;
  /** Whether the user may collapse the cards to their header. */
  public final boolean collapsible;
  /** The height of the card content in pixels; 0 for the height of the screen. */
  public final int height;
  /** The cards' inset from the screen's start edge, in pixels. */
  public final int paddingStart;
  /** The cards' inset from the screen's top edge, in pixels. */
  public final int paddingTop;

  CarCardList(CarCardListBuilder builder) {
    this.visible = builder.visible;
    this.collapsible = builder.collapsible;
    this.height = builder.height;
    this.paddingStart = builder.paddingStart;
    this.paddingTop = builder.paddingTop;
  }

  /** A builder for visible, non-collapsible cards as tall as the screen. */
  public static CarCardListBuilder builder() {
    return new CarCardListBuilder();
  }
}
