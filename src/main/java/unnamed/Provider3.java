package unnamed;

/** A provider of a component's value (Firebase components' Provider). */
public interface Provider3 extends com.google.firebase.inject.Provider {
}
