package com.google.android.apps.gmm.directions.traffic.overlay;

import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.PixelSize;
import com.google.au.proto.RouteItem;

import java.io.File;
import java.util.Collection;

import javax.annotation.Nullable;

/** Provides drawables, views and labels for string keys. */
public interface OverlayManager {
  /** Returns the label for the given key, or null. */
  @Nullable
  String getLabel(String traffic, PixelSize request);

  /**
   * Preloads the assets for the given keys.
   *
   * @param ids the keys to preload.
   */
  void preload(Collection<String> ids, @Nullable CompletionCallback callback);

  /** Returns the drawable for the given key, or null. */
  @Nullable
  Drawable loadDrawable(String request, DefaultOptions options);

  /** Returns the icon drawable for the given key, or null. */
  @Nullable
  Drawable loadIcon(String request, PixelSize size, @Nullable DrawableCallback callback);

  /** Returns the view for the given key, or null. */
  @Nullable
  DrawableValue getView(String request);

  /** Returns the view for the given key and options, or null. */
  @Nullable
  DrawableValue getViewWithOptions(String request, DefaultOptions options);

  /** Returns the view for the given key, size and options, or null. */
  @Nullable
  DrawableValue getViewForRequest(String label, PixelSize size, DefaultOptions options);

  /** Returns the view for the given key and options, or null. */
  @Nullable
  DrawableValue getViewWithCallback(String request, DefaultOptions opts, ViewCallback callback);

  /** Loads from the given file. */
  void loadFromFile(File file);

  /** Writes the given keys to the given file. */
  void writeToFile(Collection<String> ids, File file);

  /** Adds the given routes. */
  void addRoutes(Collection<RouteItem> routes);

  /** Removes the given routes. */
  void removeRoutes(Collection<RouteItem> routes);
}
