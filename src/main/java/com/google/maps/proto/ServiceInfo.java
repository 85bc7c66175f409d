/*
 * Holds serviceId_ and languageCode as strings, plus the ints frequency_ and timeZone. The
 * constructor sets serviceId_ and a field initialiser sets languageCode, so both start empty.
 * a(int, Object) answers operation codes with a fixed flag, a du object, a new ServiceInfo or
 * builder, DEFAULT_INSTANCE, or the lazily built PARSER.
 */
package com.google.maps.proto;

public final class ServiceInfo extends
    com.google.ag.bk<ServiceInfo, ServiceInfoBuilder> implements
    com.google.ag.dh {
  private ServiceInfo() {
    serviceId_ = "";
  }
  private static volatile com.google.ag.dp<ServiceInfo> PARSER;
  // Generated-message operations, selected by a 1-based operation code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = {"", "", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ServiceInfo();
      }
      case 4: {
        return new ServiceInfoBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        if (PARSER == null) {
          synchronized (ServiceInfo.class) {
            if (PARSER == null) {
              PARSER = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  public static final ServiceInfo DEFAULT_INSTANCE = new ServiceInfo();

  public String serviceId_;
  public int frequency_;
  public int bitField;
  /**
   * This initialiser runs before the constructor body, for DEFAULT_INSTANCE as well.
   */
  public String languageCode = "";
  public int timeZone;
  static {
    com.google.ag.bk.ag_2.put(ServiceInfo.class, DEFAULT_INSTANCE);
  }

}
