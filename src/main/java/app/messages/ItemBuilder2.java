/*
 * Paired with Item2 as its second type argument, it hands Item2.DEFAULT_INSTANCE to its base;
 * Item2's index 5 creates it.
 */
package app.messages;

public final class ItemBuilder2 extends
    com.google.ag.bl<Item2, ItemBuilder2> implements com.google.ag.dh {
  ItemBuilder2() {
    super(Item2.DEFAULT_INSTANCE);
  }
}
