/*
 * Immutable value holder that the country picker builds for each supported region and that the
 * lookup and selection code read back through the getters. All four fields are set once in the
 * constructor and never change.
 */
package com.zalrador.mobilenumberlocator.countrypicker;

/** A country: English name, ISO 3166 code ("IN"), dial code ("+91") and flag drawable id. */
public class Country {
    private final String code;
    private final String name;
    private final String dialCode;
    private final int flag;

    public Country(String code, String name, String dialCode, int flag) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public int getFlag() {
        return flag;
    }
}
