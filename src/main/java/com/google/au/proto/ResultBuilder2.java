/*
 * Its constructor hands ItemList7.DEFAULT_INSTANCE to bl, which runs ItemList7's class
 * initialisation first.
 */
package com.google.au.proto;

public final class ResultBuilder2 extends com.google.ag.bl<ItemList7, ResultBuilder2>
    implements com.google.ag.dh {

  ResultBuilder2() {
    super(ItemList7.DEFAULT_INSTANCE);
  }
}
