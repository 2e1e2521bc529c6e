package com.norlano.micafaculty.standin;

/**
 * Part of the stand-in for the app's backend: one area's tasks, registered with the server.
 */
public interface TaskGroup {
    void register(StandInServer server);
}
