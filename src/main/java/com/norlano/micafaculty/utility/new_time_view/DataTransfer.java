/*
 * Carries one string value from a clicked row to a listener.
 */
package com.norlano.micafaculty.utility.new_time_view;

public interface DataTransfer {

    void setValues(String value);
}
