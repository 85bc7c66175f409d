package com.spotify.protocol.mappers;

/** Turns outgoing messages into text and incoming text into messages. */
public interface Serializer {
  String serialize(Object message) throws MappingException;

  MessageArray parse(String text) throws MappingException;
}
