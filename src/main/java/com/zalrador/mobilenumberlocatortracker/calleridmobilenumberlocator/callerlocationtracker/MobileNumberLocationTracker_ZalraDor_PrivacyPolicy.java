/*
 * Static privacy policy screen that only inflates its layout. The lookup and result screens open
 * it from their menus.
 */
package com.zalrador.mobilenumberlocatortracker.calleridmobilenumberlocator.callerlocationtracker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MobileNumberLocationTracker_ZalraDor_PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobilenumberlocationtracker_zalrador_privacy_policy);
    }
}
