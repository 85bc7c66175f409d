/*
 * Gives integer codes a shared set of LogLevel constants, with lookup from a code to its constant
 * and from a constant to the name of the field holding it. The constants are copied from LogLevels
 * when the class initializes. The lookup maps are not built then, but on the first call to forCode
 * or toString, when initLookup walks the declared fields by reflection. Both maps are filled
 * inside one synchronized block guarded by a flag, so after a successful scan all later calls only
 * read. Equality and hashing depend on the code alone, which ties instances built elsewhere to the
 * stored constants.
 */
package com.google.common.logging;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Implements CodedLevel through getCode. Instances carry nothing but their code, so any two with
 * the same code are interchangeable for equals, hashCode, map lookup and toString.
 */
public class LogLevel implements CodedLevel, Serializable {

  /**
   * initLookup registers each public static final LogLevel field by its modifiers and type alone,
   * not by its name. The field's value is whatever LogLevels holds when this class initializes.
   */
  public static final LogLevel a = LogLevels.a;

  public static final LogLevel b = LogLevels.b;

  public static final LogLevel c = LogLevels.c;

  public static final LogLevel d = LogLevels.d;

  public static final LogLevel e = LogLevels.e;

  public static final LogLevel j = LogLevels.j;

  public static final LogLevel k = LogLevels.k;

  public static final LogLevel f = LogLevels.f;

  public static final LogLevel g = LogLevels.g;

  public static final LogLevel h = LogLevels.h;

  public static final LogLevel i = LogLevels.i;

  public static final LogLevel l = LogLevels.l;

  public static final LogLevel m = LogLevels.m;

  public static final LogLevel n = LogLevels.n;

  public static final LogLevel o = LogLevels.o;

  public static final LogLevel p = LogLevels.p;

  public static final LogLevel q = LogLevels.q;

  public static final LogLevel r = LogLevels.r;

  public static final LogLevel s = LogLevels.s;

  public static final LogLevel t = LogLevels.t;

  public static final LogLevel u = LogLevels.u;

  public static final LogLevel v = LogLevels.v;

  public static final LogLevel w = LogLevels.w;

  public static final LogLevel x = LogLevels.x;

  public static final LogLevel y = LogLevels.y;

  public static final LogLevel z = LogLevels.z;

  public static final LogLevel A = LogLevels.A;

  public static final LogLevel B = LogLevels.B;

  public static final LogLevel C = LogLevels.C;

  public static final LogLevel D = LogLevels.D;

  public static final LogLevel E = LogLevels.E;

  public static final LogLevel F = LogLevels.F;

  public static final LogLevel G = LogLevels.G;

  public static final LogLevel H = LogLevels.H;

  public static final LogLevel I = LogLevels.I;

  public static final LogLevel J = LogLevels.J;

  public static final LogLevel K = LogLevels.K;

  public static final LogLevel L = LogLevels.L;

  public static final LogLevel M = LogLevels.M;

  public static final LogLevel N = LogLevels.N;

  public static final LogLevel O = LogLevels.P;

  public static final LogLevel P = LogLevels.Q;

  public static final LogLevel Q = LogLevels.R;

  public static final LogLevel R = LogLevels.S;

  public static final LogLevel S = LogLevels.T;

  public static final LogLevel T = LogLevels.U;

  public static final LogLevel U = LogLevels.V;

  public static final LogLevel V = LogLevels.W;

  public static final LogLevel W = LogLevels.X;

  public static final LogLevel X = LogLevels.Y;

  public static final LogLevel Y = LogLevels.Z;

  public static final LogLevel Z = LogLevels.aa;

  public static final LogLevel aa_3 = LogLevels.ab;

  public static final LogLevel ab = LogLevels.ac;

  public static final LogLevel ac = LogLevels.ad;

  public static final LogLevel ad = LogLevels.ae;

  public static final LogLevel ae = LogLevels.af;

  public static final LogLevel af = LogLevels.ag;

  public static final LogLevel ag = LogLevels.ah;

  public static final LogLevel ah = LogLevels.ai;

  public static final LogLevel ai = LogLevels.am;

  public static final LogLevel aj = LogLevels.an;

  public static final LogLevel ak = LogLevels.ao;

  public static final LogLevel al = LogLevels.aq;

  public static final LogLevel am = LogLevels.ar;

  public static final LogLevel an = LogLevels.as;

  public static final LogLevel ao = LogLevels.at;

  public static final LogLevel ap = LogLevels.au;

  public static final LogLevel aq = LogLevels.av;

  public static final LogLevel ar = LogLevels.ay;

  public static final LogLevel as = LogLevels.az;

  public static final LogLevel at = LogLevels.aA;

  public static final LogLevel au = LogLevels.aB;

  public static final LogLevel av = LogLevels.aC;

  public static final LogLevel aw = LogLevels.aD;

  public static final LogLevel ax = LogLevels.aE;

  public static final LogLevel ay = LogLevels.aF;

  public static final LogLevel az = LogLevels.aG;

  public static final LogLevel aA = LogLevels.aH;

  public static final LogLevel aB = LogLevels.aI;

  public static final LogLevel aC = LogLevels.aJ;

  public static final LogLevel aD = LogLevels.aK;

  public static final LogLevel aE = LogLevels.aL;

  public static final LogLevel aF = LogLevels.aM;

  public static final LogLevel aG = LogLevels.aN;

  public static final LogLevel aH = LogLevels.aP;

  public static final LogLevel aI = LogLevels.aQ;

  public static final LogLevel aJ = LogLevels.aR;

  public static final LogLevel aK = LogLevels.aS;

  public static final LogLevel aL = LogLevels.aT;

  public static final LogLevel aM = LogLevels.aU;

  public static final LogLevel aN = LogLevels.aV;

  public static final LogLevel aO = LogLevels.aW;

  public static final LogLevel aP = LogLevels.aX;

  public static final LogLevel aQ = LogLevels.aY;

  public static final LogLevel aR = LogLevels.aZ;

  public static final LogLevel aS = LogLevels.ba;

  public static final LogLevel aT = LogLevels.bb;

  public static final LogLevel aU = LogLevels.bc;

  public static final LogLevel aV = LogLevels.bd;

  public static final LogLevel aW = LogLevels.be;

  public static final LogLevel aX = LogLevels.bf;

  public static final LogLevel aY = LogLevels.bg;

  public static final LogLevel aZ = LogLevels.bh;

  public static final LogLevel ba = LogLevels.bi;

  public static final LogLevel bb = LogLevels.bj;

  public static final LogLevel bc = LogLevels.bk;

  public static final LogLevel bd = LogLevels.bl;

  public static final LogLevel be = LogLevels.bm;

  public static final LogLevel bf = LogLevels.bn;

  public static final LogLevel bg = LogLevels.bo;

  public static final LogLevel bh = LogLevels.bp;

  public static final LogLevel bi = LogLevels.bq;

  public static final LogLevel bj = LogLevels.br;

  public static final LogLevel bk = LogLevels.bs;

  public static final LogLevel bl = LogLevels.bt;

  public static final LogLevel bm = LogLevels.bu;

  public static final LogLevel bn = LogLevels.bv;

  public static final LogLevel bo = LogLevels.bw;

  public static final LogLevel bp = LogLevels.bx;

  public static final LogLevel bq = LogLevels.by;

  public static final LogLevel br = LogLevels.bz;

  public static final LogLevel bs = LogLevels.bA;

  public static final LogLevel bt = LogLevels.bB;

  public static final LogLevel bu = LogLevels.bC;

  public static final LogLevel bv = LogLevels.bD;

  public static final LogLevel bw = LogLevels.bE;

  public static final LogLevel bx = LogLevels.bF;

  public static final LogLevel by = LogLevels.bG;

  public static final LogLevel bz = LogLevels.bH;

  public static final LogLevel bA = LogLevels.bI;

  public static final LogLevel bB = LogLevels.bJ;

  public static final LogLevel bC = LogLevels.bK;

  public static final LogLevel bD = LogLevels.bL;

  public static final LogLevel bE = LogLevels.bM;

  public static final LogLevel bF = LogLevels.bN;

  public static final LogLevel bG = LogLevels.bO;

  public static final LogLevel bH = LogLevels.bP;

  public static final LogLevel bI = LogLevels.bQ;

  public static final LogLevel bJ = LogLevels.bR;

  public static final LogLevel bK = LogLevels.bS;

  public static final LogLevel bL = LogLevels.bT;

  public static final LogLevel bM = LogLevels.bU;

  public static final LogLevel bN = LogLevels.bV;

  public static final LogLevel bO = LogLevels.bW;

  public static final LogLevel bP = LogLevels.bX;

  public static final LogLevel bQ = LogLevels.bY;

  public static final LogLevel bR = LogLevels.bZ;

  public static final LogLevel bS = LogLevels.ca;

  public static final LogLevel bT = LogLevels.cd;

  public static final LogLevel bU = LogLevels.ce;

  public static final LogLevel bV = LogLevels.cf;

  public static final LogLevel bW = LogLevels.cg;

  public static final LogLevel bX = LogLevels.ch;

  public static final LogLevel bY = LogLevels.ci;

  public static final LogLevel bZ = LogLevels.cj;

  public static final LogLevel ca = LogLevels.ck;

  public static final LogLevel cb = LogLevels.cl;

  public static final LogLevel cc = LogLevels.cm;

  public static final LogLevel cd = LogLevels.cn;

  public static final LogLevel ce = LogLevels.co;

  public static final LogLevel cf = LogLevels.cq;

  public static final LogLevel cg = LogLevels.cr;

  public static final LogLevel ch = LogLevels.cs;

  public static final LogLevel ci = LogLevels.ct;

  public static final LogLevel cj = LogLevels.cu;

  public static final LogLevel ck = LogLevels.cv;

  public static final LogLevel cl = LogLevels.cw;

  public static final LogLevel cm = LogLevels.cx;

  public static final LogLevel cn = LogLevels.cy;

  public static final LogLevel co = LogLevels.cz;

  public static final LogLevel cp = LogLevels.cA;

  public static final LogLevel cq = LogLevels.cB;

  public static final LogLevel cr = LogLevels.cC;

  public static final LogLevel cs = LogLevels.cD;

  public static final LogLevel ct = LogLevels.cE;

  public static final LogLevel cu = LogLevels.cF;

  public static final LogLevel cv = LogLevels.cG;

  public static final LogLevel cw = LogLevels.cH;

  public static final LogLevel cx = LogLevels.cI;

  public static final LogLevel cy = LogLevels.cJ;

  public static final LogLevel cz = LogLevels.cK;

  public static final LogLevel cA = LogLevels.cL;

  public static final LogLevel cB = LogLevels.cM;

  public static final LogLevel cC = LogLevels.cN;

  public static final LogLevel cD = LogLevels.cO;

  public static final LogLevel cE = LogLevels.cP;

  public static final LogLevel cF = LogLevels.cQ;

  public static final LogLevel cG = LogLevels.cR;

  public static final LogLevel cH = LogLevels.cS;

  public static final LogLevel cI = LogLevels.cT;

  public static final LogLevel cJ = LogLevels.cU;

  public static final LogLevel cK = LogLevels.cV;

  public static final LogLevel cL = LogLevels.cW;

  public static final LogLevel cM = LogLevels.cX;

  public static final LogLevel cN = LogLevels.cY;

  public static final LogLevel cO = LogLevels.cZ;

  public static final LogLevel cP = LogLevels.da;

  public static final LogLevel cQ = LogLevels.db;

  public static final LogLevel cR = LogLevels.dc;

  public static final LogLevel cS = LogLevels.dd;

  public static final LogLevel cT = LogLevels.de;

  public static final LogLevel cU = LogLevels.df;

  public static final LogLevel cV = LogLevels.dg;

  public static final LogLevel cW = LogLevels.dh;

  public static final LogLevel cX = LogLevels.di;

  public static final LogLevel cY = LogLevels.dj;

  public static final LogLevel cZ = LogLevels.dk;

  public static final LogLevel da = LogLevels.dl;

  public static final LogLevel db = LogLevels.dm;

  public static final LogLevel dc = LogLevels.dn;

  public static final LogLevel dd = LogLevels.do__2;

  public static final LogLevel de = LogLevels.dp;

  public static final LogLevel df = LogLevels.dq;

  public static final LogLevel dg = LogLevels.dr;

  public static final LogLevel dh = LogLevels.ds;

  public static final LogLevel di = LogLevels.dt;

  public static final LogLevel dj = LogLevels.du;

  public static final LogLevel dk = LogLevels.dv;

  public static final LogLevel dl = LogLevels.dw;

  public static final LogLevel dm = LogLevels.dx;

  public static final LogLevel dn = LogLevels.dy;

  public static final LogLevel do__2 = LogLevels.dz;

  public static final LogLevel dp = LogLevels.dA;

  public static final LogLevel dq = LogLevels.dB;

  public static final LogLevel dr = LogLevels.dC;

  public static final LogLevel ds = LogLevels.dD;

  public static final LogLevel dt = LogLevels.dE;

  public static final LogLevel du = LogLevels.dF;

  public static final LogLevel dv = LogLevels.dG;

  public static final LogLevel dw = LogLevels.dH;

  public static final LogLevel dx = LogLevels.dI;

  public static final LogLevel dy = LogLevels.dJ;

  public static final LogLevel dz = LogLevels.dK;

  public static final LogLevel dA = LogLevels.dL;

  public static final LogLevel dB = LogLevels.dM;

  public static final LogLevel dC = LogLevels.dN;

  public static final LogLevel dD = LogLevels.dO;

  public static final LogLevel dE = LogLevels.dP;

  public static final LogLevel dF = LogLevels.dQ;

  public static final LogLevel dG = LogLevels.dR;

  public static final LogLevel dH = LogLevels.dS;

  public static final LogLevel dI = LogLevels.dT;

  public static final LogLevel dJ = LogLevels.dU;

  public static final LogLevel dK = LogLevels.dV;

  public static final LogLevel dL = LogLevels.dW;

  public static final LogLevel dM = LogLevels.dX;

  /**
   * Declaration order here does not affect lookup results unless codes collide. In that case the
   * scan overwrites on equal codes, and getDeclaredFields returns fields in no guaranteed order.
   */
  public static final LogLevel dO = LogLevels.dZ;

  public static final LogLevel dP = LogLevels.ea;

  public static final LogLevel dN = LogLevels.dY;

  public static final LogLevel dQ = LogLevels.eb;

  public static final LogLevel dR = LogLevels.ec;

  public static final LogLevel dS = LogLevels.ed;

  public static final LogLevel dT = LogLevels.ee;

  /**
   * These named constants join the same scan as the short names above, and toString gives back
   * each field name exactly as spelled here.
   */
  public static final LogLevel AREA_TRAFFIC_WARM_UP = LogLevels.AREA_TRAFFIC_WARM_UP;

  public static final LogLevel EDIT_PUBLISHED = LogLevels.EDIT_PUBLISHED;

  public static final LogLevel FACTUAL_MODERATION = LogLevels.FACTUAL_MODERATION;

  public static final LogLevel INLINE_PHOTO_POST_FAILURE = LogLevels.INLINE_PHOTO_POST_FAILURE;

  public static final LogLevel INLINE_PHOTO_POST_THANKS = LogLevels.INLINE_PHOTO_POST_THANKS;

  public static final LogLevel OFFLINE_DOWNLOADS = LogLevels.OFFLINE_DOWNLOADS;

  public static final LogLevel OFFLINE_DOWNLOADS_SECONDARY = LogLevels.OFFLINE_DOWNLOADS_SECONDARY;

  public static final LogLevel OFFLINE_MAPS = LogLevels.OFFLINE_MAPS;

  public static final LogLevel OFFLINE_MAP_EXPIRATION = LogLevels.OFFLINE_MAP_EXPIRATION;

  public static final LogLevel OFFLINE_MAP_EXPIRING_SOON = LogLevels.OFFLINE_MAP_EXPIRING_SOON;

  public static final LogLevel OFFLINE_TRIPS_DEFAULT = LogLevels.OFFLINE_TRIPS_DEFAULT;

  public static final LogLevel OFFLINE_TRIPS_VARIANT = LogLevels.OFFLINE_TRIPS_VARIANT;

  public static final LogLevel OPENING_HOURS = LogLevels.OPENING_HOURS;

  public static final LogLevel PARKING_LOCATION = LogLevels.PARKING_LOCATION;

  public static final LogLevel PARKING_LOCATION_EXPIRE_TIME = LogLevels.PARKING_LOCATION_EXPIRE_TIME;

  public static final LogLevel PHOTO_TAKEN = LogLevels.PHOTO_TAKEN;

  public static final LogLevel POPULAR_PLACE = LogLevels.POPULAR_PLACE;

  public static final LogLevel POST_INLINE_REVIEW_THANKS = LogLevels.POST_INLINE_REVIEW_THANKS;

  public static final LogLevel REVIEW_AT_A_PLACE = LogLevels.REVIEW_AT_A_PLACE;

  public static final LogLevel REVIEW_AT_A_PLACE_SUBMISSION_FAILURE = LogLevels.REVIEW_AT_A_PLACE_SUBMISSION_FAILURE;

  public static final LogLevel SOCIAL_PLANNING_GROUP_SUMMARY = LogLevels.SOCIAL_PLANNING_GROUP_SUMMARY;

  public static final LogLevel TRANSIT_GUIDANCE = LogLevels.TRANSIT_GUIDANCE;

  public static final LogLevel TRANSIT_REROUTE = LogLevels.TRANSIT_REROUTE;

  public static final LogLevel TRANSIT_SCHEMATIC_MAP = LogLevels.TRANSIT_SCHEMATIC_MAP;

  public static final LogLevel TRANSIT_SEND_TRACK = LogLevels.TRANSIT_SEND_TRACK;

  public static final LogLevel TRANSIT_STATION = LogLevels.TRANSIT_STATION;

  public static final LogLevel TRANSIT_STATUS = LogLevels.TRANSIT_STATUS;

  public static final LogLevel UGC_HOME_STREET = LogLevels.UGC_HOME_STREET;

  public static final LogLevel UGC_POST_TRIP_QUESTIONS = LogLevels.UGC_POST_TRIP_QUESTIONS;

  public static final LogLevel UGC_TASKS_NEARBY_NEED = LogLevels.UGC_TASKS_NEARBY_NEED;

  public static final LogLevel UPDATE_COMMUTE_TRAVEL_MODE = LogLevels.UPDATE_COMMUTE_TRAVEL_MODE;

  public static final LogLevel VANAGON_PROMO = LogLevels.VANAGON_PROMO;

  /**
   * Keyed by LevelKey(code, 0): code 3 maps to a key with hash 31 * 3 + 0 = 93, and lookup
   * rebuilds that same key to find the entry. Only initLookup writes to this map, and the map also
   * serves as the lock object for that work.
   */
  private static final HashMap<LevelKey, LogLevel> valuesByCode = 
            new HashMap<LevelKey, LogLevel>();
  /**
   * Maps each constant to its reflective Field so toString can report the field name. Because keys
   * compare by code, the stored Field is found for any LogLevel with that code.
   */
  private static final HashMap<LogLevel, Field> fieldsByValue = 
            new HashMap<LogLevel, Field>();
  /**
   * Guards the one-time scan. It is touched only inside the synchronized block, so a thread that
   * acquires the lock sees either an unset flag or fully built maps.
   */
  private static boolean initialized = false;

  /**
   * Must run before either map is read, so lookup and toString both call it first. Once the flag
   * is set, each call costs one lock acquisition and a flag check.
   */
  private static void initLookup() {
    synchronized (valuesByCode) {
      // Checked under the lock so that two threads calling at once do not both scan and fill the
      // maps.
      if (!initialized) {
        // Search the class for fields with appropriate types and add them to
        // the maps.
        for (Field i : LogLevel.class.getDeclaredFields()) {
          // The field's type must be exactly LogLevel, so a field declared with any other type,
          // even a supertype, is skipped. Public, static and final must all be set; the two maps
          // and the flag each fail at least one test.
          int mod = i.getModifiers();
          if (LogLevel.class.equals(i.getType()) && Modifier.isPublic(mod)
              && Modifier.isStatic(mod) && Modifier.isFinal(mod)) {
            try {
              // Reads the static value with a null receiver.
              LogLevel value = (LogLevel)i.get(null);
              // The secondary part is fixed at 0 both here and in lookup, and the two must match
              // for any entry to be found. If two constants share a code, this later put replaces
              // the earlier value.
              valuesByCode.put(new LevelKey(value.code, 0), value);
              // With equal codes, HashMap keeps the key already present and replaces only its
              // Field. toString then names the later-scanned field.
              fieldsByValue.put(value, i);
            } catch (IllegalAccessException exception) {
              // Wraps the checked exception. initialized stays false, so a later call rescans into
              // maps that may already contain some entries; puts on equal keys then overwrite
              // them.
              throw new RuntimeException(exception);
            }
          }
        }
        // Reached only after every declared field has been examined without an exception.
        initialized = true;
      }
    }
  }

  /**
   * Builds a fresh LevelKey and relies on its value equality. A code held by no scanned constant
   * yields null rather than an exception.
   */
  @f.meta.RuntimeMarker
  private static LogLevel lookup(int code) {
    initLookup();
    LevelKey key = new LevelKey(code, 0);
    return valuesByCode.get(key);
  }

  /**
   * Public form of lookup with the same result; callers must handle null for codes not present
   * among the constants.
   */
  @f.meta.RuntimeMarker
  public static LogLevel forCode(int code) {
    return lookup(code);
  }

  /**
   * The sole identity of an instance: equals, hashCode, getCode and the lookup keys all derive
   * from it.
   */
  public final int code;
  private final int extra;

  private LogLevel(int code) {
    this.code = code;
    this.extra = 0;
  }

  /**
   * Package-visible constructor. The byte parameter is neither stored nor read, and construction
   * goes through the private constructor, so extra is 0 in every instance.
   */
  LogLevel(int code, byte unused) {
    this(code);
  }

  @Override
  public final int getCode() {
    // Returns the same code that forCode accepts, so forCode(level.getCode()) returns a constant
    // equal to level whenever such a constant was scanned.
    return code;
  }

  @Override
  public final boolean equals(Object o) {
    // Returns false for null. A LogLevel compared with a LogEventType of the same code is unequal,
    // because the instanceof test fails first.
    return (o instanceof LogLevel && code == ((LogLevel)o).code);
  }

  @Override
  public final int hashCode() {
    // Depends only on code, matching equals. Code 4 hashes to 124; codes above 69,273,666 overflow
    // int and wrap, yet equal codes still give equal hashes.
    return code * 31;
  }

  // Returns the name of the public constant holding this value.
  @Override
  public final String toString() {
    // Runs the scan if needed, so fieldsByValue is populated before it is read.
    initLookup();
    // Finds the Field by code equality and returns its simple name, such as "AREA_TRAFFIC_WARM_UP"
    // for that constant when no other constant shares its code.
    return fieldsByValue.get(this).getName();
  }
}
