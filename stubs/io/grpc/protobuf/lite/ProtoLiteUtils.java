// Stand-in for gRPC's ProtoLiteUtils: a marshaller that writes a protocol-buffer message as its bytes and
// parses bytes with the parser of the message's default instance.
package io.grpc.protobuf.lite;

import io.grpc.MethodDescriptor;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

public class ProtoLiteUtils {
  protected ProtoLiteUtils() {}

  public static <T> MethodDescriptor.Marshaller<T> marshaller(final T defaultInstance) {
    if (defaultInstance == null) {
      throw new NullPointerException("defaultInstance");
    }
    return new MethodDescriptor.Marshaller<T>() {
      @Override
      public InputStream stream(T value) {
        return new ByteArrayInputStream((byte[]) call(value, "toByteArray"));
      }

      @SuppressWarnings("unchecked")
      @Override
      public T parse(InputStream stream) {
        Object parser = call(defaultInstance, "getParserForType");
        try {
          return (T) parser.getClass().getMethod("parseFrom", InputStream.class).invoke(parser, stream);
        } catch (InvocationTargetException e) {
          throw new IllegalArgumentException("Invalid protobuf byte sequence", e.getCause());
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    };
  }

  /** Calls a message's public no-argument method (the message classes are the protocol-buffer runtime's). */
  private static Object call(Object message, String method) {
    try {
      return message.getClass().getMethod(method).invoke(message);
    } catch (InvocationTargetException e) {
      throw new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(message.getClass().getName() + " has no " + method + "()", e);
    }
  }
}
