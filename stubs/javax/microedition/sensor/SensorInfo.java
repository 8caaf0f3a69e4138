/*
 * Stand-in for JSR-256's SensorInfo, which no registry serves: the member that the runtime calls.
 */
package javax.microedition.sensor;

public interface SensorInfo {
    /**
     * The URL that Connector.open takes to reach the sensor.
     */
    public String getUrl();
}
