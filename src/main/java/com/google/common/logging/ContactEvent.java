/*
 * Holds the widest record here, with strings, ints, flags, a nested ContactAction, a single
 * ContactChipInfo and a ce list of ContactChipInfo, served through the same numbered dispatch in a
 * as the smaller records. Request 3 differs by placing ContactChipInfo.class and the FieldNumbers
 * verifier in its array, which ties this type to both classes. The class initializer also
 * constructs an EventKindConverter before it builds and registers defaultInstance.
 */
package com.google.common.logging;

import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ContactEvent extends
    com.google.ag.bk<ContactEvent, ContactEventBuilder> implements ContactEventOrBuilder {
  private ContactEvent() {
    // version starts at 22 rather than 0, so both fresh instances and defaultInstance report 22;
    // the strings start empty, chips starts as dt.b cast to the element type, and details and
    // chipInfo stay null.
    query = "";
    version = 22;
    label = "";
    chips = (com.google.ag.ce<ContactChipInfo>) (com.google.ag.ce) dt.b;
    text = "";
  }
  public int source;
  public String query;
  public int version;
  public ContactAction details;
  public String label;
  public com.google.ag.ce<ContactChipInfo> chips;
  public int position;
  public int element;
  public int x;
  public int y;
  public boolean selected;
  public String text;
  public int index;
  public int total;
  public int count;
  public boolean enabled;
  public int rank;
  public int level;
  public int duration;
  public int action;
  public int row;
  public int surface;
  public ContactChipInfo chipInfo;
  public int timeOffset;
  public int elapsedTime;
  @Override
  protected final Object a(
      int method, Object arg0) {
    // Operation index 0 is not a valid request.
    if (method == 0) {
      throw null;
    }
    switch (method) {
      case 1: return (byte) 1;
      case 2: return null;
      case 3: {
        // Besides empty strings, the array carries ContactChipInfo.class and the verifier from
        // FieldNumbers.getEnumVerifier, which accepts only 1 through 23; reordering entries
        // changes what du receives at each position.
        Object[] objects=new Object[] {
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          ContactChipInfo.class,
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          FieldNumbers.getEnumVerifier(),
          "",
          "",
        };
        String info="";
        return new du(
          defaultInstance, info, objects);
        }
      case 4: return new ContactEvent();
      case 5: return new ContactEventBuilder();
      case 6: return defaultInstance;
      case 7: {
        // PARSER is filled at most once; the second null check inside the lock covers threads that
        // waited while another thread created it.
        dp<ContactEvent> parsertemp=PARSER;
        if (parsertemp == null) {
          synchronized (ContactEvent.class) {
            parsertemp=PARSER;
            if (parsertemp == null) {
              parsertemp =
                  new com.google.ag.bm<>(defaultInstance);
              PARSER = parsertemp;
            }
          }
        }
        return parsertemp;
      }
    }
    throw new UnsupportedOperationException();
  }
  public static final ContactEvent defaultInstance;
  static {
    // The converter is created but not kept.
    new EventKindConverter();
    // defaultInstance is assigned before the put, so the registered object and the static field
    // are the same instance.
    ContactEvent instance=new ContactEvent();
    defaultInstance = instance;
    com.google.ag.bk.ag_2.put(ContactEvent.class, instance);
  }
  private static volatile dp<ContactEvent> PARSER;
}
