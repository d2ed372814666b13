/*
 * Callback interface that receives the Country a user picks.
 */
package com.zalrador.mobilenumberlocator.countrypicker.listeners;

import com.zalrador.mobilenumberlocator.countrypicker.Country;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
