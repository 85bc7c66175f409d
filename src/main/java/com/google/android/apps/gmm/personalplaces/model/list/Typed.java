package com.google.android.apps.gmm.personalplaces.model.list;

import com.google.android.apps.gmm.personalplaces.corpus.ListItem;

/**
 * Interface for objects which wrap an object of a specific type.
 *
 * @param <E> the element interface implemented by this object.
 * @param <P> the ListItem type backing this object.
 */
public interface Typed<E, P extends ListItem<P>> {
  /**
   * Returns the Class instance of the element interface.
   */
  Class<E> getElementClass();
}
