/*
 * Each press of the button reads two text fields. An empty destination is rejected with a toast.
 * Otherwise the code builds a directions URL for the maps service and starts a VIEW intent for it.
 * Both EditText fields are found once in onCreate and are read only inside the click handler.
 */
package com.zalrador.mobilenumberlocatortracker.calleridmobilenumberlocator.callerlocationtracker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/** Route finder: hands directions to the maps app, which starts where the device is when From is empty. */
public class MobileNumberLocationTracker_ZalraDor_RouteFinder extends AppCompatActivity {
    private EditText MobileNumberLocationTracker_ZalraDor_from, MobileNumberLocationTracker_ZalraDor_to;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobilenumberlocationtracker_zalrador_route_finder);
        MobileNumberLocationTracker_ZalraDor_from = findViewById(R.id.mobilenumberlocationtracker_zalrador_route_from);
        MobileNumberLocationTracker_ZalraDor_to = findViewById(R.id.mobilenumberlocationtracker_zalrador_route_to);

        findViewById(R.id.mobilenumberlocationtracker_zalrador_find_route).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String from = MobileNumberLocationTracker_ZalraDor_from.getText().toString();
                String to = MobileNumberLocationTracker_ZalraDor_to.getText().toString();
                // Only the destination is checked. isEmpty does not trim, so text made only of
                // spaces counts as filled in. On a miss no intent is started.
                if (to.isEmpty()) {
                    Toast.makeText(MobileNumberLocationTracker_ZalraDor_RouteFinder.this, "Enter a destination", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The origin parameter is dropped when From is empty. Both values pass through
                // Uri.encode, so "Taj Mahal, Agra" becomes Taj%20Mahal%2C%20Agra, and Delhi to
                // Agra yields &origin=Delhi&destination=Agra.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/?api=1"
                        + (from.isEmpty() ? "" : "&origin=" + Uri.encode(from)) + "&destination=" + Uri.encode(to))));
            }
        });
    }
}
