/*
 * Joins BaseAction and ZeroArgFunction into one type, declaring no members.
 */
package unnamed;

public interface ActionLambda2 extends BaseAction, ZeroArgFunction {
}
