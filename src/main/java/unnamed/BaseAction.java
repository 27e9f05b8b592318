package unnamed;

/** The marker that ActionLambda2 extends; it declares no members. */
public interface BaseAction {
}
