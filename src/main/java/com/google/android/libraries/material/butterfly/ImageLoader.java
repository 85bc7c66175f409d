package com.google.android.libraries.material.butterfly;

import android.widget.ImageView;

/**
 * Interface to implement the custom logic of loading an image into an ImageView.
 *
 **/
public interface ImageLoader {

  /**
   * Loads the given image into the given ImageView.
   *
   * @param imageUrl the image url.
   * @param imageView the ImageView to load the image into.
   */
  void loadImage(String imageUrl, ImageView imageView);
}
