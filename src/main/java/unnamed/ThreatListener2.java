package unnamed;

/** Marks the classes that take threat-monitoring state callbacks. */
public interface ThreatListener2 {
}
