// Stand-in for gRPC's MethodDescriptor.MethodType under its short name.
package d.a;

public enum cc {
  UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN
}
