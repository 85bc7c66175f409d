/*
 * Converts stored integers to Descriptors values, substituting UNKNOWN_CONTRIBUTION_SOURCE when
 * forNumber finds no match, so unmatched numbers come back as that constant rather than null.
 */
package com.google.au.proto;

import com.google.maps.fuel.Descriptors;
import com.google.protobuf.Internal;

final class ContributionSourceConverter implements Internal.ListAdapter.Converter<Integer, Descriptors> {
  @Override
  public final Descriptors convert(Integer from) {
    Descriptors result = Descriptors.forNumber(from);
    return result == null ? Descriptors.UNKNOWN_CONTRIBUTION_SOURCE : result;
  }
}
