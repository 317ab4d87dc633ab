/*
 * Checks that AddonServiceManager hands an add-on's metadata only to the provider whose
 * applicableMetadataAttribute names an attribute the add-on carries. The providers append a call
 * name and then the metadata object to the shared calls list. Each test compares that list with
 * the exact sequence it expects.
 */
package com.mathworks.addon_service_management_api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mathworks.addons_common.AddonCustomMetadata;
import com.mathworks.addons_common.InstalledAddon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AddonServiceManagerTest {

    /** What the providers received, in order: a call's name, then its metadata. */
    static final List<Object> calls = new ArrayList<>();

    /** Listed in META-INF/services, as the host hands providers in. */
    public static class DocsProvider implements AddonServiceProvider<String> {
        @Override
        public String applicableMetadataAttribute() {
            return "docs";
        }

        @Override
        public void register(final AddonCustomMetadata<String> addonCustomMetadata) {
            // The name comes from applicableMetadataAttribute() rather than a literal, so
            // HelpProvider, which inherits this method, records "help register". Any call to it
            // would therefore show up in the list.
            calls.add(applicableMetadataAttribute() + " register");
            calls.add(addonCustomMetadata);
        }

        @Override
        public void unregister(final AddonCustomMetadata<String> addonCustomMetadata) {
            calls.add(applicableMetadataAttribute() + " unregister");
            calls.add(addonCustomMetadata);
        }
    }

    public static class HelpProvider extends DocsProvider {
        @Override
        public String applicableMetadataAttribute() {
            return "help";
        }
    }

    private final AddonCustomMetadata<String> docs = new AddonCustomMetadata<>("docs", "doc/index.html");
    /**
     * The "other" attribute has no matching provider, so only docs should reach one.
     */
    private final InstalledAddon addon = new InstalledAddon(docs, new AddonCustomMetadata<>("other", "x"));

    @BeforeEach
    void clearCalls() {
        // calls is static and outlives each test instance, so it is emptied here to keep one
        // test's records out of the next.
        calls.clear();
    }

    @Test
    void registerCallsOnlyTheProviderWhoseAttributeTheAddonCarries() {
        AddonServiceManager.register(new InstalledAddon(new AddonCustomMetadata<>("other", "x")));
        assertEquals(Arrays.asList(), calls);

        AddonServiceManager.register(addon);
        assertEquals(Arrays.asList("docs register", docs), calls);
    }

    @Test
    void unregisterCallsOnlyTheProviderWhoseAttributeTheAddonCarries() {
        AddonServiceManager.unregister(addon);
        assertEquals(Arrays.asList("docs unregister", docs), calls);
    }
}
