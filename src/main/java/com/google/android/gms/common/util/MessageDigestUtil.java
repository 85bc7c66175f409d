/*
 * Looks up a MessageDigest for the given algorithm name, trying at most twice; if both tries throw
 * or give null, the result is null.
 */
package com.google.android.gms.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MessageDigestUtil {
  public static MessageDigest getMessageDigest(String algorithm) {
    for (int i = 0; i < 2; i++) {
      try {
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        if (messageDigest != null) {
          return messageDigest;
        }
      } catch (NoSuchAlgorithmException ignored) {
      }
    }
    return null;
  }
}
