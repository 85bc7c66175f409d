// Stand-in for the image library's MultiModelLoaderFactory under its short name: the loaders of the registry.
package com.bumptech.glide.load.c;

public final class ay {
  public final ModelLoaders loaders;

  public ay(ModelLoaders loaders) {
    this.loaders = loaders;
  }
}
