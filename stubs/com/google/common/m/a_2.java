// Stand-in for the maker's utility library: binary-to-text encodings (a: base 16, c: base 64, d: URL-safe base 64).
package com.google.common.m;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Base64;
import java.util.Locale;

public abstract class a_2 {
  /** Base 16, upper case. */
  public static final a_2 a = new Hex(false);
  /** Base 64 with padding. */
  public static final a_2 c = new B64(false, true);
  /** URL-safe base 64 with padding. */
  public static final a_2 d = new B64(true, true);

  a_2() {}

  /** Base 64 with padding (c). */
  public static a_2 c() {
    return c;
  }

  /** The first length bytes as text. */
  public abstract String a(byte[] bytes, int length);

  /** The bytes of the text; text that is not of this encoding throws IllegalArgumentException. */
  public abstract byte[] a(CharSequence chars);

  /** The bytes as text. */
  public final String a(byte[] bytes) {
    return a(bytes, bytes.length);
  }

  /** This encoding without padding. */
  public abstract a_2 a();

  /** This encoding in lower case. */
  public abstract a_2 b();

  /** A stream whose bytes are written to the writer as text, all of it once the stream is closed. */
  public final OutputStream a(final Writer writer) {
    return new FilterOutputStream(new java.io.ByteArrayOutputStream()) {
      private boolean closed;

      @Override
      public void flush() {}

      @Override
      public void close() throws IOException {
        if (closed) {
          return;
        }
        closed = true;
        byte[] bytes = ((java.io.ByteArrayOutputStream) out).toByteArray();
        writer.write(a_2.this.a(bytes, bytes.length));
        writer.close();
      }
    };
  }

  private static final class Hex extends a_2 {
    private final boolean lowerCase;

    Hex(boolean lowerCase) {
      this.lowerCase = lowerCase;
    }

    @Override
    public String a(byte[] bytes, int length) {
      String digits = lowerCase ? "0123456789abcdef" : "0123456789ABCDEF";
      StringBuilder builder = new StringBuilder(length * 2);
      for (int i = 0; i < length; i++) {
        builder.append(digits.charAt((bytes[i] >> 4) & 0xf)).append(digits.charAt(bytes[i] & 0xf));
      }
      return builder.toString();
    }

    @Override
    public byte[] a(CharSequence chars) {
      String text = chars.toString().toUpperCase(Locale.ROOT);
      if (text.length() % 2 != 0) {
        throw new IllegalArgumentException("Invalid input length " + text.length());
      }
      byte[] bytes = new byte[text.length() / 2];
      for (int i = 0; i < bytes.length; i++) {
        int hi = Character.digit(text.charAt(2 * i), 16);
        int lo = Character.digit(text.charAt(2 * i + 1), 16);
        if (hi < 0 || lo < 0) {
          throw new IllegalArgumentException("Unrecognized character in " + chars);
        }
        bytes[i] = (byte) ((hi << 4) | lo);
      }
      return bytes;
    }

    @Override
    public a_2 a() {
      return this;
    }

    @Override
    public a_2 b() {
      return new Hex(true);
    }
  }

  private static final class B64 extends a_2 {
    private final boolean url;
    private final boolean padding;

    B64(boolean url, boolean padding) {
      this.url = url;
      this.padding = padding;
    }

    @Override
    public String a(byte[] bytes, int length) {
      Base64.Encoder encoder = url ? Base64.getUrlEncoder() : Base64.getEncoder();
      if (!padding) {
        encoder = encoder.withoutPadding();
      }
      byte[] input = length == bytes.length ? bytes : java.util.Arrays.copyOf(bytes, length);
      return encoder.encodeToString(input);
    }

    @Override
    public byte[] a(CharSequence chars) {
      String text = chars.toString();
      if (!padding) {
        while (text.endsWith("=")) {
          text = text.substring(0, text.length() - 1);
        }
      }
      return (url ? Base64.getUrlDecoder() : Base64.getDecoder()).decode(text);
    }

    @Override
    public a_2 a() {
      return new B64(url, false);
    }

    @Override
    public a_2 b() {
      throw new IllegalStateException("Cannot call lowerCase() on a mixed-case alphabet");
    }
  }
}
