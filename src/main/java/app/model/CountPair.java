/*
 * CounterBean that adds public left and right ints to the inherited total and count.
 */
package app.model;

public class CountPair extends CounterBean {
    public int left;
    public int right;
}
