/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.registry;

public abstract class RegistryBaseZ4 {
}
