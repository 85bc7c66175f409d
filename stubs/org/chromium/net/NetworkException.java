// Stand-in for the HTTP library's NetworkException: a failure of the network, with its error code.
package org.chromium.net;

public abstract class NetworkException extends CronetException {
  protected NetworkException(String message, Throwable cause) {
    super(message, cause);
  }

  public abstract int getErrorCode();
}
