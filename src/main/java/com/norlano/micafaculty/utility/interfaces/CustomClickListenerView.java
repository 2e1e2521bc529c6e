/*
 * Callback passing the ProfileData tied to a clicked button.
 */
package com.norlano.micafaculty.utility.interfaces;

import com.norlano.micafaculty.model.ProfileData;

public interface CustomClickListenerView {
    void buttonClicked(ProfileData profileData);
}
