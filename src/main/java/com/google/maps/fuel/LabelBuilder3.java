/*
 * Seeded with Label4.defaultInstance, whose name is empty; Label4's operation code 5 creates a new
 * one.
 */
package com.google.maps.fuel;

/**
 * Builder for {@link Label4}.
 */
public final class LabelBuilder3 extends
    com.google.ag.bl<
        Label4, LabelBuilder3> implements com.google.ag.dh {
  LabelBuilder3() {
    super(Label4.defaultInstance);
  }
}
