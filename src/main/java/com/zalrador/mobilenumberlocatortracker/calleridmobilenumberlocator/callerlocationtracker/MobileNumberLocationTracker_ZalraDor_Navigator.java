/*
 * Compass screen that listens to the orientation sensor only while it is in the foreground.
 * onCreate looks up the two views and the sensor manager. onResume registers this activity as the
 * listener and onPause unregisters it. Each event then rewrites the heading text and the needle
 * rotation. The three fields are set in onCreate and only read by the later callbacks.
 */
package com.zalrador.mobilenumberlocatortracker.calleridmobilenumberlocator.callerlocationtracker;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Compass: the orientation sensor's first value is the heading; the needle turns back to north. */
public class MobileNumberLocationTracker_ZalraDor_Navigator extends AppCompatActivity implements SensorEventListener {
    private SensorManager MobileNumberLocationTracker_ZalraDor_sensorManager;
    private ImageView MobileNumberLocationTracker_ZalraDor_needle;
    private TextView MobileNumberLocationTracker_ZalraDor_heading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobilenumberlocationtracker_zalrador_navigator);
        MobileNumberLocationTracker_ZalraDor_needle = findViewById(R.id.mobilenumberlocationtracker_zalrador_compass_needle);
        MobileNumberLocationTracker_ZalraDor_heading = findViewById(R.id.mobilenumberlocationtracker_zalrador_heading);
        MobileNumberLocationTracker_ZalraDor_sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is paired with unregistration in onPause, so readings stop while the
        // screen is hidden. SENSOR_DELAY_UI asks for a rate suited to UI updates.
        MobileNumberLocationTracker_ZalraDor_sensorManager.registerListener(this,
                MobileNumberLocationTracker_ZalraDor_sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobileNumberLocationTracker_ZalraDor_sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Rounding before the modulo folds readings near a full turn back to zero. 359.6 rounds to
        // 360 and becomes 0, while 90.2 gives 90.
        int degrees = Math.round(event.values[0]) % 360;
        MobileNumberLocationTracker_ZalraDor_heading.setText(degrees + "°");
        // A heading of 90 draws the needle at -90 degrees.
        MobileNumberLocationTracker_ZalraDor_needle.setRotation(-degrees);
    }

    /**
     * Accuracy changes are ignored; only the values drive the display.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
