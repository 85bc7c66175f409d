package com.google.android.apps.gmm.offline.fetch;

/** Produces no response, so requests using it fail as having no response. */
final class NullByteTransform implements ByteTransform {
   /**
    * Stateless, so one shared instance serves every caller.
    */
   public static final ByteTransform INSTANCE = new NullByteTransform();

   private NullByteTransform() {
   }

   @Override
   public byte[] transform(byte[] params, byte[] request) {
      return null;
   }
}
