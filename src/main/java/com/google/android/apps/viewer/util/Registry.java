package com.google.android.apps.viewer.util;

/**
 * Basic behavior for an entity maintaining a set of elements. Handles the registration
 * and removal of elements as well as tokens allowing future clean-up.
 */
public interface Registry<T extends Object> {
  /**
   * Registers {@code object} and returns a token allowing later un-registration.
   * @param object Object to be registered
   * @return A token that may be used later to un-register {@code object}
   * @throws NullPointerException If {@code object} is null
   * @throws IllegalStateException If {@code object} was already present in the
   * underlying set of elements
   */
  public Object register(T object);

  /**
   * Unregisters an object given its token
   * @param token The token of an element to be unregistered
   * @throws IllegalArgumentException If {@code token} is not known (i.e., the element
   * was not present in the underlying set of elements)
   */
  public void unregister(Object token);
}
