package unnamed;

/** A provider of instances (javax.inject's Provider, as Dagger uses it). */
public interface Provider2 extends javax.inject.Provider {
}
