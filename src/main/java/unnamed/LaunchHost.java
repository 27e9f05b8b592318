package unnamed;

/** An activity that hosts the launch overlay (MainActivity); the ad code asks for it by type. */
public interface LaunchHost {
}
