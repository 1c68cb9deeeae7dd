/* Stand-in for the controller's config SPI. */
package org.taldavo.controller.config.spi;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.ModuleIdentifier;

public abstract class AbstractModule<M extends AbstractModule<M>> implements Module {
    protected final ModuleIdentifier identifier;
    protected final DependencyResolver dependencyResolver;
    private final M oldModule;
    private final AutoCloseable oldInstance;
    private AutoCloseable instance;

    public AbstractModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver) {
        this(identifier, dependencyResolver, null, null);
    }

    public AbstractModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver, M oldModule, AutoCloseable oldInstance) {
        this.identifier = identifier;
        this.dependencyResolver = dependencyResolver;
        this.oldModule = oldModule;
        this.oldInstance = oldInstance;
    }

    @Override
    public ModuleIdentifier getIdentifier() {
        return identifier;
    }

    /**
     * Reuses the old instance when canReuseInstance allows it, else resolves the dependencies and
     * creates a new one. Later calls return the same instance.
     */
    @Override
    public final AutoCloseable getInstance() {
        if (instance == null) {
            if (oldModule != null && canReuseInstance(oldModule)) {
                instance = reuseInstance(oldInstance);
            } else {
                resolveDependencies();
                instance = createInstance();
            }
        }
        return instance;
    }

    protected boolean canReuseInstance(M oldModule) {
        return false;
    }

    protected abstract AutoCloseable reuseInstance(AutoCloseable oldInstance);

    protected abstract void resolveDependencies();

    protected abstract AutoCloseable createInstance();
}
