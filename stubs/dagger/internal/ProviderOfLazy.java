// Stand-in for the injection library's ProviderOfLazy: each get() gives a new Lazy over the same provider.
package dagger.internal;

public class ProviderOfLazy<T> implements f.b.b_2<dagger.Lazy<T>> {
  private final javax.inject.Provider<T> provider;

  public ProviderOfLazy(javax.inject.Provider<T> provider) {
    this.provider = Preconditions.checkNotNull(provider);
  }

  @Override
  public dagger.Lazy<T> a() {
    return DoubleCheck.lazy(provider);
  }

  @Override
  public dagger.Lazy<T> get() {
    return a();
  }

  public static <T> ProviderOfLazy<T> create(javax.inject.Provider<T> provider) {
    return new ProviderOfLazy<T>(provider);
  }
}
