/*
 * Builds the home menu, where six row containers, each paired with an icon, slide in when the
 * screen is created and open a feature on tap. onCreate first binds every view, then loads two
 * animations and starts one on each row and the other on each icon, and finally wires the click
 * listeners. The fields are assigned only here, so this order keeps them non-null before use. Five
 * rows start screens in this app by explicit class, and the last hands a web address to the system
 * with ACTION_VIEW. Back leaves the app by ending its process rather than returning to an earlier
 * screen.
 */
package com.zalrador.mobilenumberlocatortracker.calleridmobilenumberlocator.callerlocationtracker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MobileNumberLocationTracker_ZalraDor_HomeScreen extends AppCompatActivity {
    /**
     * Row containers that receive the click listeners; the matching ImageViews in the next field
     * list are animated but get no listener of their own.
     */
    LinearLayout MobileNumberLocationTracker_ZalraDor_Search_number, MobileNumberLocationTracker_ZalraDor_Mobile_num_locator, MobileNumberLocationTracker_ZalraDor_Compass, MobileNumberLocationTracker_ZalraDor_Gps, MobileNumberLocationTracker_ZalraDor_Near_places,MobileNumberLocationTracker_ZalraDor_More;
    ImageView MobileNumberLocationTracker_ZalraDor_Search_img, MobileNumberLocationTracker_ZalraDor_Mobile_locator_img, MobileNumberLocationTracker_ZalraDor_Compass_img, MobileNumberLocationTracker_ZalraDor_Gps_img, MobileNumberLocationTracker_ZalraDor_Near_places_img,MobileNumberLocationTracker_ZalraDor_More_img;
    /**
     * Each Animation is loaded once and the same instance is started on six views, so all rows,
     * and likewise all icons, run with shared timing.
     */
    Animation MobileNumberLocationTracker_ZalraDor_move_right, MobileNumberLocationTracker_ZalraDor_move_left;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise each lookup
        // returns null and the startAnimation calls that follow would throw.
        setContentView(R.layout.mobilenumberlocationtracker_zalrador_home_screen);

        MobileNumberLocationTracker_ZalraDor_Search_number = findViewById(R.id.mobilenumberlocationtracker_zalrador_search_num);
        MobileNumberLocationTracker_ZalraDor_Search_img = findViewById(R.id.mobilenumberlocationtracker_zalrador_search_img);
        MobileNumberLocationTracker_ZalraDor_Mobile_num_locator = findViewById(R.id.mobilenumberlocationtracker_zalrador_mobile_num);
        MobileNumberLocationTracker_ZalraDor_Mobile_locator_img = findViewById(R.id.mobilenumberlocationtracker_zalrador_mobile_img);
        MobileNumberLocationTracker_ZalraDor_Compass = findViewById(R.id.mobilenumberlocationtracker_zalrador_compass);
        MobileNumberLocationTracker_ZalraDor_Compass_img = findViewById(R.id.mobilenumberlocationtracker_zalrador_compass_img);
        MobileNumberLocationTracker_ZalraDor_Gps = findViewById(R.id.mobilenumberlocationtracker_zalrador_gps);
        MobileNumberLocationTracker_ZalraDor_Gps_img = findViewById(R.id.mobilenumberlocationtracker_zalrador_gps_img);
        MobileNumberLocationTracker_ZalraDor_Near_places = findViewById(R.id.mobilenumberlocationtracker_zalrador_near_places);
        MobileNumberLocationTracker_ZalraDor_Near_places_img = findViewById(R.id.mobilenumberlocationtracker_zalrador_near_places_img);
       MobileNumberLocationTracker_ZalraDor_More = findViewById(R.id.mobilenumberlocationtracker_zalrador_more);
        MobileNumberLocationTracker_ZalraDor_More_img = findViewById(R.id.mobilenumberlocationtracker_zalrador_more_img);

        // The application context is enough for loading animation resources; anim1 goes on every
        // row container and anim2 on every icon, so the two parts of a row move separately.
        MobileNumberLocationTracker_ZalraDor_move_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.mobilenumberlocationtracker_zalrador_anim1);
        MobileNumberLocationTracker_ZalraDor_move_left = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.mobilenumberlocationtracker_zalrador_anim2);

        MobileNumberLocationTracker_ZalraDor_Search_number.startAnimation(MobileNumberLocationTracker_ZalraDor_move_right);
        MobileNumberLocationTracker_ZalraDor_Search_img.startAnimation(MobileNumberLocationTracker_ZalraDor_move_left);

        MobileNumberLocationTracker_ZalraDor_Mobile_num_locator.startAnimation(MobileNumberLocationTracker_ZalraDor_move_right);
        MobileNumberLocationTracker_ZalraDor_Mobile_locator_img.startAnimation(MobileNumberLocationTracker_ZalraDor_move_left);

        MobileNumberLocationTracker_ZalraDor_Compass.startAnimation(MobileNumberLocationTracker_ZalraDor_move_right);
        MobileNumberLocationTracker_ZalraDor_Compass_img.startAnimation(MobileNumberLocationTracker_ZalraDor_move_left);

        MobileNumberLocationTracker_ZalraDor_Gps.startAnimation(MobileNumberLocationTracker_ZalraDor_move_right);
        MobileNumberLocationTracker_ZalraDor_Gps_img.startAnimation(MobileNumberLocationTracker_ZalraDor_move_left);

        MobileNumberLocationTracker_ZalraDor_Near_places.startAnimation(MobileNumberLocationTracker_ZalraDor_move_right);
        MobileNumberLocationTracker_ZalraDor_Near_places_img.startAnimation(MobileNumberLocationTracker_ZalraDor_move_left);

        MobileNumberLocationTracker_ZalraDor_More.startAnimation(MobileNumberLocationTracker_ZalraDor_move_right);
        MobileNumberLocationTracker_ZalraDor_More_img.startAnimation(MobileNumberLocationTracker_ZalraDor_move_left);

        // Explicit intents built with the application context still open normally here, because
        // startActivity is called on this activity and the new screen joins this task's back
        // stack.
        MobileNumberLocationTracker_ZalraDor_Search_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(getApplicationContext(), MobileNumberLocationTracker_ZalraDor_Search.class));
            }
        });

        MobileNumberLocationTracker_ZalraDor_Mobile_num_locator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(getApplicationContext(), MobileNumberLocationTracker_ZalraDor_Locator.class));

            }
        });

        MobileNumberLocationTracker_ZalraDor_Compass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), MobileNumberLocationTracker_ZalraDor_Navigator.class));
            }
        });

        MobileNumberLocationTracker_ZalraDor_Gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), MobileNumberLocationTracker_ZalraDor_RouteFinder.class));
            }
        });

        MobileNumberLocationTracker_ZalraDor_Near_places.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(getApplicationContext(), MobileNumberLocationTracker_ZalraDor_NearPlaces_Map.class));

            }
        });

        // ACTION_VIEW with an https Uri leaves the choice of app, such as a browser, to the system
        // instead of naming a screen in this app.
        MobileNumberLocationTracker_ZalraDor_More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps"));
                startActivity(intent);
            }
        });

    }

    /**
     * Back does not pop this activity: the task is first moved behind other tasks, then this app's
     * own process is killed, so every screen's in-memory state is lost.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }
}
