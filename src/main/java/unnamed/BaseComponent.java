package unnamed;

/** Base of the component classes. */
public abstract class BaseComponent {
}
