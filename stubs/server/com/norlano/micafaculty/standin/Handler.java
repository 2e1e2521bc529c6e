package com.norlano.micafaculty.standin;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's backend: answers one task with the whole reply object
 * (build it with {@link Reply}).
 */
public interface Handler {
    JsonObject handle(Req req) throws Exception;
}
