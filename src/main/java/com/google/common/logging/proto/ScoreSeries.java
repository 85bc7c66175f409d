/*
 * Defines a message of numeric settings plus a list of float scores held in a com.google.ag.by
 * field. The private constructor starts scores_ from com.google.ag.bh.b. Before adding,
 * ScoreSeriesBuilder.addScore swaps in another list whenever the a() check on the current one is
 * false. The dispatch method a serves the default instance registered at class load, new instances
 * and builders, and a cached parser.
 */
package com.google.common.logging.proto;

public final class ScoreSeries extends com.google.ag.bk<ScoreSeries, ScoreSeriesBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<ScoreSeries> PARSER;
   public static final ScoreSeries DEFAULT_INSTANCE = new ScoreSeries();
   public int bitField0_;
   public int rows_;
   public float scale_;
   public boolean enabled_;
   public int cols_;
   public int digits_;
   public int step_;
   public int amount_;
   /**
    * addScore may reassign this field, so a reference read earlier can point to a different list
    * afterwards.
    */
   public com.google.ag.by scores_;

   static {
      com.google.ag.bk.ag_2.put(ScoreSeries.class, com.google.common.logging.proto.ScoreSeries.DEFAULT_INSTANCE);
   }

   private ScoreSeries() {
      super();
      // Every new instance, including DEFAULT_INSTANCE, starts from the same com.google.ag.bh.b
      // value.
      this.scores_ = com.google.ag.bh.b;
   }

   @Override
   protected final Object a(final int method, final Object arg) {
      Object result = null;
      final int index = method - 1;
      if (method == 0) {
         throw null;
      }
      switch (index) {
         default: {
            throw new UnsupportedOperationException();
         }
         case 0: {
            result = (byte) 1;
            return result;
         }
         case 1: {
            return null;
         }
         case 2: {
            return new com.google.ag.du(com.google.common.logging.proto.ScoreSeries.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", "" });
         }
         case 3: {
            return new com.google.common.logging.proto.ScoreSeries();
         }
         case 4: {
            return new com.google.common.logging.proto.ScoreSeriesBuilder();
         }
         case 5: {
            return com.google.common.logging.proto.ScoreSeries.DEFAULT_INSTANCE;
         }
         case 6: {
            // Lazy parser creation guarded by double-checked locking on ScoreSeries.class.
            result = com.google.common.logging.proto.ScoreSeries.PARSER;
            if (result == null) {
               synchronized (ScoreSeries.class) {
                  result = com.google.common.logging.proto.ScoreSeries.PARSER;
                  if (result == null) {
                     com.google.ag.bm parser = new com.google.ag.bm<>(ScoreSeries.DEFAULT_INSTANCE);
                     result = parser;
                     com.google.common.logging.proto.ScoreSeries.PARSER = parser;
                  }
               }
            }
            return result;
         }
      }
   }
}
