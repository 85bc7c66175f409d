// Stand-in for the maker's utility library: lenient "%s" formatting.
package com.google.common.a;

public final class ct {
  private ct() {}

  /** Fills each "%s" in order; extra arguments go in square brackets at the end. */
  public static String a(String template, Object... args) {
    template = String.valueOf(template);
    if (args == null) {
      args = new Object[] {"(Object[])null"};
    }
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;
    while (i < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(toString(args[i++]));
      templateStart = placeholderStart + 2;
    }
    builder.append(template, templateStart, template.length());
    if (i < args.length) {
      builder.append(" [");
      builder.append(toString(args[i++]));
      while (i < args.length) {
        builder.append(", ");
        builder.append(toString(args[i++]));
      }
      builder.append(']');
    }
    return builder.toString();
  }

  private static String toString(Object o) {
    if (o == null) {
      return "null";
    }
    try {
      return o.toString();
    } catch (RuntimeException e) {
      // Guava's text here also puts the object's identity hash after the class name and logs a
      // warning, which this stub does not.
      return "<" + o.getClass().getName() + " threw " + e.getClass().getName() + ">";
    }
  }
}
