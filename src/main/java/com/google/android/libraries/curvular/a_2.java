package com.google.android.libraries.curvular;

/**
 * The base of event handlers under the short names: it applies nothing itself, and subclasses
 * override {@link #a(dz, Object, cy)} and {@link #a(dz, cy)} for the attributes they apply.
 */
public class a_2 implements ec {
  protected a_2() {}

  /** The event handler that applies nothing. */
  public static final EventHandler e = NoOpBindingListener.noOpListener;

  @Override
  public boolean a(dz token, cy<?> properties) {
    return false;
  }

  @Override
  public boolean a(dz token, @f.a.a_2 Object value, cy<?> properties) {
    return false;
  }
}
