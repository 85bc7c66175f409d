// Stand-in for the architecture components' Observer: told of each new value of observed data.
package android.arch.lifecycle;

public interface Observer<T> {
  void onChanged(T t);
}
