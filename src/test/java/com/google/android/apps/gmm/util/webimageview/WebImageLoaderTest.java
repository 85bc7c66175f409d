/*
 * Checks, under Robolectric with a plain Application, that WebImageLoader.createOptionsForUrl
 * reads the options at the end of an image URL and that format("=", false) writes them back
 * unchanged.
 */
package com.google.android.apps.gmm.util.webimageview;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The options of an image URL are read back from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class WebImageLoaderTest {

  @Test
  public void optionsAreReadFromTheUrlAndAnUnknownOneDropsThemAll() {
    assertEquals("=s400-c-Rw",
        WebImageLoader.createOptionsForUrl("https://lh3.example.com/p/AF1Q=s400-c-Rw")
            .format("=", false));
    // A single unrecognised option in the list makes the whole expected result empty, not just the
    // known part.
    assertEquals("",
        WebImageLoader.createOptionsForUrl("https://lh3.example.com/p/AF1Q=s400-zz9")
            .format("=", false));
  }
}
