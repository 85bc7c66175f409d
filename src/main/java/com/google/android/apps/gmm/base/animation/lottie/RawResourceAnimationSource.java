/*
 * Reads a raw resource synchronously on the UI thread into a JSON string, then runs the callback
 * whether or not the read succeeded. On an IOException, json stays empty and loaded stays false,
 * so LottieAnimationController.loadSource skips parsing.
 */
package com.google.android.apps.gmm.base.animation.lottie;

import android.content.res.Resources;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link AnimationSource} for a raw json animation resource.
 */
public class RawResourceAnimationSource implements AnimationSource {

  private final Integer resId;
  private String json = "";

  @Override
  public void load(Runnable callback, Resources resources) {
    ThreadType.UI_THREAD.checkCurrentThread(true);
    InputStream stream = resources.openRawResource(resId.intValue());
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      com.google.common.m.l.a(stream, baos);
      json = baos.toString(com.google.c.a.f.h_2.b.name());
      loaded = true;
    } catch (IOException io) {
      // Swallow.
    }
    // The callback sits outside the try, so the controller is notified even after a failed read;
    // it then sees isLoaded() as false.
    callback.run();
  }

  public RawResourceAnimationSource(Integer resId) {
    this.resId = resId;
  }

  /**
   * Becomes true only after json has been assigned from the resource.
   */
  private boolean loaded = false;

  @Override
  public String getJson() {
    return json;
  }

  @Override
  public boolean isLoaded() {
    return loaded;
  }
}
