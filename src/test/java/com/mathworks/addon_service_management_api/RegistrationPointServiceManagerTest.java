/*
 * Checks that RegistrationPointServiceManager passes a folder to every registration point,
 * FirstPoint first and then SecondPoint. Each point appends its class's simple name, the call and
 * the folder to the static calls list, which is cleared before every test.
 */
package com.mathworks.addon_service_management_api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mathworks.registration_point_api.RegistrationPoint;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RegistrationPointServiceManagerTest {

    /** What the registration points received, in order. */
    static final List<String> calls = new ArrayList<>();

    /** Listed in META-INF/services, as the host hands registration points in. */
    public static class FirstPoint implements RegistrationPoint {
        @Override
        public void enable(final Path folder) {
            // getClass() gives the runtime class, so this same body records "SecondPoint enable
            // addons/one" for the subclass. The separator in the path follows the platform.
            calls.add(getClass().getSimpleName() + " enable " + folder);
        }

        @Override
        public void disable(final Path folder) {
            calls.add(getClass().getSimpleName() + " disable " + folder);
        }
    }

    public static class SecondPoint extends FirstPoint {
    }

    private final Path folder = Paths.get("addons", "one");

    @BeforeEach
    void clearCalls() {
        calls.clear();
    }

    @Test
    void enableGivesTheFolderToEveryRegistrationPoint() {
        RegistrationPointServiceManager.enable(folder);
        // The list must match in order as well as in content.
        assertEquals(Arrays.asList("FirstPoint enable " + folder, "SecondPoint enable " + folder), calls);
    }

    @Test
    void disableGivesTheFolderToEveryRegistrationPoint() {
        RegistrationPointServiceManager.disable(folder);
        assertEquals(Arrays.asList("FirstPoint disable " + folder, "SecondPoint disable " + folder), calls);
    }
}
