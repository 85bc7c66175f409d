package com.google.android.libraries.beacon.parse;

/** The URL scheme prefixes of Eddystone URL frames, by their code. */
final class UrlSchemeTable {
  final String[] schemes = {"http://www.", "https://www.", "http://", "https://"};
}
