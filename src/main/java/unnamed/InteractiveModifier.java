/*
 * Joins the modifier-node and interaction-source contracts into one type and adds no members.
 */
package unnamed;

public interface InteractiveModifier extends ModifierNodeBase, InteractionSource {
}
