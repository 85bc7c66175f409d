// Stand-in for the date library's parser under its short name: a(bucket, text, position) parses text from
// position into the bucket and returns the position reached, or its complement where parsing failed.
package org.b.a.e;

public final class s {
  final org.joda.time.format.DateTimeFormatter joda;

  s(org.joda.time.format.DateTimeFormatter joda) {
    this.joda = joda;
  }

  public int a(t bucket, String text, int position) {
    int result = joda.getParser().parseInto(bucket.joda, text, position);
    bucket.update();
    return result;
  }
}
