// Stand-in for gRPC's StatusRuntimeException: an unchecked exception that carries a Status.
package io.grpc;

public class StatusRuntimeException extends RuntimeException {
  private final Status status;

  public StatusRuntimeException(Status status) {
    super(status.getCode() + (status.getDescription() == null ? "" : ": " + status.getDescription()), status.getCause());
    this.status = status;
  }

  public final Status getStatus() {
    return status;
  }
}
