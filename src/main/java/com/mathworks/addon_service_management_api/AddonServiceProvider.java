package com.mathworks.addon_service_management_api;

import com.mathworks.addons_common.AddonCustomMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Interface which exposes functionality to perform additional registration/unregistration steps
 * for add-on custom metadata. The {@link AddonServiceManager} notifies all registered
 * {@link AddonServiceProvider}s when an add-on is registered/unregistered.
 */
public interface AddonServiceProvider<T> {

    /**
     * Allows the {@link AddonServiceProvider} to be filtered based on the attribute of the
     * {@link AddonCustomMetadata}. If an add-on has custom metadata with this attribute name,
     * the service provider is notified in a call to
     * {@link AddonServiceProvider#register(AddonCustomMetadata)} or
     * {@link AddonServiceProvider#unregister(AddonCustomMetadata)} accordingly.
     *
     * @return The attribute of the custom metadata used by this service provider
     */
    @NotNull
    String applicableMetadataAttribute();

    /**
     * Called to notify this service provider that an add-on has been registered.
     *
     * @param addonCustomMetadata The AddonCustomMetadata with attribute matching
     * the result of {@link AddonServiceProvider#applicableMetadataAttribute()}.
     */
    void register(@NotNull final AddonCustomMetadata<T> addonCustomMetadata);

    /**
     * Called to notify this service provider that an add-on has been unregistered.
     *
     * @param addonCustomMetadata The AddonCustomMetadata with attribute matching
     * the result of {@link AddonServiceProvider#applicableMetadataAttribute()}.
     */
    void unregister(@NotNull final AddonCustomMetadata<T> addonCustomMetadata);

}
