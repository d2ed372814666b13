/*
 * Lets the user find a country by typing either its ISO code or its name, then passes the match to
 * the result screen. Each of the two buttons opens a non-cancelable text dialog, and on OK the
 * typed text goes to a country picker built for that tap. A null lookup shows a toast, while a
 * match goes to showResultActivity. The picker's own selection callback uses the same method, so
 * every path to the result screen packs the extras in one place. The Up item returns to the
 * locator screen.
 */
package com.zalrador.mobilenumberlocatortracker.calleridmobilenumberlocator.callerlocationtracker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zalrador.mobilenumberlocator.countrypicker.Country;
import com.zalrador.mobilenumberlocator.countrypicker.MobileNumberLocationTracker_ZalraDor_CountryPicker;
import com.zalrador.mobilenumberlocator.countrypicker.listeners.OnCountryPickerListener;

public class MobileNumberLocationTracker_ZalraDor_ISDcode_NL extends AppCompatActivity implements OnCountryPickerListener {
    private LinearLayout MobileNumberLocationTracker_ZalraDor_findByIsoButton;
    private LinearLayout MobileNumberLocationTracker_ZalraDor_findByNameButton;
    /**
     * Rebuilt on every button tap and read only inside that tap's dialog OK handler; it stays null
     * until the first tap.
     */
    private MobileNumberLocationTracker_ZalraDor_CountryPicker MobileNumberLocationTracker_ZalraDor_countryPicker;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobilenumberlocationtracker_zalrador_isdcode_nl);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initialize();
        // initialize must run before setListener, because setListener calls setOnClickListener on
        // the fields that initialize assigns.
        setListener();
    }
//set Listeners on buttons
    private void setListener() {
        MobileNumberLocationTracker_ZalraDor_findByNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findByName();
            }
        });

        MobileNumberLocationTracker_ZalraDor_findByIsoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findByIso();
            }
        });
        }

//find data by iso code
    private void findByIso() {
        // The picker registers this activity as its listener, so a selection made through the
        // picker's own UI arrives in onSelectCountry; each tap replaces the previous picker.
        MobileNumberLocationTracker_ZalraDor_countryPicker = new MobileNumberLocationTracker_ZalraDor_CountryPicker.Builder().with(this)
                .listener(this)
                .build();

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        final EditText MobileNumberLocationTracker_ZalraDor_input = new EditText(this);
        MobileNumberLocationTracker_ZalraDor_input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setTitle("Country Code");
        builder.setView(MobileNumberLocationTracker_ZalraDor_input);
        // Not cancelable, so Back and taps outside do nothing, and only OK or Cancel closes the
        // dialog.
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The raw text is passed exactly as typed, with no trimming or case change, so
                // whether input like " us" or "US" matches depends entirely on getCountryByISO.
                Country country = MobileNumberLocationTracker_ZalraDor_countryPicker.getCountryByISO(
                        MobileNumberLocationTracker_ZalraDor_input.getText().toString());

                // A null result means no match: a toast appears, and the dialog still closes
                // because a positive button dismisses it.
                if (country == null) {
                    Toast.makeText(MobileNumberLocationTracker_ZalraDor_ISDcode_NL.this, "Country not found", Toast.LENGTH_SHORT).show();
                }
                else {
                    showResultActivity(country);
                }
            }
        });

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel() dismisses the dialog; with no cancel listener set, nothing else
                // follows.
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Same flow as findByIso, differing only in the dialog title and in calling getCountryByName
     * on OK.
     */
    private void findByName() {
        MobileNumberLocationTracker_ZalraDor_countryPicker = new MobileNumberLocationTracker_ZalraDor_CountryPicker.Builder().with(this)
                .listener(this)
                .build();

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        final EditText MobileNumberLocationTracker_ZalraDor_input = new EditText(this);
        MobileNumberLocationTracker_ZalraDor_input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setTitle("Country Name");
        builder.setView(MobileNumberLocationTracker_ZalraDor_input);
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Country country = MobileNumberLocationTracker_ZalraDor_countryPicker.getCountryByName(
                        MobileNumberLocationTracker_ZalraDor_input.getText().toString());

                if (country == null) {
                    Toast.makeText(MobileNumberLocationTracker_ZalraDor_ISDcode_NL.this, "Country not found", Toast.LENGTH_SHORT).show();
                }
                else {
                    showResultActivity(country);
                }
            }
        });

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Keys are the result screen's key constants. The
     * result screen reads the flag with getInt, so getFlag must supply an int drawable id.
     */
    private void showResultActivity(Country country) {
        Intent intent = new Intent(this, MobileNumberLocationTracker_ZalraDor_ISD_Result_NL.class);
        intent.putExtra(MobileNumberLocationTracker_ZalraDor_ISD_Result_NL.MobileNumberLocationTracker_ZalraDor_BUNDLE_KEY_COUNTRY_NAME, country.getName());
        intent.putExtra(MobileNumberLocationTracker_ZalraDor_ISD_Result_NL.MobileNumberLocationTracker_ZalraDor_BUNDLE_KEY_COUNTRY_DIAL_CODE, country.getDialCode());
        // The ISO extra is filled from getCode, so that getter supplies what the result screen
        // shows as the ISO code.
        intent.putExtra(MobileNumberLocationTracker_ZalraDor_ISD_Result_NL.MobileNumberLocationTracker_ZalraDor_BUNDLE_KEY_COUNTRY_ISO, country.getCode());
        intent.putExtra(MobileNumberLocationTracker_ZalraDor_ISD_Result_NL.MobileNumberLocationTracker_ZalraDor_BUNDLE_KEY_COUNTRY_FLAG_IMAGE, country.getFlag());
        startActivity(intent);
    }

    private void initialize() {
        MobileNumberLocationTracker_ZalraDor_findByNameButton = findViewById(R.id.mobilenumberlocationtracker_zalrador_by_name_button);
        MobileNumberLocationTracker_ZalraDor_findByIsoButton = findViewById(R.id.mobilenumberlocationtracker_zalrador_by_iso_button);
    }

    /**
     * Callback from the picker; routing it through showResultActivity keeps the extras the same as
     * on the dialog path.
     */
    @Override
    public void onSelectCountry(Country country) {
        showResultActivity(country);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mobilenumberlocationtracker_zalrador_menu_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case  android.R.id.home:
                //UpButton Navigation
                        Intent it = new Intent(this, MobileNumberLocationTracker_ZalraDor_Locator.class);
                        // CLEAR_TOP returns to the locator screen already in the back stack and
                        // removes this screen and any above it, instead of adding another locator
                        // on top.
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                break;
            case R.id.mobilenumberlocationtracker_zalrador_aboutapp:
                startActivity(new Intent(getApplicationContext(), MobileNumberLocationTracker_ZalraDor_About_App.class));
                break;
            case R.id.mobilenumberlocationtracker_zalrador_more_apps:
                // Unlike the result screen, which shows a toast for this item, this screen opens
                // the web address through ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps")));
                break;
            case R.id.mobilenumberlocationtracker_zalrador_privacy:
                startActivity(new Intent(getApplicationContext(), MobileNumberLocationTracker_ZalraDor_PrivacyPolicy.class));
                break;
        }
        // true is returned for every id, so unlisted menu items are consumed here as well.
        return true;
    }
}
