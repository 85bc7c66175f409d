// Stand-in for the maker's utility library: naming styles of identifiers, and conversion between them.
package com.google.common.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public enum g_2 {
  /** lower_underscore. */
  LOWER_UNDERSCORE,
  /** UpperCamel. */
  UPPER_CAMEL;

  /** The name, written in this style, rewritten in the target style. */
  public String a(g_2 target, String name) {
    if (target == null || name == null) {
      throw new NullPointerException();
    }
    if (target == this) {
      return name;
    }
    List<String> words = new ArrayList<>();
    if (this == LOWER_UNDERSCORE) {
      for (String word : name.split("_", -1)) {
        words.add(word);
      }
    } else {
      int start = 0;
      for (int i = 1; i <= name.length(); i++) {
        if (i == name.length() || Character.isUpperCase(name.charAt(i))) {
          words.add(name.substring(start, i));
          start = i;
        }
      }
    }
    StringBuilder out = new StringBuilder(name.length() + words.size());
    for (int i = 0; i < words.size(); i++) {
      String word = words.get(i);
      if (target == LOWER_UNDERSCORE) {
        if (i > 0) {
          out.append('_');
        }
        out.append(word.toLowerCase(Locale.ROOT));
      } else if (!word.isEmpty()) {
        out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase(Locale.ROOT));
      }
    }
    return out.toString();
  }
}
