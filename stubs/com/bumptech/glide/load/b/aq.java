// Stand-in for the image library's GlideException under its short name: a load that failed.
package com.bumptech.glide.load.b;

public class aq extends Exception {
  public aq(String message, Throwable cause) {
    super(message, cause);
  }
}
