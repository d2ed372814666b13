/*
 * Static About screen. The activity only inflates its layout, and the lookup and result screens
 * open it from their menus.
 */
package com.zalrador.mobilenumberlocatortracker.calleridmobilenumberlocator.callerlocationtracker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MobileNumberLocationTracker_ZalraDor_About_App extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobilenumberlocationtracker_zalrador_about_app);
    }
}
