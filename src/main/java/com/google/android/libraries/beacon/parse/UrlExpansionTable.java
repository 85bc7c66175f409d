package com.google.android.libraries.beacon.parse;

/** The text that Eddystone URL frames encode as one byte, by its code. */
final class UrlExpansionTable {
  final String[] expansions = {
    ".com/", ".org/", ".edu/", ".net/", ".info/", ".biz/", ".gov/",
    ".com", ".org", ".edu", ".net", ".info", ".biz", ".gov"
  };
}
