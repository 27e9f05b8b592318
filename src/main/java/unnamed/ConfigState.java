package unnamed;

/** The state a config store reports (SingletonToken is one); callers compare it only by equals. */
public interface ConfigState {
}
