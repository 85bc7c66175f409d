/*
 * Maps integer codes to a shared set of LogEventType constants, and maps each constant back to the
 * name of the field that holds it. The public static final fields take their values from
 * LogEventTypes. On the first call to forCode or toString, initLookup scans those fields by
 * reflection and fills two static maps: one keyed by TypeKey(code, 0) and one from value to Field.
 * Both maps are built once under a lock on valuesByCode and are only read after that. Equality and
 * hashing use the code alone, which lets the maps match a freshly built key or value against the
 * stored ones.
 */
package com.google.common.logging;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Implements CodedEnum through getCode. Two instances are equal whenever their codes match, even
 * if they are distinct objects.
 */
public class LogEventType implements CodedEnum, Serializable {

  /**
   * initLookup collects every public static final field of this type, whatever its name. Adding
   * such a field makes it reachable through forCode and gives toString its name, with no other
   * registration step.
   */
  public static final LogEventType a = LogEventTypes.a;

  public static final LogEventType b = LogEventTypes.b;

  public static final LogEventType c = LogEventTypes.d;

  public static final LogEventType d = LogEventTypes.e;

  public static final LogEventType e = LogEventTypes.f;

  public static final LogEventType f = LogEventTypes.g;

  public static final LogEventType g = LogEventTypes.h;

  public static final LogEventType h = LogEventTypes.i;

  public static final LogEventType i = LogEventTypes.j;

  public static final LogEventType j = LogEventTypes.k;

  public static final LogEventType k = LogEventTypes.l;

  public static final LogEventType l = LogEventTypes.m;

  public static final LogEventType m = LogEventTypes.n;

  public static final LogEventType n = LogEventTypes.o;

  public static final LogEventType o = LogEventTypes.p;

  public static final LogEventType p = LogEventTypes.s;

  public static final LogEventType q = LogEventTypes.t;

  public static final LogEventType r = LogEventTypes.u;

  public static final LogEventType s = LogEventTypes.w;

  public static final LogEventType t = LogEventTypes.x;

  public static final LogEventType u = LogEventTypes.y;

  public static final LogEventType v = LogEventTypes.z;

  public static final LogEventType w = LogEventTypes.A;

  public static final LogEventType x_3 = LogEventTypes.C;

  public static final LogEventType y = LogEventTypes.D;

  public static final LogEventType z = LogEventTypes.E;

  public static final LogEventType A = LogEventTypes.F;

  public static final LogEventType B = LogEventTypes.G;

  public static final LogEventType C = LogEventTypes.H;

  public static final LogEventType D = LogEventTypes.I;

  public static final LogEventType E = LogEventTypes.J;

  public static final LogEventType F = LogEventTypes.K;

  public static final LogEventType G = LogEventTypes.L;

  public static final LogEventType H = LogEventTypes.M;

  public static final LogEventType I = LogEventTypes.N;

  public static final LogEventType J = LogEventTypes.O;

  public static final LogEventType K = LogEventTypes.Q;

  public static final LogEventType L = LogEventTypes.R;

  public static final LogEventType M = LogEventTypes.S;

  public static final LogEventType N = LogEventTypes.T;

  public static final LogEventType O = LogEventTypes.U;

  public static final LogEventType P = LogEventTypes.V;

  public static final LogEventType Q = LogEventTypes.W;

  public static final LogEventType R = LogEventTypes.X;

  public static final LogEventType S = LogEventTypes.Y;

  public static final LogEventType T = LogEventTypes.aa;

  public static final LogEventType U = LogEventTypes.ae;

  public static final LogEventType V = LogEventTypes.af;

  public static final LogEventType W = LogEventTypes.ag;

  public static final LogEventType X = LogEventTypes.ah;

  public static final LogEventType Y = LogEventTypes.ai;

  public static final LogEventType Z = LogEventTypes.aj;

  public static final LogEventType aa = LogEventTypes.ak;

  public static final LogEventType ab = LogEventTypes.al;

  public static final LogEventType ac = LogEventTypes.am;

  public static final LogEventType ad = LogEventTypes.ap;

  public static final LogEventType ae = LogEventTypes.aq;

  public static final LogEventType af = LogEventTypes.ar;

  public static final LogEventType ag = LogEventTypes.at;

  public static final LogEventType ah = LogEventTypes.au;

  public static final LogEventType ai = LogEventTypes.av;

  public static final LogEventType aj = LogEventTypes.aw;

  public static final LogEventType ak = LogEventTypes.ax;

  public static final LogEventType al = LogEventTypes.aB;

  public static final LogEventType am = LogEventTypes.aD;

  public static final LogEventType an = LogEventTypes.aE;

  public static final LogEventType ao = LogEventTypes.aF;

  public static final LogEventType ap = LogEventTypes.aG;

  public static final LogEventType aq = LogEventTypes.aH;

  public static final LogEventType ar = LogEventTypes.aI;

  public static final LogEventType as = LogEventTypes.aJ;

  public static final LogEventType at = LogEventTypes.aK;

  public static final LogEventType au = LogEventTypes.aL;

  public static final LogEventType av = LogEventTypes.aM;

  public static final LogEventType aw = LogEventTypes.aN;

  public static final LogEventType ax = LogEventTypes.aO;

  public static final LogEventType ay = LogEventTypes.aP;

  public static final LogEventType az = LogEventTypes.aQ;

  public static final LogEventType aA = LogEventTypes.aR;

  public static final LogEventType aB = LogEventTypes.aS;

  public static final LogEventType aC = LogEventTypes.aT;

  public static final LogEventType aD = LogEventTypes.aU;

  public static final LogEventType aE = LogEventTypes.aV;

  public static final LogEventType aF = LogEventTypes.aW;

  public static final LogEventType aG = LogEventTypes.aX;

  public static final LogEventType aH = LogEventTypes.aY;

  public static final LogEventType aI = LogEventTypes.aZ;

  public static final LogEventType aJ = LogEventTypes.ba;

  public static final LogEventType aK = LogEventTypes.bb;

  public static final LogEventType aL = LogEventTypes.bc;

  public static final LogEventType aM = LogEventTypes.bd;

  public static final LogEventType aN = LogEventTypes.be;

  public static final LogEventType aO = LogEventTypes.bf;

  public static final LogEventType aP = LogEventTypes.bg;

  public static final LogEventType aQ = LogEventTypes.bh;

  public static final LogEventType aR = LogEventTypes.bi;

  public static final LogEventType aS = LogEventTypes.bj;

  public static final LogEventType aT = LogEventTypes.bk;

  public static final LogEventType aU = LogEventTypes.bl;

  public static final LogEventType aV = LogEventTypes.bm;

  public static final LogEventType aW = LogEventTypes.bo;

  /**
   * The same reflective scan gathers these named constants as well as the short-named ones above,
   * and toString returns their field names exactly as spelled.
   */
  public static final LogEventType AREA_TRAFFIC_WARM_UP = LogEventTypes.AREA_TRAFFIC_WARM_UP;

  public static final LogEventType EDIT_PUBLISHED = LogEventTypes.EDIT_PUBLISHED;

  public static final LogEventType FACTUAL_MODERATION = LogEventTypes.FACTUAL_MODERATION;

  public static final LogEventType INLINE_PHOTO_POST_FAILURE = LogEventTypes.INLINE_PHOTO_POST_FAILURE;

  public static final LogEventType INLINE_PHOTO_POST_THANKS = LogEventTypes.INLINE_PHOTO_POST_THANKS;

  public static final LogEventType OFFLINE_DOWNLOADS = LogEventTypes.OFFLINE_DOWNLOADS;

  public static final LogEventType OFFLINE_DOWNLOADS_SECONDARY = LogEventTypes.OFFLINE_DOWNLOADS_SECONDARY;

  public static final LogEventType OFFLINE_MAPS = LogEventTypes.OFFLINE_MAPS;

  public static final LogEventType OFFLINE_MAP_EXPIRATION = LogEventTypes.OFFLINE_MAP_EXPIRATION;

  public static final LogEventType OFFLINE_MAP_EXPIRING_SOON = LogEventTypes.OFFLINE_MAP_EXPIRING_SOON;

  public static final LogEventType OFFLINE_TRIPS_DEFAULT = LogEventTypes.OFFLINE_TRIPS_DEFAULT;

  public static final LogEventType OFFLINE_TRIPS_VARIANT = LogEventTypes.OFFLINE_TRIPS_VARIANT;

  public static final LogEventType OPENING_HOURS = LogEventTypes.OPENING_HOURS;

  public static final LogEventType PARKING_LOCATION = LogEventTypes.PARKING_LOCATION;

  public static final LogEventType PARKING_LOCATION_EXPIRE_TIME = LogEventTypes.PARKING_LOCATION_EXPIRE_TIME;

  public static final LogEventType PHOTO_TAKEN = LogEventTypes.PHOTO_TAKEN;

  public static final LogEventType POPULAR_PLACE = LogEventTypes.POPULAR_PLACE;

  public static final LogEventType POST_INLINE_REVIEW_THANKS = LogEventTypes.POST_INLINE_REVIEW_THANKS;

  public static final LogEventType REVIEW_AT_A_PLACE = LogEventTypes.REVIEW_AT_A_PLACE;

  public static final LogEventType REVIEW_AT_A_PLACE_SUBMISSION_FAILURE = LogEventTypes.REVIEW_AT_A_PLACE_SUBMISSION_FAILURE;

  public static final LogEventType SOCIAL_PLANNING_GROUP_SUMMARY = LogEventTypes.SOCIAL_PLANNING_GROUP_SUMMARY;

  public static final LogEventType TRANSIT_GUIDANCE = LogEventTypes.TRANSIT_GUIDANCE;

  public static final LogEventType TRANSIT_REROUTE = LogEventTypes.TRANSIT_REROUTE;

  public static final LogEventType TRANSIT_SCHEMATIC_MAP = LogEventTypes.TRANSIT_SCHEMATIC_MAP;

  public static final LogEventType TRANSIT_SEND_TRACK = LogEventTypes.TRANSIT_SEND_TRACK;

  public static final LogEventType TRANSIT_STATION = LogEventTypes.TRANSIT_STATION;

  public static final LogEventType TRANSIT_STATION_FEEDBACK = LogEventTypes.TRANSIT_STATION_FEEDBACK;

  public static final LogEventType TRANSIT_STATUS = LogEventTypes.TRANSIT_STATUS;

  public static final LogEventType UGC_HOME_STREET = LogEventTypes.UGC_HOME_STREET;

  public static final LogEventType UGC_POST_TRIP_QUESTIONS = LogEventTypes.UGC_POST_TRIP_QUESTIONS;

  public static final LogEventType UGC_TASKS_NEARBY_NEED = LogEventTypes.UGC_TASKS_NEARBY_NEED;

  public static final LogEventType UPDATE_COMMUTE_TRAVEL_MODE = LogEventTypes.UPDATE_COMMUTE_TRAVEL_MODE;

  public static final LogEventType VANAGON_PROMO = LogEventTypes.VANAGON_PROMO;

  /**
   * Only initLookup fills this map, and each key is TypeKey(code, 0), so code 12 is stored under a
   * key whose hash is 31 * 12 + 0 = 372. If two fields hold the same code, the entry put last
   * wins, and getDeclaredFields returns fields in no guaranteed order.
   */
  private static final HashMap<TypeKey, LogEventType> valuesByCode = 
            new HashMap<TypeKey, LogEventType>();
  /**
   * Backs toString. Because LogEventType hashes and compares by code, any instance with a given
   * code finds the Field recorded for that code.
   */
  private static final HashMap<LogEventType, Field> fieldsByValue = 
            new HashMap<LogEventType, Field>();
  /**
   * Read and written only while the lock on valuesByCode is held, so every thread that later
   * passes through initLookup sees the filled maps.
   */
  private static boolean initialized = false;

  /**
   * Builds both maps on first use. Each later call only takes the lock, sees the flag set and
   * returns.
   */
  private static void initLookup() {
    synchronized (valuesByCode) {
      if (!initialized) {
        // Search the class for fields with appropriate types and add them to
        // the maps.
        for (Field i : LogEventType.class.getDeclaredFields()) {
          // Keeps only fields whose type is exactly this class and that are declared public,
          // static and final. The private maps and the flag fail these tests.
          int mod = i.getModifiers();
          if (LogEventType.class.equals(i.getType()) && Modifier.isPublic(mod)
              && Modifier.isStatic(mod) && Modifier.isFinal(mod)) {
            try {
              // A null receiver is accepted here because the field is static.
              LogEventType value = (LogEventType)i.get(null);
              valuesByCode.put(new TypeKey(value.code, 0), value);
              fieldsByValue.put(value, i);
            } catch (IllegalAccessException exception) {
              // If this exception escapes, the flag stays false, so a later call scans again into
              // maps that may already hold some entries.
              throw new RuntimeException(exception);
            }
          }
        }
        initialized = true;
      }
    }
  }

  /**
   * Returns null for a code that no constant holds, because HashMap.get finds no entry. The
   * secondary key part is always 0, matching how initLookup stores entries.
   */
  @f.meta.RuntimeMarker
  private static LogEventType lookup(int code) {
    initLookup();
    TypeKey key = new TypeKey(code, 0);
    return valuesByCode.get(key);
  }

  /**
   * Public entry to the code lookup, with the same result as lookup, including null for an unknown
   * code.
   */
  @f.meta.RuntimeMarker
  public static LogEventType forCode(int code) {
    return lookup(code);
  }

  /**
   * Compared and hashed in place of object identity; it is also the value getCode reports.
   */
  public final int code;
  private final int extra;

  private LogEventType(int code) {
    this.code = code;
    this.extra = 0;
  }

  /**
   * Package-visible way to create an instance. The byte argument is ignored, and the code is
   * stored through the private constructor.
   */
  LogEventType(int code, byte unused) {
    this(code);
  }

  @Override
  public final int getCode() {
    return code;
  }

  @Override
  public final boolean equals(Object o) {
    return (o instanceof LogEventType && code == ((LogEventType)o).code);
  }

  @Override
  public final int hashCode() {
    // Agrees with equals because it depends only on code. For example, code 5 gives 155, and large
    // codes wrap around in int arithmetic without breaking that agreement.
    return code * 31;
  }

  // Returns the name of the public constant holding this value.
  @Override
  public final String toString() {
    // Ensures fieldsByValue is filled before it is read.
    initLookup();
    // Finds the Field by code equality, so an instance equal to a constant reports that constant's
    // field name.
    return fieldsByValue.get(this).getName();
  }
}
