package com.norlano.micafaculty.utility.eventbuses;

/**
 * The events sent over GlobalBus.
 */
public class Events {

    /**
     * Carries one value (a pushed message) to every registered screen.
     */
    public static class AllEvents<T> {
        private T data;

        public AllEvents(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }
}
