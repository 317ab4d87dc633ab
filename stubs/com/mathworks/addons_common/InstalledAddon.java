// Stand-in for the host's installed add-on: holds its custom metadata by attribute name.
package com.mathworks.addons_common;

import java.util.HashMap;
import java.util.Map;

public final class InstalledAddon {

    private final Map<String, AddonCustomMetadata<?>> customMetadata = new HashMap<>();

    public InstalledAddon(final AddonCustomMetadata<?>... customMetadata) {
        for (final AddonCustomMetadata<?> metadata : customMetadata) {
            this.customMetadata.put(metadata.getAttributeName(), metadata);
        }
    }

    public boolean hasCustomMetadataWithAttributeName(final String attributeName) {
        return customMetadata.containsKey(attributeName);
    }

    public AddonCustomMetadata<?> getCustomMetadataWithAttributeName(final String attributeName) {
        return customMetadata.get(attributeName);
    }
}
