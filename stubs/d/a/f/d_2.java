// Stand-in for gRPC's ClientCalls under its short name: a(channel, method, options, request) makes a unary call
// and waits for its response; a(call, request) makes one and gives a future of its response.
package d.a.f;

import d.a.bp;
import d.a.bz;
import d.a.cx;
import d.a.db;
import d.a.dc;
import d.a.g_2;
import d.a.i_2;
import d.a.j_2;
import d.a.k_2;
import java.util.concurrent.CountDownLatch;

public final class d_2 {
  private d_2() {}

  public static <ReqT, RespT> RespT a(i_2 channel, bz<ReqT, RespT> method, g_2 callOptions, ReqT request) {
    final Object[] result = new Object[3];
    final CountDownLatch closed = new CountDownLatch(1);
    try {
      start(channel.a(method, callOptions), request, new k_2<RespT>() {
        @Override
        public void b(RespT message) {
          // A second response overwrites the first; gRPC fails the call as INTERNAL instead.
          result[0] = message;
        }

        @Override
        public void a(cx status, bp trailers) {
          result[1] = status;
          result[2] = trailers;
          closed.countDown();
        }
      });
    } catch (db e) {
      throw new dc(e.b, e.a);
    }
    try {
      closed.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      // Throws at once without cancelling the call; gRPC cancels it and waits for the close.
      throw new dc(new cx(io.grpc.Status.Code.CANCELLED, "Thread interrupted", e), null);
    }
    cx status = (cx) result[1];
    if (!status.a()) {
      throw new dc(status, (bp) result[2]);
    }
    @SuppressWarnings("unchecked")
    RespT response = (RespT) result[0];
    if (response == null) {
      throw new dc(new cx(io.grpc.Status.Code.INTERNAL, "No value received for unary call", null), (bp) result[2]);
    }
    return response;
  }

  public static <ReqT, RespT> com.google.common.util.a.cc<RespT> a(j_2<ReqT, RespT> call, ReqT request) {
    final com.google.common.util.a.cx<RespT> future = new com.google.common.util.a.cx<>();
    final Object[] response = new Object[1];
    try {
      start(call, request, new k_2<RespT>() {
        @Override
        public void b(RespT message) {
          response[0] = message;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void a(cx status, bp trailers) {
          if (!status.a()) {
            future.a(new dc(status, trailers));
          } else if (response[0] == null) {
            future.a(new dc(new cx(io.grpc.Status.Code.INTERNAL, "No value received for unary call", null),
                trailers));
          } else {
            future.b((RespT) response[0]);
          }
        }
      });
    } catch (RuntimeException e) {
      call.a(null, e);
      // gRPC rethrows here; this stub returns the failed future.
      future.a(e instanceof db ? new dc(((db) e).b, ((db) e).a) : e);
    }
    return future;
  }

  private static <ReqT, RespT> void start(j_2<ReqT, RespT> call, ReqT request, k_2<RespT> listener) {
    call.a(listener, new bp());
    call.c(2);
    call.b(request);
    call.a();
  }
}
