// Stand-in for the maker's image URL library: thrown for a URL whose options can't be read.
package com.google.imageurl.flags;

public class InvalidUrlException extends Exception {
  public InvalidUrlException(String message) {
    super(message);
  }
}
