// Stand-in for the host's registration point interface, implemented by other modules.
package com.mathworks.registration_point_api;

import java.nio.file.Path;

public interface RegistrationPoint {

    void enable(Path folder);

    void disable(Path folder);
}
