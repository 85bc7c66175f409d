// Stand-in for the architecture components' Lifecycle.State under its short name: the same values.
package android.arch.lifecycle;

public final class k_2 {
  public static final Lifecycle.State DESTROYED = Lifecycle.State.DESTROYED;
  public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;
  public static final Lifecycle.State CREATED = Lifecycle.State.CREATED;
  public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;
  public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;

  private k_2() {}
}
