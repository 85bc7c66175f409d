package com.google.android.libraries.curvular;

/**
 * An event handler under the short names: {@link #a(dz, cy)} resets and {@link #a(dz, Object, cy)}
 * applies the attribute that a short-name token stands for; other tokens are left to the other
 * handlers.
 */
public interface ec extends EventHandler {
  boolean a(dz token, cy<?> properties);

  boolean a(dz token, @f.a.a_2 Object value, cy<?> properties);

  @Override
  default boolean handle(ViewToken token, ViewProperties<?> properties) {
    return token instanceof dz && a((dz) token, properties);
  }

  @Override
  default boolean handleWith(ViewToken token, @f.a.a_2 Object value, ViewProperties<?> properties) {
    return token instanceof dz && a((dz) token, value, properties);
  }
}
