/*
 * Declares a message type that nests a Floor, a Label and a Path2 beside an int order and a String
 * title. The nested fields stay null until set; title starts non-null. a(int, Object) dispatches
 * codes 1 to 7 to fixed answers, ending with a bm created under the class lock the first time code
 * 7 is asked for. getDefaultInstance returns the instance built in the static block.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Layer extends bk<Layer, LayerBuilder> implements dh {
  public static final Layer defaultInstance;
  private static volatile dp<Layer> parser;
  /**
   * Null until assigned; the same holds for label and shape.
   */
  public Floor floor;
  public Label label;
  public int order;
  public Path2 shape;
  public String title = "";

  static {
    // The default instance keeps every nested field null.
    Layer layer = new Layer();
    defaultInstance = layer;
    ag_2.put(Layer.class, layer);
  }

  private Layer() {}

  @Override // com.google.ag.bk
  protected final Object a(int i, Object obj) {
    dp<Layer> result;
    // Code 0 has no case and fails with a NullPointerException.
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Five entries, one beside each of the five instance fields.
        Object[] objects = {"", "", "", "", ""};
        return new du(defaultInstance, "", objects);
      case 3:
        return new Layer();
      case 4:
        return new LayerBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Returns without locking once case 7 has run once.
        dp<Layer> cached = parser;
        if (cached != null) {
          return cached;
        }
        synchronized (Layer.class) {
          result = parser;
          if (result == null) {
            result = new bm<>(defaultInstance);
            parser = result;
          }
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Always the same object, the one built in the static block.
   */
  public static Layer getDefaultInstance() {
    return defaultInstance;
  }
}
