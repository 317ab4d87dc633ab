/*
 * Forwards each enable or disable request for a folder to every RegistrationPoint implementation
 * found through the implementors cache. Both methods share one lazily loaded collection, so either
 * may be called first.
 */
package com.mathworks.addon_service_management_api;

import com.mathworks.registration_point_api.RegistrationPoint;
import com.mathworks.util.ImplementorsCacheFactory;

import java.nio.file.Path;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards enable/disable requests for an add-on folder to all implementations of the
 * {@link RegistrationPoint} interface.
 */
public class RegistrationPointServiceManager {

    /**
     * Stays null until the first enable or disable call, then holds the implementations for later
     * calls.
     */
    private static Collection<RegistrationPoint> registrationPoints = null;

    public static void enable(@NotNull final Path folder) {
        initializeRegistrationPoints();
        for (final RegistrationPoint registrationPoint : registrationPoints) {
            registrationPoint.enable(folder);
        }
    }

    public static void disable(@NotNull final Path folder) {
        initializeRegistrationPoints();
        for (final RegistrationPoint registrationPoint : registrationPoints) {
            registrationPoint.disable(folder);
        }
    }

    /**
     * Only the first call queries the implementors cache; later calls reuse that result.
     */
    private static void initializeRegistrationPoints() {
        if (registrationPoints == null) {
            registrationPoints = ImplementorsCacheFactory.getInstance().getImplementors(RegistrationPoint.class);
        }
    }

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private RegistrationPointServiceManager() {
    }
}
