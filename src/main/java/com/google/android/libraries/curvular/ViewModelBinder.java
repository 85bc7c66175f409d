/*
 * Abstract base that finds a view model type for each binder subclass, builds and caches one
 * instance of it, and gives subclasses hooks for the layout node tree and for list adapters.
 * Equality, hashing and toString all go through typeKey, which is built from the runtime class and
 * the constructor parameters. The type comes from a resolver cached per package in
 * packageResolvers and shared by every binder of that package. Initializing the class also
 * registers the four marker Booleans with their condition providers in MethodRefs.registry.
 */
package com.google.android.libraries.curvular;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.reflection.ComponentInstantiator;
import com.google.android.libraries.curvular.g.MethodRefs;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

public abstract class ViewModelBinder<T extends ViewModel> {
    private static final String LOGTAG = ViewModelBinder.class.getSimpleName();
    private static final Object[] NO_ARGS = new Object[0];
    private static final Map<Package, ViewModelTypeResolver2> packageResolvers = Collections.synchronizedMap(new android.support.v4.g.a_2());
    /**
     * Each marker is its own Boolean object rather than Boolean.FALSE, so the four are distinct
     * instances even though all equal false.
     */
    public static final Boolean IS_LANDSCAPE = new Boolean(false);
    public static final Boolean IS_PORTRAIT = new Boolean(false);
    public static final Boolean IS_NOT_TABLET = new Boolean(false);
    public static final Boolean IS_TABLET = new Boolean(false);
    public volatile T cachedViewModel;
    /**
     * The view model proxy that layouts record their bindings on, under the other names that
     * layouts keep it by; each layout makes it on first use, as with {@link #cachedViewModel}.
     */
    public volatile T viewModelProxy;
    public volatile T viewModel;
    public volatile T viewModelPrototype;
    public volatile T boundViewModel;
    public volatile T cachedModel;
    public volatile T vm;
    public final TypeKey typeKey;

    // Registers the condition that evaluates each marker Boolean.
    static {
        // Runs once, when ViewModelBinder is first initialized and before any binder is
        // constructed.
        LandscapeCondition landscapeCondition = new LandscapeCondition();
        MethodRefs.registry.register(MethodRefs.keyOf(IS_LANDSCAPE), landscapeCondition);
        PortraitCondition portraitCondition = new PortraitCondition();
        MethodRefs.registry.register(MethodRefs.keyOf(IS_PORTRAIT), portraitCondition);
        NotTabletCondition notTabletCondition = new NotTabletCondition();
        MethodRefs.registry.register(MethodRefs.keyOf(IS_NOT_TABLET), notTabletCondition);
        TabletCondition tabletCondition = new TabletCondition();
        MethodRefs.registry.register(MethodRefs.keyOf(IS_TABLET), tabletCondition);
    }

    public ViewModelBinder() {
        this(NO_ARGS);
    }

    public ViewModelBinder(Object... parameters) {
        // equals and hashCode use only this key, so a binder's identity is its runtime class plus
        // these parameters, as TypeKey compares them.
        this.typeKey = new TypeKey(getClass(), parameters);
    }

    @Override
    public final int hashCode() {
        return this.typeKey.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ViewModelBinder) && this.typeKey.equals(((ViewModelBinder) obj).typeKey);
    }

    @Override
    public final String toString() {
        TypeKey typekey = this.typeKey;
        return typekey.format(typekey.type.getName());
    }

    protected Type resolveViewModelType() {
        long start = System.currentTimeMillis();
        Class<? extends ViewModelBinder> binderType = getClass();
        ViewModelTypeResolver2 resolver = null;
        // The lock is held over both the lookup and the put, so one resolver is loaded per package
        // even with several threads; the resolve call itself runs after the lock is released.
        synchronized (packageResolvers) {
            Package pkg = binderType.getPackage();
            resolver = packageResolvers.get(pkg);
            if (resolver == null) {
                try {
                    // Example: a binder in package com.example.ui looks for
                    // com.example.ui.ViewModelTypeResolverImpl through the binder's own class
                    // loader.
                    String packageName = binderType.getPackage().getName();
                    String sb = new StringBuilder(String.valueOf(packageName).length() + 30).append(packageName).append(".").append("ViewModelTypeResolverImpl").toString();
                    Object impl = binderType.getClassLoader().loadClass(sb).newInstance();
                    // A resolver written against the short names serves every layout of its package.
                    resolver = impl instanceof dx
                        ? ((dx) impl)::getViewModelTypeFromLayoutClass
                        : (ViewModelTypeResolver2) impl;
                } catch (Exception e) {
                    // Any failure falls back to ViewModelTypeResolver: a missing class, a failed
                    // construction, or an object of neither type, where the cast throws. The
                    // fallback is cached for the package, so loading is not retried.
                    resolver = new ViewModelTypeResolver();
                }
                packageResolvers.put(pkg, resolver);
            }
        }
        Type typeFromLayout = resolver.getViewModelTypeFromLayoutClass(binderType);
        String binderName = binderType.getName();
        String valueOf = String.valueOf(typeFromLayout);
        String valueOf2 = String.valueOf(resolver);
        new StringBuilder(binderName.length() + 30 + valueOf.length() + valueOf2.length()).append("Resolved VM->Layout: ").append(binderName).append("->").append(valueOf).append(" using ").append(valueOf2);
        // The elapsed time covers the lock, any class loading and the resolve call; when it
        // exceeds 50 ms, a slow-resolution message is built.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 50) {
            String className = getClass().getName();
            long elapsedTime = elapsed;
            new StringBuilder(className.length() + 73).append("Default getViewModelType implementation for ").append(className).append(" takes ").append(elapsedTime).append("ms");
        }
        return typeFromLayout;
    }

    /** Same as {@link #resolveViewModelType}, under the name that its log message gives it. */
    protected Type getViewModelType() {
        return resolveViewModelType();
    }

    /** Same as {@link #resolveViewModelType}. */
    protected Type viewModelType() {
        return resolveViewModelType();
    }

    /** Same as {@link #resolveViewModelType}. */
    protected Type getModelType() {
        return resolveViewModelType();
    }

    public final T getViewModel() {
        // The first call resolves the type and instantiates it, using the raw class for a
        // parameterized type such as List<String>; later calls return the cached instance.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (T) ComponentInstantiator.instantiate(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return this.cachedViewModel;
    }

    protected BindingContext2 createLayoutListAdapter(int recyclerListLayoutId, T viewModel, Context context) {
        BindingContext2 bindingContext = new BindingContext2();
        // Makes a new BindingContext2 on each call and fills it through populateLayoutListAdapter;
        // a subclass overrides either method.
        populateLayoutListAdapter(recyclerListLayoutId, viewModel, context, bindingContext);
        return bindingContext;
    }

    protected void populateLayoutListAdapter(int recyclerListLayoutId, T viewModel, Context context, BindingContext2 bindingContext) {
        // The default throws, so layout list adapters work only in subclasses that override this
        // method or createLayoutListAdapter.
        throw new RuntimeException("If layoutViewBinderListAdapter() is called, one of the createLayoutListAdapter methods needs to be overridden.");
    }

    /**
     * The layout's node tree. Layouts override this, or one of the other names that they give it,
     * createLayout or buildLayout.
     */
    protected PropertyNode getLayout() {
        return createLayout();
    }

    /** Same as {@link #getLayout}. */
    protected PropertyNode createLayout() {
        return buildLayout();
    }

    /** Same as {@link #getLayout}; a binder that overrides none of the three has no layout. */
    protected PropertyNode buildLayout() {
        throw new IllegalStateException(getClass().getName() + " overrides no getLayout");
    }

    public static boolean isTabletConfiguration(Configuration configuration) {
        // Example: a smallestScreenWidthDp of 600 counts as a tablet and 599 does not; the value
        // stays the same when the device rotates.
        return configuration.smallestScreenWidthDp >= 600;
    }

    protected static int getColumnCount() {
        // Always 4; because the method is static, subclasses can hide it but not override it.
        return 4;
    }
}
