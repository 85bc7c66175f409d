/*
 * Singleton check that accepts an int only when CategoricalListActionButton.forNumber returns a
 * constant for it, so any unmatched number gives false.
 */
package com.google.maps.fuel;

final class CategoricalListActionButtonVerifier implements com.google.ag.bx {
  
  public static final com.google.ag.bx INSTANCE;
    static {
    INSTANCE = new CategoricalListActionButtonVerifier();
  }
  
  
  private CategoricalListActionButtonVerifier() {}
  
  
  @Override
  public final boolean a(int number) {
    return CategoricalListActionButton.forNumber(number)
        != null;
  }
  
  
}
