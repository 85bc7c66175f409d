/*
 * Holds an integer id type and a string id value, answering its base class's operation requests in
 * a. Its builder type is ExternalMessageBuilder. The default instance registered in bk.ag_2 at
 * class load also seeds that builder and the parser created on first request.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PhotoId extends bk<PhotoId, ExternalMessageBuilder> implements dh {

  public static final PhotoId DEFAULT_INSTANCE = new PhotoId();

  private static volatile dp<PhotoId> PARSER;
  public int idType;
  public String idValue;

  static {
    bk.ag_2.put(PhotoId.class, DEFAULT_INSTANCE);
  }

  /**
   * Private, so new instances come only from the default field and from case 3 of a.
   */
  private PhotoId() {
    // Starts the string empty rather than null, so a freshly built instance does not hold a null
    // idValue.
    this.idValue = "";
  }

  // Operation codes: 1 initialized flag, 3 schema info, 4 new message, 5 builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int i, Object obj) {
    dp responseVar;
    // Operation code i maps to case i - 1; for example, code 5 is case 4, which returns a new
    // ExternalMessageBuilder.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"", ""};
        PhotoId photoId = DEFAULT_INSTANCE;
        return new du(photoId, "", objArr);
      case 3:
        return new PhotoId();
      case 4:
        return new ExternalMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp responseVar2 = PARSER;
        if (responseVar2 != null) {
          return responseVar2;
        }
        // Locking on the class object and re-reading PARSER guarantees a single parser even when
        // threads race on first use.
        synchronized (PhotoId.class) {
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
