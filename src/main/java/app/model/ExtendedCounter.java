/*
 * CounterBean that adds public start, step, end and limit ints to total and count.
 */
package app.model;

public class ExtendedCounter extends CounterBean {
    public int start;
    public int step;
    public int end;
    public int limit;
}
