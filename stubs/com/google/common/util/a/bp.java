// Stand-in for the maker's utility library: reads a future, turning its failure into a given checked exception.
package com.google.common.util.a;

import java.lang.reflect.Constructor;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class bp {
  private static final bp VALIDATOR = new bp();

  private bp() {}

  /** The check that an exception class can be made from a cause. */
  public static bp a() {
    return VALIDATOR;
  }

  /** The future's value; its failure, or an interrupt, is thrown as a new X with the cause. */
  public static <V, X extends Exception> V a(bp validator, Future<V> future, Class<X> exceptionClass) throws X {
    validator.validate(exceptionClass);
    try {
      return future.get();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw newException(exceptionClass, e);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof Error) {
        throw new com.google.common.util.concurrent.ExecutionError((Error) cause);
      }
      if (cause instanceof RuntimeException) {
        throw new com.google.common.util.concurrent.UncheckedExecutionException(cause);
      }
      throw newException(exceptionClass, cause);
    }
  }

  private void validate(Class<? extends Exception> exceptionClass) {
    // Only the RuntimeException case is checked up front. Guava also rejects a class with no
    // usable constructor before the get; here that shows only once the future fails.
    if (RuntimeException.class.isAssignableFrom(exceptionClass)) {
      throw new IllegalArgumentException("Futures.getChecked exception type (" + exceptionClass
          + ") must not be a RuntimeException");
    }
  }

  private static <X extends Exception> X newException(Class<X> exceptionClass, Throwable cause) {
    try {
      // Only these four constructor shapes are tried, in the order the class reports them, while
      // Guava accepts any public constructor whose parameters are all String or Throwable.
      for (Constructor<?> constructor : exceptionClass.getConstructors()) {
        Class<?>[] types = constructor.getParameterTypes();
        if (types.length == 1 && types[0] == Throwable.class) {
          return exceptionClass.cast(constructor.newInstance(cause));
        }
        if (types.length == 2 && types[0] == String.class && types[1] == Throwable.class) {
          return exceptionClass.cast(constructor.newInstance(cause.toString(), cause));
        }
      }
      for (Constructor<?> constructor : exceptionClass.getConstructors()) {
        Class<?>[] types = constructor.getParameterTypes();
        if (types.length == 1 && types[0] == String.class) {
          X exception = exceptionClass.cast(constructor.newInstance(cause.toString()));
          exception.initCause(cause);
          return exception;
        }
        if (types.length == 0) {
          X exception = exceptionClass.cast(constructor.newInstance());
          exception.initCause(cause);
          return exception;
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(e);
    }
    throw new IllegalArgumentException("No appropriate constructor for exception of type " + exceptionClass
        + " in response to chained exception", cause);
  }
}
