package com.norlano.micafaculty.utility.eventbuses;

import org.greenrobot.eventbus.EventBus;

/**
 * The one event bus the app shares between the push service and the screens.
 */
public class GlobalBus {
    private static EventBus sBus;

    public static EventBus getBus() {
        if (sBus == null) {
            sBus = EventBus.getDefault();
        }
        return sBus;
    }
}
