/*
 * Loads the photo at ctx.photoUri into ctx.bitmap, using the configured bitmap config and size
 * cap, once read-storage permission is granted. Videos skip loading. A load exception or a null
 * result records a filter reason instead of throwing. Each path hands ctx to pending exactly once,
 * so the chain always moves on.
 */
package com.google.android.apps.gmm.ugc.phototaken.check;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.photo.media.MediaType;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoSource;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.au.proto.RenderOptions;

import java.io.IOException;

/** Stage that loads the bitmap we want to process. */
public class BitmapLoadStage extends ChainedStage {
  private static final String TAG = BitmapLoadStage.class.getSimpleName();
  private final Bitmap.Config bitmapConfig;
  private final RenderOptions imageSpec;
  private final PhotoFactory mediaTypeResolver;
  private final PhotoSource bitmapLoader;
  private final PermissionChecker storagePermission;
  private final dagger.Lazy<PlayerConditions> videoFlags;

  public BitmapLoadStage(
      Bitmap.Config bitmapConfig,
      RenderOptions imageSpec,
      PhotoFactory mediaTypeResolver,
      PhotoSource bitmapLoader,
      PermissionChecker storagePermission,
      dagger.Lazy<PlayerConditions> videoFlags) {
    this.bitmapConfig = bitmapConfig;
    this.imageSpec = imageSpec;
    this.mediaTypeResolver = mediaTypeResolver;
    this.bitmapLoader = bitmapLoader;
    this.storagePermission = storagePermission;
    this.videoFlags = videoFlags;
  }

  @Override
  public final void runStage(FilterContext ctx) {
    // Without the permission the context moves on with no bitmap and no filter reason, so later
    // stages still run on it.
    if (!storagePermission.hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
      pending.b(ctx);
      return;
    }
    // Videos are passed on without loading a bitmap.
    if (mediaTypeResolver.create(ctx.photoUri).getMediaType().equals(MediaType.VIDEO)) {
      // A video is filtered only when the video flag reports not ready; otherwise it continues
      // with ctx.bitmap left unset.
      if (!videoFlags.get().isReady()) {
        ctx.addFilterReason(FilterReason.LOAD_BITMAP_VIDEO_WHILE_VIDEO_SERVER_FLAG_OFF, null);
      }
      pending.b(ctx);
      return;
    }
    try {
      ctx.bitmap = bitmapLoader.loadBitmap(ctx.photoUri, bitmapConfig, imageSpec.maxSize);
    } catch (IOException e) {
      ctx.addFilterReason(FilterReason.LOAD_BITMAP_EXCEPTION_LOADING_IMAGE, null);
      pending.b(ctx);
      return;
    }
    // A load that returns null without throwing is filtered under its own reason, separate from
    // the IOException case.
    if (ctx.bitmap == null) {
      ctx.addFilterReason(FilterReason.LOAD_BITMAP_NULL_BITMAP, null);
    }
    pending.b(ctx);
  }
}
