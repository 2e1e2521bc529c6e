package com.ybs.countrypicker;

/**
 * Stand-in for the country picker library's listener (com.ybs.countrypicker, not served by any
 * registry). code is the ISO region ("IN"), dialCode carries its "+" ("+91").
 */
public interface CountryPickerListener {
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
