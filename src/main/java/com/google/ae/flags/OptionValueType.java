package com.google.ae.flags;

/** The kinds of value that a URL option takes after its name. */
public enum OptionValueType {
  BOOLEAN,
  INTEGER,
  LONG,
  FLOAT,
  STRING,
  PREFIX_HEX,
  FIXED_LENGTH_BASE_64
}
