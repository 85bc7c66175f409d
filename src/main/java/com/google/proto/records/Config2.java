/*
 * Defines a wide message of 37 fields, almost all nested record types, including Bounds, Node and
 * Dimensions from this package, plus two ints, width_ and height_. Method a works as in the other
 * records: it shifts the code down by one and returns the default instance, new instances, a
 * parser created once, or an info object, and it memoizes initialization in a byte. Unlike its
 * siblings, its builder type is ZRecordBuilder rather than a Config2-named builder.
 */
package com.google.proto.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.Heartbeat;
import com.google.proto.records.LocationQuery;
import com.google.proto.records.Request;
import com.google.proto.records.data.StyleRecord;
import com.google.shared.types.common.Extent;

/**
 * The second type parameter ties Config2 to ZRecordBuilder, the type that code 5 creates.
 */
public final class Config2 extends bk<Config2, ZRecordBuilder> implements dh {
  private Config2() {}

  public ChartState sprite_;
  public CompositeRecord tooltip_;
  public ScoreRecord cursor_;
  public LabelRecord brush_;
  public LocationQuery border_;
  public Snapshot policy_;
  public Extent bounds_;
  public Ack layout_;
  public CountRecord camera_;
  public Node node_;
  public Diagnostics envelope_;
  public FrameRecord frame_;
  public EmptyRecord overlay_;
  public StopInfo grid_;
  public Bounds limits_;
  public PairRecord icon_;
  public StyleRecord style_;
  public IndexedRecord header_;
  public WindowRecord window_;
  public TimedRecord menu_;
  public int width_;
  public VehicleAmenities theme_;
  public FleetRecord padding_;
  public SearchRequest palette_;
  public BareRecord panel_;
  public ServiceFilter filter_;
  public Request background_;
  public Heartbeat canvas_;
  public PriceInfo shadow_;
  public ScaleRecord scale_;
  public TimingRecord title_;
  public int height_;
  public Marker marker_;
  public Dimensions dimensions_;
  public TimingRecord label_;
  public TripDetails margin_;
  public IndexedRecord settings_;
  /**
   * The value 2 is never written by code 2, so it stands for a memo not yet set; later calls store
   * only 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  public static final Config2 DEFAULT_INSTANCE = new Config2();

  private static volatile dp<Config2> PARSER;

  static {
    // This block comes after the DEFAULT_INSTANCE initializer, so the registered value is
    // non-null.
    bk.ag_2.put(Config2.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object a(final int method_, final Object arg1) {
    if (method_ == 0) {
      // Code 0 matches no case; throw null ends the call with a NullPointerException.
      throw null;
    }
    // For example, code 6 gives 6 - 1 = 5 and returns DEFAULT_INSTANCE, while code 8 or a negative
    // code reaches the default and throws.
    switch (method_ - 1) {
      case 5: // GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;

      case 2: // BUILD_MESSAGE_INFO
        {
          final Object[] objects = {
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
          };
          return new du(DEFAULT_INSTANCE, "", objects);
        }

      case 6: // GET_PARSER
        {
          // A single volatile read means callers do not lock once the parser exists.
          dp<Config2> parser = PARSER;
          if (parser == null) {
            synchronized (Config2.class) {
              // Re-reading under the lock stops a second thread from replacing a parser that
              // another thread already stored.
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }

      case 3: // NEW_MUTABLE_INSTANCE
        return new Config2();

      case 0: // GET_MEMOIZED_IS_INITIALIZED
        return this.memoizedIsInitialized;

      case 1: // SET_MEMOIZED_IS_INITIALIZED
        {
          // Any non-null arg1 records 1, and null records 0; the value of arg1 beyond its nullness
          // is ignored.
          this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
          return null;
        }

      case 4: // NEW_BUILDER
        // Returns ZRecordBuilder, matching the builder type parameter of the class.
        return new ZRecordBuilder();

      default:
        throw new UnsupportedOperationException();
    }
  }
}
