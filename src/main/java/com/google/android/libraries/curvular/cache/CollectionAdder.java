/*
 * Turns a collection's add into a one-argument call that returns add's result.
 */
package com.google.android.libraries.curvular.cache;

import com.google.common.base.Function;

import java.util.Collection;

public final class CollectionAdder
  implements com.google.common.a.ao
{
  private final Collection collection;

  public CollectionAdder(Collection collection)
  {
    this.collection = collection;
  }

  @Override
  public final Object a(Object arg)
  {
    // Returns the autoboxed result of add, which is true when the collection changed and false,
    // for example, when a set already held arg.
    return this.collection.add(arg);
  }
}
