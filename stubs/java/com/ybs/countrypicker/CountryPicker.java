/*
 * Shows a plain scrolling list with no search box, unlike the library's picker, which filters the
 * countries as the user types. Country names are always the English display names from
 * java.util.Locale, whatever the device language.
 */
package com.ybs.countrypicker;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the country picker library's dialog (com.ybs.countrypicker, not served by any
 * registry): a list of the countries with their dialling codes, taken from libphonenumber for the
 * regions java.util.Locale knows. A tap hands the country to the listener. No flags are drawn
 * (flagDrawableResID is 0).
 */
public class CountryPicker extends DialogFragment {
    private static final String TITLE = "dialogTitle";

    private CountryPickerListener listener;

    public static CountryPicker newInstance(String dialogTitle) {
        CountryPicker picker = new CountryPicker();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, dialogTitle);
        picker.setArguments(bundle);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getArguments() != null) {
            getDialog().setTitle(getArguments().getString(TITLE));
        }
        final List<Country> countries = countries();
        List<String> labels = new ArrayList<>();
        for (Country country : countries) {
            labels.add(country.name + " (" + country.dialCode + ")");
        }
        ListView listView = new ListView(inflater.getContext());
        listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, labels));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    Country country = countries.get(position);
                    listener.onSelectCountry(country.name, country.code, country.dialCode, 0);
                }
            }
        });
        return listView;
    }

    private static List<Country> countries() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<Country> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            int dial = util.getCountryCodeForRegion(code);
            if (dial != 0) {
                countries.add(new Country(new Locale("", code).getDisplayCountry(Locale.ENGLISH), code, "+" + dial));
            }
        }
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country a, Country b) {
                return a.name.compareTo(b.name);
            }
        });
        return countries;
    }

    private static class Country {
        final String name;
        final String code;
        final String dialCode;

        Country(String name, String code, String dialCode) {
            this.name = name;
            this.code = code;
            this.dialCode = dialCode;
        }
    }
}
