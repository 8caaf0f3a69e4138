/*
 * Stand-in for a phone's sensors, which the emulator lacks: the emulator opens a "sensor:" URL
 * through this class. A sensor of quantity q reads the system property "sensor.q", such as
 * -Dsensor.acceleration=-9.8,0,0, again at each delivery, ten times a second, and hands each
 * comma-separated value to the listener as one channel. While the property is unset nothing is
 * delivered.
 */
package org.microemu.cldc.sensor;

import java.io.IOException;

import javax.microedition.sensor.Data;
import javax.microedition.sensor.DataListener;
import javax.microedition.sensor.SensorConnection;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation, SensorConnection, Runnable {
    private String property;
    private volatile DataListener listener;

    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) throws IOException {
        property = "sensor." + name.substring(name.indexOf(':') + 1);
        return this;
    }

    public void setDataListener(DataListener listener, int bufferSize) {
        this.listener = listener;
        Thread delivery = new Thread(this, property);
        delivery.setDaemon(true);
        delivery.start();
    }

    public void close() {
        listener = null;
    }

    public void run() {
        DataListener receiver;
        while ((receiver = listener) != null) {
            String reading = System.getProperty(property);
            if (reading != null) {
                String[] values = reading.split(",");
                Data[] data = new Data[values.length];
                for (int i = 0; i < values.length; i++) {
                    final double[] value = {Double.parseDouble(values[i].trim())};
                    data[i] = new Data() {
                        public double[] getDoubleValues() {
                            return value;
                        }
                    };
                }
                receiver.dataReceived(this, data, false);
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
