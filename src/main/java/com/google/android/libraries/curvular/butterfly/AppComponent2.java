package com.google.android.libraries.curvular.butterfly;

import android.content.Context;
import android.widget.ImageView;

/**
 * The resources of a butterfly animation stage: its BTFY content and the images it names, loaded
 * before the stage plays.
 */
public interface AppComponent2 {
  /** Loads the stage's images, then runs onLoadFinished. */
  void loadBitmaps(Context context, Runnable onLoadFinished);

  /** The stage's BTFY content. */
  String getBtfyContent();

  /** Shows the named image of the stage in the image view. */
  void loadImageInto(String imageName, ImageView imageView);
}
