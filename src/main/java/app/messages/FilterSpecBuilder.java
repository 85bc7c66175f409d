package app.messages;

/**
 * Builder for FilterSpec, constructed from FilterSpec.DEFAULT_INSTANCE.
 */
public final class FilterSpecBuilder extends com.google.ag.bl<FilterSpec, FilterSpecBuilder> implements com.google.ag.dh {

   FilterSpecBuilder() {
      super(FilterSpec.DEFAULT_INSTANCE);
   }

}
