// Stand-in for the injection library's ProviderOfLazy under its short name.
package dagger.internal;

public final class g_2<T> extends ProviderOfLazy<T> {
  public g_2(javax.inject.Provider<T> provider) {
    super(provider);
  }
}
