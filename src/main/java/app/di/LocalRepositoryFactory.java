/*
 * Stateless provider that constructs a new DateLocalDataSourceImpl on every get(); InstanceHolder
 * keeps one shared provider instance.
 */
package app.di;

import com.fenmebex.repository.local.DateLocalDataSourceImpl;

public final class LocalRepositoryFactory implements me.b_2 {

    public static final class InstanceHolder {
        public static final LocalRepositoryFactory INSTANCE = new LocalRepositoryFactory();
    }

    @Override
    public Object get() {
        return new DateLocalDataSourceImpl();
    }
}
