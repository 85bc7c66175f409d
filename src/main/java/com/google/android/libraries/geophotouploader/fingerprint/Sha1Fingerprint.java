/*
 * Wraps a 20-byte SHA-1 digest that is computed by reading an input stream to its end through a
 * DigestInputStream. Equality and hashing compare the digest bytes, so two fingerprints of the
 * same content act as equal map keys or set members.
 */
package com.google.android.libraries.geophotouploader.fingerprint;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Represents a Sha-1 fingerprint.
 */
public final class Sha1Fingerprint {
  /**
   * Holds the array exactly as passed to the constructor; a caller changing it later also changes
   * equals and hashCode.
   */
  public final byte[] digest;

  private Sha1Fingerprint(byte[] digest) {
    // 20 bytes is the SHA-1 output length, so a null or any other length is rejected before an
    // instance exists.
    if (digest == null || digest.length != 20) {
      throw new IllegalArgumentException("Incorrect fingerprint size");
    }
    this.digest = digest;
  }

  /**
   * Computes the SHA 1 fingerprint for the content of an input stream.
   *
   * The passed {@link InputStream} will be closed.
   */
  public static Sha1Fingerprint fromStream(InputStream in) throws IOException {
    // The same size is used for the buffered stream and for each read chunk.
    final int bufferLength = 8192;

    DigestInputStream rawDigest = null;
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-1");
      BufferedInputStream bufferedStream = new BufferedInputStream(in, bufferLength);
      rawDigest = new DigestInputStream(bufferedStream, digest);
      byte[] buffer = new byte[bufferLength];
      // Reads the whole stream so that every byte passes through the digest.
      while (rawDigest.read(buffer) >= 0) ;
      // digest() finishes the hash over every byte read so far and resets the digest.
      digest = rawDigest.getMessageDigest();
      return new Sha1Fingerprint(digest.digest());
    } catch (NoSuchAlgorithmException e) {
      // Turns the checked exception into an unchecked one, since SHA-1 is required on every Java
      // platform.
      throw new IllegalStateException(e);
    } finally {
      if (rawDigest != null) {
        rawDigest.close();
      }
    }
  }

  @Override
  public final boolean equals(@f.a.a_2 Object o) {
    if (this == o) {
      return true;
    }

    if (o instanceof Sha1Fingerprint) {
      Sha1Fingerprint other = (Sha1Fingerprint) o;
      return Arrays.equals(this.digest, other.digest);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode agrees with the Arrays.equals check in equals.
    return Arrays.hashCode(digest);
  }
}
