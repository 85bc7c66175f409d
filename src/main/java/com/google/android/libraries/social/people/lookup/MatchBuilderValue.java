/*
 * Mutable builder for Match. Each setter rejects null, and build checks that both properties were
 * set before creating a MatchValue.
 */
package com.google.android.libraries.social.people.lookup;

import com.google.common.collect.ImmutableList;

final class MatchBuilderValue extends MatchBuilder {
  private String lookupId;
  private ImmutableList<String> personIds;

  @Override
  public final MatchBuilder lookupId(String lookupId) {
    if (lookupId == null) {
      throw new NullPointerException("Null lookupId");
    }
    this.lookupId = lookupId;
    return this;
  }

  @Override
  public final MatchBuilder personIds(ImmutableList<String> personIds) {
    if (personIds == null) {
      throw new NullPointerException("Null personIds");
    }
    this.personIds = personIds;
    return this;
  }

  @Override
  public final Match build() {
    // Missing names are collected with a leading space each. If neither property was set, the
    // message reads "Missing required properties: lookupId personIds".
    String missing = "";
    if (this.lookupId == null) {
      missing = String.valueOf(missing).concat(" lookupId");
    }
    if (this.personIds == null) {
      missing = String.valueOf(missing).concat(" personIds");
    }
    if (missing.isEmpty()) {
      return new MatchValue(this.lookupId, this.personIds);
    }
    String missingProperties = String.valueOf(missing);
    throw new IllegalStateException(missingProperties.length() != 0
        ? "Missing required properties:".concat(missingProperties)
        : new String("Missing required properties:"));
  }
}
