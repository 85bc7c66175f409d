/*
 * Applies the same Integer-to-TagType mapping as TagConverter. RadioConfig's static block
 * constructs one instance.
 */
package com.google.ah.radio.config;

import com.google.ag.cb;

final class TagIdConverter implements cb {
  @Override public final Object a(Object input) {
    TagType result = TagType.forNumber(((Integer) input));
    return result == null ? TagType.UNKNOWN_TAG : result;
  }
}
