package app.proto;

public final class BundleBuilder
  extends com.google.ag.bl<ValueMessage, BundleBuilder>
  implements com.google.ag.dh
{
  BundleBuilder()
  {
    super(ValueMessage.DEFAULT_INSTANCE);
  }
}
