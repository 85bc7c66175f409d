package com.google.common.logging;

/** A value that is known by its number. */
public interface CodedEnum {
  int getCode();
}
