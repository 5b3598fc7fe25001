package app.graph.view;

/**
 * Marks a call of an accessor constructor from the enclosing code.
 */
final class RegistryAccess {
}
