// Stand-in for gRPC's ClientInterceptors under its short name: a(channel, interceptors) is the channel seen
// through them; the last one given sees a call first.
package d.a;

public final class m {
  private m() {}

  public static i_2 a(i_2 channel, l... interceptors) {
    i_2 result = channel;
    for (final l interceptor : interceptors) {
      final i_2 next = result;
      result = new i_2() {
        @Override
        public <ReqT, RespT> j_2<ReqT, RespT> a(bz<ReqT, RespT> method, g_2 callOptions) {
          return interceptor.a(method, callOptions, next);
        }
      };
    }
    return result;
  }
}
