package com.google.common.logging;

/** A logged level or event that is known by its number. */
public interface CodedLevel {
  int getCode();
}
