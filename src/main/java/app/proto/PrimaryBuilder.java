package app.proto;

public final class PrimaryBuilder
  extends com.google.ag.bl<PrimaryMessage, PrimaryBuilder>
  implements com.google.ag.dh
{
  PrimaryBuilder()
  {
    super(PrimaryMessage.DEFAULT_INSTANCE);
  }
}
