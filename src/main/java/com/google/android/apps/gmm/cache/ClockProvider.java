package com.google.android.apps.gmm.cache;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.ag.df;
import com.google.ag.dp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Keeps the app's state in two places. In a bundle: a page saves a value, most often a
 * ResultCallback that refers to it, under a key and reads it back as the type it saved.
 * On disk: a message is kept per EventType and key, in a file of its own under the app's files.
 * Callers name each operation in several ways; each name hands on to the first of its kind.
 */
public class ClockProvider {
  private static final String TAG = "ClockProvider";

  private final File directory;

  public ClockProvider(Context context) {
    this.directory = new File(context.getFilesDir(), "event_store");
  }

  // The bundle.

  /** Saves the value under the key; a null value clears the key. */
  public final void save(Bundle bundle, String key, @Nullable Serializable value) {
    if (value == null) {
      bundle.remove(key);
    } else {
      bundle.putSerializable(key, value);
    }
  }

  public final void saveToBundle(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void store(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void write(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void writeToBundle(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void putState(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void putInBundle(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void put(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void putSerializable(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void putArgument(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void putValue(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void putCallback(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void putToBundle(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void putPlacemarkRef(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void putRef(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void putReference(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void saveCallback(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void saveRef(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  public final void dispatch(Bundle bundle, String key, @Nullable Serializable value) {
    save(bundle, key, value);
  }

  /**
   * The value saved under the key, as the caller saved it: a ResultCallback of the type for a
   * reference, else a value of the type. Null when none is saved.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public final <R> R load(Class<?> type, @Nullable Bundle bundle, String key) {
    return bundle == null ? null : (R) bundle.getSerializable(key);
  }

  @Nullable
  public final <R> R readFromBundle(Class<?> type, @Nullable Bundle bundle, String key) {
    return load(type, bundle, key);
  }

  /** Declares the IOException that its callers catch for a saved value they cannot read. */
  @Nullable
  public final <R> R restoreFromBundle(Class<?> type, @Nullable Bundle bundle, String key)
      throws IOException {
    return load(type, bundle, key);
  }

  @Nullable
  public final <R> R get(Class<?> type, @Nullable Bundle bundle, String key) {
    return load(type, bundle, key);
  }

  @Nullable
  public final <R> R getFromBundle(Class<?> type, @Nullable Bundle bundle, String key) {
    return load(type, bundle, key);
  }

  @Nullable
  public final <R> R getSerializable(Class<?> type, @Nullable Bundle bundle, String key) {
    return load(type, bundle, key);
  }

  @Nullable
  public final <R> R loadRef(Class<?> type, @Nullable Bundle bundle, String key) {
    return load(type, bundle, key);
  }

  @Nullable
  public final <R> R restore(Class<?> type, @Nullable Bundle bundle, String key) {
    return load(type, bundle, key);
  }

  @Nullable
  public final <R> R getValue(Class<?> type, @Nullable Bundle bundle, String key) {
    return load(type, bundle, key);
  }

  @Nullable
  public final <R> R getState(Class<?> type, @Nullable Bundle bundle, String key) {
    return load(type, bundle, key);
  }

  @Nullable
  public final <R> R getCallback(Class<?> type, @Nullable Bundle bundle, String key) {
    return load(type, bundle, key);
  }

  @Nullable
  public final <R> R restoreRef(Class<?> type, @Nullable Bundle bundle, String key) {
    return load(type, bundle, key);
  }

  @Nullable
  public final <R> R readValue(Class<?> type, @Nullable Bundle bundle, String key) {
    return load(type, bundle, key);
  }

  @Nullable
  public final <R> R readReference(Class<?> type, @Nullable Bundle bundle, String key) {
    return load(type, bundle, key);
  }

  @Nullable
  public final <R> R getArgument(Class<?> type, @Nullable Bundle bundle, String key) {
    return load(type, bundle, key);
  }

  @Nullable
  public final <R> R read(Class<?> type, @Nullable Bundle bundle, String key) {
    return load(type, bundle, key);
  }

  // The disk.

  private File fileOf(EventType type, String key) {
    return new File(new File(directory, type.name().toLowerCase()), key);
  }

  /** Writes the message for the type and key; a null message clears them. */
  public final synchronized void store(EventType type, String key, @Nullable df message) {
    File file = fileOf(type, key);
    if (message == null) {
      file.delete();
      return;
    }
    file.getParentFile().mkdirs();
    try (InputStream in = message.F().d(); OutputStream out = new FileOutputStream(file)) {
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
    } catch (IOException e) {
      Log.w(TAG, "Could not write " + file, e);
      file.delete();
    }
  }

  public final void write(EventType type, String key, @Nullable df message) {
    store(type, key, message);
  }

  public final void put(EventType type, String key, @Nullable df message) {
    store(type, key, message);
  }

  /** The message kept for the type and key, or null when none is or it can't be read. */
  @Nullable
  public final synchronized <T> T read(EventType type, String key, dp<T> parser) {
    File file = fileOf(type, key);
    if (!file.exists()) {
      return null;
    }
    try (InputStream in = new FileInputStream(file)) {
      return parser.a(in);
    } catch (IOException e) {
      Log.w(TAG, "Could not read " + file, e);
      return null;
    }
  }

  @Nullable
  public final <T> T load(EventType type, String key, dp<T> parser) {
    return read(type, key, parser);
  }

  @Nullable
  public final <T> T get(EventType type, String key, dp<T> parser) {
    return read(type, key, parser);
  }

  public final synchronized void clear(EventType type, String key) {
    fileOf(type, key).delete();
  }
}
