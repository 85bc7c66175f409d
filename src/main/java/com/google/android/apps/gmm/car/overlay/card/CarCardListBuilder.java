/*
 * Collects the five settings of a car card list through chained setters, each returning the same
 * builder, and build() copies them into a new CarCardList.
 */
package com.google.android.apps.gmm.car.overlay.card;

/** Builds a {@link CarCardList}; screens keep one and build a list from it each time they show. */
public final class CarCardListBuilder {
  /**
   * Only visible starts true; the others start at false or 0, so an untouched builder yields
   * visible, non-collapsible cards as tall as the screen.
   */
  public boolean visible = true;
  public boolean collapsible;
  public int height;
  public int paddingStart;
  public int paddingTop;

  CarCardListBuilder() {}

  public CarCardListBuilder setVisible(boolean visible) {
    this.visible = visible;
    return this;
  }

  public CarCardListBuilder setCollapsible(boolean collapsible) {
    this.collapsible = collapsible;
    return this;
  }

  public CarCardListBuilder setHeight(int height) {
    this.height = height;
    return this;
  }

  public CarCardListBuilder setPaddingStart(int paddingStart) {
    this.paddingStart = paddingStart;
    return this;
  }

  public CarCardListBuilder setPaddingTop(int paddingTop) {
    this.paddingTop = paddingTop;
    return this;
  }

  public CarCardList build() {
    return new CarCardList(this);
  }
}
