/*
 * Uploads one decoded bitmap as an OpenGL ES 2.0 texture and records the new texture name on the
 * material. ModelLoader posts one of these for each material whose texture stream was found, so
 * run needs a thread with a current GL context.
 */
package com.google.android.apps.gmm.map.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * Task which uploads the bitmap data for a texture.
 *
 */
final class TextureUploader implements Runnable {
  private final com.google.android.apps.gmm.renderer.mesh.MeshTexture material;
  private final Bitmap bitmap;

  TextureUploader(com.google.android.apps.gmm.renderer.mesh.MeshTexture material, Bitmap bitmap) {
    this.material = material;
    this.bitmap = bitmap;
  }

  @Override
  public void run() {
    int[] temp = new int[1];
    GLES20.glGenTextures(1, temp, 0);
    // The material keeps this name so rendering can bind the uploaded texture later.
    material.textureId = temp[0];
    // Use texture unit 0.
    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, material.textureId);
    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    GLES20.glTexParameteri(
        GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
    GLES20.glTexParameteri(
        GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
    // Repeat wrapping makes texture coordinates outside 0 to 1 tile the image.
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT);
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT);
  }
}
