// Stand-in for the image library's Registry under its short name: e keeps the model loader factories.
package com.bumptech.glide;

public final class g_2 {
  public final com.bumptech.glide.load.c.ModelLoaders e = new com.bumptech.glide.load.c.ModelLoaders();

  g_2() {}
}
