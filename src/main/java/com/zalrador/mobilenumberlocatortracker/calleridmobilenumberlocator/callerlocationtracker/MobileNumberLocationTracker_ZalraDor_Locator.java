/*
 * Intermediate screen between home and the ISD code lookup. It inflates its layout and wires a
 * single tile.
 */
package com.zalrador.mobilenumberlocatortracker.calleridmobilenumberlocator.callerlocationtracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Number locator: its one tile, ISD Codes, opens the country lookup. */
public class MobileNumberLocationTracker_ZalraDor_Locator extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobilenumberlocationtracker_zalrador_locator);

        // Explicit intent to the lookup screen. The tests reach that screen by tapping home's
        // locator tile and then this one.
        findViewById(R.id.mobilenumberlocationtracker_zalrador_isd_codes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), MobileNumberLocationTracker_ZalraDor_ISDcode_NL.class));
            }
        });
    }
}
