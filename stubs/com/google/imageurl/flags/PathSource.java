// Stand-in for the maker's image URL library: a URL whose path the parser reads and rewrites.
package com.google.imageurl.flags;

/** A URL seen through its path; the other parts of the URL carry over when the path changes. */
public interface PathSource {
  String getPath();

  /** What identifies the URL, such as its full text. */
  Object getKey();

  /** The same URL with the given, already encoded, path. */
  PathSource withPath(String newPath);
}
