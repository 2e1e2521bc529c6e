package com.norlano.micafaculty.dashboard;

import com.norlano.micafaculty.TestSupport;

/** Signs the dashboard-area tests in as the seeded faculty member or student. */
final class Ui {
    private Ui() {
    }

    static void signIn(boolean student) {
        if (student) {
            TestSupport.signIn(TestSupport.STUDENT, TestSupport.STUDENT_PASSWORD);
        } else {
            TestSupport.signIn(TestSupport.FACULTY, TestSupport.FACULTY_PASSWORD);
        }
    }
}
