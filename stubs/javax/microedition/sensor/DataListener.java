/*
 * Stand-in for JSR-256's DataListener, which no registry serves.
 */
package javax.microedition.sensor;

public interface DataListener {
    /**
     * One Data a channel, in the sensor's channel order.
     */
    public void dataReceived(SensorConnection sensor, Data[] data, boolean isDataLost);
}
