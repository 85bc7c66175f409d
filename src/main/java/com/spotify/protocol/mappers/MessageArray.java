package com.spotify.protocol.mappers;

/** A parsed WAMP message: the array whose first element is the message type. */
public interface MessageArray {
  int getInt(int index) throws MappingException;

  String getString(int index) throws MappingException;

  ValueReader getValue(int index) throws MappingException;
}
