/*
 * Empty class with no fields or methods; it has no behavior.
 */
package app.marker;

public class Marker {
}
