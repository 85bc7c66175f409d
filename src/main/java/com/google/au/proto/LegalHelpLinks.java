/*
 * Holds a version, a client id and four link strings, and answers numbered operations through a.
 * All string fields start non-null: four as empty strings and supportUrl as a fixed support link,
 * so both a fresh instance from operation 3 and the default instance carry that link. Operation 0
 * always reports 1 and operation 1 does nothing. The static block builds and registers the default
 * instance that the builder and parser reuse.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LegalHelpLinks
 extends bk<LegalHelpLinks, LegalHelpLinksBuilder>
 implements dh {

  private LegalHelpLinks() {}
  public int version;
  public String clientId = "";
  public String termsUrl = "";
  public String privacyUrl = "";
  public String helpUrl = "";
  public String supportUrl = "https://support.google.com/legal/troubleshooter/1114905?rd=1#ts=1115658,1115689,2364966";

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(
     int method, Object arg) {
    int op = method - 1;
    if (method != 0) {
      switch (op) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return new du(defaultInstance,
           "",
           new Object[] {"", "", "", "", "", ""});
        case 3:
          return new LegalHelpLinks();
        case 4:
          return new LegalHelpLinksBuilder();
        case 5:
          return defaultInstance;
        case 6:
          // Reads the volatile parser once outside the lock so later calls never synchronize; the
          // second read inside the lock stops a racing thread from replacing a parser that is
          // already built.
          Object result = parser;
          if (result == null) {
            synchronized (LegalHelpLinks.class) {
              result = parser;
              if (result == null) {
                result =
                 (parser = new bm<LegalHelpLinks>(defaultInstance));
              }
            }
          }
          return result;
        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }
  }

  public static final LegalHelpLinks defaultInstance;
  static {
    defaultInstance = new LegalHelpLinks();
    bk.ag_2.put(LegalHelpLinks.class, defaultInstance);
  }

  private static volatile dp<LegalHelpLinks> parser;

    /** The default instance under the other name that callers use. */
    public static final LegalHelpLinks DEFAULT_INSTANCE = defaultInstance;
}
