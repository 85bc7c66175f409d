package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * A layout written against the short names: {@link #a()} builds its node tree from the recording
 * view model kept in {@link #u_3}, and {@link #a(int, di, Context, by)} fills its lists.
 */
public abstract class bs<T extends ViewModel> extends ViewModelBinder<T> {
  /** Conditions on the configuration, for layouts to bind: portrait, phone, landscape, tablet. */
  public static final Boolean q_3 = IS_PORTRAIT;
  public static final Boolean r_3 = IS_NOT_TABLET;
  public static final Boolean s_3 = IS_LANDSCAPE;
  public static final Boolean t_3 = IS_TABLET;

  /** The recording view model, made on first use by the subclass. */
  public T u_3;

  public bs() {
    super();
  }

  public bs(Object... parameters) {
    super(parameters);
  }

  /** The layout's node tree: a view node, as {@link #getLayout} returns it. */
  protected abstract PropertyNode a();

  /** The resolver of each package, or {@link #DEFAULT_RESOLVER} when it has none. */
  private static final Map<Package, dx> resolvers = new HashMap<>();

  private static final dx DEFAULT_RESOLVER = new cg();

  /**
   * The view model type: the package's {@code ViewModelTypeResolverImpl} gives it, else the type
   * argument given to this class.
   */
  protected Type b() {
    Class<? extends bs> layoutClass = getClass();
    dx resolver;
    synchronized (resolvers) {
      Package pkg = layoutClass.getPackage();
      resolver = resolvers.get(pkg);
      if (resolver == null) {
        try {
          Object impl = layoutClass.getClassLoader()
              .loadClass(pkg.getName() + ".ViewModelTypeResolverImpl")
              .getDeclaredConstructor()
              .newInstance();
          // A resolver written against the long names serves these layouts too.
          resolver = impl instanceof dx ? (dx) impl
              : impl instanceof ViewModelTypeResolver2
                  ? ((ViewModelTypeResolver2) impl)::getViewModelTypeFromLayoutClass
                  : DEFAULT_RESOLVER;
        } catch (ReflectiveOperationException | RuntimeException e) {
          resolver = DEFAULT_RESOLVER;
        }
        resolvers.put(pkg, resolver);
      }
    }
    return resolver.getViewModelTypeFromLayoutClass(layoutClass);
  }

  @Override
  public final Type resolveViewModelType() {
    return b();
  }

  /** Fills the list with the given index; a layout that binds a list overrides this. */
  protected void a(int index, di viewModel, Context context, by bindingContext) {
    throw new RuntimeException(
        "A layout that binds a list must override a(int, di, Context, by): " + this);
  }

  /** The tree that {@link #a()} builds; a layout that builds its tree under this name overrides it. */
  @Override
  protected PropertyNode getLayout() {
    return a();
  }

  @Override
  public BindingContext2 createLayoutListAdapter(int index, T viewModel, Context context) {
    by bindingContext = new by();
    // The layouts that fill lists take their view model as a di.
    a(index, (di) viewModel, context, bindingContext);
    return bindingContext;
  }
}
