/*
 * Copies the content behind a Uri into the app's private gpu_tmp directory and names the file by
 * the SHA-1 hex of that content. copyToLocalFile passes the opened stream to q.a and hashes a
 * stream from data.d(). It then writes a second data.d() stream to disk through NIO channels. An
 * IOException or SecurityException becomes a FAILED CopyResult, and any file already created is
 * deleted.
 */
package com.google.android.libraries.geophotouploader.fingerprint;

import android.content.Context;
import android.net.Uri;

import com.google.ag.q;
import com.google.android.libraries.geophotouploader.filecopy.CopyResult;
import com.google.android.libraries.geophotouploader.filecopy.CopyResultBuilder;
import com.google.android.libraries.geophotouploader.filecopy.CopyResultBuilderImpl;
import com.google.android.libraries.geophotouploader.filecopy.CopyStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * Utility class for creating copies of URI to local files.
 */
public class UriFileCopier {
  private static final String TAG = UriFileCopier.class.getSimpleName();
  private final UriInspector uriInspector;

  public final Context context;

  @SuppressWarnings("WeakerAccess")
  public UriFileCopier(Context context) {
    this.context = context;
    this.uriInspector = new UriInspector(context);
  }

  /**
   * Creates copy of the contents referenced at the given {@code uri} to a local file.
   */
  public final CopyResult copyToLocalFile(Uri uri) {
    CopyResultBuilder copyResultBuilder = new CopyResultBuilderImpl();
    File localFile = null;
    try {
      InputStream inputStream = uriInspector.context.getContentResolver().openInputStream(uri);
      // Reads all available data into the {@code q}.
      q data = q.a(inputStream);
      inputStream.close();
      String sha1Hex = null;
      InputStream bytesIn = data.d();
      if (bytesIn != null) {
        byte[] dataSha1 = Sha1Fingerprint.fromStream(bytesIn).bytes;
        StringBuilder sb = new StringBuilder();
        // Each of the 20 digest bytes becomes two lowercase hex digits, giving a 40-character
        // name. For byte 0xA3 (-93), (b >> 4) & 0x0f is 10, which gives "a", and b & 0x0f is 3,
        // which gives "3", so the pair is "a3".
        for (int i = 0; i < 20; i++) {
          byte b = dataSha1[i];
          sb.append(Integer.toHexString((b >> 4) & 0x0f));
          sb.append(Integer.toHexString(b & 0x0f));
        }
        sha1Hex = sb.toString();
      }
      // Mode 0 is MODE_PRIVATE. Because the name comes from the content hash, the same content
      // maps to the same path. createNewFile leaves an existing file in place, and
      // FileOutputStream then overwrites it.
      String localDir = context.getDir("gpu_tmp", /* mode= */ 0).getAbsolutePath();
      String extension = "img";
      String filePath = localDir + "/" + sha1Hex + "." + extension;
      localFile = new File(filePath);
      // Write the given data contents into the local file.
      if (localFile.getParentFile() == null) {
        throw new IOException("Invalid directory: " + localDir);
      }
      localFile.getParentFile().mkdirs();
      localFile.createNewFile();
      FileOutputStream fout = new FileOutputStream(localFile);
      ReadableByteChannel in = Channels.newChannel(data.d());
      WritableByteChannel out = Channels.newChannel(fout);
      // After each read, flip exposes the bytes read, and compact keeps any bytes the write left
      // behind for the next round.
      ByteBuffer buffer = ByteBuffer.allocateDirect(16 * 1024);
      while (in.read(buffer) != -1) {
        buffer.flip();
        out.write(buffer);
        buffer.compact();
      }
      // Once the input reports end of stream, bytes still in the buffer are written out here.
      buffer.flip();
      while (buffer.hasRemaining()) {
        out.write(buffer);
      }
      in.close();
      out.close();

      copyResultBuilder
          .setStatus(CopyStatus.SUCCESS)
          .setUri(Uri.fromFile(localFile))
          .setHash(sha1Hex);
    } catch (IOException | SecurityException e) {
      copyResultBuilder.setStatus(CopyStatus.FAILED);
    }

    CopyResult result = copyResultBuilder.build();
    // localFile is still null when the failure happened before the path was built, so nothing is
    // deleted in that case.
    if (CopyStatus.FAILED.equals(result.getStatus()) && localFile != null) {
      localFile.delete();
    }

    return result;
  }
}
