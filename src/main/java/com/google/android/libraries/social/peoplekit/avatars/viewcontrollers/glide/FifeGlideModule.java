/*
 * Hands Glide loader factories for FifeUrl models to the registry callback: one factory yields
 * ByteBuffer data, the other InputStream data.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.glide;

import android.content.Context;

import com.bumptech.glide.d.c_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.g_2;
import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.fife.glide.FifeByteBufferLoaderFactory;
import com.google.android.libraries.fife.glide.FifeStreamLoaderFactory;
import com.google.android.libraries.fife.glide.FifeUrl;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** A Glide module that registers the loaders for {@link FifeUrl} models. */
@UsedByReflection
public final class FifeGlideModule implements c_2 {

  /**
   * Left empty, so no builder options are changed.
   */
  @Override
  public void a(Context context, d_2 glideBuilder) {}

  @Override
  public void a(g_2 registry) {
    FifeByteBufferLoaderFactory modelLoader = new FifeByteBufferLoaderFactory();
    // Adds the ByteBuffer pairing first; the InputStream pairing is added right after it.
    registry.e.a(FifeUrl.class, ByteBuffer.class, modelLoader);
    FifeStreamLoaderFactory streamLoader = new FifeStreamLoaderFactory();
    registry.e.a(FifeUrl.class, InputStream.class, streamLoader);
  }
}
