/*
 * Builds an add-on from the command line and passes it through register, enable, disable and
 * unregister, in that order. The first argument names a folder, and each later "attribute=value"
 * argument becomes one piece of custom metadata on the add-on. The two nested classes only print
 * what they receive, so a run shows which of them the managers call and with what.
 */
import com.mathworks.addon_service_management_api.AddonServiceManager;
import com.mathworks.addon_service_management_api.AddonServiceProvider;
import com.mathworks.addon_service_management_api.RegistrationPointServiceManager;
import com.mathworks.addons_common.AddonCustomMetadata;
import com.mathworks.addons_common.InstalledAddon;
import com.mathworks.registration_point_api.RegistrationPoint;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Plays the host's part: builds an add-on from "FOLDER [attribute=value ...]" and runs the four jobs.
 */
public final class AddonHost {

    public static void main(final String[] args) {
        // With no arguments at all, this index throws ArrayIndexOutOfBoundsException before
        // anything is registered.
        final Path folder = Paths.get(args[0]);
        final AddonCustomMetadata<?>[] customMetadata = new AddonCustomMetadata<?>[args.length - 1];
        for (int i = 1; i < args.length; i++) {
            // The limit of 2 splits only at the first "=", so "docs=a=b" gives attribute "docs"
            // and value "a=b". An argument with no "=" gives a one-element array, and pair[1] then
            // throws.
            final String[] pair = args[i].split("=", 2);
            customMetadata[i - 1] = new AddonCustomMetadata<>(pair[0], pair[1]);
        }
        final InstalledAddon addon = new InstalledAddon(customMetadata);
        AddonServiceManager.register(addon);
        RegistrationPointServiceManager.enable(folder);
        RegistrationPointServiceManager.disable(folder);
        AddonServiceManager.unregister(addon);
    }

    /** A provider for the "docs" attribute, listed in META-INF/services. */
    public static final class DocsProvider implements AddonServiceProvider<String> {
        @Override
        public String applicableMetadataAttribute() {
            return "docs";
        }

        @Override
        public void register(final AddonCustomMetadata<String> addonCustomMetadata) {
            System.out.println("docs registered: " + addonCustomMetadata.getValue());
        }

        @Override
        public void unregister(final AddonCustomMetadata<String> addonCustomMetadata) {
            System.out.println("docs unregistered: " + addonCustomMetadata.getValue());
        }
    }

    /** A registration point, listed in META-INF/services. */
    public static final class PrintingRegistrationPoint implements RegistrationPoint {
        @Override
        public void enable(final Path folder) {
            System.out.println("folder enabled: " + folder);
        }

        @Override
        public void disable(final Path folder) {
            System.out.println("folder disabled: " + folder);
        }
    }
}
