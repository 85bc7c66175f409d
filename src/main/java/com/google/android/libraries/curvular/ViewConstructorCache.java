/*
 * Creates instances of one View class through its public constructors. It tries the richest
 * signature the arguments call for and falls back step by step: (Context, AttributeSet, int, int)
 * when styleId is non-zero, then (Context, AttributeSet, int) when styleAttr is non-zero, then
 * (Context, AttributeSet), then (Context). Each constructor is looked up once and kept as an
 * Optional: null means not yet looked up, and absent means the class lacks it. The argument arrays
 * come from the caller and are reused on every call, filled just before invoking and cleared
 * afterwards. The AttributeSet argument is always null.
 */
package com.google.android.libraries.curvular;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import f.meta.RuntimeMarker;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class ViewConstructorCache<T extends View> {
    @RuntimeMarker
    private com.google.common.base.Optional<Constructor<T>> fullConstructor;
    @RuntimeMarker
    private com.google.common.base.Optional<Constructor<T>> contextConstructor;
    @RuntimeMarker
    private com.google.common.base.Optional<Constructor<T>> styledConstructor;
    @RuntimeMarker
    private com.google.common.base.Optional<Constructor<T>> attributeConstructor;
    private final Class<T> viewClass;
    private final Object[] contextArgs;
    private final Object[] attributeArgs;
    private final Object[] styledArgs;
    private final Object[] fullArgs;

    /**
     * Each array must have the length of its signature, 1, 2, 3 and 4 slots, as ViewFactory
     * supplies them.
     */
    ViewConstructorCache(Class<T> viewClass, Object[] contextArgs, Object[] attributeArgs, Object[] styledArgs, Object[] fullArgs) {
        this.viewClass = viewClass;
        this.contextArgs = contextArgs;
        this.attributeArgs = attributeArgs;
        this.styledArgs = styledArgs;
        this.fullArgs = fullArgs;
    }

    final T createView(Context context, int styleAttr, int styleId) {
        // Example: styleId 0 and styleAttr 0 skip both styled constructors and go straight to
        // (Context, AttributeSet). A non-zero styleId on a class without the four-argument
        // constructor falls through to the styled path.
        if (styleId != 0) {
            if (this.fullConstructor == null) {
                this.fullConstructor = findConstructor(ViewFactory.FULL_CONSTRUCTOR_ARGS);
            }
            if (this.fullConstructor.isPresent()) {
                this.fullArgs[0] = context;
                this.fullArgs[1] = null;
                this.fullArgs[2] = Integer.valueOf(styleAttr);
                this.fullArgs[3] = Integer.valueOf(styleId);
                try {
                    return newInstance(this.fullConstructor.get(), this.fullArgs);
                } finally {
                    // Clearing in finally drops the reference to the context even when the
                    // constructor throws, since the array outlives the call.
                    Arrays.fill(this.fullArgs, (Object) null);
                }
            }
        }
        return createStyledView(context, null, styleAttr);
    }

    private final T createStyledView(Context context, @RuntimeMarker AttributeSet attributeSet, int styleAttr) {
        if (styleAttr != 0) {
            if (this.styledConstructor == null) {
                this.styledConstructor = findConstructor(ViewFactory.STYLED_CONSTRUCTOR_ARGS);
            }
            if (this.styledConstructor.isPresent()) {
                this.styledArgs[0] = context;
                this.styledArgs[1] = null;
                this.styledArgs[2] = Integer.valueOf(styleAttr);
                try {
                    return newInstance(this.styledConstructor.get(), this.styledArgs);
                } finally {
                    Arrays.fill(this.styledArgs, (Object) null);
                }
            }
        }
        // The styled path passes null here, not its own attributeSet argument.
        return createAttributeView(context, null);
    }

    private final T createAttributeView(Context context, @RuntimeMarker AttributeSet attributeSet) {
        if (this.attributeConstructor == null) {
            this.attributeConstructor = findConstructor(ViewFactory.ATTRIBUTE_CONSTRUCTOR_ARGS);
        }
        if (this.attributeConstructor.isPresent()) {
            this.attributeArgs[0] = context;
            this.attributeArgs[1] = attributeSet;
            try {
                return newInstance(this.attributeConstructor.get(), this.attributeArgs);
            } finally {
                Arrays.fill(this.attributeArgs, (Object) null);
            }
        }
        return createContextView(context);
    }

    private final T createContextView(Context context) {
        if (this.contextConstructor == null) {
            this.contextConstructor = findConstructor(ViewFactory.CONTEXT_CONSTRUCTOR_ARGS);
        }
        if (this.contextConstructor.isPresent()) {
            this.contextArgs[0] = context;
            try {
                return newInstance(this.contextConstructor.get(), this.contextArgs);
            } finally {
                Arrays.fill(this.contextArgs, (Object) null);
            }
        }
        String valueOf = String.valueOf(this.viewClass);
        // Reached when the class has no public (Context) constructor and every earlier step was
        // skipped or absent; the capacity 29 is the length of the fixed text.
        throw new RuntimeException(new StringBuilder(valueOf.length() + 29).append("Could not create instance of ").append(valueOf).toString());
    }

    private final com.google.common.base.Optional<Constructor<T>> findConstructor(Class<?>[] parameterTypes) {
        try {
            // getConstructor finds public constructors only, so a non-public one counts as absent.
            Constructor<T> constructor = this.viewClass.getConstructor(parameterTypes);
            if (constructor == null) {
                throw new NullPointerException();
            }
            return com.google.common.base.Optional.of(constructor);
        } catch (NoSuchMethodException e) {
            return (com.google.common.base.Optional) com.google.common.base.Optional.absent();
        }
    }

    private static <T> T newInstance(Constructor<T> constructor, Object[] args) {
        try {
            // Checked reflection failures become unchecked; an exception thrown by the view's own
            // constructor arrives wrapped in InvocationTargetException and then in
            // RuntimeException.
            return constructor.newInstance(args);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        } catch (InstantiationException ex2) {
            throw new RuntimeException(ex2);
        } catch (InvocationTargetException ex3) {
            throw new RuntimeException(ex3);
        }
    }
}
