/*
 * Looks countries up in libphonenumber's set of supported regions and wraps each hit in a new
 * Country built on demand. Nothing is cached, so each lookup builds fresh Country objects from the
 * library singleton. getCountryByISO tests membership directly. getCountryByName walks the
 * regions, building a Country for each until the English name matches. The Builder only constructs
 * a plain picker.
 */
package com.zalrador.mobilenumberlocator.countrypicker;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.zalrador.mobilenumberlocator.countrypicker.listeners.OnCountryPickerListener;
import com.zalrador.mobilenumberlocatortracker.calleridmobilenumberlocator.callerlocationtracker.R;

import java.util.Locale;

/** Countries are libphonenumber's regions, named in English; lookups ignore case, null on a miss. */
public class MobileNumberLocationTracker_ZalraDor_CountryPicker {
    public Country getCountryByISO(String countryIsoCode) {
        // Locale.ROOT keeps upper-casing independent of the device language, so "gb" becomes "GB".
        // A null code throws here instead of returning null.
        String code = countryIsoCode.toUpperCase(Locale.ROOT);
        return PhoneNumberUtil.getInstance().getSupportedRegions().contains(code) ? country(code) : null;
    }

    public Country getCountryByName(String countryName) {
        for (String code : PhoneNumberUtil.getInstance().getSupportedRegions()) {
            Country country = country(code);
            // The match is against the English display name, so "japan" finds JP but an ISO code
            // such as "IN" typed as a name misses.
            if (country.getName().equalsIgnoreCase(countryName)) {
                return country;
            }
        }
        return null;
    }

    private static Country country(String code) {
        // The name comes from JDK locale data in English whatever the device locale is. The dial
        // code is "+" plus the library's calling code, so "GB" gives "+44". Every country gets the
        // same flag drawable.
        return new Country(code, new Locale("", code).getDisplayCountry(Locale.ENGLISH),
                "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(code),
                R.drawable.mobilenumberlocationtracker_zalrador_flag);
    }

    /** The lookups show no list of their own, so the picker keeps neither the context nor the listener. */
    public static class Builder {
        public Builder with(Context context) {
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            return this;
        }

        public MobileNumberLocationTracker_ZalraDor_CountryPicker build() {
            return new MobileNumberLocationTracker_ZalraDor_CountryPicker();
        }
    }
}
