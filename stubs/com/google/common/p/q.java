// Stand-in for the maker's URI library: a parsed URI with its parts and query parameters.
package com.google.common.p;

import com.google.common.c.ln;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class q {
  /** The scheme, or null. */
  public final String a;
  /** The charset of the escaped parts. */
  public final Charset b;
  /** The authority, or null. */
  public final String c;
  /** The path, or null. */
  public final String d;
  /** The fragment, or null. */
  public final String e;
  private final u query;

  q(String scheme, Charset charset, String authority, String path, u query, String fragment) {
    this.a = scheme;
    this.b = charset;
    this.c = authority;
    this.d = path;
    this.query = query;
    this.e = fragment;
  }

  /** The URI of the text, read as UTF-8; null for null. */
  public static q a(String text) {
    if (text == null) {
      return null;
    }
    String rest = text;
    String fragment = null;
    int hash = rest.indexOf('#');
    if (hash >= 0) {
      fragment = decode(rest.substring(hash + 1));
      rest = rest.substring(0, hash);
    }
    u params = new u();
    int question = rest.indexOf('?');
    if (question >= 0) {
      for (String pair : rest.substring(question + 1).split("&")) {
        if (pair.isEmpty()) {
          continue;
        }
        int equals = pair.indexOf('=');
        params.a(decodeQuery(equals < 0 ? pair : pair.substring(0, equals)), equals < 0 ? "" : decodeQuery(pair.substring(equals + 1)));
      }
      rest = rest.substring(0, question);
    }
    String scheme = null;
    int colon = rest.indexOf(':');
    int slash = rest.indexOf('/');
    if (colon > 0 && (slash < 0 || colon < slash) && rest.substring(0, colon).matches("[A-Za-z][A-Za-z0-9+.-]*")) {
      scheme = rest.substring(0, colon);
      rest = rest.substring(colon + 1);
    }
    String authority = null;
    if (rest.startsWith("//")) {
      int end = rest.indexOf('/', 2);
      authority = end < 0 ? rest.substring(2) : rest.substring(2, end);
      rest = end < 0 ? "" : rest.substring(end);
    }
    return new q(scheme, StandardCharsets.UTF_8, authority, rest.isEmpty() ? null : decode(rest), params, fragment);
  }

  private static String decode(String part) {
    try {
      return URLDecoder.decode(part.replace("+", "%2B"), "UTF-8");
    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
      return part;
    }
  }

  private static String decodeQuery(String part) {
    try {
      return URLDecoder.decode(part, "UTF-8");
    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
      return part;
    }
  }

  private String encode(String part) {
    try {
      return URLEncoder.encode(part, b.name());
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The query parameters. */
  public ln<String, String> b() {
    u copy = new u();
    copy.a(query);
    return copy;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    if (a != null) {
      sb.append(a).append(':');
    }
    if (c != null) {
      sb.append("//").append(c);
    }
    if (d != null) {
      sb.append(d.replace(" ", "%20"));
    }
    if (!query.p()) {
      char separator = '?';
      for (Map.Entry<String, String> entry : query.q()) {
        sb.append(separator).append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        separator = '&';
      }
    }
    if (e != null) {
      sb.append('#').append(e);
    }
    return sb.toString();
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof q && toString().equals(object.toString());
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }
}
