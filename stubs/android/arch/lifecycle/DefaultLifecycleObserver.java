// Stand-in for the architecture components' DefaultLifecycleObserver: called on each event.
package android.arch.lifecycle;

public interface DefaultLifecycleObserver extends l {
  default void onCreate(LifecycleOwner owner) {}

  default void onStart(LifecycleOwner owner) {}

  default void onResume(LifecycleOwner owner) {}

  default void onPause(LifecycleOwner owner) {}

  default void onStop(LifecycleOwner owner) {}

  default void onDestroy(LifecycleOwner owner) {}
}
