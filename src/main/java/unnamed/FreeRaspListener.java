package unnamed;

import app.talsec.rasp.security.api.ThreatListener;

/** The app's side of the threat callbacks that the threat listener calls. */
public interface FreeRaspListener extends ThreatListener.ThreatDetected {
}
