// Stand-in for the maker's image URL library: reads and rewrites the options of an image URL.
package com.google.imageurl.flags;

import com.google.ae.flags.FlagFormatter;
import com.google.ae.flags.ParsedImageUrlOptions;
import com.google.ae.flags.UnknownOptionException;
import com.google.ae.flags.UrlOptions;

/**
 * Image URLs carry their options at the end of the path, after "=", joined by "-", as in
 * ".../photo=s400-c". T is the type of the key that a rewritten URL gives.
 */
public class UrlParser<T> {
  private static final String OPTIONS_START = "=";
  private static final String OPTIONS_SEPARATOR = "-";

  /** The options written in the URL; none when it carries none. */
  public ParsedImageUrlOptions parseOptions(PathSource source) throws InvalidUrlException {
    String path = pathOf(source);
    int start = optionsStart(path);
    UrlOptions options = new UrlOptions();
    if (start >= 0 && start + 1 < path.length()) {
      for (String option : path.substring(start + 1).split(OPTIONS_SEPARATOR, -1)) {
        try {
          if (option.isEmpty() || !options.setOption(option)) {
            throw new InvalidUrlException("Invalid url option: " + option);
          }
        } catch (UnknownOptionException e) {
          throw new InvalidUrlException(e.getMessage());
        }
      }
    }
    return options.toParsedOptions();
  }

  /**
   * The key of the URL with the given options in place of those it had, or after them when
   * keepExistingOptions is set. With ignoreUnavailableFlags only signed options are written.
   */
  @SuppressWarnings("unchecked")
  public T applyOptionsToUrl(FlagFormatter options, PathSource source,
      boolean ignoreUnavailableFlags, boolean keepExistingOptions) throws InvalidUrlException {
    String path = pathOf(source);
    int start = optionsStart(path);
    String newPath;
    if (keepExistingOptions && start >= 0 && start + 1 < path.length()) {
      newPath = path + options.format(OPTIONS_SEPARATOR, ignoreUnavailableFlags);
    } else {
      String base = start >= 0 ? path.substring(0, start) : path;
      newPath = base + options.format(OPTIONS_START, ignoreUnavailableFlags);
    }
    return (T) source.withPath(newPath).getKey();
  }

  private static String pathOf(PathSource source) throws InvalidUrlException {
    String path = source.getPath();
    if (path == null || path.isEmpty() || path.equals("/")) {
      throw new InvalidUrlException("No image path in url: " + source);
    }
    return path;
  }

  /** Where the options begin in the last segment of the path, or -1. */
  private static int optionsStart(String path) {
    int start = path.lastIndexOf(OPTIONS_START);
    return start > path.lastIndexOf('/') ? start : -1;
  }
}
