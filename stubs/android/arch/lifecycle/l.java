// Stand-in for the architecture components' LifecycleObserver (short name): a marker for objects
// that follow a Lifecycle; those that are also DefaultLifecycleObserver get its callbacks.
package android.arch.lifecycle;

public interface l {}
