/*
 * Stand-in for JSR-256's SensorManager, which no registry serves. The emulated phone has a sensor
 * of a quantity while the system property "sensor.<quantity>" is set; its URL is
 * "sensor:<quantity>".
 */
package javax.microedition.sensor;

public final class SensorManager {

    /**
     * The sensors that measure the quantity; the context type is not told apart here.
     */
    public static SensorInfo[] findSensors(String quantity, String contextType) {
        if (System.getProperty("sensor." + quantity) == null)
            return new SensorInfo[0];
        final String url = "sensor:" + quantity;
        return new SensorInfo[] {new SensorInfo() {
            public String getUrl() {
                return url;
            }
        }};
    }
}
