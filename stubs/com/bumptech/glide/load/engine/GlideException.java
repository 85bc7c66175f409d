// Stand-in for the image library's GlideException: a load that failed.
package com.bumptech.glide.load.engine;

public class GlideException extends com.bumptech.glide.load.b.aq {
  public GlideException(String message, Throwable cause) {
    super(message, cause);
  }
}
