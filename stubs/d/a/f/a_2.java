// Stand-in for gRPC's AbstractStub under its short name: b is the channel and a the call options of a stub;
// a(channel, options) makes the same stub with others.
package d.a.f;

import d.a.g_2;
import d.a.i_2;

public abstract class a_2 {
  public final g_2 a;
  public final i_2 b;

  protected a_2(i_2 channel) {
    this(channel, new g_2());
  }

  protected a_2(i_2 channel, g_2 callOptions) {
    if (channel == null || callOptions == null) {
      throw new NullPointerException("channel and callOptions must be set");
    }
    this.b = channel;
    this.a = callOptions;
  }

  protected abstract a_2 a(i_2 channel, g_2 callOptions);
}
