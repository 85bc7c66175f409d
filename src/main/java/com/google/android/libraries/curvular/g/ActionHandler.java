package com.google.android.libraries.curvular.g;

import com.google.android.libraries.curvular.exception.MethodInvocationException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A view model method call recorded while a layout read its view model through a recording proxy.
 * At bind time, or when the view fires an event, the same call is made on the real view model.
 * Recorded null arguments are filled in order from the arguments the view supplies.
 */
public class ActionHandler<V, T>
    implements com.google.android.libraries.curvular.actions.ActionHandler<V, T> {
  private static final Object[] NO_ARGS = new Object[0];

  @f.a.a_2 private final ActionHandler<V, ?> parent;
  private final Method method;
  private final Object[] recordedArgs;
  public final Class<?>[] argumentClasses;

  public ActionHandler(
      @f.a.a_2 ActionHandler<V, ?> parent, Method method, @f.a.a_2 Object[] recordedArgs,
      Class<?>[] argumentClasses) {
    this.parent = parent;
    this.method = method;
    this.recordedArgs = recordedArgs == null ? NO_ARGS : recordedArgs;
    this.argumentClasses = argumentClasses;
    method.setAccessible(true);
  }

  /** The same call, taking arguments of the given classes from the view. */
  public final ActionHandler<V, T> withArgumentClasses(Class<?>[] classes) {
    return new ActionHandler<>(parent, method, recordedArgs, classes);
  }

  public final Method getMethod() {
    return method;
  }

  /** Makes the recorded call on the given view model. */
  @f.a.a_2
  public final T apply(V viewModel) {
    return invoke(viewModel, NO_ARGS);
  }

  /** Same as {@link #invoke}, with the view's event arguments given one by one. */
  @f.a.a_2
  @Override
  public final T handle(V viewModel, Object... eventArgs) {
    return invoke(viewModel, eventArgs);
  }

  /** Makes the recorded call on the given view model, with the view's event arguments. */
  @SuppressWarnings("unchecked")
  @f.a.a_2
  @Override
  public final T invoke(V viewModel, Object... eventArgs) {
    Object target = parent == null ? viewModel : parent.invoke(viewModel, NO_ARGS);
    if (target == null) {
      return null;
    }
    Object[] args = new Object[recordedArgs.length];
    int next = 0;
    for (int i = 0; i < args.length; i++) {
      Object arg = recordedArgs[i];
      if (arg == null) {
        arg = next < eventArgs.length ? eventArgs[next++] : null;
      } else {
        Object ref = MethodRefs.lookup(arg);
        if (ref instanceof ActionHandler) {
          arg = ((ActionHandler<V, ?>) ref).invoke(viewModel, NO_ARGS);
        }
      }
      args[i] = arg;
    }
    try {
      return (T) method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw new MethodInvocationException(e, this);
    } catch (IllegalAccessException | IllegalArgumentException e) {
      throw new MethodInvocationException(e, this);
    }
  }

  @Override
  public String toString() {
    return (parent == null ? "" : parent + ".") + method.getName();
  }
}
