// Stand-in for the injection library's Factory: a provider written for one binding. Implementations write
// either get() or a(); each of the two hands on to the other.
package dagger.internal;

public interface Factory<T> extends f.b.b_2<T> {
  @Override
  default T a() {
    return get();
  }
}
