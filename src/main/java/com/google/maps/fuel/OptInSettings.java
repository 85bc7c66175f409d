/*
 * Holds an int count and two boolean flags, all starting at the Java defaults of 0 and false. The
 * constructor is private, so instances come from a, which answers operations 1 to 7 and never
 * reads arg.
 */
package com.google.maps.fuel;

public final class OptInSettings
      extends
          com.google.ag.bk<OptInSettings, OptInSettingsBuilder>
      implements
        com.google.ag.dh {
  private static volatile com.google.ag.dp<OptInSettings> PARSER;
  public static final OptInSettings DEFAULT_INSTANCE = new OptInSettings();

  public int count;

  public boolean isOptedIn;

  public boolean isEligible;

  static {
    // Registers DEFAULT_INSTANCE, which is already assigned because its declaration comes before
    // this block.
    com.google.ag.bk.ag_2
          .put(OptInSettings.class, DEFAULT_INSTANCE);
  }

  private OptInSettings() {
    
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    // Operations are numbered from one; zero is rejected.
    int methodIndex = method - 1;
    if (method == 0) {
      // throw null raises NullPointerException when method is 0; other out-of-range values fall to
      // the default branch.
      throw null;
    }
    switch (methodIndex) {
      case 0: {
        result = (byte) 1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        Object[] objects = {"", "", ""};
        OptInSettings defaultInstance = OptInSettings.DEFAULT_INSTANCE;
        result = new com.google.ag.du(defaultInstance, "", objects);
        break;
      }
      case 3: {
        result = new OptInSettings();
        break;
      }
      case 4: {
        result = new OptInSettingsBuilder();
        break;
      }
      case 5: {
        result = OptInSettings.DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        // Lazily creates the shared parser.
        result = PARSER;
        if (result == null) {
          synchronized (OptInSettings.class) {
            // Re-check under the class lock so only one bm is stored even when threads race on the
            // first call.
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<OptInSettings> parser = new com.google.ag.bm<>(OptInSettings.DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
