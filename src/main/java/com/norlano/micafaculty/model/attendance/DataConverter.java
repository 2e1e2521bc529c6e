/*
 * Converts a list of strings to a JSON array string and back with Gson, in two methods marked as
 * Room type converters, so such a list can be kept in one text column; null maps to null both
 * ways.
 */
package com.norlano.micafaculty.model.attendance;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class DataConverter implements Serializable {
    @TypeConverter
    public String fromOptionValuesList(List<String> optionValues) {
        if (optionValues == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type String, which List.class alone
        // would lose to erasure.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String json = gson.toJson(optionValues, type);
        return json;
    }

    @TypeConverter
    public List<String> toOptionValuesList(String optionValuesString) {
        if (optionValuesString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> optionValuesList = gson.fromJson(optionValuesString, type);
        return optionValuesList;
    }
}
