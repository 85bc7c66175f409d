/*
 * Carries one SearchRequest as field 1: a(output) writes it when present, a() sizes it as tag,
 * length prefix and body, and a(input) fills it from tag-10 entries.
 */
package app.model.message;

import com.google.ag.b.j_2;

public final class SearchRequestWrapper extends com.google.ag.b.d_2<SearchRequestWrapper> {

  public SearchRequest request;

  public SearchRequestWrapper() {
    this.request = null;
    this.aa_3 = -1;
  }

  @Override
  public final void a(com.google.ag.b.b_2 output) {
    if (this.request != null) {
      output.a(1, this.request);
    }
    super.a(output);
  }

  @Override
  protected final int a() {
    int size = super.a();
    if (this.request != null) {
      j_2 message = this.request;
      int messageSize = message.b();
      // cache the computed size on the nested message
      message.aa_3 = messageSize;
      // 8 is the tag for field 1; the total is its tag bytes, the bytes stating messageSize, and
      // messageSize itself.
      return size + (com.google.ag.b.b_2.b(8) +
          com.google.ag.b.b_2.b(messageSize) +
          messageSize);
    } else {
      return size;
    }
  }

  @Override
  public final j_2 a(com.google.ag.b.a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          break;
        case 10:
          // An existing request is reused, so several field-1 entries are read into the same
          // object rather than replacing it.
          if (this.request == null) {
            this.request = new SearchRequest();
          }
          input.a(this.request);
          continue;
        default:
          // When the inherited handler returns false, control falls out of the switch and this is
          // returned.
          if (!super.a(input, tag)) {
          } else {
            continue;
          }
      }
      return this;
    }
  }
}
