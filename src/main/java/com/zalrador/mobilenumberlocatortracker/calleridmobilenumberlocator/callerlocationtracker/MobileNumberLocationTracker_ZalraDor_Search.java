/*
 * Parses the typed number with libphonenumber on each button press and shows either a formatted
 * summary or a toast. search clears the result first, so a failed lookup leaves it empty rather
 * than showing the previous answer. A parse exception and a parsed but invalid number both end in
 * the same toast. The location comes from the offline geocoder and the carrier from the carrier
 * mapper, both in English.
 */
package com.zalrador.mobilenumberlocatortracker.calleridmobilenumberlocator.callerlocationtracker;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import java.util.Locale;

/** Number search: where a number in international form is from and, where known, its carrier. */
public class MobileNumberLocationTracker_ZalraDor_Search extends AppCompatActivity {
    private EditText MobileNumberLocationTracker_ZalraDor_number;
    private TextView MobileNumberLocationTracker_ZalraDor_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobilenumberlocationtracker_zalrador_search);
        MobileNumberLocationTracker_ZalraDor_number = findViewById(R.id.mobilenumberlocationtracker_zalrador_search_number);
        MobileNumberLocationTracker_ZalraDor_result = findViewById(R.id.mobilenumberlocationtracker_zalrador_search_result);

        findViewById(R.id.mobilenumberlocationtracker_zalrador_search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
    }

    private void search() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        // Clearing before parsing means every failure path leaves the result empty. The tests
        // expect "" for both an empty and a too-short input.
        MobileNumberLocationTracker_ZalraDor_result.setText("");
        try {
            // No default region: only numbers in international form (+country code) parse.
            Phonenumber.PhoneNumber number = util.parse(MobileNumberLocationTracker_ZalraDor_number.getText().toString(), null);
            // Parsing checks syntax only; a parsed number can still be invalid for its region.
            // Such numbers skip the result and fall through to the toast below.
            if (util.isValidNumber(number)) {
                // The carrier mapper gives an empty string when it has no name, which drops the
                // Carrier line. The tests expect no such line for a London fixed-line number.
                String carrier = PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, Locale.ENGLISH);
                // INTERNATIONAL format prefixes the calling code and groups the digits, so "+44 20
                // 7946 0000" comes back unchanged. The return below skips the toast.
                MobileNumberLocationTracker_ZalraDor_result.setText(util.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                        + "\nLocation: " + PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(number, Locale.ENGLISH)
                        + (carrier.isEmpty() ? "" : "\nCarrier: " + carrier));
                return;
            }
        } catch (NumberParseException e) {
            // falls through to the toast, as an invalid number does
        }
        Toast.makeText(this, "Invalid number", Toast.LENGTH_SHORT).show();
    }
}
