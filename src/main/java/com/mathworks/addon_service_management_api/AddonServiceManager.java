package com.mathworks.addon_service_management_api;

import com.mathworks.addons_common.AddonCustomMetadata;
import com.mathworks.addons_common.InstalledAddon;
import com.mathworks.util.ImplementorsCacheFactory;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Manages the state of the registered {@link AddonServiceProvider}s.
 */
public final class AddonServiceManager {

    /**
     * Filled on first use by initializeAddonServiceProviders and then reused by every later call;
     * null means not yet looked up.
     */
    private static Collection<AddonServiceProvider> addonServiceProviders = null;

    /**
     * Only static methods are offered, so no instances are created.
     */
    private AddonServiceManager() {
    }

    /**
     * Registers the provided {@link InstalledAddon} with the relevant service providers. For
     * each service provider whose {@link AddonServiceProvider#applicableMetadataAttribute()}
     * matches an {@link AddonCustomMetadata} attribute on the add-on, calls
     * {@link AddonServiceProvider#register(AddonCustomMetadata)} with that metadata.
     *
     * @param installedAddon The installed add-on to use.
     */
    public static void register(@NotNull final InstalledAddon installedAddon) {
        initializeAddonServiceProviders();

        // Providers run in the collection's iteration order; an exception thrown by one provider
        // stops the loop, so the providers after it are not notified.
        for (final AddonServiceProvider addonServiceProvider : addonServiceProviders) {
            final String applicableMetadataAttribute = addonServiceProvider.applicableMetadataAttribute();
            // A provider is called only when the add-on carries its attribute; add-ons without it
            // leave that provider untouched.
            if (installedAddon.hasCustomMetadataWithAttributeName(applicableMetadataAttribute)) {
                // The loop variable has a raw type, so the metadata's type parameter is not
                // checked; pairing rests only on the attribute name.
                final AddonCustomMetadata<?> addonCustomMetadata = installedAddon.getCustomMetadataWithAttributeName(applicableMetadataAttribute);
                addonServiceProvider.register(addonCustomMetadata);
            }
        }
    }

    /**
     * Unregisters the provided {@link InstalledAddon} with the relevant service providers. For
     * each service provider whose {@link AddonServiceProvider#applicableMetadataAttribute()}
     * matches an {@link AddonCustomMetadata} attribute on the add-on, calls
     * {@link AddonServiceProvider#unregister(AddonCustomMetadata)} with that metadata.
     *
     * @param installedAddon The installed add-on to use.
     */
    public static void unregister(@NotNull final InstalledAddon installedAddon) {
        initializeAddonServiceProviders();

        for (final AddonServiceProvider addonServiceProvider : addonServiceProviders) {
            final String applicableMetadataAttribute = addonServiceProvider.applicableMetadataAttribute();
            if (installedAddon.hasCustomMetadataWithAttributeName(applicableMetadataAttribute)) {
                final AddonCustomMetadata<?> addonCustomMetadata = installedAddon.getCustomMetadataWithAttributeName(applicableMetadataAttribute);
                addonServiceProvider.unregister(addonCustomMetadata);
            }
        }
    }

    /**
     * Looks up the implementors only once, the first time register or unregister runs.
     */
    private static void initializeAddonServiceProviders() {
        if (addonServiceProviders == null) {
            addonServiceProviders = ImplementorsCacheFactory.getInstance().getImplementors(AddonServiceProvider.class);
        }
    }

}
