// Stand-in for the host's implementors cache: finds implementors through java.util.ServiceLoader.
package com.mathworks.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ServiceLoader;

public final class ImplementorsCacheFactory {

    private static final ImplementorsCacheFactory INSTANCE = new ImplementorsCacheFactory();

    public static ImplementorsCacheFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Creates every class listed in META-INF/services/&lt;interface's full name&gt; on the class path.
     */
    public <T> Collection<T> getImplementors(final Class<T> type) {
        final Collection<T> implementors = new ArrayList<>();
        for (final T implementor : ServiceLoader.load(type)) {
            implementors.add(implementor);
        }
        return implementors;
    }
}
