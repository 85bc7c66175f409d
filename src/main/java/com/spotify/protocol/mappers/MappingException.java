package com.spotify.protocol.mappers;

import java.io.IOException;

/** A value could not be turned into text or read back from it. */
public class MappingException extends IOException {
  public MappingException(String message) {
    super(message);
  }

  public MappingException(String message, Throwable cause) {
    super(message, cause);
  }
}
