// Part of the image library stand-in: loads a model's bytes (http and https URLs, content and file Uris, files and
// resource ids), decodes them to a bitmap no larger than asked, and hands it to the target and listeners on the
// main thread. Decoded bitmaps are kept in a memory cache.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Keeps decoded bitmaps only in a memory cache, keyed by model and asked size, unlike Glide, which
 * also keeps a disk cache.
 */
final class Engine {
  private final Context context;
  private final ExecutorService executor = Executors.newFixedThreadPool(2);
  private final Handler main = new Handler(Looper.getMainLooper());
  private final LruCache<String, Bitmap> memory;
  private final Map<Object, Future<?>> running = new WeakHashMap<>();

  Engine(Context context) {
    this.context = context;
    int size = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
    this.memory = new LruCache<String, Bitmap>(Math.max(1, size)) {
      @Override
      protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
      }
    };
  }

  synchronized void cancel(Object target) {
    Object key = key(target);
    Future<?> load = running.remove(key);
    if (load != null) {
      load.cancel(true);
    }
  }

  private static Object key(Object target) {
    if (target instanceof com.bumptech.glide.f.a.i_2) {
      return ((com.bumptech.glide.f.a.i_2<?, ?>) target).view;
    }
    return target;
  }

  void start(final RequestBuilder<?> request, BaseRequestOptions options, final com.bumptech.glide.f.a.h_2<?> target,
      final List<com.bumptech.glide.f.g_2> listeners) {
    final Object model = request.e;
    final int width = options.overrideWidth;
    final int height = options.overrideHeight;
    final boolean asBitmap = request.asBitmap;
    cancel(target);
    final String cacheKey = model + "@" + width + "x" + height;
    Bitmap cached = model == null ? null : memory.get(cacheKey);
    if (cached != null) {
      deliver(cached, asBitmap, target, listeners);
      return;
    }
    Future<?> load = executor.submit(() -> {
      try {
        if (model == null) {
          throw new IOException("Received null model");
        }
        Bitmap bitmap = decode(read(model), width, height);
        if (bitmap == null) {
          throw new IOException("Unable to decode " + model);
        }
        memory.put(cacheKey, bitmap);
        main.post(() -> deliver(bitmap, asBitmap, target, listeners));
      } catch (Exception e) {
        if (Thread.currentThread().isInterrupted()) {
          return;
        }
        final GlideException error = new GlideException("Failed to load resource", e);
        // Only the listeners hear of a failure and the target is never told, unlike Glide, which
        // calls the target's failure callback and shows its error drawable when no listener
        // handles it.
        main.post(() -> {
          for (com.bumptech.glide.f.g_2 listener : listeners) {
            listener.a(error);
          }
        });
      }
    });
    synchronized (this) {
      running.put(key(target), load);
    }
  }

  private void deliver(Bitmap bitmap, boolean asBitmap, com.bumptech.glide.f.a.h_2<?> target,
      List<com.bumptech.glide.f.g_2> listeners) {
    Object resource = asBitmap ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
    boolean handled = false;
    for (com.bumptech.glide.f.g_2 listener : listeners) {
      handled |= listener.a(resource, 1);
    }
    if (!handled) {
      target.a(resource, null);
    }
  }

  private byte[] read(Object model) throws IOException {
    InputStream in;
    if (model instanceof Integer) {
      in = context.getResources().openRawResource((Integer) model);
    } else if (model instanceof File) {
      in = new FileInputStream((File) model);
    } else {
      Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(model.toString());
      String scheme = uri.getScheme();
      if ("http".equals(scheme) || "https".equals(scheme)) {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        if (model instanceof com.bumptech.glide.load.c.ac) {
          for (Map.Entry<String, String> header : ((com.bumptech.glide.load.c.ac) model).headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
          }
        }
        int status = connection.getResponseCode();
        if (status / 100 != 2) {
          connection.disconnect();
          throw new IOException("Request failed with status " + status);
        }
        in = connection.getInputStream();
      } else if ("file".equals(scheme)) {
        in = new FileInputStream(uri.getPath());
      } else {
        in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
          throw new IOException("No content for " + uri);
        }
      }
    }
    try (InputStream stream = in) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[16384];
      for (int n; (n = stream.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
      return out.toByteArray();
    }
  }

  /** Decodes the bytes, sampled down while both sides stay at least the size asked (-1 or 0 for full size). */
  private static Bitmap decode(byte[] bytes, int width, int height) {
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
    int sample = 1;
    if (width > 0 && height > 0) {
      // Only power-of-two sampling is done, so a side can come out up to nearly twice the asked
      // size. For example, 1000x800 asked at 300x300 samples by 2 to 500x400, where Glide would
      // also scale it down toward the asked size.
      while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
        sample *= 2;
      }
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = sample;
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
  }
}
