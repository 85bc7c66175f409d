package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import com.google.android.libraries.curvular.DebugFlags;
import com.google.common.a.cz;
import com.google.common.m.l;
import com.google.common.m.r;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A {@link TypefaceCache} allows you to keep and retrieve {@link Typeface}s by resource ID.
 */
public final class TypefaceCache {
  private final Map<Integer, Typeface> typefaces = new HashMap<>();

  /**
   * Returns the Typeface associated with the specified raw resource.
   *
   * @param context an Android context.
   * @param resId raw resource ID of a packaged font file.
   * @param fallbackTypeface to be used if look-up for typeface associated with resId fails.
   */
  public final Typeface getTypeface(Context context, int resId, Typeface fallbackTypeface) {
    // A stored null counts as a miss, so a null fallback lets a later call try loading again.
    Typeface typeface = typefaces.get(resId);
    if (typeface == null) {
      try {
        typeface = loadTypeface(context, resId);
      } catch (RuntimeException e) {
        // With checks enabled the failure propagates and nothing is stored, so the next call
        // retries.
        if (DebugFlags.enableChecks) {
          throw e;
        }
        typeface = fallbackTypeface;
      }
      // A fallback stored here is returned on later calls and the load is not retried.
      typefaces.put(resId, typeface);
    }
    return typeface;
  }

  private static Typeface loadTypeface(Context context, int resId) {
    try {
      return Typeface.createFromFile(cacheRawResource(context, resId));
    } catch (IOException e) {
      // Wraps the checked failure so that getTypeface's RuntimeException handler can swap in the
      // fallback.
      throw new RuntimeException(e);
    }
  }

  /**
   * Caches the raw resource specified by rawResId on the device's file-system.
   * If the raw-resource has already been cached, the previously cached file is returned.
   * Caches the results to a file in the app's cache directory.  The app's version name and the
   * rawResId are included in the cache file's name.  A timestamp is not included in the cache
   * file's name.
   */
  private static File cacheRawResource(Context context, int rawResId) throws IOException {
    // Copy the raw resource into a file in the cache directory.
    File dir = context.getCacheDir();
    String versionName;
    try {
      versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
          .versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // Reported as I/O failure so it takes the same fallback path.
      throw new IOException(e);
    }
    // For example, versionName "1.2" and id 2131 give "raw-1.2-2131". An update gets a new file,
    // and older files stay behind. A null versionName becomes the text "null".
    String filename = "raw-" + versionName + "-" + rawResId;

    File result = new File(dir, filename);
    // Rewritten when missing, not a regular file, or unreadable. Otherwise the existing copy is
    // reused.
    if (!result.exists() || !result.isFile() || !result.canRead()) {
      // Don't use result - save to a tmp file, then rename.
      r closer = new r(r.a);
      try {
        // Written beside the target so the rename stays in one directory and readers never see a
        // partly written result.
        File outputFile = new File(dir, filename + ".tmp");
        BufferedOutputStream bufferedOut = new BufferedOutputStream(new FileOutputStream(
            outputFile));
        closer.b.addFirst(bufferedOut);
        OutputStream out = bufferedOut;
        BufferedInputStream in = new BufferedInputStream(
            context.getResources().openRawResource(rawResId));
        closer.b.addFirst(in);

        l.a(in, out);
        // renameTo reports failure by returning false, not by throwing.
        if (!outputFile.renameTo(result)) {
          // Clean up after ourselves.
          outputFile.delete();
          throw new IOException("Unable to rename " + outputFile.getAbsolutePath() + " to "
              + result.getAbsolutePath());
        }
      } catch (Throwable e) {
        // Record the failure for the closer, then propagate it.
        closer.c = e;
        cz.a(e, IOException.class);
        // Any failure that gets past the previous call leaves as an unchecked exception.
        throw new RuntimeException(e);
      } finally {
        closer.close();
      }
    }
    return result;
  }
}
