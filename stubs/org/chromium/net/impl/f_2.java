// Stand-in for the HTTP library's general request failure under its short name; the cause is the I/O error.
package org.chromium.net.impl;

import org.chromium.net.CronetException;

public class f_2 extends CronetException {
  public f_2(String message, Throwable cause) {
    super(message, cause);
  }
}
