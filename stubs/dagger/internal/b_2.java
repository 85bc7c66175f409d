// Stand-in for the injection library's InstanceFactory under its short name.
package dagger.internal;

public final class b_2<T> extends InstanceFactory<T> {
  public b_2(T instance) {
    super(instance);
  }
}
