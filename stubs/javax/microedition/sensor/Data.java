/*
 * Stand-in for JSR-256's Data, which no registry serves: the member that the runtime calls.
 */
package javax.microedition.sensor;

public interface Data {
    /**
     * The readings of one channel, oldest first.
     */
    public double[] getDoubleValues();
}
