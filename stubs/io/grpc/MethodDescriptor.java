// Stand-in for gRPC's MethodDescriptor: names one RPC method, its kind and the marshallers of its request
// and response.
package io.grpc;

import java.io.InputStream;

public class MethodDescriptor<ReqT, RespT> {
  private final MethodType type;
  private final String fullMethodName;
  private final Marshaller<ReqT> requestMarshaller;
  private final Marshaller<RespT> responseMarshaller;
  private final boolean sampledToLocalTracing;

  protected MethodDescriptor(MethodType type, String fullMethodName, Marshaller<ReqT> requestMarshaller,
      Marshaller<RespT> responseMarshaller, boolean sampledToLocalTracing) {
    if (type == null || fullMethodName == null || requestMarshaller == null || responseMarshaller == null) {
      throw new NullPointerException("type, fullMethodName and both marshallers must be set");
    }
    this.type = type;
    this.fullMethodName = fullMethodName;
    this.requestMarshaller = requestMarshaller;
    this.responseMarshaller = responseMarshaller;
    this.sampledToLocalTracing = sampledToLocalTracing;
  }

  /** The kinds of RPC: one or many requests, one or many responses. */
  public enum MethodType {
    UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN
  }

  /** Turns a message into bytes and back. */
  public interface Marshaller<T> {
    InputStream stream(T value);

    T parse(InputStream stream);
  }

  public MethodType getType() {
    return type;
  }

  public String getFullMethodName() {
    return fullMethodName;
  }

  public Marshaller<ReqT> getRequestMarshaller() {
    return requestMarshaller;
  }

  public Marshaller<RespT> getResponseMarshaller() {
    return responseMarshaller;
  }

  public boolean isSampledToLocalTracing() {
    return sampledToLocalTracing;
  }

  public InputStream streamRequest(ReqT request) {
    return requestMarshaller.stream(request);
  }

  public RespT parseResponse(InputStream input) {
    return responseMarshaller.parse(input);
  }

  /** "service/method", as the server routes it. */
  public static String generateFullMethodName(String fullServiceName, String methodName) {
    if (fullServiceName == null || methodName == null) {
      throw new NullPointerException("fullServiceName and methodName must be set");
    }
    return fullServiceName + "/" + methodName;
  }

  public static <ReqT, RespT> Builder<ReqT, RespT> newBuilder() {
    return new Builder<ReqT, RespT>();
  }

  /** Collects the parts of a descriptor; the fields may be set directly or through the setters. */
  public static final class Builder<ReqT, RespT> {
    public Marshaller<ReqT> requestMarshaller;
    public Marshaller<RespT> responseMarshaller;
    public MethodType type;
    public String fullMethodName;
    /** Whether the call is sampled to local tracing. */
    public boolean sampledToLocalTracing;

    public Builder() {}

    public Builder<ReqT, RespT> setRequestMarshaller(Marshaller<ReqT> requestMarshaller) {
      this.requestMarshaller = requestMarshaller;
      return this;
    }

    public Builder<ReqT, RespT> setResponseMarshaller(Marshaller<RespT> responseMarshaller) {
      this.responseMarshaller = responseMarshaller;
      return this;
    }

    public Builder<ReqT, RespT> setType(MethodType type) {
      this.type = type;
      return this;
    }

    public Builder<ReqT, RespT> setFullMethodName(String fullMethodName) {
      this.fullMethodName = fullMethodName;
      return this;
    }

    public Builder<ReqT, RespT> setSampledToLocalTracing(boolean value) {
      this.sampledToLocalTracing = value;
      return this;
    }

    /** The descriptor, under its short name d.a.bz, which is this class. */
    public d.a.bz<ReqT, RespT> build() {
      return new d.a.bz<ReqT, RespT>(type, fullMethodName, requestMarshaller, responseMarshaller, sampledToLocalTracing);
    }
  }
}
