package com.google.au.a.a.messages;

public enum TransitMode
    implements com.google.ag.bv {

  SUBWAY(0),

  BUS(1),

  TRAIN(2),

  TRAM(3),
  ;

  @Override
  public final int a() {
    return number;
  }

  /**
   * Maps a wire number to its constant; returns null for unknown numbers.
   */
  public static TransitMode forNumber(int value) {
    switch (value) {
      case 0: return SUBWAY;
      case 1: return BUS;
      case 2: return TRAIN;
      case 3: return TRAM;
      default: return null;
    }
  }

  TransitMode(int value) {
    this.number = value;
  }

  private final int number;
}
