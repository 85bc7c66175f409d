/*
 * Holds a message with a Credential origin, six long fields for latencies, start time and byte
 * counts, and an int errorCount. Its default instance is stored in DEFAULT_INSTANCE and in
 * com.google.ag.bk.ag_2, with a null origin and every number zero. Method a hands out that default
 * for index 6, seeds StatsBuilder and the parser with it, and makes a new instance for index 4.
 */
package app.messages;

public final class Stats extends
    com.google.ag.bk<Stats, StatsBuilder> implements com.google.ag.dh {
  /**
   * Nothing is set here, so new instances start with a null origin and zero numbers.
   */
  private Stats() { }
  public Credential origin;
  public long minLatency;
  public long maxLatency;
  public long latency;
  public long startTime;
  public long bytesIn;
  public long bytesOut;
  public int errorCount;
  public static final Stats DEFAULT_INSTANCE;
  static {
    Stats defaultInstance = new Stats();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(Stats.class, defaultInstance);

  }
  private static volatile com.google.ag.dp<Stats> PARSER;
  // Generated-message operations, selected by index; index 0 is invalid.
  @Override
  protected final Object a(
				       int method,
				       Object arg) {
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
      // The array has eight string entries, the same count as the instance fields.
      Object[] objects = new Object[] {
				       "",
				       "",
				       "",
				       "",
				       "",
				       "",
				       "",
				       "",
      };
      String info =
	"";
      return new com.google.ag.du(
				       DEFAULT_INSTANCE, info, objects);
    }
    case 3: {
      return new Stats();
    }
    case 4: {
      return new StatsBuilder();
    }
    case 5: {
      return DEFAULT_INSTANCE;
    }
    case 6: {
      com.google.ag.dp<Stats> parser = PARSER;
      // This stays null only until the first index-7 call stores a parser; after that, this check
      // skips the lock.
      if (parser == null)
	{
	  synchronized (Stats.class) {
	    parser = PARSER;
	    if (parser == null) {
	      PARSER = parser =
		new com.google.ag.bm<Stats>(DEFAULT_INSTANCE);
	    }
	  }
	}
      return parser;
    }
    }
    throw new UnsupportedOperationException();
  }
}
