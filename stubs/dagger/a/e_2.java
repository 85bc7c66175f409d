// Stand-in for the injection library's DispatchingAndroidInjector under its short name.
package dagger.a;

import java.util.Map;

public final class e_2<T> extends dagger.android.DispatchingAndroidInjector<T> implements b_2<T> {
  public e_2(Map<?, ? extends javax.inject.Provider<?>> injectorFactoriesWithClassKeys,
      Map<?, ? extends javax.inject.Provider<?>> injectorFactoriesWithStringKeys) {
    super(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
  }

  @Override
  public void a(T instance) {
    inject(instance);
  }

  @Override
  public void inject(T instance) {
    super.inject(instance);
  }
}
