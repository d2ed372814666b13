/*
 * Displays a single country's name, ISO code, dial code and flag, all taken from the intent that
 * started it, with nothing computed or looked up here. onCreate inflates the layout, binds the
 * four views in initialize, and only then calls showData, since showData writes to the fields that
 * initialize fills. The menu's Up item returns to the ISD search screen, and the other items open
 * info screens or show a short message.
 */
package com.zalrador.mobilenumberlocatortracker.calleridmobilenumberlocator.callerlocationtracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one country read from the launching intent's extras. The sender writes these keys as
 * the constants below.
 */
public class MobileNumberLocationTracker_ZalraDor_ISD_Result_NL extends AppCompatActivity {

    /**
     * The sender refers to these constants rather than to literal strings, so a value can change
     * without breaking the pairing as long as both sides keep using the constant.
     */
    public static final String MobileNumberLocationTracker_ZalraDor_BUNDLE_KEY_COUNTRY_NAME = "MobileNumberLocationTracker_ZalraDor_country_name";
    public static final String MobileNumberLocationTracker_ZalraDor_BUNDLE_KEY_COUNTRY_ISO = "MobileNumberLocationTracker_ZalraDor_country_iso";
    public static final String MobileNumberLocationTracker_ZalraDor_BUNDLE_KEY_COUNTRY_DIAL_CODE = "MobileNumberLocationTracker_ZalraDor_dial_code";
    public static final String MobileNumberLocationTracker_ZalraDor_BUNDLE_KEY_COUNTRY_FLAG_IMAGE = "MobileNumberLocationTracker_ZalraDor_flag_image";

    private TextView MobileNumberLocationTracker_ZalraDor_countryNameTextView;
    private TextView MobileNumberLocationTracker_ZalraDor_countryIsoCodeTextView;
    private TextView MobileNumberLocationTracker_ZalraDor_countryDialCodeTextView;
    private ImageView MobileNumberLocationTracker_ZalraDor_countryFlagImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mobilenumberlocationtracker_zalrador_isd_result_nl);

        // Showing the Up arrow makes its taps arrive as android.R.id.home in onOptionsItemSelected
        // below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initialize();
        showData();
    }

    private void showData()
    {
        Bundle extras = getIntent().getExtras();

        // With no extras at all, the views keep whatever the layout defines. A single missing key
        // behaves differently: getString returns null, which setText shows as empty text, and
        // getInt returns 0, which leaves the ImageView with no drawable.
        if (extras != null) {

            MobileNumberLocationTracker_ZalraDor_countryNameTextView.setText(extras.getString(MobileNumberLocationTracker_ZalraDor_BUNDLE_KEY_COUNTRY_NAME));
            MobileNumberLocationTracker_ZalraDor_countryIsoCodeTextView.setText(extras.getString(MobileNumberLocationTracker_ZalraDor_BUNDLE_KEY_COUNTRY_ISO));
            MobileNumberLocationTracker_ZalraDor_countryDialCodeTextView.setText(extras.getString(MobileNumberLocationTracker_ZalraDor_BUNDLE_KEY_COUNTRY_DIAL_CODE));
            MobileNumberLocationTracker_ZalraDor_countryFlagImageView.setImageResource(extras.getInt(MobileNumberLocationTracker_ZalraDor_BUNDLE_KEY_COUNTRY_FLAG_IMAGE));
        }
    }

    private void initialize()
    {
        MobileNumberLocationTracker_ZalraDor_countryNameTextView = findViewById(R.id.mobilenumberlocationtracker_zalrador_selected_country_name_text_view);
        MobileNumberLocationTracker_ZalraDor_countryIsoCodeTextView = findViewById(R.id.mobilenumberlocationtracker_zalrador_selected_country_iso_text_view);
        MobileNumberLocationTracker_ZalraDor_countryDialCodeTextView = findViewById(R.id.mobilenumberlocationtracker_zalrador_selected_country_dial_code_text_view);
        MobileNumberLocationTracker_ZalraDor_countryFlagImageView = findViewById(R.id.mobilenumberlocationtracker_zalrador_selected_country_flag_image_view);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mobilenumberlocationtracker_zalrador_menu_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                //UpButton Navigation
                Intent intent = new Intent(this, MobileNumberLocationTracker_ZalraDor_ISDcode_NL.class);
                // CLEAR_TOP removes this screen and anything above the search screen already in
                // the back stack, instead of stacking a second search screen on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.mobilenumberlocationtracker_zalrador_aboutapp:
                startActivity(new Intent(getApplicationContext(), MobileNumberLocationTracker_ZalraDor_About_App.class));
                break;
            case R.id.mobilenumberlocationtracker_zalrador_more_apps:
                // This screen only shows a toast for the more-apps item, while the search screen
                // opens a web address for the same menu id.
                Toast.makeText(getApplicationContext(),"We will update soon",Toast.LENGTH_SHORT).show();

                break;
            case R.id.mobilenumberlocationtracker_zalrador_privacy:
                startActivity(new Intent(getApplicationContext(), MobileNumberLocationTracker_ZalraDor_PrivacyPolicy.class));
                break;
        }
        // Returning true for every id, including ones not listed, marks all menu selections as
        // handled, so none reach the superclass.
        return true;
    }
}
