/*
 * Holds one repeated list of Item2, which the constructor points at com.google.ag.dt.b so a new
 * instance never has a null list. The method a answers integer codes with a new instance, a
 * builder, the shared default instance, a message-info object over a two-entry array, or a parser
 * built once under a class lock. The static block registers the default instance by class.
 */
package com.google.maps.fuel;

/** Message holding a repeated list of {@link Item2}. */
public final class ItemCollection2 extends com.google.ag.bk<ItemCollection2, ItemCollectionBuilder2>
    implements com.google.ag.dh {

  public com.google.ag.ce<Item2> items;
  private ItemCollection2() {
    // Casting through the raw ce type lets the shared dt.b value fit the Item2-typed field.
    items = (com.google.ag.ce<Item2>) (com.google.ag.ce) com.google.ag.dt.b;
  }

  public static final ItemCollection2 defaultInstance = new ItemCollection2();
  private static volatile com.google.ag.dp<ItemCollection2> PARSER;

  @Override
  protected final Object a(
      int method,
      Object arg) {
    // operation index 0 is not valid
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new instance
        return new ItemCollection2();
      }
      case 4: { // new builder
        return new ItemCollectionBuilder2();
      }
      case 5: { // default instance
        return defaultInstance;
      }
      case 2: { // message info
          Object[] objectsArray = {
            "",
            Item2.class,
          };
        return new com.google.ag.du(
            defaultInstance, "", objectsArray);
      }
      case 6: { // parser
        com.google.ag.dp<ItemCollection2> parser = PARSER;
        if (parser == null) {
          synchronized (ItemCollection2.class) {
            parser = PARSER;
            if (parser == null) {
               PARSER = parser = new com.google.ag.bm<>(defaultInstance);
            }
          }
        }
        return parser;
      }
      case 0: { // memoized initialization state
        return (byte) 1;
      }
      case 1: { // set memoized initialization state
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    com.google.ag.bk.ag_2.put(ItemCollection2.class, defaultInstance);
  }

}
