// Stand-in for the host's add-on custom metadata: an attribute name and its value.
package com.mathworks.addons_common;

public final class AddonCustomMetadata<T> {

    private final String attributeName;
    private final T value;

    public AddonCustomMetadata(final String attributeName, final T value) {
        this.attributeName = attributeName;
        this.value = value;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public T getValue() {
        return value;
    }
}
