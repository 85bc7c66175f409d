package com.spotify.protocol.mappers;

/** One parsed value of a message, read on demand as the type the reader asks for. */
public interface ValueReader {
  <T> T read(Class<T> type) throws MappingException;

  /** The value as text, as it was received. */
  String asString() throws MappingException;
}
