package com.google.android.apps.gmm.shared.picture;

/**
 * Builder of DefaultOptions. build() throws IllegalStateException unless opacity and alpha mask
 * have been set; width and height may stay unset.
 */
public abstract class ImageStyleBuilder {
  public abstract ImageStyleBuilder setWidth(Integer width);
  public abstract ImageStyleBuilder setHeight(Integer height);
  public abstract ImageStyleBuilder setOpaque();
  public abstract ImageStyleBuilder setTranslucent();
  public abstract ImageStyleBuilder setAlphaMask(boolean alphaMask);
  public abstract DefaultOptions build();

  /** Starts from the translucent default, as DefaultOptions.DEFAULT does. */
  public ImageStyleBuilder withDefaults() {
    return setTranslucent();
  }

  /** Same as withDefaults(). */
  public ImageStyleBuilder newBuilder() {
    return setTranslucent();
  }

  /** Same as setAlphaMask(boolean). */
  public ImageStyleBuilder alignWithParentIfMissing(boolean alphaMask) {
    return setAlphaMask(alphaMask);
  }
}
