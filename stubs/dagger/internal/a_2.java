// Stand-in for the injection library's DoubleCheck under its short name: a_2.a(provider) is DoubleCheck.lazy(provider).
package dagger.internal;

public final class a_2<T> extends DoubleCheck<T> {
  private a_2(javax.inject.Provider<? extends T> provider) {
    super(provider);
  }
}
