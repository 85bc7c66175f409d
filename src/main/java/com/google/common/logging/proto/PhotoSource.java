/*
 * Holds an integer source type and three source strings, answering its base class's operation
 * requests through a. Every string starts empty when an instance is built. The default instance
 * registered in bk.ag_2 at class load also seeds builders and the parser that is created on first
 * request.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PhotoSource extends bk<PhotoSource, PhotoSourceBuilder> implements dh {

  public static final PhotoSource DEFAULT_INSTANCE = new PhotoSource();

  /**
   * Volatile lazily-built parser, read once without the lock before falling back to synchronized
   * creation.
   */
  private static volatile dp<PhotoSource> PARSER;
  public int sourceType;
  public String sourceName;
  public String sourceId;
  public String sourceUrl;

  static {
    bk.ag_2.put(PhotoSource.class, DEFAULT_INSTANCE);
  }

  /**
   * Private, so instances are made only inside this class, each starting with empty strings and
   * sourceType zero.
   */
  private PhotoSource() {
    this.sourceName = "";
    this.sourceId = "";
    this.sourceUrl = "";
  }

  // Operation codes: 1 initialized flag, 3 schema info, 4 new message, 5 builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int i, Object obj) {
    dp responseVar;
    // Subtracting one maps operation code i to case i - 1, so code 2 returns null and codes
    // outside 1 to 7 throw.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"", "", "", ""};
        PhotoSource photoSource = DEFAULT_INSTANCE;
        return new du(photoSource, "", objArr);
      case 3:
        return new PhotoSource();
      case 4:
        return new PhotoSourceBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp responseVar2 = PARSER;
        if (responseVar2 != null) {
          return responseVar2;
        }
        // Re-reading PARSER under the class lock ensures a single shared parser even when threads
        // race.
        synchronized (PhotoSource.class) {
          responseVar = PARSER;
          if (responseVar == null) {
            responseVar = new bm(DEFAULT_INSTANCE);
            PARSER = responseVar;
          }
        }
        return responseVar;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
