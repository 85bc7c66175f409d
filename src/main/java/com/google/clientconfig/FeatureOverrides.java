/*
 * Defines a message with a version and three maps keyed by String, holding ClientEvent,
 * FeatureValue and Boolean values; it is the overrides field of ExperimentRequest. The three
 * Defaults classes supply the cx entries placed in its field table. Method a otherwise follows the
 * same code dispatch as the other messages, except that it keeps no initialization byte.
 */
package com.google.clientconfig;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.event.proto.ClientEvent;

public final class FeatureOverrides extends bk<FeatureOverrides, FeatureOverridesBuilder> implements dh {
  private static volatile dp<FeatureOverrides> parser;
  public static final FeatureOverrides DEFAULT_INSTANCE = new FeatureOverrides();
  public int version;
  public cz<String, ClientEvent> nestedConfigs;
  public cz<String, FeatureValue> featureValues;
  public cz<String, Boolean> flags;

  static {
    bk.ag_2.put(FeatureOverrides.class, DEFAULT_INSTANCE);
  }

  private FeatureOverrides() {
    // Every new instance starts with all three maps set to the same shared cz.a object rather than
    // to maps of its own.
    this.nestedConfigs = cz.a;
    this.featureValues = cz.a;
    this.flags = cz.a;
  }

  @Override
  protected final Object a(int methodToImplement, Object arg) {
    Object result = null;
    int caseIndex = methodToImplement - 1;
    if (methodToImplement == 0) {
      throw null;
    } else {
      switch (caseIndex) {
        case 0: {
          // Always reports 1, and case 1 below stores nothing, so there is no per-instance byte to
          // track.
          result = (byte) 1;
          break;
        }
        case 1: {
          break;
        }
        case 2: {
          // Seven entries: the three cx default entries follow the second, fourth and sixth
          // strings, in the same ClientEvent, FeatureValue, Boolean order as the map fields.
          Object[] fields = new Object[]{"", "", ConfigEntryDefaults.DEFAULT_ENTRY, "", FeatureEntryDefaults.DEFAULT_ENTRY, "", BoolEntryDefaults.DEFAULT_ENTRY};
          FeatureOverrides defaultInstance = FeatureOverrides.DEFAULT_INSTANCE;
          result = new du(defaultInstance, "", fields);
          break;
        }
        case 3: {
          result = new FeatureOverrides();
          break;
        }
        case 4: {
          result = new FeatureOverridesBuilder();
          break;
        }
        case 5: {
          result = FeatureOverrides.DEFAULT_INSTANCE;
          break;
        }
        case 6: {
          result = parser;
          if (result == null) {
            synchronized (FeatureOverrides.class) {
              result = parser;
              if (result == null) {
                bm instance = new bm<>(FeatureOverrides.DEFAULT_INSTANCE);
                result = instance;
                parser = instance;
              }
            }
          }
          break;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
      return result;
    }
  }
}
