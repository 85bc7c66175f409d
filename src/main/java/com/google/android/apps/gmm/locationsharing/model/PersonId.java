package com.google.android.apps.gmm.locationsharing.model;

import android.net.Uri;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingError;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingErrorBuilder;
import com.google.maps.offering.detail.StorageEntry;
import java.io.Serializable;

/**
 * Names one person that location is shared with or by: an account type and the id within it. The
 * proto form keeps the type's ordinal in code and the id in message; a qualified id is the type's
 * letter, a colon and the id.
 */
public final class PersonId implements Serializable {
  private static final String[] PREFIXES = {"g:", "e:", "p:", "t:"};

  public final AccountType type;
  public final String id;

  public PersonId(String id, AccountType type) {
    this.type = type;
    this.id = id;
  }

  /** Returns null when the proto names no person. */
  public static PersonId fromProto(LocationSharingError proto) {
    AccountType[] types = AccountType.values();
    if (proto.code < 0 || proto.code >= types.length || proto.message.isEmpty()) {
      return null;
    }
    return new PersonId(proto.message, types[proto.code]);
  }

  /** A stored entry holds the person's id proto as its payload, when it names one. */
  public static PersonId fromProto(StorageEntry entry) {
    return entry.payload instanceof LocationSharingError
        ? fromProto((LocationSharingError) entry.payload)
        : null;
  }

  public static PersonId fromEntry(StorageEntry entry) {
    return fromProto(entry);
  }

  public static PersonId fromAclEntry(StorageEntry entry) {
    return fromProto(entry);
  }

  public static PersonId fromStorageEntry(StorageEntry entry) {
    return fromProto(entry);
  }

  public static PersonId fromShare(StorageEntry share) {
    return fromProto(share);
  }

  /** Parses a qualified id; returns null for one of no known type. */
  public static PersonId parse(String qualifiedId) {
    for (int i = 0; i < PREFIXES.length; i++) {
      if (qualifiedId != null && qualifiedId.startsWith(PREFIXES[i])
          && qualifiedId.length() > PREFIXES[i].length()) {
        return new PersonId(qualifiedId.substring(PREFIXES[i].length()), AccountType.values()[i]);
      }
    }
    return null;
  }

  public static PersonId fromId(String qualifiedId) {
    return parse(qualifiedId);
  }

  /** Tokens have no qualified id. */
  public String getQualifiedId() {
    return type == AccountType.TOKEN ? null : PREFIXES[type.ordinal()] + id;
  }

  /** A dial uri for a phone number, a mail uri for an email address, else null. */
  public Uri getUri() {
    switch (type) {
      case PHONE:
        return Uri.fromParts("tel", id, null);
      case EMAIL:
        return Uri.fromParts("mailto", id, null);
      default:
        return null;
    }
  }

  public LocationSharingError toProto() {
    LocationSharingErrorBuilder builder =
        (LocationSharingErrorBuilder) (bl) LocationSharingError.defaultInstance.a(br.e, null);
    builder.G();
    LocationSharingError proto = (LocationSharingError) builder.b_3;
    proto.code = type.ordinal();
    proto.message = id;
    return (LocationSharingError) builder.build();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PersonId
        && type == ((PersonId) other).type
        && id.equals(((PersonId) other).id);
  }

  @Override
  public int hashCode() {
    return type.hashCode() * 31 + id.hashCode();
  }

  @Override
  public String toString() {
    return type + ":" + id;
  }
}
