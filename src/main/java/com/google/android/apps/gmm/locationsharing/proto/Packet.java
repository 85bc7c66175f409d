/*
 * Packet carries a timestamp, a q data value, an int size and a list of q chunks, and it
 * dispatches integer codes in a the same way as the other message classes. Unlike Batch, it sets
 * its list in the constructor rather than at the declaration, so data and chunks are filled for
 * every instance, DEFAULT_INSTANCE included. PacketBuilder starts from that instance.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.q;

public final class Packet extends bk<Packet, PacketBuilder>
    implements dh {
  private Packet() {
    // This runs both for code 4 and for DEFAULT_INSTANCE. Data starts as q.a and chunks starts
    // from dt.b, so neither reference begins null.
    data = q.a;
    chunks = (ce<q>) (ce) dt.b;
  }

  public long timestamp;
  public q data;
  public int size;
  public ce<q> chunks;

  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new mutable instance
        return new Packet();
      }
      case 4: { // new builder
        return new PacketBuilder();
      }
      case 2: { // message info
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
          };
          String info =
              "";
          return new du(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        dp<Packet> parser = PARSER;
        if (parser == null) {
          synchronized (Packet.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<Packet>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 0: { // memoized initialization state
        return (byte) 1;
      }
      case 1: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Packet
      DEFAULT_INSTANCE = new Packet();
  private static volatile dp<Packet>
      PARSER;

  static {
    bk.ag_2.put(Packet.class, DEFAULT_INSTANCE);
  }
}
