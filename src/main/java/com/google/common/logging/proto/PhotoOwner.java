/*
 * Holds an integer owner type and four owner strings, and answers its base class's operation
 * requests through a. Construction gives every string an empty value. The default instance
 * registered in bk.ag_2 at class load also seeds builders and the parser that is created on first
 * request.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PhotoOwner extends bk<PhotoOwner, PhotoOwnerBuilder> implements dh {

  public static final PhotoOwner DEFAULT_INSTANCE = new PhotoOwner();

  /**
   * Lazily created parser; volatile so the unlocked first read is safe across threads.
   */
  private static volatile dp<PhotoOwner> PARSER;
  public int ownerType;
  public String ownerName;
  public String ownerEmail;
  public String ownerDisplayName;
  public String ownerAvatarUrl;

  static {
    bk.ag_2.put(PhotoOwner.class, DEFAULT_INSTANCE);
  }

  /**
   * All four strings start empty rather than null, and ownerType stays zero. The constructor is
   * private, so only this class creates instances.
   */
  private PhotoOwner() {
    this.ownerName = "";
    this.ownerEmail = "";
    this.ownerDisplayName = "";
    this.ownerAvatarUrl = "";
  }

  // Operation codes: 1 initialized flag, 3 schema info, 4 new message, 5 builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int i, Object obj) {
    dp responseVar;
    // Operation code minus one selects the case. For example, code 4 is case 3 and returns a new
    // PhotoOwner with empty strings; codes outside 1 to 7 throw.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"", "", "", "", ""};
        PhotoOwner photoOwner = DEFAULT_INSTANCE;
        return new du(photoOwner, "", objArr);
      case 3:
        return new PhotoOwner();
      case 4:
        return new PhotoOwnerBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp responseVar2 = PARSER;
        if (responseVar2 != null) {
          return responseVar2;
        }
        // Double-checked locking: the unlocked read serves the common path, and this re-read under
        // the lock prevents two parsers from being built.
        synchronized (PhotoOwner.class) {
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
