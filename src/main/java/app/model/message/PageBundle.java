/*
 * Holds a list of Page records plus an optional Detail trailer and converts them to and from the
 * protocol buffer wire format, with pages as repeated field 1 and the trailer as field 2. a(b_2)
 * writes pages before the trailer and then calls the superclass, a() sizes the same fields, and
 * a(a_2) appends parsed pages to any already held.
 */
package app.model.message;

import com.google.ag.ai;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.ag.br;
import com.google.ag.dp;

import app.messages.Detail;

public final class PageBundle extends d_2<PageBundle> {
    /**
     * Starts as the array shared through Page.emptyArray(); the parser always builds a new array
     * and never writes into this one.
     */
    public Page[] pages;
    private Detail trailer;

    public PageBundle() {
        this.pages = Page.emptyArray();
        this.aa_3 = -1;
    }

    @Override
    public final void a(b_2 output) {
        if (this.pages != null && this.pages.length > 0)
            for (int i = 0; i < this.pages.length; i++) {
                Page message = this.pages[i];
                if (message != null) {
                    // Pages go straight to output.a with field 1, while the trailer goes through
                    // the wrapped stream.
                    output.a(1, message);
                }
            }

        if (this.trailer != null) {
            // lite messages are written through the wrapped coded stream
            ai stream = output.a();
            stream.a(2, this.trailer);
            stream.h();
            output.b = output.a.position();
        }

        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
        if (this.pages != null && this.pages.length > 0) {
            int i = 0;
            while (true) {
                if (i >= this.pages.length) {
                    break;
                }
                j_2 message = this.pages[i];
                if (message != null) {
                    // Each page's size comes from b(), is stored in its aa_3, and counts as a
                    // length prefix, the body and b_2.b(8) for the field-1 tag; e.g. a 300-byte
                    // page adds b_2.b(300) + 300 + b_2.b(8).
                    int serializedSize = message.b();
                    message.aa_3 = serializedSize;
                    size += b_2.b(serializedSize) + serializedSize + b_2.b(8);
                }
                i++;
            }
        }

        if (this.trailer != null) {
            return size + ai.c(2, this.trailer);
        }
        return size;
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    int pageCount = m.a(input, 10);
                    int numberOfpagesDeserialized = this.pages == null ? 0 : this.pages.length;
                    Page[] pageArr = new Page[(pageCount + numberOfpagesDeserialized)];
                    if (numberOfpagesDeserialized != 0) {
                        System.arraycopy(this.pages, 0, pageArr, 0, numberOfpagesDeserialized);
                    }
                    // Each element is a new Page filled by input.a; with 1 page present and a
                    // count of 2, index 0 is copied, index 1 is read in the loop and index 2 after
                    // it.
                    while (numberOfpagesDeserialized < pageArr.length - 1) {
                        pageArr[numberOfpagesDeserialized] = new Page();
                        input.a(pageArr[numberOfpagesDeserialized]);
                        input.a();
                        numberOfpagesDeserialized++;
                    }
                    pageArr[numberOfpagesDeserialized] = new Page();
                    input.a(pageArr[numberOfpagesDeserialized]);
                    this.pages = pageArr;
                    break;
                case 18:
                    this.trailer = (Detail) input.a((dp) Detail.DEFAULT_INSTANCE.a(br.d, null));
                    break;
                default:
                    if (super.a(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
