/*
 * Stand-in for JSR-256's SensorConnection, which no registry serves: the member that the runtime
 * calls.
 */
package javax.microedition.sensor;

import javax.microedition.io.Connection;

public interface SensorConnection extends Connection {
    /**
     * Hands the readings of every channel to the listener until the connection closes.
     */
    public void setDataListener(DataListener listener, int bufferSize);
}
