package com.google.android.libraries.curvular.g;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

/**
 * Creates the recording view models that layouts read while they build their node trees. Each
 * call on a recording view model returns a fresh placeholder of the method's return type and
 * registers, in {@link MethodRefs}, the {@link ActionHandler} that makes the same call on the real
 * view model when the layout is bound.
 */
public final class e_2 {
  private static final Class<?>[] NO_CLASSES = new Class<?>[0];

  private e_2() {}

  /**
   * A recording instance of the view model type. An interface gets a recording proxy; a class gets
   * an instance made with its no-argument constructor.
   */
  @SuppressWarnings("unchecked")
  public static <T> T a(Class<? extends T> type) {
    return (T) create(type, null);
  }

  /**
   * Stands for an argument that the view supplies when the recorded method is called, such as
   * the clicked view. It is recorded as null and filled at call time.
   */
  @f.a.a_2
  public static <T> T b() {
    return null;
  }

  /** Same as {@link #b()}, for a second kind of view-supplied argument such as edited text. */
  @f.a.a_2
  public static <T> T c() {
    return null;
  }

  /** Stands for the view-supplied argument with the given index; see {@link #b()}. */
  @f.a.a_2
  public static <T> T a(int index) {
    return b();
  }

  /** Hands a value built outside the view model on unchanged. */
  public static <T> T b(T value) {
    return value;
  }

  static Object create(Class<?> type, @f.a.a_2 ActionHandler<?, ?> parent) {
    if (type.isInterface()) {
      return Proxy.newProxyInstance(
          type.getClassLoader(), new Class<?>[] {type}, new Recorder(type, parent));
    }
    return parent == null ? instantiate(type) : placeholder(type);
  }

  /** Makes an instance with the no-argument constructor, accessible or not. */
  public static Object instantiate(Class<?> type) {
    try {
      Constructor<?> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      return constructor.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot create " + type.getName(), e);
    }
  }

  /** A new instance of a return type whose identity can carry a registration, or null. */
  @SuppressWarnings("BoxedPrimitiveConstructor")
  @f.a.a_2
  static Object placeholder(Class<?> type) {
    if (type == boolean.class || type == Boolean.class) {
      return new Boolean(false);
    }
    if (type == int.class || type == Integer.class) {
      return new Integer(0);
    }
    if (type == long.class || type == Long.class) {
      return new Long(0);
    }
    if (type == float.class || type == Float.class) {
      return new Float(0);
    }
    if (type == double.class || type == Double.class) {
      return new Double(0);
    }
    if (type == short.class || type == Short.class) {
      return new Short((short) 0);
    }
    if (type == byte.class || type == Byte.class) {
      return new Byte((byte) 0);
    }
    if (type == char.class || type == Character.class) {
      return new Character((char) 0);
    }
    if (type == String.class || type == CharSequence.class || type == Object.class) {
      return new String();
    }
    if (type.isArray() || type.isEnum() || type == void.class
        || Modifier.isAbstract(type.getModifiers())) {
      return null;
    }
    try {
      Constructor<?> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      return constructor.newInstance();
    } catch (ReflectiveOperationException | RuntimeException e) {
      return null;
    }
  }

  private static final class Recorder implements InvocationHandler {
    private final Class<?> type;
    @f.a.a_2 private final ActionHandler<?, ?> parent;

    Recorder(Class<?> type, @f.a.a_2 ActionHandler<?, ?> parent) {
      this.type = type;
      this.parent = parent;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
      if (method.getDeclaringClass() == Object.class) {
        switch (method.getName()) {
          case "equals":
            return proxy == args[0];
          case "hashCode":
            return System.identityHashCode(proxy);
          default:
            return "Recording " + type.getName();
        }
      }
      ActionHandler<?, ?> call =
          new ActionHandler(parent, method, args == null ? null : args.clone(), NO_CLASSES);
      Class<?> returnType = method.getReturnType();
      Object result =
          returnType.isInterface() ? create(returnType, call) : placeholder(returnType);
      if (result != null) {
        MethodRefs.registry.register(MethodRefs.keyFor(result), call);
        return result;
      }
      // Primitives need a value; their identity is lost on unboxing.
      return returnType.isPrimitive() && returnType != void.class ? placeholder(returnType) : null;
    }
  }
}
