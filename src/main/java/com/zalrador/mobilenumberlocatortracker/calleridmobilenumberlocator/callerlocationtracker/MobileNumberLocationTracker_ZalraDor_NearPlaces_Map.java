/*
 * Lists kinds of places in a ListView taken from the layout. Each tap becomes a maps search
 * intent, and the activity keeps no state of its own.
 */
package com.zalrador.mobilenumberlocatortracker.calleridmobilenumberlocator.callerlocationtracker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/** Near places: a tap hands a search for that kind of place near the device to the maps app. */
public class MobileNumberLocationTracker_ZalraDor_NearPlaces_Map extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobilenumberlocationtracker_zalrador_near_places_map);

        ((ListView) findViewById(R.id.mobilenumberlocationtracker_zalrador_places_list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item's toString is the query. Uri.encode escapes it, so "Petrol Pump"
                // becomes Petrol%20Pump. The 0,0 coordinates leave the search centred on the
                // current position.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(parent.getItemAtPosition(position).toString()))));
            }
        });
    }
}
