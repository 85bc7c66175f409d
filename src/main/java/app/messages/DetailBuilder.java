package app.messages;

public final class DetailBuilder
        extends com.google.ag.bl<Detail, DetailBuilder>
        implements com.google.ag.dh {

    DetailBuilder() {
        super(Detail.DEFAULT_INSTANCE);
    }
}
