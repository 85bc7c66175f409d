// Stand-in for the HTTP client library's Protocol: the HTTP versions a status line names.
package com.network.client;

public enum Protocol {
  HTTP_1_0("http/1.0"),
  HTTP_1_1("http/1.1");

  private final String protocol;

  Protocol(String protocol) {
    this.protocol = protocol;
  }

  @Override
  public String toString() {
    return protocol;
  }
}
