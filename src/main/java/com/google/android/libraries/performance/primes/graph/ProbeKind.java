/*
 * Five named heap probe kinds, with no fields or behavior.
 */
package com.google.android.libraries.performance.primes.graph;

/** Kinds of heap probes. */
public enum ProbeKind {
  EXCLUDE_INSTANCE,

  FIND_INSTANCE,

  CLASSIFY_REF,

  IDENTIFY_OBJECT_CLASS,

  IDENTIFY_JAVA_LANG_CLASS;
}
