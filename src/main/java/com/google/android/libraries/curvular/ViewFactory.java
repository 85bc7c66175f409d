/*
 * Creates views either by class or by inflating a layout resource, and attaches them to a parent
 * with layout params that parent accepts. inflateAs substitutes a registered class when
 * viewRegistry maps one. It then takes that class's ViewConstructorCache from a static map shared
 * by all factories, builds the view and hands it to attachView. attachView relies on three
 * protected ViewGroup methods reached by reflection and resolved once in the static initializer.
 * The argument arrays belong to the instance, and a cache stored for a class keeps the arrays of
 * the factory that first created it.
 */
package com.google.android.libraries.curvular;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import f.meta.RuntimeMarker;

import com.google.android.libraries.curvular.cache.TypeMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewFactory implements ViewFactory2 {
    private static android.support.v4.g.v<Class<? extends View>, ViewConstructorCache<?>> constructorCache = new android.support.v4.g.v<>();
    private static Method generateDefaultLayoutParamsMethod;
    private static Method generateLayoutParamsMethod;
    private static Method checkLayoutParamsMethod;
    public static final Class<?>[] FULL_CONSTRUCTOR_ARGS = {Context.class, AttributeSet.class, Integer.TYPE, Integer.TYPE};
    public static final Class<?>[] STYLED_CONSTRUCTOR_ARGS = {Context.class, AttributeSet.class, Integer.TYPE};
    public static final Class<?>[] ATTRIBUTE_CONSTRUCTOR_ARGS = {Context.class, AttributeSet.class};
    public static final Class<?>[] CONTEXT_CONSTRUCTOR_ARGS = {Context.class};
    private final Object[] argsFour = new Object[4];
    private final Object[] argsThree = new Object[3];
    private final Object[] argsTwo = new Object[2];
    private final Object[] argsOne = new Object[1];
    private final Object[] noArgs = new Object[0];
    private final Context context;
    private final TypeMap<View> viewRegistry;

    static {
        try {
            // setAccessible lets these protected methods be invoked on any ViewGroup; if one
            // cannot be found, class initialization fails with the wrapped exception.
            Method generateDefaultLayoutParamsMethod2 = ViewGroup.class.getDeclaredMethod("generateDefaultLayoutParams", new Class[0]);
            generateDefaultLayoutParamsMethod = generateDefaultLayoutParamsMethod2;
            generateDefaultLayoutParamsMethod2.setAccessible(true);
            Method generateLayoutParamsMethod2 = ViewGroup.class.getDeclaredMethod("generateLayoutParams", LayoutParams.class);
            generateLayoutParamsMethod = generateLayoutParamsMethod2;
            generateLayoutParamsMethod2.setAccessible(true);
            Method checkLayoutParamsMethod2 = ViewGroup.class.getDeclaredMethod("checkLayoutParams", LayoutParams.class);
            checkLayoutParamsMethod = checkLayoutParamsMethod2;
            checkLayoutParamsMethod2.setAccessible(true);
        } catch (NoSuchMethodException ex) {
            throw new RuntimeException(ex);
        }
    }

    public ViewFactory(Context context, TypeMap<View> viewRegistry) {
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
        this.viewRegistry = viewRegistry;
    }

    @Override // com.google.android.libraries.curvular.ViewFactory2
    public final Context createContext(@RuntimeMarker Integer styleId, @RuntimeMarker ViewGroup parent) {
        // A parent's context is preferred, so the view gets that parent's theme. inflateAs passes
        // its baseStyleAttr here, so a non-null value wraps the context in a ContextThemeWrapper
        // with that style.
        Context baseContext = (parent == null || parent.getContext() == null) ? this.context : parent.getContext();
        return styleId != null ? new ContextThemeWrapper(baseContext, styleId.intValue()) : baseContext;
    }

    @Override // com.google.android.libraries.curvular.ViewFactory2
    public final <T extends View> T inflateAs(Class<T> viewClass, int styleAttr, int styleId, @RuntimeMarker Integer baseStyleAttr, @RuntimeMarker ViewGroup parent, boolean reparent) {
        Context context = createContext(baseStyleAttr, parent);
        if (context == null) {
            throw new NullPointerException();
        }
        // Example: if viewRegistry maps a requested class to a subclass, that subclass is
        // constructed and cached; unmapped classes are built as requested.
        Class viewType = this.viewRegistry.map.get(viewClass);
        if (viewType == null) {
            viewType = viewClass;
        }
        ViewConstructorCache constructorFactories = constructorCache.get(viewType);
        if (constructorFactories == null) {
            constructorFactories = new ViewConstructorCache(viewType, this.argsOne, this.argsTwo, this.argsThree, this.argsFour);
            constructorCache.put(viewType, constructorFactories);
        }
        View view = constructorFactories.createView(context, styleAttr, styleId);
        attachView(parent, view, reparent);
        return (T) view;
    }

    @Override // com.google.android.libraries.curvular.ViewFactory2
    public final View inflate2(int layoutId, ViewGroup parent, boolean reparent) {
        // With reparent true and a parent, inflate attaches the result and returns the parent
        // itself, so the newly added view is taken as its last child. For example, a parent that
        // had 3 children returns getChildAt(3). Inflation uses this factory's context, not the
        // parent's.
        View root = LayoutInflater.from(this.context).inflate(layoutId, parent, reparent);
        if (parent != null && reparent) {
            return parent.getChildAt(parent.getChildCount() - 1);
        }
        return root;
    }

    private final LayoutParams generateLayoutParams(ViewGroup parent, LayoutParams params) {
        // argsOne is also the context-constructor array of the caches this factory created; in
        // inflateAs the uses do not overlap, because createView clears it before attachView runs.
        this.argsOne[0] = params;
        try {
            return (LayoutParams) invokeMethod(generateLayoutParamsMethod, parent, this.argsOne);
        } finally {
            this.argsOne[0] = null;
        }
    }

    private final boolean checkLayoutParams(ViewGroup parent, LayoutParams params) {
        this.argsOne[0] = params;
        try {
            return ((Boolean) invokeMethod(checkLayoutParamsMethod, parent, this.argsOne)).booleanValue();
        } finally {
            this.argsOne[0] = null;
        }
    }

    /**
     * Wraps reflective failures; an exception thrown inside the invoked method arrives as the
     * cause of an InvocationTargetException.
     */
    private static Object invokeMethod(Method method, Object parent, Object[] args) {
        try {
            return method.invoke(parent, args);
        } catch (InvocationTargetException ex) {
            throw new RuntimeException(ex);
        } catch (IllegalAccessException ex2) {
            throw new RuntimeException(ex2);
        }
    }

    @Override // com.google.android.libraries.curvular.ViewFactory2
    public final void attachView(@RuntimeMarker ViewGroup parent, View view, boolean reparent) {
        if (parent == null) {
            return;
        }
        if (reparent) {
            parent.addView(view);
        }
        ViewGroup layoutParamsHolder = parent;
        // If the view already sits in another ViewGroup, for example with reparent false, that
        // group is asked for the params instead of parent.
        if (view.getParent() != parent && (view.getParent() instanceof ViewGroup)) {
            layoutParamsHolder = (ViewGroup) view.getParent();
        }
        LayoutParams originalParams = view.getLayoutParams();
        // Example: a view with no params gets the holder's default ones, and params the holder
        // rejects in checkLayoutParams are converted by its generateLayoutParams. setLayoutParams
        // runs only when the object changed, which includes the case where it started null.
        LayoutParams params = originalParams == null ? (LayoutParams) invokeMethod(generateDefaultLayoutParamsMethod, layoutParamsHolder, this.noArgs) : originalParams;
        if (!checkLayoutParams(layoutParamsHolder, params)) {
            params = generateLayoutParams(layoutParamsHolder, params);
        }
        if (originalParams != params) {
            view.setLayoutParams(params);
        }
    }
}
