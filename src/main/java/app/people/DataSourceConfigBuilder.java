/*
 * Builder seeded through its superclass with DataSourceConfig.DEFAULT_INSTANCE; the constructor is
 * package-private.
 */
package app.people;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DataSourceConfigBuilder extends bl<DataSourceConfig, DataSourceConfigBuilder> implements dh {
    DataSourceConfigBuilder() {
        super(DataSourceConfig.DEFAULT_INSTANCE);
    }
}
