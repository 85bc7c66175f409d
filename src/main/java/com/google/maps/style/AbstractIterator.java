package com.google.maps.style;

import java.util.Iterator;

/** Steps through one repeated message field of a style message; reset() starts over. */
abstract class AbstractIterator implements Iterator<Object> {
  public abstract void reset();
}
