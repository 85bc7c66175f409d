/*
 * Defines a lite protobuf message carrying an int of flags and a nested RetryConfig, run entirely
 * by the protobuf runtime through dynamicMethod. The static block builds the single shared default
 * instance and registers it in the inherited defaultInstanceMap; the builder constructor and the
 * parser both depend on that instance. dynamicMethod then serves that default, new empty
 * instances, builders, schema info and a parser created on first request.
 */
package com.google.au.proto;

public final class AddressFormConfig extends com.google.protobuf.GeneratedMessageLite<AddressFormConfig, AddressFormConfigBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  private AddressFormConfig() {
  }
  public int formFlags;
  /**
   * Null on every new instance, the shared default included, since no initializer assigns it.
   */
  public RetryConfig formSettings;

  public static final AddressFormConfig defaultInstance;
  static {
    AddressFormConfig instance = new AddressFormConfig();
    defaultInstance = instance;
    defaultInstanceMap.put(AddressFormConfig.class, instance);
  }

  private static volatile com.google.protobuf.Parser<AddressFormConfig> parser;

  // Operations requested by the protobuf runtime, selected by index.
  @Override
  protected final Object dynamicMethod(int which, Object arg) {
    switch (which - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] raw_fields = {
        "",
        "",
        };
        java.lang.Object defaultImpl = defaultInstance;
        return new com.google.protobuf.RawMessageInfo((AddressFormConfig) defaultImpl, "", raw_fields);
      case 3:
        return new AddressFormConfig();
      case 4:
        return new AddressFormConfigBuilder();
      case 5:
        return defaultInstance;
      case 6:
        com.google.protobuf.Parser<AddressFormConfig> p = parser;
        if (p == null) {
          synchronized (AddressFormConfig.class) {
            p = parser;
            if (p == null) {
              p = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
