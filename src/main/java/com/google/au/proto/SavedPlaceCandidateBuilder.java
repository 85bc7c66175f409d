/*
 * Builds SavedPlaceCandidate messages, each builder starting from the shared
 * SavedPlaceCandidate.defaultInstance given to the base class.
 */
package com.google.au.proto;

public final class SavedPlaceCandidateBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<SavedPlaceCandidate, SavedPlaceCandidateBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  SavedPlaceCandidateBuilder() {
    super(SavedPlaceCandidate.defaultInstance);
  }
}
