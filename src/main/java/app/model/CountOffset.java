/*
 * BaseCounter with one more public int, offset, beside the inherited first and second.
 */
package app.model;

public class CountOffset extends BaseCounter {
    public int offset;
}
